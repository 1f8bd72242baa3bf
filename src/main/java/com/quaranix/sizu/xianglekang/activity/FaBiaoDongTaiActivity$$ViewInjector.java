/*
 * Binds FaBiaoDongTaiActivity's back text, title and release button. Clicks on back and release
 * both go to target.onClick, so one handler serves them both. reset sets the three fields back to
 * null.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class FaBiaoDongTaiActivity$$ViewInjector {

	public static void inject(ButterKnife.Finder finder, final FaBiaoDongTaiActivity target, Object source) {

		View view;
		view = finder.findRequiredView(source, R.id.Back, "field 'mBack' and method 'onClick'");
		target.mBack = (TextView) view;
		view.setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View p0) {
						target.onClick(p0);
					}
				}
		);
		// The title is bound without a listener, so only mBack and mBtnRelease react to taps.
		target.mTitle = (TextView) finder.findRequiredView(source, R.id.Title, "field 'mTitle'");
		view = finder.findRequiredView(source, R.id.BtnRelease, "field 'mBtnRelease' and method 'onClick'");
		target.mBtnRelease = (Button) view;
		view.setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View p0) {
						target.onClick(p0);
					}
				}
		);
	}

	public static void reset(FaBiaoDongTaiActivity target) {

		target.mBack = null;
		target.mTitle = null;
		target.mBtnRelease = null;
	}
}
