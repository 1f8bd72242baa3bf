/*
 * Binds the views of HomepageShangjiaruzhuActivity's layout to its fields and sends clicks to the
 * activity's single onClick handler. inject looks up each view from source through the finder and
 * casts it to the field's type. For the two header containers and the four buttons, it also
 * attaches a listener that passes the clicked view to target.onClick, which then branches on the
 * view's id. reset nulls the same thirteen fields so the activity no longer holds its views; the
 * activity reaches these methods through ButterKnife.inject in onCreate and ButterKnife.reset in
 * onDestroy.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class HomepageShangjiaruzhuActivity$$ViewInjector {
  /**
   * findRequiredView throws instead of returning null when an id is absent from the layout, so
   * every field is set once this returns; the description string names the field in that error.
   * Casts are unchecked, so a layout element of another type fails with ClassCastException.
   */
  public static void inject(ButterKnife.Finder finder, final HomepageShangjiaruzhuActivity target, Object source) {
    View view;
    // The view variable is reused for each clickable element, because one found view is both
    // stored in its field and given a listener.
    view = finder.findRequiredView(source, R.id.rl_return, "field 'rlReturn' and method 'onClick'");
    target.rlReturn = (LinearLayout) view;
    // Each listener just forwards to the shared handler; target is final so the anonymous classes
    // can capture it.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.rl_right, "field 'rlRight' and method 'onClick'");
    target.rlRight = (LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The spinners are only bound here; the activity sets their adapters and selection listeners
    // later, when its network responses arrive.
    target.province = (Spinner) finder.findRequiredView(source, R.id.province, "field 'province'");
    target.city = (Spinner) finder.findRequiredView(source, R.id.city, "field 'city'");
    target.area = (Spinner) finder.findRequiredView(source, R.id.area, "field 'area'");
    target.edPharmacyaddName = (EditText) finder.findRequiredView(source, R.id.ed_pharmacyadd_name, "field 'edPharmacyaddName'");
    target.edPharmacyaddAddress = (EditText) finder.findRequiredView(source, R.id.ed_pharmacyadd_address, "field 'edPharmacyaddAddress'");
    target.edPharmacyaddPhone = (EditText) finder.findRequiredView(source, R.id.ed_pharmacyadd_phone, "field 'edPharmacyaddPhone'");
    view = finder.findRequiredView(source, R.id.btn_shangjiaruzhu_commit, "field 'btnShangjiaruzhuCommit' and method 'onClick'");
    target.btnShangjiaruzhuCommit = (Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_pharmacyadd_01, "field 'btnPharmacyadd01' and method 'onClick'");
    target.btnPharmacyadd01 = (Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_pharmacyadd_02, "field 'btnPharmacyadd02' and method 'onClick'");
    target.btnPharmacyadd02 = (Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_pharmacyadd_03, "field 'btnPharmacyadd03' and method 'onClick'");
    target.btnPharmacyadd03 = (Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * After this the fields are null, and the activity's Retrofit callbacks test the spinner fields
   * for null before using them.
   */
  public static void reset(HomepageShangjiaruzhuActivity target) {
    target.rlReturn = null;
    target.tvTitle = null;
    target.rlRight = null;
    target.province = null;
    target.city = null;
    target.area = null;
    target.edPharmacyaddName = null;
    target.edPharmacyaddAddress = null;
    target.edPharmacyaddPhone = null;
    target.btnShangjiaruzhuCommit = null;
    target.btnPharmacyadd01 = null;
    target.btnPharmacyadd02 = null;
    target.btnPharmacyadd03 = null;
  }
}
