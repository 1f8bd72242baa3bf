/*
 * Binds RewardBDVideoActivity's views and click handlers through ButterKnife's Finder. inject
 * looks up each view in source, casts it and stores it on the target. It then attaches click
 * listeners that call the target's onClick and toInvite1 methods. reset clears the stored view
 * references again.
 */
package com.quaranix.sizu.xianglekang.activity.sports;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class RewardBDVideoActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final RewardBDVideoActivity target, Object source) {
    View view;
    // The description string names the field or method the view serves and goes into the error
    // findRequiredView raises when the view is absent. The cast on the next line assumes the
    // layout declares that widget type.
    view = finder.findRequiredView(source, 2131365419, "field 'tvReturn'");
    target.tvReturn = (TextView) view;
    view = finder.findRequiredView(source, 2131364886, "field 'textViewName'");
    target.textViewName = (TextView) view;
    view = finder.findRequiredView(source, 2131361925, "field 'RelatiteSetBackground'");
    target.RelatiteSetBackground = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.action_bars, "field 'actionBars'");
    target.actionBars = (LinearLayout) view;
    view = finder.findRequiredView(source, 2131363860, "field 'll2'");
    target.ll2 = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.ll6, "field 'll6'");
    target.ll6 = (LinearLayout) view;
    view = finder.findRequiredView(source, 2131363862, "field 'll3'");
    target.ll3 = (LinearLayout) view;
    // Views bound only for clicks are not stored on the target. The anonymous listener closes over
    // target and calls the handler with no view argument.
    view = finder.findRequiredView(source, 2131365006, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          target.onClick();
        }
      });
    view = finder.findRequiredView(source, 2131364946, "method 'toInvite1'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          target.toInvite1();
        }
      });
  }

  /**
   * reset nulls only the stored view fields. The click listeners attached in inject stay on their
   * views.
   */
  public static void reset(RewardBDVideoActivity target) {
    target.tvReturn = null;
    target.textViewName = null;
    target.RelatiteSetBackground = null;
    target.actionBars = null;
    target.ll2 = null;
    target.ll6 = null;
    target.ll3 = null;
  }
}
