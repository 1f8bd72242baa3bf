/*
 * Binds the three views RefundFragment uses from an inflated source by id: its order list, its
 * refresh layout and its empty-state container. It also clears those fields again on reset.
 */
package com.quaranix.sizu.xianglekang.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.quaranix.sizu.xianglekang.R;

public class RefundFragment$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final com.quaranix.sizu.xianglekang.fragment.RefundFragment target, Object source) {
        // findRequiredView fails on a missing id, naming the quoted field, instead of leaving the
        // field null.
        target.mLvMyorder = (RecyclerView) finder.findRequiredView(source, R.id.lv_myorder, "field 'mLvMyorder'");
        target.mRefreshLayout = (TwinklingRefreshLayout) finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'");
        target.mTvNo = (LinearLayout) finder.findRequiredView(source, R.id.tv_no, "field 'mTvNo'");
    }

    /**
     * After this, all three fields are null, which is why RefundFragment null-checks mTvNo and
     * mRefreshLayout in late callbacks.
     */
    public static void reset(com.quaranix.sizu.xianglekang.fragment.RefundFragment target) {
        target.mLvMyorder = null;
        target.mRefreshLayout = null;
        target.mTvNo = null;
    }
}
