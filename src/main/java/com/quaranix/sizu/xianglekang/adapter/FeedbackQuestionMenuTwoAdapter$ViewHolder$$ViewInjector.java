/*
 * Binds the question and answer text views of one inner row to the holder's fields by their ids,
 * failing with the field's name if either id is missing; reset sets both back to null.
 */
package com.quaranix.sizu.xianglekang.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class FeedbackQuestionMenuTwoAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final FeedbackQuestionMenuTwoAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_questionMenu_question, "field 'tvQuestionMenuQuestion'");
    target.tvQuestionMenuQuestion = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_questionMenu_answer, "field 'tvQuestionMenuAnswer'");
    target.tvQuestionMenuAnswer = (TextView) view;
  }

  public static void reset(FeedbackQuestionMenuTwoAdapter.ViewHolder target) {
    target.tvQuestionMenuQuestion = null;
    target.tvQuestionMenuAnswer = null;
  }
}
