/*
 * Binds each view of the health-test screen to the matching field of the activity. Clicks on the
 * return row, the three answer rows with their buttons and labels, and the start button all go to
 * the activity's one onViewClicked handler. reset clears the fields again. findRequiredView fails
 * with the given description when an id is missing from the source, so every listed id must exist
 * in the inflated layout before inject runs.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class HomepageJiankangpinceActivity$$ViewInjector {
  /**
   * Every cast assumes the layout uses the matching widget type; a mismatch throws
   * ClassCastException here, at bind time, not later at first use.
   */
  public static void inject(ButterKnife.Finder finder, final HomepageJiankangpinceActivity target, Object source) {
    target.ivReturn = (ImageView) finder.findRequiredView(source, R.id.iv_return, "field 'ivReturn'");
    target.tvReturn = (TextView) finder.findRequiredView(source, R.id.tv_return, "field 'tvReturn'");
    // One local is reused for each view that both fills a field and gets a listener, so the cast
    // view and the view given a listener are the same object.
    View view;
    view = finder.findRequiredView(source, R.id.rl_return, "field 'rlReturn' and method 'onViewClicked'");
    target.rlReturn = (RelativeLayout) view;
    // The clicked view is passed through so that onViewClicked can tell the senders apart by id.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvHealthtestgetquestionQuestionnum = (TextView) finder.findRequiredView(source, R.id.tv_healthtestgetquestion_questionnum, "field 'tvHealthtestgetquestionQuestionnum'");
    target.tvHealthtestgetquestionQuestion = (TextView) finder.findRequiredView(source, R.id.tv_healthtestgetquestion_question, "field 'tvHealthtestgetquestionQuestion'");
    target.tvHealthtestgetquestionNum = (TextView) finder.findRequiredView(source, R.id.tv_healthtestgetquestion_num, "field 'tvHealthtestgetquestionNum'");
    view = finder.findRequiredView(source, R.id.btn_healthtestgetquestion_1, "field 'btnHealthtestgetquestion1' and method 'onViewClicked'");
    // The answer "button" is cast to TextView, not Button, so the layout may use any TextView
    // subtype for it.
    target.btnHealthtestgetquestion1 = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // The row container gets the same handler as its button, so a tap anywhere on the row counts
    // as the same answer.
    view = finder.findRequiredView(source, R.id.rl_healthtestgetquestion_1, "field 'rlHealthtestgetquestion1' and method 'onViewClicked'");
    target.rlHealthtestgetquestion1 = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_healthtestgetquestion_2, "field 'btnHealthtestgetquestion2' and method 'onViewClicked'");
    target.btnHealthtestgetquestion2 = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_healthtestgetquestion_2, "field 'rlHealthtestgetquestion2' and method 'onViewClicked'");
    target.rlHealthtestgetquestion2 = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_healthtestgetquestion_3, "field 'btnHealthtestgetquestion3' and method 'onViewClicked'");
    target.btnHealthtestgetquestion3 = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_healthtestgetquestion_3, "field 'rlHealthtestgetquestion3' and method 'onViewClicked'");
    target.rlHealthtestgetquestion3 = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // The start button is the only field typed as Button.
    view = finder.findRequiredView(source, R.id.btn_jiankangceping_start, "field 'btnJiankangcepingStart' and method 'onViewClicked'");
    target.btnJiankangcepingStart = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // The orange title only fills a field and takes no click listener, unlike the views around it.
    target.tvOrangeTitle = (TextView) finder.findRequiredView(source, R.id.tv_orange_title, "field 'tvOrangeTitle'");
    // The answer labels also route clicks, which gives three click targets per answer: row, button
    // and label.
    view = finder.findRequiredView(source, R.id.tv_healthtestgetquestion_1, "field 'tvHealthtestgetquestion1' and method 'onViewClicked'");
    target.tvHealthtestgetquestion1 = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_healthtestgetquestion_2, "field 'tvHealthtestgetquestion2' and method 'onViewClicked'");
    target.tvHealthtestgetquestion2 = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_healthtestgetquestion_3, "field 'tvHealthtestgetquestion3' and method 'onViewClicked'");
    target.tvHealthtestgetquestion3 = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * Sets all 18 bound fields to null so the activity no longer holds its views; the click
   * listeners set in inject are left on the views.
   */
  public static void reset(HomepageJiankangpinceActivity target) {
    target.ivReturn = null;
    target.tvReturn = null;
    target.rlReturn = null;
    target.tvTitle = null;
    target.tvHealthtestgetquestionQuestionnum = null;
    target.tvHealthtestgetquestionQuestion = null;
    target.tvHealthtestgetquestionNum = null;
    target.btnHealthtestgetquestion1 = null;
    target.rlHealthtestgetquestion1 = null;
    target.btnHealthtestgetquestion2 = null;
    target.rlHealthtestgetquestion2 = null;
    target.btnHealthtestgetquestion3 = null;
    target.rlHealthtestgetquestion3 = null;
    target.btnJiankangcepingStart = null;
    target.tvOrangeTitle = null;
    target.tvHealthtestgetquestion1 = null;
    target.tvHealthtestgetquestion2 = null;
    target.tvHealthtestgetquestion3 = null;
  }
}
