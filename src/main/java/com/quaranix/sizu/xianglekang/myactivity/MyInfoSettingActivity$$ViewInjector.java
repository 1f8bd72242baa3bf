/*
 * Binds MyInfoSettingActivity's views to its fields and sends clicks on five views to its single
 * onClick method, which tells them apart by id. The head image and the duration row each fill a
 * field and get a listener. The return, money-row and commit views get only listeners. reset sets
 * the eleven bound fields back to null, while the listeners stay on the views and still point at
 * the target.
 */
package com.quaranix.sizu.xianglekang.myactivity;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class MyInfoSettingActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.quaranix.sizu.xianglekang.myactivity.MyInfoSettingActivity target, Object source) {
    View view;
    // Every lookup is required: a missing view makes inject fail, and the text names the field or
    // method that needed it.
    target.tvTitle = (TextView) finder.findRequiredView(source, R.id.doctor_tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.doctor_head_mimgv, "field 'mHeadMimgv' and method 'onClick'");
    target.mHeadMimgv = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    target.mMyName = (TextView) finder.findRequiredView(source, R.id.doctor_my_name, "field 'mMyName'");
    target.mOccupation = (TextView) finder.findRequiredView(source, R.id.doctor_occupation, "field 'mOccupation'");
    target.mDuration = (TextView) finder.findRequiredView(source, R.id.doctor_duration, "field 'mDuration'");
    target.mMoney = (TextView) finder.findRequiredView(source, R.id.doctor_money, "field 'mMoney'");
    target.mIntroduction = (EditText) finder.findRequiredView(source, R.id.doctor_et_introduction, "field 'mIntroduction'");
    target.sigin = (ImageView) finder.findRequiredView(source, R.id.doctor_img_sigin, "field 'sigin'");
    target.webView = (WebView) finder.findRequiredView(source, R.id.doctorImg_rv, "field 'webView'");
    target.ed_money = (EditText) finder.findRequiredView(source, R.id.ed_money, "field 'ed_money'");
    // The duration row gets this listener first. MyInfoSettingActivity.initView runs after
    // injection and may replace it with its picker listener, because a view keeps only one click
    // listener.
    view = finder.findRequiredView(source, R.id.ll_doctor_duration, "field 'linearLayout' and method 'onClick'");
    target.linearLayout = (LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // These three views are bound only for clicks, so the activity has no fields for them.
    view = finder.findRequiredView(source, R.id.rl_return, "method 'onClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_doctor_money, "method 'onClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.doctor_commit, "method 'onClick'");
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
   * Only fields are cleared; the click listeners set in inject stay on the views.
   */
  public static void reset(com.quaranix.sizu.xianglekang.myactivity.MyInfoSettingActivity target) {
    target.tvTitle = null;
    target.mHeadMimgv = null;
    target.mMyName = null;
    target.mOccupation = null;
    target.mDuration = null;
    target.mMoney = null;
    target.mIntroduction = null;
    target.sigin = null;
    target.webView = null;
    target.ed_money = null;
    target.linearLayout = null;
  }
}
