/*
 * Fills MyPrizeHistoryActiviy's header, background layout, list, refresh layout and empty-state
 * image fields from the inflated layout. It also makes a tap on the return view call the
 * activity's parameterless onClick. Every lookup is required, so all eight ids must exist in the
 * layout or injection throws. reset nulls those eight fields; the activity calls ButterKnife.reset
 * from onDestroy.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.quaranix.sizu.xianglekang.R;

public class MyPrizeHistoryActiviy$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final com.quaranix.sizu.xianglekang.activity.MyPrizeHistoryActiviy target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.textViewReturn, "field 'mTvReturn' and method 'onClick'");
        target.mTvReturn = (TextView) view;
        // The listener ignores the tapped view because onClick takes no argument.
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(View p0) {
                        target.onClick();
                    }
                });
        target.mTextViewName = (TextView) finder.findRequiredView(source, R.id.textview_name_header, "field 'mTextViewName'");
        target.mImInfo = (ImageButton) finder.findRequiredView(source, R.id.imageButton_header, "field 'mImInfo'");
        target.mTvString = (TextView) finder.findRequiredView(source, R.id.tv_string, "field 'mTvString'");
        target.mRelatiteSetBackground = (RelativeLayout) finder.findRequiredView(source, R.id.relatite_set_background, "field 'mRelatiteSetBackground'");
        target.mRecyclerview03 = (RecyclerView) finder.findRequiredView(source, R.id.recyclerview03, "field 'mRecyclerview03'");
        // The activity later installs the header view, the footer view and the refresh listener on
        // this layout.
        target.fengRefresh = (TwinklingRefreshLayout) finder.findRequiredView(source, R.id.refreshLayout, "field 'fengRefresh'");
        // Cast to ImageView; the activity shows it when the first page fails or is rejected.
        target.mTvNo = (ImageView) finder.findRequiredView(source, R.id.tv_no, "field 'mTvNo'");
    }

    public static void reset(com.quaranix.sizu.xianglekang.activity.MyPrizeHistoryActiviy target) {
        target.mTvReturn = null;
        target.mTextViewName = null;
        target.mImInfo = null;
        target.mTvString = null;
        target.mRelatiteSetBackground = null;
        target.mRecyclerview03 = null;
        target.fengRefresh = null;
        target.mTvNo = null;
    }
}
