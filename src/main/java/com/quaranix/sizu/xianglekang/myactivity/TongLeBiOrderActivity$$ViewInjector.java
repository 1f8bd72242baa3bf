/*
 * Binds the tab bar and pager of TongLeBiOrderActivity for ButterKnife. inject looks up each
 * required view in source and stores it on the target, and reset nulls the same two fields.
 */
package com.quaranix.sizu.xianglekang.myactivity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

/**
 * Target: class com.quaranix.sizu.xianglekang.myactivity.TongLeBiOrderActivity
 */
public class TongLeBiOrderActivity$$ViewInjector {
    public static void inject(final ButterKnife.Finder finder, final com.quaranix.sizu.xianglekang.myactivity.TongLeBiOrderActivity target, Object source) {
        // findRequiredView fails, using the quoted field description, if the layout lacks this id.
        target.tabLayout = (TabLayout) finder.findRequiredView(source, R.id.tonglebi_tab, "field 'tabLayout'");
        target.viewPager = (ViewPager) finder.findRequiredView(source, R.id.tonglebi_viewPager, "field 'viewPager'");
    }

    public static void reset(com.quaranix.sizu.xianglekang.myactivity.TongLeBiOrderActivity target) {
        target.tabLayout = null;
        target.viewPager = null;
    }
}
