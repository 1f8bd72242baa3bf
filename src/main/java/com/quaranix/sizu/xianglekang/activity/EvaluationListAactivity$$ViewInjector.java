/*
 * Binds the views of EvaluationListAactivity's layout to its fields. inject looks each id up
 * through the ButterKnife Finder, casts the view and stores it on the target, and hooks the return
 * text to the target's no-argument onClick. reset nulls the same fields so no view references
 * remain after unbinding.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.quaranix.sizu.xianglekang.R;

public class EvaluationListAactivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final com.quaranix.sizu.xianglekang.activity.EvaluationListAactivity target, Object source) {
        View view;
        // findRequiredView reports the description string when an id is absent, so a layout
        // missing any of these views fails during inject.
        target.mRecyclerview03 = (RecyclerView) finder.findRequiredView(source, R.id.recyclerview03, "field 'mRecyclerview03'");
        target.mRefreshLayout = (TwinklingRefreshLayout) finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'");
        target.mTvNo = (ImageView) finder.findRequiredView(source, R.id.tv_no, "field 'mTvNo'");
        view = finder.findRequiredView(source, 2131365419, "field 'mTvReturn' and method 'onClick'");
        target.mTvReturn = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        // The clicked view is dropped because the target's handler takes no
                        // argument and only finishes the activity.
                        target.onClick();
                    }
                });
        target.mTextViewName = (TextView) finder.findRequiredView(source, 2131364886, "field 'mTextViewName'");
        target.mImInfo = (ImageButton) finder.findRequiredView(source, 2131362912, "field 'mImInfo'");
        target.mTvString = (TextView) finder.findRequiredView(source, R.id.tv_string, "field 'mTvString'");
        target.mRelatiteSetBackground = (RelativeLayout) finder.findRequiredView(source, 2131361925, "field 'mRelatiteSetBackground'");
        target.mActionBars = (LinearLayout) finder.findRequiredView(source, R.id.action_bars, "field 'mActionBars'");
    }

    /**
     * Clears each of the nine fields that inject sets.
     */
    public static void reset(com.quaranix.sizu.xianglekang.activity.EvaluationListAactivity target) {
        target.mRecyclerview03 = null;
        target.mRefreshLayout = null;
        target.mTvNo = null;
        target.mTvReturn = null;
        target.mTextViewName = null;
        target.mImInfo = null;
        target.mTvString = null;
        target.mRelatiteSetBackground = null;
        target.mActionBars = null;
    }
}
