/*
 * Connects the reward-video activity's annotated fields and click handlers to the views of its
 * inflated layout, and clears those fields again. inject looks up each view by its resource id
 * through the ButterKnife finder, casts it to the field's type and stores it on the target. Three
 * views also get click listeners that call back into the activity. reset nulls the same fields
 * that inject fills.
 */
package com.quaranix.sizu.xianglekang.activity.sports;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class RewardVideoActivity$$ViewInjector {
    /**
     * Each findRequiredView call passes a description string, which ButterKnife puts into the
     * error it raises when the id is absent from the layout; a view of a different type fails at
     * the cast instead.
     */
    public static void inject(ButterKnife.Finder finder, final com.quaranix.sizu.xianglekang.activity.sports.RewardVideoActivity target, Object source) {
        View view;
        target.tvReturn = (TextView) finder.findRequiredView(source, R.id.tvReturn, "field 'tvReturn'");
        target.textViewName = (TextView) finder.findRequiredView(source, R.id.textView_name, "field 'textViewName'");
        target.RelatiteSetBackground = (RelativeLayout) finder.findRequiredView(source, R.id.RelatiteSet_Background, "field 'RelatiteSetBackground'");
        target.actionBars = (LinearLayout) finder.findRequiredView(source, R.id.action_bars, "field 'actionBars'");
        target.ll1 = (LinearLayout) finder.findRequiredView(source, R.id.ll1, "field 'll1'");
        target.ll2 = (LinearLayout) finder.findRequiredView(source, R.id.ll2, "field 'll2'");
        target.ll3 = (LinearLayout) finder.findRequiredView(source, R.id.ll3, "field 'll3'");
        target.tvStep = (TextView) finder.findRequiredView(source, R.id.tvStep, "field 'tvStep'");
        target.linns3 = (TextView) finder.findRequiredView(source, R.id.linns3, "field 'linns3'");
        target.linns1 = (TextView) finder.findRequiredView(source, R.id.linns1, "field 'linns1'");
        target.linns = (TextView) finder.findRequiredView(source, R.id.linns, "field 'linns'");
        // The view with id touhuan goes into the field named touhuan1, and its click runs
        // toInvite1, so field names and ids are crossed here.
        view = finder.findRequiredView(source, R.id.touhuan, "field 'touhuan1' and method 'toInvite1'");
        target.touhuan1 = (TextView) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target.toInvite1();
            }
        });
        // Conversely, id touhuan1 fills the field touhuan, which is typed FrameLayout; the layout
        // element must be a FrameLayout or this cast throws.
        view = finder.findRequiredView(source, R.id.touhuan1, "field 'touhuan' and method 'toInvite23'");
        target.touhuan = (FrameLayout) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target.toInvite23();
            }
        });
        target.tvPower = (TextView) finder.findRequiredView(source, R.id.tvPower, "field 'tvPower'");
        target.mBannerContainer = (FrameLayout) finder.findRequiredView(source, R.id.bannerContainer, "field 'mBannerContainer'");
        // tvInvite6 has no field on the activity, so it only gets a click listener and reset has
        // nothing to clear for it.
        finder.findRequiredView(source, R.id.tvInvite6, "method 'toInvite8'").setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target.toInvite8();
            }
        });
    }

    /**
     * Clears all 15 injected fields; the click listeners set by inject stay attached to the views
     * themselves.
     */
    public static void reset(com.quaranix.sizu.xianglekang.activity.sports.RewardVideoActivity target) {
        target.tvReturn = null;
        target.textViewName = null;
        target.RelatiteSetBackground = null;
        target.actionBars = null;
        target.ll1 = null;
        target.ll2 = null;
        target.ll3 = null;
        target.tvStep = null;
        target.linns3 = null;
        target.linns1 = null;
        target.linns = null;
        target.touhuan1 = null;
        target.touhuan = null;
        target.tvPower = null;
        target.mBannerContainer = null;
    }
}
