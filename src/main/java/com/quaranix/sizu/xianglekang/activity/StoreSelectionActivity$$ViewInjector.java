/*
 * Binds the store-selection screen's views to the activity's fields, wires the back button, and
 * clears those fields again on teardown. inject looks up each view by resource id in source
 * through the Finder, casts it to the field's type and assigns it. reset nulls the same nine
 * fields. The activity reaches these through ButterKnife.inject in onCreate and ButterKnife.reset
 * in onDestroy, so the fields hold views only between those two calls.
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

public class StoreSelectionActivity$$ViewInjector
{
    public static void inject(ButterKnife.Finder finder, final StoreSelectionActivity target, Object source)
    {
        target.mRecyclerview03 = (RecyclerView) finder.findRequiredView(source, R.id.recyclerview03, "field 'mRecyclerview03'");
        target.mRefreshLayout = (TwinklingRefreshLayout) finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'");
        target.mTvNo = (ImageView) finder.findRequiredView(source, R.id.tv_no, "field 'mTvNo'");
        // The return view is kept in a local because it is both stored in mTvReturn and given a
        // click listener. That listener passes the tapped view to onViewClicked, whose switch
        // finishes the activity for this id.
        View view = finder.findRequiredView(source, R.id.tv_return, "field 'mTvReturn' and method 'onViewClicked'");
        target.mTvReturn = (TextView) view;
        view.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                target.onViewClicked(v);
            }
        });
        target.mTextViewName = (TextView) finder.findRequiredView(source, R.id.textView_name, "field 'mTextViewName'");
        target.mImInfo = (ImageButton) finder.findRequiredView(source, R.id.im_info, "field 'mImInfo'");
        target.mTvString = (TextView) finder.findRequiredView(source, R.id.tv_string, "field 'mTvString'");
        target.mRelatiteSetBackground = (RelativeLayout) finder.findRequiredView(source, R.id.relatite_set_background, "field 'mRelatiteSetBackground'");
        target.mActionBars = (LinearLayout) finder.findRequiredView(source, R.id.action_bars, "field 'mActionBars'");
    }

    public static void reset(StoreSelectionActivity target)
    {
        // Every field that inject assigns is set back to null here. A view added to inject needs a
        // matching line in this method.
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
