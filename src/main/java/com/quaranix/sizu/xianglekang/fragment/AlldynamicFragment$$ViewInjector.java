/*
 * Fills the fragment's list and refresh-layout fields from its inflated view, and reset clears
 * them to null. AlldynamicFragment calls reset in onDestroyView; after that, EndRefresh sees a
 * null refresh layout and returns.
 */
package com.quaranix.sizu.xianglekang.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.quaranix.sizu.xianglekang.R;

public class AlldynamicFragment$$ViewInjector
{
    public static void inject(ButterKnife.Finder finder, final com.quaranix.sizu.xianglekang.fragment.AlldynamicFragment target, Object source)
    {
        target.mRecyclerview03 = (RecyclerView)finder.findRequiredView(source, R.id.recyclerview03, "field 'mRecyclerview03'");
        target.mRefreshLayout = (TwinklingRefreshLayout)finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'");
    }

    public static void reset(com.quaranix.sizu.xianglekang.fragment.AlldynamicFragment target)
    {
        target.mRecyclerview03 = null;
        target.mRefreshLayout = null;
    }
}
