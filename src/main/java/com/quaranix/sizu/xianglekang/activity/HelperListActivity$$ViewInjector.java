/*
 * Binds the refresh layout, list, back view and title view of HelperListActivity to their fields
 * by id, casting each to its declared type. reset sets all four back to null.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HelperListActivity$$ViewInjector {
    /**
     * Every lookup is required, so the layout set before this call must contain all four ids.
     */
    public static void inject(ButterKnife.Finder finder, final com.quaranix.sizu.xianglekang.activity.HelperListActivity target, Object source) {
        target.refreshLayout = (SmartRefreshLayout) finder.findRequiredView(source, R.id.SmartRefresh, "field 'refreshLayout'");
        target.mRv = (RecyclerView) finder.findRequiredView(source, R.id.Rv, "field 'mRv'");
        target.mBack = (TextView) finder.findRequiredView(source, R.id.Back, "field 'mBack'");
        target.mTitle = (TextView) finder.findRequiredView(source, R.id.Title, "field 'mTitle'");
    }

    public static void reset(com.quaranix.sizu.xianglekang.activity.HelperListActivity target) {
        target.refreshLayout = null;
        target.mRv = null;
        target.mBack = null;
        target.mTitle = null;
    }
}
