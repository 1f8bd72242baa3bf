/*
 * Binds and unbinds the three views of a PoiResultAdapter row for ButterKnife. inject looks up
 * each view by id in source and fails when one is missing; reset sets them back to null.
 */
package com.quaranix.sizu.xianglekang.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class PoiResultAdapter$ViewHolder$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final PoiResultAdapter.ViewHolder target, Object source) {
        // The last argument names the field in the error that is raised when the id is not found.
        target.llBaidusearch = (LinearLayout) finder.findRequiredView(source, R.id.ll_baidusearch, "field 'llBaidusearch'");
        target.tvBaidusearch = (TextView) finder.findRequiredView(source, R.id.tv_baidusearch, "field 'tvBaidusearch'");
        target.tvBaiduAdd = (TextView) finder.findRequiredView(source, R.id.tv_baidu_add, "field 'tvBaiduAdd'");
    }

    public static void reset(PoiResultAdapter.ViewHolder target) {
        target.llBaidusearch = null;
        target.tvBaidusearch = null;
        target.tvBaiduAdd = null;
    }
}
