/*
 * Binds six view fields of a CommodityFragment02 to views found by id in a source, and clears them
 * again. inject fills each field through the finder and reset sets each one back to null, so
 * inject must run before the fields are used and reset after the views are torn down.
 */
package com.quaranix.sizu.xianglekang.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.github.SwipyRefreshLayout;

public class CommodityFragment02$$ViewInjector
{
    /**
     * Every lookup is required, so a missing id makes the finder fail with the quoted field name
     * in its message instead of leaving the field null.
     */
    public static void inject(ButterKnife.Finder finder, CommodityFragment02 target, Object source)
    {
        target.mRecyclerView = ((RecyclerView)finder.findRequiredView(source, R.id.rv_recyclerview, "field \'mRecyclerView\'"));
        target.mSwipeRefreshLayout = ((SwipyRefreshLayout)finder.findRequiredView(source, R.id.swiperfresh, "field \'mSwipeRefreshLayout\'"));
        target.mPageIv = ((ImageView)finder.findRequiredView(source, R.id.page_iv, "field \'mPageIv\'"));
        target.mBtnReload = ((Button)finder.findRequiredView(source, R.id.btn_reload, "field \'mBtnReload\'"));
        target.mRelatError = ((RelativeLayout)finder.findRequiredView(source, R.id.relat_error, "field \'mRelatError\'"));
        target.mTvIsData = ((TextView)finder.findRequiredView(source, R.id.tv_isData, "field \'mTvIsData\'"));
    }

    public static void reset(CommodityFragment02 target)
    {
        target.mRecyclerView = null;
        target.mSwipeRefreshLayout = null;
        target.mPageIv = null;
        target.mBtnReload = null;
        target.mRelatError = null;
        target.mTvIsData = null;
    }
}
