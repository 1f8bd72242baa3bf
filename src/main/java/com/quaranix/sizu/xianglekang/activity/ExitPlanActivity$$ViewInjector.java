/*
 * Binds ExitPlanActivity's five views and clears them again. inject looks up each required view by
 * id in source, casts it into the matching field on target, and sends clicks on the back and
 * commit views to target.onClick. reset sets the same five fields back to null.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class ExitPlanActivity$$ViewInjector {

	public static void inject(ButterKnife.Finder finder, final ExitPlanActivity target, Object source) {

		View view;
		// The description string names the field and method, so a layout without this id is
		// reported in those terms.
		view = finder.findRequiredView(source, R.id.Back, "field 'mBack' and method 'onClick'");
		target.mBack = (TextView) view;
		// Both listeners pass the tapped view on, and onClick tells them apart by id.
		view.setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View p0) {
						target.onClick(p0);
					}
				}
		);
		target.mTitle = (TextView) finder.findRequiredView(source, R.id.Title, "field 'mTitle'");
		view = finder.findRequiredView(source, R.id.Commit, "field 'mCommit' and method 'onClick'");
		target.mCommit = (Button) view;
		view.setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View p0) {
						target.onClick(p0);
					}
				}
		);
		target.mReason = (EditText) finder.findRequiredView(source, R.id.Reason, "field 'mReason'");
		target.mCheckbox = (CheckBox) finder.findRequiredView(source, R.id.checkbox, "field 'mCheckbox'");
	}

	public static void reset(ExitPlanActivity target) {

		target.mBack = null;
		target.mTitle = null;
		target.mCommit = null;
		target.mReason = null;
		target.mCheckbox = null;
	}
}
