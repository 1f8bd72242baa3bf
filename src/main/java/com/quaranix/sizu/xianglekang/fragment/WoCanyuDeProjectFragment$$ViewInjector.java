/*
 * Binds the fragment's two views by id and clears them again. inject finds the refresh layout and
 * the list in the source through the ButterKnife finder and casts them into the fragment's fields.
 * reset sets both fields back to null.
 */
package com.quaranix.sizu.xianglekang.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WoCanyuDeProjectFragment$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final com.quaranix.sizu.xianglekang.fragment.WoCanyuDeProjectFragment target, Object source) {
        View view;
        // findRequiredView fails naming the quoted field when the id is absent, so a layout
        // missing this id stops binding here.
        view = finder.findRequiredView(source, R.id.SmartRefresh, "field \'refreshLayout\'");
        target.refreshLayout = (SmartRefreshLayout) view;
        view = finder.findRequiredView(source, R.id.Rv, "field \'mRv\'");
        target.mRv = (RecyclerView) view;
    }

    public static void reset(com.quaranix.sizu.xianglekang.fragment.WoCanyuDeProjectFragment target) {
        target.refreshLayout = null;
        target.mRv = null;
    }
}
