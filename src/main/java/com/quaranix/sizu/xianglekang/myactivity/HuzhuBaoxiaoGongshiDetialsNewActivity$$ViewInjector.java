/*
 * Binds the detail activity's views and its back-button click handler from the layout that the
 * activity sets, and unbinds them again. It works in two steps. inject looks up each required view
 * in source through the ButterKnife Finder, casts it, and stores it in the matching
 * package-private field of the activity. reset clears those same fields.
 */
package com.quaranix.sizu.xianglekang.myactivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class HuzhuBaoxiaoGongshiDetialsNewActivity$$ViewInjector
{
    /**
     * Assigns 22 view fields and wires one click listener. The third argument of each lookup is
     * the description that ButterKnife reports when a required view is missing, so a missing id
     * fails here instead of leaving a null field.
     */
    public static void inject(final ButterKnife.Finder finder, final com.quaranix.sizu.xianglekang.myactivity.HuzhuBaoxiaoGongshiDetialsNewActivity target, Object source)
    {
        target.title = (TextView) finder.findRequiredView(source, R.id.title, "field 'title'");
        target.rightTv = (TextView) finder.findRequiredView(source, R.id.tv_See, "field 'rightTv'");
        target.userName = (TextView) finder.findRequiredView(source, R.id.head_user_name, "field 'userName'");
        target.userIdCard = (TextView) finder.findRequiredView(source, R.id.head_user_id_card, "field 'userIdCard'");
        target.joinNum = (TextView) finder.findRequiredView(source, R.id.join_num_tv, "field 'joinNum'");
        target.joinMoney = (TextView) finder.findRequiredView(source, R.id.join_money_tv, "field 'joinMoney'");
        target.mTotalGet = (TextView) finder.findRequiredView(source, R.id.totalGet, "field 'mTotalGet'");
        target.mReimburseProbability = (TextView) finder.findRequiredView(source, R.id.reimburseProbability, "field 'mReimburseProbability'");
        target.applyType = (TextView) finder.findRequiredView(source, R.id.apply_type, "field 'applyType'");
        target.applyBuyMedicalMoney = (TextView) finder.findRequiredView(source, R.id.apply_buy_medical_time, "field 'applyBuyMedicalMoney'");
        // The field named imageView is bound to the doctor_img view, not to R.id.imageView. The
        // click binding below uses R.id.imageView, which is a different view.
        target.recyclerView = (RecyclerView) finder.findRequiredView(source, R.id.apply_detail_rv, "field 'recyclerView'");
        target.applyDetailAllMoney = (TextView) finder.findRequiredView(source, R.id.apply_detail_all_money, "field 'applyDetailAllMoney'");
        target.publicity_detail_symptom_ll = (LinearLayout) finder.findRequiredView(source, R.id.publicity_detail_symptom_ll, "field 'publicity_detail_symptom_ll'");
        target.tv1 = (TextView) finder.findRequiredView(source, R.id.tv1, "field 'tv1'");
        target.tv2 = (TextView) finder.findRequiredView(source, R.id.tv2, "field 'tv2'");
        target.tv3 = (TextView) finder.findRequiredView(source, R.id.tv3, "field 'tv3'");
        target.tv4 = (TextView) finder.findRequiredView(source, R.id.tv4, "field 'tv4'");
        target.doctorLl = (LinearLayout) finder.findRequiredView(source, R.id.doctor_ll, "field 'doctorLl'");
        target.imageView = (ImageView) finder.findRequiredView(source, R.id.doctor_img, "field 'imageView'");
        target.publicity_detail_hospital_name = (TextView) finder.findRequiredView(source, R.id.publicity_detail_hospital_name, "field 'publicity_detail_hospital_name'");
        target.publicity_detail_time = (TextView) finder.findRequiredView(source, R.id.publicity_detail_time, "field 'publicity_detail_time'");
        target.symptomRecyclerview = (RecyclerView) finder.findRequiredView(source, R.id.symptom_rv, "field 'symptomRecyclerview'");
        // This view is only looked up to attach a listener and is not stored in any field, so
        // reset has nothing to clear for it.
        finder.findRequiredView(source, R.id.imageView, "method 'onClick'").setOnClickListener(
                new View.OnClickListener()
                {
                    @Override
                    public void onClick(
                            View p0
                    )
                    {
                        // The target parameter is final so that this anonymous listener can
                        // capture it and forward every click to the activity's own onClick.
                        target.onClick(p0);
                    }
                });
    }

    /**
     * Nulls the same 22 fields that inject assigned, so the activity stops holding views. The
     * click listener is not removed.
     */
    public static void reset(com.quaranix.sizu.xianglekang.myactivity.HuzhuBaoxiaoGongshiDetialsNewActivity target)
    {
        target.title = null;
        target.rightTv = null;
        target.userName = null;
        target.userIdCard = null;
        target.joinNum = null;
        target.joinMoney = null;
        target.mTotalGet = null;
        target.mReimburseProbability = null;
        target.applyType = null;
        target.applyBuyMedicalMoney = null;
        target.recyclerView = null;
        target.applyDetailAllMoney = null;
        target.publicity_detail_symptom_ll = null;
        target.tv1 = null;
        target.tv2 = null;
        target.tv3 = null;
        target.tv4 = null;
        target.doctorLl = null;
        target.imageView = null;
        target.publicity_detail_hospital_name = null;
        target.publicity_detail_time = null;
        target.symptomRecyclerview = null;
    }
}
