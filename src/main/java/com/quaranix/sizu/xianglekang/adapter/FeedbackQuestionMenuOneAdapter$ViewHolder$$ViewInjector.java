/*
 * Binds the four views of one question-menu row to the holder's fields by their ids, and clears
 * them again. inject looks up each id through the given finder and casts it to the field's type.
 * findRequiredView fails, naming the quoted field, when an id is missing from the row's layout.
 * reset sets all four fields back to null.
 */
package com.quaranix.sizu.xianglekang.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class FeedbackQuestionMenuOneAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final FeedbackQuestionMenuOneAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_questionMenu, "field 'tvQuestionMenu'");
    target.tvQuestionMenu = (TextView) view;
    view = finder.findRequiredView(source, R.id.rv_questionMenu_2, "field 'rvQuestionMenu2'");
    target.rvQuestionMenu2 = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.linaer_01, "field 'linaer_01'");
    target.linaer_01 = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.iv_questionMenu_arrows, "field 'ivQuestionMenuArrows'");
    target.ivQuestionMenuArrows = (ImageView) view;
  }

  public static void reset(FeedbackQuestionMenuOneAdapter.ViewHolder target) {
    target.tvQuestionMenu = null;
    target.rvQuestionMenu2 = null;
    target.linaer_01 = null;
    target.ivQuestionMenuArrows = null;
  }
}
