/*
 * Binds the three views that AccountDetailsListFragment marks with @InjectView. It looks each one
 * up by id in the given source and casts it to the field's type, and reset clears them again.
 */
package com.quaranix.sizu.xianglekang.fragment.withdrawal;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.quaranix.sizu.xianglekang.R;

public class AccountDetailsListFragment$$ViewInjector
{

    public AccountDetailsListFragment$$ViewInjector()
    {
    }

    /**
     * Each lookup goes through the finder, and the quoted text names the target field for the
     * finder's error report.
     */
    public static void inject(ButterKnife.Finder finder, final AccountDetailsListFragment target, Object source)
    {
        target.recyclerview = (RecyclerView)finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
        target.refreshLayout = (TwinklingRefreshLayout)finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
        target.mTvNo = (LinearLayout)finder.findRequiredView(source, R.id.tv_no, "field 'mTvNo'");
    }

    /**
     * Puts every bound field back to null, so the fragment keeps no references to a discarded view
     * tree.
     */
    public static void reset(AccountDetailsListFragment target)
    {
        target.recyclerview = null;
        target.refreshLayout = null;
        target.mTvNo = null;
    }
}
