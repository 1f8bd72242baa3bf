/*
 * Binds the four views of the paged list screen into a BuYuHuZhuAnLiGongShiActivity's fields. None
 * of them gets a listener here; the activity wires Back and the refresh layout itself. reset nulls
 * the same four fields and should run only once the views are no longer used.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BuYuHuZhuAnLiGongShiActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final com.quaranix.sizu.xianglekang.activity.BuYuHuZhuAnLiGongShiActivity target, Object source) {
        target.mBack = (TextView) finder.findRequiredView(source, R.id.Back, "field 'mBack'");
        target.mTitle = (TextView) finder.findRequiredView(source, R.id.Title, "field 'mTitle'");
        target.mRv = (RecyclerView) finder.findRequiredView(source, R.id.mRv, "field 'mRv'");
        target.refreshLayout = (SmartRefreshLayout) finder.findRequiredView(source, R.id.mRefreshLayout, "field 'refreshLayout'");
    }
    public static void reset(com.quaranix.sizu.xianglekang.activity.BuYuHuZhuAnLiGongShiActivity target) {
        target.mBack = null;
        target.mTitle = null;
        target.mRv = null;
        target.refreshLayout = null;
    }
}
