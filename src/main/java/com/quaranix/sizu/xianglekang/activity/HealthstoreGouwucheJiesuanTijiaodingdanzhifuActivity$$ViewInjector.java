/*
 * Binds the checkout-payment activity's views: inject looks up each required view in the source by
 * resource id and stores it in the matching field on the target. For the return text and the two
 * buttons it also sets a click listener that forwards to target.onClick. reset later clears every
 * field it set.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class HealthstoreGouwucheJiesuanTijiaodingdanzhifuActivity$$ViewInjector {
  /**
   * Each findRequiredView call carries a description naming the field (and the method, for
   * clickable views). ButterKnife puts that text in the error it raises when the id is missing
   * from the layout, so one absent view stops injection at that point.
   */
  public static void inject(ButterKnife.Finder finder, final com.quaranix.sizu.xianglekang.activity.HealthstoreGouwucheJiesuanTijiaodingdanzhifuActivity target, Object source) {
    target.mIvReturn = (ImageView) finder.findRequiredView(source, R.id.iv_return, "field 'mIvReturn'");
    // Reused for the three views that need both a field and a click binding, so the same lookup
    // result is cast for the field and given the listener.
    View view;
    view = finder.findRequiredView(source, R.id.tv_return, "field 'mTvReturn' and method 'onClick'");
    target.mTvReturn = (TextView) view;
    // All three listeners pass the clicked view to the single target.onClick, so the activity's
    // switch on the view id decides what each one does.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    target.mRight = (TextView) finder.findRequiredView(source, R.id.tv_right, "field 'mRight'");
    target.mRlReturn = (RelativeLayout) finder.findRequiredView(source, R.id.rl_return, "field 'mRlReturn'");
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
    target.mRecyclerview04 = (RecyclerView) finder.findRequiredView(source, R.id.recyclerview_04, "field 'mRecyclerview04'");
    target.mTvOrderMoney = (TextView) finder.findRequiredView(source, R.id.tv_OrderMoney, "field 'mTvOrderMoney'");
    target.mTvActualMoney = (TextView) finder.findRequiredView(source, R.id.tv_ActualMoney, "field 'mTvActualMoney'");
    target.mTvDeductible = (TextView) finder.findRequiredView(source, R.id.tv_deductible, "field 'mTvDeductible'");
    target.mTvDeductibleNumber = (TextView) finder.findRequiredView(source, R.id.tv_deductibleNumber, "field 'mTvDeductibleNumber'");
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
    // These two fields are declared later in the activity than the others but are bound here like
    // the rest, so the summary and limit texts exist before any response arrives.
    target.applyBuyMedicalLl = (LinearLayout) finder.findRequiredView(source, R.id.apply_buy_medical_ll, "field 'applyBuyMedicalLl'");
    target.apply_buy_medical_money = (TextView) finder.findRequiredView(source, R.id.apply_buy_medical_money, "field 'apply_buy_medical_money'");
  }

  /**
   * Sets to null all 19 fields that inject assigned. Listeners already attached to those views are
   * left in place; only the activity's references go.
   */
  public static void reset(com.quaranix.sizu.xianglekang.activity.HealthstoreGouwucheJiesuanTijiaodingdanzhifuActivity target) {
    target.mIvReturn = null;
    target.mTvReturn = null;
    target.mRight = null;
    target.mRlReturn = null;
    target.mTvTitle = null;
    target.mTvMoney = null;
    target.mTvCoinmoney = null;
    target.mTvYinbi = null;
    target.mBtRecharge = null;
    target.mLinearSilverChoice = null;
    target.mTvCopper = null;
    target.mRecyclerview04 = null;
    target.mTvOrderMoney = null;
    target.mTvActualMoney = null;
    target.mTvDeductible = null;
    target.mTvDeductibleNumber = null;
    target.mBtImmediately = null;
    target.applyBuyMedicalLl = null;
    target.apply_buy_medical_money = null;
  }
}
