/*
 * Binds 22 views of MyInfoSettingActivity's layout to the activity's fields and attaches a
 * listener to 11 of them. Each listener forwards to the activity's single onClick(View), which
 * tells the views apart by id. ButterKnife.inject in onCreate pairs with inject here, after
 * setContentView. ButterKnife.reset in onDestroy pairs with reset, which nulls every field that
 * inject assigned.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class MyInfoSettingActivity$$ViewInjector {
  /**
   * Each id is looked up in source through finder. findRequiredView throws when an id is absent
   * and uses the quoted text to name the field, so a layout missing any of these ids fails here
   * rather than later with a null field. The one View local is reused for each view that also
   * needs a listener.
   */
  public static void inject(ButterKnife.Finder finder, final MyInfoSettingActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.sex_txtv, "field 'mSexTxtv' and method 'onClick'");
    target.mSexTxtv = (LinearLayout) view;
    // Every listener below forwards the clicked view to target.onClick, so all eleven clickable
    // views share one handler. Only rl_return, tv_chance, linear_coke_url and bt_keep have a case
    // there; the sex, age, weight, height, record and head-image views reach its default branch.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          // target is declared final in the signature so that this anonymous listener can capture
          // it.
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.age_txtv, "field 'mAgeTxtv' and method 'onClick'");
    target.mAgeTxtv = (LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.et_weight, "field 'mEtWeight' and method 'onClick'");
    target.mEtWeight = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ed_height, "field 'mEdHeight' and method 'onClick'");
    target.mEdHeight = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.et_record_01, "field 'mEtRecord01' and method 'onClick'");
    target.mEtRecord01 = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.et_record_02, "field 'mEtRecord02' and method 'onClick'");
    target.mEtRecord02 = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.bt_keep, "field 'mBtKeep' and method 'onClick'");
    target.mBtKeep = (Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.head_mimgv, "field 'mHeadMimgv' and method 'onClick'");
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
    // Views that need no listener are cast and assigned straight from the lookup, with no View
    // local.
    target.mTvSettingSex = (TextView) finder.findRequiredView(source, R.id.tv_setting_sex, "field 'mTvSettingSex'");
    target.mMyName = (TextView) finder.findRequiredView(source, R.id.my_name, "field 'mMyName'");
    target.mTvAge = (TextView) finder.findRequiredView(source, R.id.tv_age, "field 'mTvAge'");
    target.mRelatPhone = (LinearLayout) finder.findRequiredView(source, R.id.relat_phone, "field 'mRelatPhone'");
    target.mTvPhone = (TextView) finder.findRequiredView(source, R.id.tv_phone, "field 'mTvPhone'");
    target.mMyNickname = (TextView) finder.findRequiredView(source, R.id.my_nickname, "field 'mMyNickname'");
    target.mTvReceipt02 = (TextView) finder.findRequiredView(source, R.id.tv_receipt02, "field 'mTvReceipt02'");
    target.mRelatReceipt = (LinearLayout) finder.findRequiredView(source, R.id.relat_receipt, "field 'mRelatReceipt'");
    view = finder.findRequiredView(source, R.id.linear_coke_url, "field 'mLinearCokeUrl' and method 'onClick'");
    target.mLinearCokeUrl = (LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The return icon gets no listener of its own; taps on the return area are handled by the
    // rlReturn container bound just below.
    target.ivReturn = (ImageView) finder.findRequiredView(source, R.id.iv_return, "field 'ivReturn'");
    view = finder.findRequiredView(source, R.id.rl_return, "field 'rlReturn' and method 'onClick'");
    target.rlReturn = (RelativeLayout) view;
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
    // tvChance is a TextView, yet it is clickable and opens InformationActivity through the shared
    // handler.
    view = finder.findRequiredView(source, R.id.tv_chance, "field 'tvChance' and method 'onClick'");
    target.tvChance = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    target.tvReturn = (TextView) finder.findRequiredView(source, R.id.tv_return, "field 'tvReturn'");
  }

  /**
   * Sets every field that inject assigned back to null, so the activity no longer references its
   * view tree after onDestroy. The listeners stay attached to the views themselves.
   */
  public static void reset(MyInfoSettingActivity target) {
    target.mSexTxtv = null;
    target.mAgeTxtv = null;
    target.mEtWeight = null;
    target.mEdHeight = null;
    target.mEtRecord01 = null;
    target.mEtRecord02 = null;
    target.mBtKeep = null;
    target.mHeadMimgv = null;
    target.mTvSettingSex = null;
    target.mMyName = null;
    target.mTvAge = null;
    target.mRelatPhone = null;
    target.mTvPhone = null;
    target.mMyNickname = null;
    target.mTvReceipt02 = null;
    target.mRelatReceipt = null;
    target.mLinearCokeUrl = null;
    target.ivReturn = null;
    target.rlReturn = null;
    target.tvTitle = null;
    target.tvChance = null;
    target.tvReturn = null;
  }
}
