/*
 * Binds twenty views of the reimbursement review screen onto the activity's fields and sends the
 * back button's clicks to the activity; reset clears those fields again. inject looks up each id
 * in source through the finder, casts the view to the field's widget type and stores it on target.
 * The description string names the field in ButterKnife's error when a required id is missing from
 * the layout.
 */
package com.quaranix.sizu.xianglekang.myactivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ShenQingHuZhuBaoXiaoShenHeNewActivity$$ViewInjector {
  /**
   * Each cast must match the widget the layout declares for that id, or the assignment throws
   * ClassCastException. For example, HeadIcon must be a CircleImageView.
   */
  public static void inject(ButterKnife.Finder finder, final ShenQingHuZhuBaoXiaoShenHeNewActivity target, Object source) {
    target.title = (TextView) finder.findRequiredView(source, R.id.title, "field 'title'");
    target.rightTv = (TextView) finder.findRequiredView(source, R.id.tv_See, "field 'rightTv'");
    target.userName = (TextView) finder.findRequiredView(source, R.id.apply_detail_user_name, "field 'userName'");
    target.applyStatus = (TextView) finder.findRequiredView(source, R.id.apply_detail_status, "field 'applyStatus'");
    target.applyTime = (TextView) finder.findRequiredView(source, R.id.apply_detail_time, "field 'applyTime'");
    target.applyMoney = (TextView) finder.findRequiredView(source, R.id.apply_detail_money, "field 'applyMoney'");
    target.recyclerView = (RecyclerView) finder.findRequiredView(source, R.id.feiyongqingdan_rl, "field 'recyclerView'");
    target.failreason_ll = (LinearLayout) finder.findRequiredView(source, R.id.failreason_ll, "field 'failreason_ll'");
    target.eventfailReason = (TextView) finder.findRequiredView(source, R.id.eventfailReason, "field 'eventfailReason'");
    target.rateTv = (TextView) finder.findRequiredView(source, R.id.Amount_rate, "field 'rateTv'");
    target.mAmoutShiji = (TextView) finder.findRequiredView(source, R.id.Amount_shiji, "field 'mAmoutShiji'");
    target.mHeadIcon = (CircleImageView) finder.findRequiredView(source, R.id.HeadIcon, "field 'mHeadIcon'");
    target.applyAllMoney = (TextView) finder.findRequiredView(source, R.id.apply_all_money, "field 'applyAllMoney'");
    target.amountShijiLl = (LinearLayout) finder.findRequiredView(source, R.id.Amount_shiji_rl, "field 'amountShijiLl'");
    target.amountRateLl = (LinearLayout) finder.findRequiredView(source, R.id.Amount_rate_rl, "field 'amountRateLl'");
    target.applyType = (TextView) finder.findRequiredView(source, R.id.apply_record_type, "field 'applyType'");
    target.applyBuyTime = (TextView) finder.findRequiredView(source, R.id.apply_buy_time, "field 'applyBuyTime'");
    target.apply_type_change = (TextView) finder.findRequiredView(source, R.id.apply_type_change, "field 'apply_type_change'");
    target.doctorLl = (LinearLayout) finder.findRequiredView(source, R.id.doctor_ll, "field 'doctorLl'");
    // doctor_img is stored in imageView, the view the activity later passes to getZhang so an
    // image can be loaded into it.
    target.imageView = (ImageView) finder.findRequiredView(source, R.id.doctor_img, "field 'imageView'");
    // tv_Back gets no field, only a listener that passes the clicked view to target.onClick, whose
    // switch on the id decides what happens.
    finder.findRequiredView(source, R.id.tv_Back, "method 'onClick'")
        .setOnClickListener(
          new View.OnClickListener() {
            @Override
            public void onClick(
              View p0
            ) {
              target.onClick(p0);
            }
          });
  }

  /**
   * Nulls the twenty fields that inject set, so the activity no longer holds its views; the
   * listener on tv_Back stays attached to that view.
   */
  public static void reset(ShenQingHuZhuBaoXiaoShenHeNewActivity target) {
    target.title = null;
    target.rightTv = null;
    target.userName = null;
    target.applyStatus = null;
    target.applyTime = null;
    target.applyMoney = null;
    target.recyclerView = null;
    target.failreason_ll = null;
    target.eventfailReason = null;
    target.rateTv = null;
    target.mAmoutShiji = null;
    target.mHeadIcon = null;
    target.applyAllMoney = null;
    target.amountShijiLl = null;
    target.amountRateLl = null;
    target.applyType = null;
    target.applyBuyTime = null;
    target.apply_type_change = null;
    target.doctorLl = null;
    target.imageView = null;
  }
}
