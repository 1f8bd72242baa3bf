/*
 * Binds the single button field of ShangpinfenleiErjifenleiAdapter.ViewHolder to its view by id,
 * and reset sets that field back to null.
 */
package com.quaranix.sizu.xianglekang.adapter;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class ShangpinfenleiErjifenleiAdapter$ViewHolder$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final ShangpinfenleiErjifenleiAdapter.ViewHolder target, Object source) {
        View view;
        // findRequiredView throws, naming the quoted field, when source has no view with this id,
        // so the cast only ever runs on a found view.
        view = finder.findRequiredView(source, R.id.btn_shangpinfenlei_erjifenlei, "field 'btnShangpinfenleiErjifenlei'");
        target.btnShangpinfenleiErjifenlei = (Button) view;
    }

    public static void reset(ShangpinfenleiErjifenleiAdapter.ViewHolder target) {
        target.btnShangpinfenleiErjifenlei = null;
    }
}
