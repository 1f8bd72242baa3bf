/*
 * Binds ChufangdanActivity's title, back, refresh layout and RecyclerView fields by id, and routes
 * back clicks, with the clicked view, to onClick(View); reset nulls all four. Unlike the sibling
 * injectors, it looks the title up before the back view, matching the field order in the activity.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChufangdanActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder,final com.quaranix.sizu.xianglekang.activity.ChufangdanActivity target, Object source) {
        target.mTitle = (TextView) finder.findRequiredView(source, R.id.Title, "field 'mTitle'");
        View view;
        view = finder.findRequiredView(source, R.id.Back, "field 'mBack' and method 'onClick'");
        target.mBack = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View p0) {
                        target.onClick(p0);
                    }

                });
        // If the view found under an id is not the cast type, inject fails here with a
        // ClassCastException.
        target.refreshLayout = (SmartRefreshLayout) finder.findRequiredView(source, R.id.SmartRefresh, "field 'refreshLayout'");
        target.mRv = (RecyclerView) finder.findRequiredView(source, R.id.Rv, "field 'mRv'");
    }

    public static void reset(com.quaranix.sizu.xianglekang.activity.ChufangdanActivity target) {
        target.mTitle = null;
        target.mBack = null;
        target.refreshLayout = null;
        target.mRv = null;
    }
}
