/*
 * Binds the four views of FenHongRulesActivity. Only the rl_return layout gets a listener, and
 * that listener calls onViewClicked with no view argument. reset sets all four fields back to
 * null.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class FenHongRulesActivity$$ViewInjector {

	public static void inject(ButterKnife.Finder finder, final FenHongRulesActivity target, Object source) {

		View view;
		target.ivReturn = (ImageView) finder.findRequiredView( source, R.id.iv_return, "field 'ivReturn'" );
		target.tvReturn = (TextView) finder.findRequiredView( source, R.id.tv_return, "field 'tvReturn'" );
		// The listener sits on the enclosing layout, not on the icon or text, so one handler
		// covers the whole return area.
		view = finder.findRequiredView( source, R.id.rl_return, "field 'rlReturn' and method 'onViewClicked'" );
		target.rlReturn = (RelativeLayout) view;
		view.setOnClickListener( 
			new View.OnClickListener() {
				@Override public void onClick(
				  View p0
				) {
					target.onViewClicked();
				}
			} );
		target.tvTitle = (TextView) finder.findRequiredView( source, R.id.tv_title, "field 'tvTitle'" );
	}

	public static void reset(FenHongRulesActivity target) {

		target.ivReturn = null;
		target.tvReturn = null;
		target.rlReturn = null;
		target.tvTitle = null;
	}
}
