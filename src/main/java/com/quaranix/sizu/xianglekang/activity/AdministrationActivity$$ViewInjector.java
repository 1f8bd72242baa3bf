/*
 * Binds the seven view fields of AdministrationActivity by resource id. A click on the return view
 * calls the activity's no-argument onClick, which does not receive the tapped view. reset nulls
 * the same seven fields, and the activity calls it in onDestroy.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class AdministrationActivity$$ViewInjector {
	public static void inject(ButterKnife.Finder finder, final AdministrationActivity target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.tv_return, "field 'mTvReturn' and method 'onClick'");
		target.mTvReturn = (TextView) view;
		view.setOnClickListener(
		new View.OnClickListener() {
			@Override
			public void onClick(
				View p0
			) {
				target.onClick();
			}
		});
		target.mTextViewName = (TextView) finder.findRequiredView(source, R.id.textView_name, "field 'mTextViewName'");
		target.mImInfo = (ImageButton) finder.findRequiredView(source, R.id.im_info, "field 'mImInfo'");
		target.mTvString = (TextView) finder.findRequiredView(source, R.id.tv_string, "field 'mTvString'");
		// Each cast must match the view class the layout declares for that id; otherwise inject
		// throws a ClassCastException.
		target.mRelatiteSetBackground = (RelativeLayout) finder.findRequiredView(source, R.id.Relatite_set_background, "field 'mRelatiteSetBackground'");
		target.mAdminTab = (TabLayout) finder.findRequiredView(source, R.id.admin_tab, "field 'mAdminTab'");
		target.mViewPager = (ViewPager) finder.findRequiredView(source, R.id.admin_viewpager, "field 'mViewPager'");
	}

	public static void reset(AdministrationActivity target) {
		target.mTvReturn = null;
		target.mTextViewName = null;
		target.mImInfo = null;
		target.mTvString = null;
		target.mRelatiteSetBackground = null;
		target.mAdminTab = null;
		target.mViewPager = null;
	}
}
