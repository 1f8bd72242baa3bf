/*
 * Binds the payment screen's views onto the activity's fields and wires three of them to its click
 * handler, then clears those fields again. inject looks up each view by resource id in the given
 * source through the ButterKnife finder and casts it to the field's declared type. reset nulls the
 * same twenty fields, so the activity keeps no view references after teardown. inject has to run
 * before the activity reads any of these fields, which are null until then.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class XianXiaOrderPaymentActivity$$ViewInjector {
  /**
   * The string passed with each lookup names the field it fills, and the handler where there is
   * one, so a missing id is reported by field name; each cast must match the widget type used in
   * the layout.
   */
  public static void inject(ButterKnife.Finder finder, final XianXiaOrderPaymentActivity target, Object source) {
    target.mIvReturn = (ImageView) finder.findRequiredView(source, R.id.iv_return, "field 'mIvReturn'");
    target.mTvReturn = (TextView) finder.findRequiredView(source, R.id.tv_return, "field 'mTvReturn'");
    target.tvRight = (TextView) finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
    View view;
    // The shared local view is reused for the three clickable widgets so that each one can be
    // stored in its field and also given a listener.
    view = finder.findRequiredView(source, R.id.rl_return, "field 'mRlReturn' and method 'onClick'");
    target.mRlReturn = (RelativeLayout) view;
    // Each listener forwards to the activity's single onClick, which branches on the view id, so
    // the return row, the recharge button and the pay button share one handler.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    target.mTvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvMoney = (TextView) finder.findRequiredView(source, R.id.tv_money, "field 'mTvMoney'");
    target.mTvCoinmoney = (TextView) finder.findRequiredView(source, R.id.tv_coinmoney, "field 'mTvCoinmoney'");
    target.mTvYinbi = (TextView) finder.findRequiredView(source, R.id.tv_yinbi, "field 'mTvYinbi'");
    view = finder.findRequiredView(source, R.id.bt_recharge, "field 'mBtRecharge' and method 'onClick'");
    target.mBtRecharge = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    target.mLinearSilverChoice = (LinearLayout) finder.findRequiredView(source, R.id.linear_silver_choice, "field 'mLinearSilverChoice'");
    target.mTvCopper = (TextView) finder.findRequiredView(source, R.id.tv_copper, "field 'mTvCopper'");
    view = finder.findRequiredView(source, R.id.bt_immediately, "field 'mBtImmediately' and method 'onClick'");
    target.mBtImmediately = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    target.deductionMessage = (LinearLayout) finder.findRequiredView(source, R.id.deduction_message, "field 'deductionMessage'");
    // Field names here do not follow the ids: deductionSliver and deductionCopper are filled from
    // the price text ids, so search by id when changing the layout.
    target.deductionSliver = (TextView) finder.findRequiredView(source, R.id.tv_Original_price01, "field 'deductionSliver'");
    target.deductionCopper = (TextView) finder.findRequiredView(source, R.id.tv_Deductible_price02, "field 'deductionCopper'");
    target.checkBox = (CheckBox) finder.findRequiredView(source, R.id.checks_btn02, "field 'checkBox'");
    target.originalOrderMoney = (TextView) finder.findRequiredView(source, R.id.order_money, "field 'originalOrderMoney'");
    target.actualMoney = (TextView) finder.findRequiredView(source, R.id.actual_money, "field 'actualMoney'");
    target.deductionMoneySliver = (TextView) finder.findRequiredView(source, R.id.deduction_silver, "field 'deductionMoneySliver'");
    target.deductionMoneyCopper = (TextView) finder.findRequiredView(source, R.id.deduction_copper, "field 'deductionMoneyCopper'");
  }

  /**
   * Nulls every field that inject assigned; the click listeners set on those views are not touched
   * here.
   */
  public static void reset(XianXiaOrderPaymentActivity target) {
    target.mIvReturn = null;
    target.mTvReturn = null;
    target.tvRight = null;
    target.mRlReturn = null;
    target.mTvTitle = null;
    target.mTvMoney = null;
    target.mTvCoinmoney = null;
    target.mTvYinbi = null;
    target.mBtRecharge = null;
    target.mLinearSilverChoice = null;
    target.mTvCopper = null;
    target.mBtImmediately = null;
    target.deductionMessage = null;
    target.deductionSliver = null;
    target.deductionCopper = null;
    target.checkBox = null;
    target.originalOrderMoney = null;
    target.actualMoney = null;
    target.deductionMoneySliver = null;
    target.deductionMoneyCopper = null;
  }
}
