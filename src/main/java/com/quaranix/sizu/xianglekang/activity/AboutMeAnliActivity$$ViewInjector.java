/*
 * Binds each view field of AboutMeAnliActivity to its view in source by resource id, and routes
 * clicks on the back view and the tab row to the activity's onClick(View). inject must run after
 * the layout is set, because findRequiredView is asked for every id. reset nulls the same eight
 * fields, so the views are no longer held.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AboutMeAnliActivity$$ViewInjector {
	public static void inject(ButterKnife.Finder finder, final AboutMeAnliActivity target, Object source) {
		View view;
		// The description string names both the field and the click method that need this id;
		// ButterKnife puts it in the error it raises when the id is missing.
		view = finder.findRequiredView(source, R.id.Back, "field 'mBack' and method 'onClick'");
		target.mBack = (TextView) view;
		view.setOnClickListener(
		new View.OnClickListener() {
			@Override
			public void onClick(
				View p0
			) {
				// The clicked view is passed on, so onClick can branch on its id.
				target.onClick(p0);
			}
		});
		target.mTitle = (TextView) finder.findRequiredView(source, R.id.Title, "field 'mTitle'");
		target.mHeadIcon = (ImageView) finder.findRequiredView(source, R.id.HeadIcon, "field 'mHeadIcon'");
		target.mName = (TextView) finder.findRequiredView(source, R.id.Name, "field 'mName'");
		view = finder.findRequiredView(source, R.id.TabAnliShuoming, "field 'mTabAnliShuoming' and method 'onClick'");
		target.mTabAnliShuoming = (RelativeLayout) view;
		view.setOnClickListener(
		new View.OnClickListener() {
			@Override
			public void onClick(
				View p0
			) {
				target.onClick(p0);
			}
		});
		target.mRv = (RecyclerView) finder.findRequiredView(source, R.id.Rv, "field 'mRv'");
		target.refreshLayout = (SmartRefreshLayout) finder.findRequiredView(source, R.id.SmartRefresh, "field 'refreshLayout'");
		target.mScrollview = (ScrollView) finder.findRequiredView(source, R.id.ScrollView, "field 'mScrollview'");
	}

	public static void reset(AboutMeAnliActivity target) {
		target.mBack = null;
		target.mTitle = null;
		target.mHeadIcon = null;
		target.mName = null;
		target.mTabAnliShuoming = null;
		target.mRv = null;
		target.refreshLayout = null;
		target.mScrollview = null;
	}
}
