/*
 * Binds the five view fields of the older nearby-places activity to views looked up by id, and
 * clears them again. inject finds each view through the ButterKnife finder and casts it to the
 * field's type. The quoted field name is the description the finder uses when a required view is
 * missing.
 */
package com.quaranix.sizu.xianglekang.gaodemap;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.quaranix.sizu.xianglekang.R;

public class LocationModeSourceActivity_Old$$ViewInjector {
    /**
     * Must run after the activity's layout is set, because every lookup is by id in the given
     * source.
     */
    public static void inject(ButterKnife.Finder finder, final LocationModeSourceActivity_Old target, Object source) {
        target.mTvNo = (ImageView) finder.findRequiredView(source, R.id.tv_no, "field 'mTvNo'");
        target.mRefreshLayout = (TwinklingRefreshLayout) finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'");
        target.mTvReturn = (TextView) finder.findRequiredView(source, R.id.tv_return, "field 'mTvReturn'");
        target.mTextViewName = (TextView) finder.findRequiredView(source, R.id.tv_public_name, "field 'mTextViewName'");
        target.mRecyclerView = (RecyclerView) finder.findRequiredView(source, R.id.recyclerview03, "field 'mRecyclerView'");
    }
    /**
     * Nulls the same five fields that inject set, so the activity stops holding its views once it
     * is torn down.
     */
    public static void reset(LocationModeSourceActivity_Old target) {
        target.mTvNo = null;
        target.mRefreshLayout = null;
        target.mTvReturn = null;
        target.mTextViewName = null;
        target.mRecyclerView = null;
    }
}
