package com.quaranix.sizu.xianglekang.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.quaranix.sizu.xianglekang.R;

public class RetreatEvaluateFragment$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final com.quaranix.sizu.xianglekang.fragment.RetreatEvaluateFragment target, Object source) {
        target.mRecyclerview03 = (RecyclerView) finder.findRequiredView(source, R.id.recyclerview03, "field 'mRecyclerview03'");
        target.mRefreshLayout = (TwinklingRefreshLayout) finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'");
        target.mTvNo = (ImageView) finder.findRequiredView(source, R.id.tv_no, "field 'mTvNo'");
    }

    /**
     * Nulls each bound view. After this, callbacks must check for null before touching them.
     */
    public static void reset(com.quaranix.sizu.xianglekang.fragment.RetreatEvaluateFragment target) {
        target.mRecyclerview03 = null;
        target.mRefreshLayout = null;
        target.mTvNo = null;
    }
}
