/*
 * Binds the views of EvaluateActivity's layout to its fields and wires its click handling. inject
 * looks each view up in the given source through the ButterKnife Finder, casts it to the field's
 * type and stores it on the target. The return text and the submit button both forward clicks to
 * the target's onClick(View), which switches on the view id. reset clears every bound field so the
 * activity holds no view references after unbinding.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class EvaluateActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final com.quaranix.sizu.xianglekang.activity.EvaluateActivity target, Object source) {
        View view;
        // findRequiredView fails with this description string in its message when the layout lacks
        // the id, so a missing view shows up during inject rather than as a later null.
        view = finder.findRequiredView(source, 2131365419, "field 'mTvReturn' and method 'onClick'");
        target.mTvReturn = (TextView) view;
        // The listener captures the final target and passes the clicked view through, so one
        // handler can tell the return text from the button.
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        target.mTextViewName = (TextView) finder.findRequiredView(source, 2131364886, "field 'mTextViewName'");
        target.mImInfo = (ImageButton) finder.findRequiredView(source, 2131362912, "field 'mImInfo'");
        target.mTvString = (TextView) finder.findRequiredView(source, R.id.tv_string, "field 'mTvString'");
        target.mRelatiteSetBackground = (RelativeLayout) finder.findRequiredView(source, 2131361925, "field 'mRelatiteSetBackground'");
        target.mActionBars = (LinearLayout) finder.findRequiredView(source, R.id.action_bars, "field 'mActionBars'");
        target.mTvOrderId = (TextView) finder.findRequiredView(source, R.id.tv_OrderId, "field 'mTvOrderId'");
        target.mTvTime = (TextView) finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
        target.mRecyclerview03 = (RecyclerView) finder.findRequiredView(source, R.id.recyclerview03, "field 'mRecyclerview03'");
        view = finder.findRequiredView(source, R.id.button, "field 'mButton' and method 'onClick'");
        target.mButton = (Button) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        target.mTvOrderUsername = (TextView) finder.findRequiredView(source, R.id.tv_order_username, "field 'mTvOrderUsername'");
        target.mTvMind = (TextView) finder.findRequiredView(source, R.id.tvMind, "field 'mTvMind'");
    }

    /**
     * Sets to null the same twelve fields that inject assigns; a field added to inject must be
     * cleared here too.
     */
    public static void reset(com.quaranix.sizu.xianglekang.activity.EvaluateActivity target) {
        target.mTvReturn = null;
        target.mTextViewName = null;
        target.mImInfo = null;
        target.mTvString = null;
        target.mRelatiteSetBackground = null;
        target.mActionBars = null;
        target.mTvOrderId = null;
        target.mTvTime = null;
        target.mRecyclerview03 = null;
        target.mButton = null;
        target.mTvOrderUsername = null;
        target.mTvMind = null;
    }
}
