/*
 * Binds PirceListFragment's three @InjectView fields by looking up each id in the source and
 * casting it; reset sets them back to null.
 */
package com.quaranix.sizu.xianglekang.fragment.withdrawal;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.quaranix.sizu.xianglekang.R;

public class PirceListFragment$$ViewInjector
{

    public PirceListFragment$$ViewInjector()
    {
    }

    /**
     * The finder resolves ids against the source, and each quoted string names the field for its
     * failure message.
     */
    public static void inject(ButterKnife.Finder finder, final PirceListFragment target, Object source)
    {
        target.recyclerview = (RecyclerView)finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
        target.refreshLayout = (TwinklingRefreshLayout)finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
        target.mTvNo = (LinearLayout)finder.findRequiredView(source, R.id.tv_no, "field 'mTvNo'");
    }

    /**
     * Drops every view reference held by the target.
     */
    public static void reset(PirceListFragment target)
    {
        target.recyclerview = null;
        target.refreshLayout = null;
        target.mTvNo = null;
    }
}
