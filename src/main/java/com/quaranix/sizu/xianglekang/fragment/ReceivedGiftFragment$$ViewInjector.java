/*
 * Binds the RecyclerView and refresh layout fields of ReceivedGiftFragment from a layout source
 * through the ButterKnife finder, and reset clears both fields back to null.
 */
package com.quaranix.sizu.xianglekang.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.quaranix.sizu.xianglekang.R;

public class ReceivedGiftFragment$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final com.quaranix.sizu.xianglekang.fragment.ReceivedGiftFragment target, Object source) {
        // The field name in quotes is the description the finder uses when the id is missing.
        target.mRecyclerView = (RecyclerView) finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
        target.mRefreshLayout = (TwinklingRefreshLayout) finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'");
    }

    public static void reset(com.quaranix.sizu.xianglekang.fragment.ReceivedGiftFragment target) {
        target.mRecyclerView = null;
        target.mRefreshLayout = null;
    }
}
