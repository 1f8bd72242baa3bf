/*
 * Binds ProblemActivity's return button, title, right button and menu list through ButterKnife's
 * Finder, and clears them in reset. The two buttons get click listeners that forward to the
 * activity's single onClick, which tells them apart by view id.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class ProblemActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ProblemActivity target, Object source) {
    View view;
    // The layout must contain every one of these ids, because findRequiredView raises an error
    // naming the field when a view is missing.
    view = finder.findRequiredView(source, R.id.rl_return, "field 'rlReturn' and method 'onClick'");
    target.rlReturn = (LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.rl_right, "field 'rlRight' and method 'onClick'");
    target.rlRight = (LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    target.rvQuestionMenu1 = (RecyclerView) finder.findRequiredView(source, R.id.rv_questionMenu_1, "field 'rvQuestionMenu1'");
  }

  /**
   * Nulls exactly the four fields that inject assigned.
   */
  public static void reset(ProblemActivity target) {
    target.rlReturn = null;
    target.tvTitle = null;
    target.rlRight = null;
    target.rvQuestionMenu1 = null;
  }
}
