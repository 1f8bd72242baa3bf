/*
 * Copies views looked up by id from a source into seven fields of a TestRewardVideoActivity, and
 * attaches click listeners that forward to its toInvite and toInvite1 methods. The reset method
 * later clears the same seven fields. The inject method must run before anything reads those
 * fields.
 */
package com.quaranix.sizu.xianglekang.activity.sports;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class TestRewardVideoActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, TestRewardVideoActivity target, Object source) {
        // Each lookup goes through findRequiredView, so a layout that lacks the id fails here
        // instead of leaving a null field. The quoted text names the field for that failure
        // message.
        target.tvReturn =  (TextView) finder.findRequiredView(source, R.id.tvReturn, "field 'tvReturn'");
        target.textViewName =  (TextView) finder.findRequiredView(source, R.id.textViewName, "field 'textViewName'");
        target.RelatiteSetBackground =  (RelativeLayout) finder.findRequiredView(source, R.id.RelatiteSetBackground, "field 'RelatiteSetBackground'");
        target.actionBars =  (LinearLayout) finder.findRequiredView(source, R.id.action_bars, "field 'actionBars'");
        target.ll2 =  (LinearLayout) finder.findRequiredView(source, R.id.ll2, "field 'll2'");
        target.ll6 =  (LinearLayout) finder.findRequiredView(source, R.id.ll6, "field 'll6'");
        target.ll3 =  (LinearLayout) finder.findRequiredView(source, R.id.ll3, "field 'll3'");

        View view;
        // One local is reused for both click targets because only the listener, not the view, has
        // to be kept.
        view = finder.findRequiredView(source, R.id.tvInvite2, "method 'toInvite'");
        view.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View clicked) {

                target.toInvite();
            }
        });

        view = finder.findRequiredView(source, R.id.touhuan, "method 'toInvite1'");
        view.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View clicked) {

                target.toInvite1();
            }
        });

    }
    /**
     * Only the seven fields are nulled here; the two click listeners set in inject stay on their
     * views.
     */
    public static void reset(TestRewardVideoActivity target) {
        target.tvReturn = null;
        target.textViewName = null;
        target.RelatiteSetBackground = null;
        target.actionBars = null;
        target.ll2 = null;
        target.ll6 = null;
        target.ll3 = null;

    }
}
