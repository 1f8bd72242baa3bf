/*
 * Binds the four view fields of AiXinPaiHangBangActivity by resource id and attaches no click
 * listener; the activity sets the back view's listener itself. reset nulls the same four fields.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class AiXinPaiHangBangActivity$$ViewInjector {
	public static void inject(ButterKnife.Finder finder, AiXinPaiHangBangActivity target, Object source) {
		// Each findRequiredView call fails if the id is not present in source.
		target.mBack = (TextView) finder.findRequiredView(source, R.id.Back, "field 'mBack'");
		target.mTitle = (TextView) finder.findRequiredView(source, R.id.Title, "field 'mTitle'");
		target.mTabLayout = (TabLayout) finder.findRequiredView(source, R.id.TabLayout, "field 'mTabLayout'");
		target.mPager = (ViewPager) finder.findRequiredView(source, R.id.Pager, "field 'mPager'");
	}

	public static void reset(AiXinPaiHangBangActivity target) {
		target.mBack = null;
		target.mTitle = null;
		target.mTabLayout = null;
		target.mPager = null;
	}
}
