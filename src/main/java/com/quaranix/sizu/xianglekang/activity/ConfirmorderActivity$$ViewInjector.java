/*
 * Binds every injected view field of ConfirmorderActivity to its view in the activity layout,
 * looked up by resource id through a ButterKnife Finder. inject fills the fields and hooks five
 * views to the activity's shared onClick; reset clears all of them again. The activity calls
 * inject right after setContentView and reset in onDestroy, so the fields are only usable between
 * those two calls.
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

/**
 * Pairs with the activity by name: ButterKnife.inject(this) and ButterKnife.reset(this) reach the
 * static inject and reset below.
 */
public class ConfirmorderActivity$$ViewInjector {
  /**
   * source is the object the Finder searches, here the activity itself. Each lookup is required,
   * and the quoted text names the field and method so a missing id can be reported. Any id missing
   * from the layout makes injection fail before the activity's own setup runs.
   */
  public static void inject(ButterKnife.Finder finder, final com.quaranix.sizu.xianglekang.activity.ConfirmorderActivity target, Object source) {
    // Header views. Only tvRight is touched later, when initView hides it.
    target.mIvReturn = (ImageView) finder.findRequiredView(source, R.id.iv_return, "field 'mIvReturn'");
    target.mTvReturn = (TextView) finder.findRequiredView(source, R.id.tv_return, "field 'mTvReturn'");
    target.tvRight = (TextView) finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
    // One local is reused for each view that is both stored in a field and given a listener, so
    // the same instance gets both.
    View view;
    view = finder.findRequiredView(source, R.id.rl_return, "field 'mRlReturn' and method 'onClick'");
    target.mRlReturn = (RelativeLayout) view;
    // The listener only forwards the tapped view to the activity's onClick. That method tells the
    // five views apart by id, so every id wired here needs a case there.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The next three text views show the consignee's name, phone and address, filled from the
    // server's address or from the picked one.
    target.mTvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvConsigneeNames = (TextView) finder.findRequiredView(source, R.id.tv_consignee_names, "field 'mTvConsigneeNames'");
    target.mTvConsigneePhone = (TextView) finder.findRequiredView(source, R.id.tv_consignee_phone, "field 'mTvConsigneePhone'");
    target.mTvConsigneeAddress = (TextView) finder.findRequiredView(source, R.id.tv_consignee_address, "field 'mTvConsigneeAddress'");
    // Tapping the address row opens the address picker, unless a consultation id came with the
    // intent.
    view = finder.findRequiredView(source, R.id.linaer_modify_consignee_address, "field 'mLinaerModifyConsigneeAddress' and method 'onClick'");
    target.mLinaerModifyConsigneeAddress = (LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // These header and payment views belong to the activity's own-platform section. Each merchant
    // row looks up views with the same ids inside its own item layout.
    target.mBtLeixing = (Button) finder.findRequiredView(source, R.id.bt_leixing, "field 'mBtLeixing'");
    target.mTvMall = (TextView) finder.findRequiredView(source, R.id.tv_mall, "field 'mTvMall'");
    target.mTvZhuangtai = (TextView) finder.findRequiredView(source, R.id.tv_zhuangtai, "field 'mTvZhuangtai'");
    // The own-platform title row is also clickable. Its case in onClick opens MainActivity.
    view = finder.findRequiredView(source, R.id.title_mall, "field 'mTitleMall' and method 'onClick'");
    target.mTitleMall = (LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // List of own-platform goods. mTwinkRecyclerview01 further down lists the merchant sections.
    target.mTwinkRecyclerview = (RecyclerView) finder.findRequiredView(source, R.id.twink_recyclerview, "field 'mTwinkRecyclerview'");
    target.mImageOnlinePayment = (ImageView) finder.findRequiredView(source, R.id.image_Online_payment, "field 'mImageOnlinePayment'");
    target.mTvOnlinePayment = (TextView) finder.findRequiredView(source, R.id.tv_Online_payment, "field 'mTvOnlinePayment'");
    target.mLiItemOnlinePayment = (LinearLayout) finder.findRequiredView(source, R.id.li_item_Online_payment, "field 'mLiItemOnlinePayment'");
    target.mImgCashOnDelivery = (ImageView) finder.findRequiredView(source, R.id.img_cash_on_delivery, "field 'mImgCashOnDelivery'");
    target.mTvCashOnDelivery = (TextView) finder.findRequiredView(source, R.id.tv_cash_on_delivery, "field 'mTvCashOnDelivery'");
    target.mImagDistribution = (ImageView) finder.findRequiredView(source, R.id.imag_distribution, "field 'mImagDistribution'");
    target.mTvDistribution = (TextView) finder.findRequiredView(source, R.id.tv_distribution, "field 'mTvDistribution'");
    target.mLiItemDistribution = (LinearLayout) finder.findRequiredView(source, R.id.li_item_distribution, "field 'mLiItemDistribution'");
    target.mImageQuhuo = (ImageView) finder.findRequiredView(source, R.id.image_quhuo, "field 'mImageQuhuo'");
    target.mTvQuhuo = (TextView) finder.findRequiredView(source, R.id.tv_quhuo, "field 'mTvQuhuo'");
    target.mLiQuhuo = (LinearLayout) finder.findRequiredView(source, R.id.li_quhuo, "field 'mLiQuhuo'");
    target.mTvFreight = (TextView) finder.findRequiredView(source, R.id.tv_freight, "field 'mTvFreight'");
    target.mTvContentNumber = (TextView) finder.findRequiredView(source, R.id.tv_ContentNumber, "field 'mTvContentNumber'");
    target.mTvTotalPrice = (TextView) finder.findRequiredView(source, R.id.tv_Total_price, "field 'mTvTotalPrice'");
    target.mLinertFoot = (LinearLayout) finder.findRequiredView(source, R.id.linert_foot, "field 'mLinertFoot'");
    target.mTwinkRecyclerview01 = (RecyclerView) finder.findRequiredView(source, R.id.twink_recyclerview_01, "field 'mTwinkRecyclerview01'");
    target.mTvPrice = (TextView) finder.findRequiredView(source, R.id.tv_Price, "field 'mTvPrice'");
    // The submit button also goes through onClick, which checks that every section has a delivery
    // choice before submitting.
    view = finder.findRequiredView(source, R.id.buy_Submit, "field 'mBuySubmit' and method 'onClick'");
    target.mBuySubmit = (Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    target.mBtnPrescription = (Button) finder.findRequiredView(source, R.id.btn_Prescription, "field 'mBtnPrescription'");
    target.mIamgBusiness = (ImageView) finder.findRequiredView(source, R.id.iamg_business, "field 'mIamgBusiness'");
    target.mLiItemCashOnDelivery = (LinearLayout) finder.findRequiredView(source, R.id.li_item_cash_on_delivery, "field 'mLiItemCashOnDelivery'");
    // The buyer picker row. initView hides it when the intent's type is "line", and setCommit then
    // skips the buyer check.
    view = finder.findRequiredView(source, R.id.choose_buy_user, "field 'chooseBuyLl' and method 'onClick'");
    target.chooseBuyLl = (LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // Shows the buyer's name returned by the health-records screen.
    target.chooseBuyName = (TextView) finder.findRequiredView(source, R.id.choose_buy_user_name, "field 'chooseBuyName'");
  }

  /**
   * Nulls every field set in inject so the activity holds no view references after onDestroy. A
   * field added to inject must also be cleared here.
   */
  public static void reset(com.quaranix.sizu.xianglekang.activity.ConfirmorderActivity target) {
    target.mIvReturn = null;
    target.mTvReturn = null;
    target.tvRight = null;
    target.mRlReturn = null;
    target.mTvTitle = null;
    target.mTvConsigneeNames = null;
    target.mTvConsigneePhone = null;
    target.mTvConsigneeAddress = null;
    target.mLinaerModifyConsigneeAddress = null;
    target.mBtLeixing = null;
    target.mTvMall = null;
    target.mTvZhuangtai = null;
    target.mTitleMall = null;
    target.mTwinkRecyclerview = null;
    target.mImageOnlinePayment = null;
    target.mTvOnlinePayment = null;
    target.mLiItemOnlinePayment = null;
    target.mImgCashOnDelivery = null;
    target.mTvCashOnDelivery = null;
    target.mImagDistribution = null;
    target.mTvDistribution = null;
    target.mLiItemDistribution = null;
    target.mImageQuhuo = null;
    target.mTvQuhuo = null;
    target.mLiQuhuo = null;
    target.mTvFreight = null;
    target.mTvContentNumber = null;
    target.mTvTotalPrice = null;
    target.mLinertFoot = null;
    target.mTwinkRecyclerview01 = null;
    target.mTvPrice = null;
    target.mBuySubmit = null;
    target.mBtnPrescription = null;
    target.mIamgBusiness = null;
    target.mLiItemCashOnDelivery = null;
    target.chooseBuyLl = null;
    target.chooseBuyName = null;
  }
}
