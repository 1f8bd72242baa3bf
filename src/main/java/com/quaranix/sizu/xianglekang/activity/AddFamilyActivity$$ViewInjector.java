/*
 * Binds AddFamilyActivity's four view fields by resource id and sends clicks on the back view and
 * the next button to the activity's onClick(View). reset nulls the same four fields.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class AddFamilyActivity$$ViewInjector {
	public static void inject(ButterKnife.Finder finder, final AddFamilyActivity target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.Back, "field 'mBack' and method 'onClick'");
		target.mBack = (TextView) view;
		view.setOnClickListener(
		new View.OnClickListener() {
			@Override
			public void onClick(
				View p0
			) {
				target.onClick(p0);
			}
		});
		target.mTitle = (TextView) finder.findRequiredView(source, R.id.Title, "field 'mTitle'");
		view = finder.findRequiredView(source, R.id.Next, "field 'mNext' and method 'onClick'");
		target.mNext = (Button) view;
		view.setOnClickListener(
		new View.OnClickListener() {
			@Override
			public void onClick(
				View p0
			) {
				target.onClick(p0);
			}
		});
		// The view with id add_family_txt is stored in the field named webView and cast to
		// TextView, so the layout must declare a TextView or a subclass there.
		target.webView = (TextView) finder.findRequiredView(source, R.id.add_family_txt, "field 'webView'");
	}

	public static void reset(AddFamilyActivity target) {
		target.mBack = null;
		target.mTitle = null;
		target.mNext = null;
		target.webView = null;
	}
}
