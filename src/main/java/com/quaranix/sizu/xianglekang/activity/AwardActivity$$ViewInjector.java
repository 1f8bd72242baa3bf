/*
 * Binds AwardActivity's phone input field and receive button by resource id and routes button
 * clicks to the activity's no-argument onClick. reset nulls both fields.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class AwardActivity$$ViewInjector {
	public static void inject(ButterKnife.Finder finder, final AwardActivity target, Object source) {
		View view;
		// The EditText is only bound here; no listener is attached to it.
		target.mEdPhone = (EditText) finder.findRequiredView(source, R.id.ed_phone, "field 'mEdPhone'");
		view = finder.findRequiredView(source, R.id.bt_receive, "field 'mBtReceive' and method 'onClick'");
		target.mBtReceive = (Button) view;
		view.setOnClickListener(
		new View.OnClickListener() {
			@Override
			public void onClick(
				View p0
			) {
				target.onClick();
			}
		});
	}

	public static void reset(AwardActivity target) {
		target.mEdPhone = null;
		target.mBtReceive = null;
	}
}
