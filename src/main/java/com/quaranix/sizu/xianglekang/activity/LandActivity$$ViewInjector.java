/*
 * Binds LandActivity's views and click handling. inject looks up each required view by resource id
 * in source through the ButterKnife Finder and stores it, cast, in the matching target field. It
 * routes clicks on nine of those views to the single target.onClick(View). reset later nulls the
 * eleven stored fields; the three click-only views (TabGuiZe1, TabGuiZe2, id_Forget) are never
 * stored, so reset has nothing to clear for them.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class LandActivity$$ViewInjector {
  /**
   * Must run after the content view exists, because every id is looked up in source. The string
   * argument names the field or method and is what the Finder uses to describe a required view it
   * cannot find.
   */
  public static void inject(ButterKnife.Finder finder, final LandActivity target, Object source) {
    View view;
    // Each stored view is cast to the field's declared type, so a layout that uses a different
    // widget class for this id fails here with ClassCastException.
    view = finder.findRequiredView(source, R.id.tv_return, "field 'mTvReturn' and method 'onClick'");
    target.mTvReturn = (ImageView) view;
    // Every listener forwards the clicked view to target.onClick, which switches on the view id to
    // tell the buttons apart.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_string, "field 'mTvString' and method 'onClick'");
    target.mTvString = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.login_fast, "field 'mLoginFast' and method 'onClick'");
    target.mLoginFast = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.login_normal, "field 'mLoginNormal' and method 'onClick'");
    target.mLoginNormal = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The two line views and the two EditTexts are only stored; they get no click listener.
    view = finder.findRequiredView(source, R.id.line1, "field 'mLine1'");
    target.mLine1 = view;
    view = finder.findRequiredView(source, R.id.line2, "field 'mLine2'");
    target.mLine2 = view;
    view = finder.findRequiredView(source, R.id.ed_phones, "field 'mEdPhone'");
    target.mEdPhone = (EditText) view;
    view = finder.findRequiredView(source, R.id.ed_password, "field 'mPassword'");
    target.mPassword = (EditText) view;
    view = finder.findRequiredView(source, R.id.bt_Code, "field 'mBtCode' and method 'onClick'");
    target.mBtCode = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.bt_lands, "field 'mBtLand' and method 'onClick'");
    // bt_lands is stored as a TextView, matching the mBtLand field type, yet it is clickable like
    // the buttons above.
    target.mBtLand = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.checkbox, "field 'checkBox'");
    target.checkBox = (CheckBox) view;
    // These three views are looked up only to attach the click forwarder; no field keeps them.
    finder.findRequiredView(source, R.id.TabGuiZe1, "method 'onClick'").setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    finder.findRequiredView(source, R.id.TabGuiZe2, "method 'onClick'").setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    finder.findRequiredView(source, R.id.id_Forget, "method 'onClick'").setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Clears every field that inject assigned, so the activity stops referencing its views;
   * listeners already set on the views stay in place.
   */
  public static void reset(LandActivity target) {
    target.mTvReturn = null;
    target.mTvString = null;
    target.mLoginFast = null;
    target.mLoginNormal = null;
    target.mLine1 = null;
    target.mLine2 = null;
    target.mEdPhone = null;
    target.mPassword = null;
    target.mBtCode = null;
    target.mBtLand = null;
    target.checkBox = null;
  }
}
