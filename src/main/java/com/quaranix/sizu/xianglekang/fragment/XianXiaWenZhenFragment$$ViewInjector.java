/*
 * Binds the fragment's list and refresh layout by id and clears them again. inject looks both up
 * through the ButterKnife finder and casts them into the fragment's fields, and reset nulls them.
 */
package com.quaranix.sizu.xianglekang.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class XianXiaWenZhenFragment$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final com.quaranix.sizu.xianglekang.fragment.XianXiaWenZhenFragment target, Object source) {
        View view;
        // findRequiredView fails naming the quoted field when the id is absent, so a layout
        // missing this id stops binding here.
        view = finder.findRequiredView(source, R.id.Rv, "field \'mRv\'");
        target.mRv = (RecyclerView) view;
        view = finder.findRequiredView(source, R.id.SmartRefresh, "field \'mSmartRefresh\'");
        target.mSmartRefresh = (SmartRefreshLayout) view;
    }

    public static void reset(com.quaranix.sizu.xianglekang.fragment.XianXiaWenZhenFragment target) {
        target.mRv = null;
        target.mSmartRefresh = null;
    }
}
