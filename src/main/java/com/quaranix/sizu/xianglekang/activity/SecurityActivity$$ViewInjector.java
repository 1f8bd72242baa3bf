/*
 * Binds SecurityActivity's views to its fields. inject looks up each required view in source
 * through the Finder and casts it into the matching field of the target. For four of those views
 * it also installs a click listener that forwards the click to target.onClick. reset sets the same
 * six fields back to null. inject must run once the layout holding these views is in place.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class SecurityActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final SecurityActivity target, Object source) {
    View view;
    // The third argument only describes the binding, field and method, for the error
    // findRequiredView raises when no view exists under the id.
    view = finder.findRequiredView(source, 2131365419, "field 'mTvReturn' and method 'onClick'");
    target.mTvReturn = (TextView) view;
    // Each listener is an anonymous class that captures the final target, so all clicks go into
    // the single onClick, which tells them apart by view id.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, 2131364886, "field 'mTextViewName'");
    target.mTextViewName = (TextView) view;
    view = finder.findRequiredView(source, 2131362912, "field 'mImInfo' and method 'onClick'");
    target.mImInfo = (ImageButton) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.linear_phone, "field 'mLinearPhone' and method 'onClick'");
    target.mLinearPhone = (LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_setting_sex, "field 'mTvSettingSex'");
    target.mTvSettingSex = (TextView) view;
    view = finder.findRequiredView(source, R.id.linear_password, "field 'mLinearPassword' and method 'onClick'");
    target.mLinearPassword = (LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Drops the references to the six bound views; the click listeners set by inject are left on the
   * views.
   */
  public static void reset(SecurityActivity target) {
    target.mTvReturn = null;
    target.mTextViewName = null;
    target.mImInfo = null;
    target.mLinearPhone = null;
    target.mTvSettingSex = null;
    target.mLinearPassword = null;
  }
}
