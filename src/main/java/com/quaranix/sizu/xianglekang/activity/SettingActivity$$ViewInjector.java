/*
 * Binds SettingActivity's views and click handling. inject looks up each required view in source
 * and casts it into the target field of that type. For most of them it also sets a listener that
 * forwards the click to target.onClick, so one switch in the activity handles every entry. The
 * update-password, pay-password and privacy entries get a listener but no field, since the
 * activity only needs their clicks. reset nulls the fifteen fields and leaves the listeners alone.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class SettingActivity$$ViewInjector {
  /**
   * All eighteen lookups are required, so a layout missing any of these ids makes findRequiredView
   * fail, with the quoted description naming the field or method.
   */
  public static void inject(ButterKnife.Finder finder, final SettingActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.setting_myinfo, "field 'mSettingMyinfo' and method 'onClick'");
    target.mSettingMyinfo = (LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        // The same forwarding listener is repeated for every clickable view, so adding a case
        // means listing the id both here and in the activity's @OnClick and switch.
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.setting_security, "field 'mSettingSecurity' and method 'onClick'");
    target.mSettingSecurity = (LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.setting_introduce, "field 'mSettingIntroduce' and method 'onClick'");
    target.mSettingIntroduce = (LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.setting_delete, "field 'mSettingDelete' and method 'onClick'");
    target.mSettingDelete = (LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // mBtLand is bound without a listener, so its clicks never reach onClick.
    view = finder.findRequiredView(source, R.id.bt_land, "field 'mBtLand'");
    target.mBtLand = (Button) view;
    view = finder.findRequiredView(source, 2131365419, "field 'mTvReturn' and method 'onClick'");
    target.mTvReturn = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // mTextViewName and mImInfo get no listener here, unlike in SecurityActivity's injector where
    // mImInfo forwards clicks; the activity only sets the title text and hides mImInfo.
    view = finder.findRequiredView(source, 2131364886, "field 'mTextViewName'");
    target.mTextViewName = (TextView) view;
    view = finder.findRequiredView(source, 2131362912, "field 'mImInfo'");
    target.mImInfo = (ImageButton) view;
    // Holds the cache-size label that the activity rewrites in initView and again after the delete
    // entry clears the cache.
    view = finder.findRequiredView(source, R.id.tv_setting_huancun, "field 'tvSettingHuancun'");
    target.tvSettingHuancun = (TextView) view;
    view = finder.findRequiredView(source, R.id.modify, "field 'mModify' and method 'onClick'");
    target.mModify = (LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // Display only; the activity fills it from the presenter's version name.
    view = finder.findRequiredView(source, R.id.tv_VersionName, "field 'mTvVersionName'");
    target.mTvVersionName = (TextView) view;
    view = finder.findRequiredView(source, R.id.linear_Version, "field 'mLinearVersion' and method 'onClick'");
    target.mLinearVersion = (LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // Field only; the activity hides it when the isPerfect preference is true.
    view = finder.findRequiredView(source, R.id.tv_perfect, "field 'mTvPerfect'");
    target.mTvPerfect = (TextView) view;
    view = finder.findRequiredView(source, R.id.bt_keeps, "field 'mBtKeeps' and method 'onClick'");
    target.mBtKeeps = (Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_yonghuxieyi, "field 'tvYonghuxieyi' and method 'onClick'");
    target.tvYonghuxieyi = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // Click-only binding: no field is assigned, so reset has nothing to clear for this view or the
    // two that follow.
    view = finder.findRequiredView(source, R.id.setting_update_password, "method 'onClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.setting_pay_password, "method 'onClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_yinsi, "method 'onClick'");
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
   * Reached through ButterKnife.reset in the activity's onDestroy; it clears each of the fifteen
   * field references.
   */
  public static void reset(SettingActivity target) {
    target.mSettingMyinfo = null;
    target.mSettingSecurity = null;
    target.mSettingIntroduce = null;
    target.mSettingDelete = null;
    target.mBtLand = null;
    target.mTvReturn = null;
    target.mTextViewName = null;
    target.mImInfo = null;
    target.tvSettingHuancun = null;
    target.mModify = null;
    target.mTvVersionName = null;
    target.mLinearVersion = null;
    target.mTvPerfect = null;
    target.mBtKeeps = null;
    target.tvYonghuxieyi = null;
  }
}
