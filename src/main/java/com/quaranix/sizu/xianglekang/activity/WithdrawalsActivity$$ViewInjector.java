/*
 * Binds the withdrawal screen's views to WithdrawalsActivity fields by resource id and sends
 * clicks from five of them to the activity's single onClick(View) handler. inject must run once
 * the layout exists in source, and reset later clears the same field references. The quoted
 * description in each lookup names the field or method that needs the view, so a missing id is
 * reported against it.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

// Generated code from Butter Knife. Do not modify!
public class WithdrawalsActivity$$ViewInjector {
  /**
   * Each view is found in source through finder and cast to the field's declared type, so a layout
   * whose view has a different type fails here with a ClassCastException. Every listener calls
   * target.onClick, which tells the buttons apart by view id.
   */
  public static void inject(ButterKnife.Finder finder, final WithdrawalsActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_return, "field 'mTvReturn' and method 'onClick'");
    target.mTvReturn = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.text_view_name, "field 'mTextViewName'");
    target.mTextViewName = (TextView) view;
    view = finder.findRequiredView(source, R.id.im_info, "field 'mImInfo' and method 'onClick'");
    target.mImInfo = (ImageButton) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.et_Amount_01, "field 'mEtAmount01'");
    target.mEtAmount01 = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_Amount_02, "field 'mEtAmount02'");
    target.mEtAmount02 = (TextView) view;
    view = finder.findRequiredView(source, R.id.et_Amount_03, "field 'mEtAmount03'");
    target.mEtAmount03 = (TextView) view;
    view = finder.findRequiredView(source, R.id.et_Amount_04, "field 'mEtAmount04'");
    target.mEtAmount04 = (EditText) view;
    view = finder.findRequiredView(source, R.id.bt_Confirm, "field 'mBtConfirm' and method 'onClick'");
    target.mBtConfirm = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.bt_coder, "field 'mBtCoder' and method 'onClick'");
    target.mBtCoder = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_gold_count, "field 'goldCount'");
    target.goldCount = (TextView) view;
    view = finder.findRequiredView(source, R.id.et_Amount_02_bank_name, "field 'bankName'");
    target.bankName = (TextView) view;
    // bt_update has no field; it is looked up only to attach the click listener.
    view = finder.findRequiredView(source, R.id.bt_update, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Nulls each of the eleven fields that inject assigned; the click listeners stay attached to the
   * views themselves.
   */
  public static void reset(WithdrawalsActivity target) {
    target.mTvReturn = null;
    target.mTextViewName = null;
    target.mImInfo = null;
    target.mEtAmount01 = null;
    target.mEtAmount02 = null;
    target.mEtAmount03 = null;
    target.mEtAmount04 = null;
    target.mBtConfirm = null;
    target.mBtCoder = null;
    target.goldCount = null;
    target.bankName = null;
  }
}
