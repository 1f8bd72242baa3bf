/*
 * Binds each view field of NonShopInstitutionActivity to its view by resource id, and later clears
 * those fields. inject looks up eighteen views through the finder, casts each one to the field's
 * widget type and assigns it to the target. reset sets the same eighteen fields back to null.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class NonShopInstitutionActivity$$ViewInjector {
    /**
     * Each findRequiredView call gets a description that names the field; ButterKnife's required
     * lookup fails with that description if the id is not found in source. Each cast must match
     * the view class that the layout declares for the id, or the assignment throws a
     * ClassCastException.
     */
    public static void inject(ButterKnife.Finder finder, final NonShopInstitutionActivity target, Object source) {
        target.mTvReturn = (TextView) finder.findRequiredView(source, R.id.tv_return, "field 'mTvReturn'");
        target.mTextViewName = (TextView) finder.findRequiredView(source, R.id.tv_name, "field 'mTextViewName'");
        target.mImInfo = (ImageButton) finder.findRequiredView(source, R.id.im_info, "field 'mImInfo'");
        target.mTvComplete = (TextView) finder.findRequiredView(source, R.id.tv_complete, "field 'mTvComplete'");
        target.mTvLocal = (TextView) finder.findRequiredView(source, R.id.tvLocal, "field 'mTvLocal'");
        target.mTvTitle1 = (TextView) finder.findRequiredView(source, R.id.tvTitle1, "field 'mTvTitle1'");
        target.mTvIntroduce = (TextView) finder.findRequiredView(source, R.id.tvIntroduce, "field 'mTvIntroduce'");
        target.mTvTitle2 = (TextView) finder.findRequiredView(source, R.id.tvTitle2, "field 'mTvTitle2'");
        target.rvQulification = (RecyclerView) finder.findRequiredView(source, R.id.rvQulification, "field 'rvQulification'");
        target.mRvDoctorList = (RecyclerView) finder.findRequiredView(source, R.id.rvDoctorList, "field 'mRvDoctorList'");
        target.mMenuRight = (LinearLayout) finder.findRequiredView(source, R.id.menuRight, "field 'mMenuRight'");
        target.mInsName = (TextView) finder.findRequiredView(source, R.id.insName, "field 'mInsName'");
        target.mAvatar = (ImageView) finder.findRequiredView(source, R.id.avatar, "field 'mAvatar'");
        target.mVgQulification = (LinearLayout) finder.findRequiredView(source, R.id.vgQulification, "field 'mVgQulification'");
        target.mVgDoctorList = (LinearLayout) finder.findRequiredView(source, R.id.vgDoctorList, "field 'mVgDoctorList'");
        // The ids bound to telNum, sendLineOff and applyDeduction are named differently from these
        // fields. The id, not the field name, decides which view is bound.
        target.telNum = (TextView) finder.findRequiredView(source, R.id.non_shop_tel_num, "field 'telNum'");
        target.sendLineOff = (Button) finder.findRequiredView(source, R.id.btn_consultgetdoctors_start_1, "field 'sendLineOff'");
        target.applyDeduction = (ImageView) finder.findRequiredView(source, R.id.apply_deduction, "field 'applyDeduction'");
    }

    /**
     * Drops every view reference that inject set. Any of these fields read after reset is null, so
     * reset must come after the last access to the views.
     */
    public static void reset(NonShopInstitutionActivity target) {
        target.mTvReturn = null;
        target.mTextViewName = null;
        target.mImInfo = null;
        target.mTvComplete = null;
        target.mTvLocal = null;
        target.mTvTitle1 = null;
        target.mTvIntroduce = null;
        target.mTvTitle2 = null;
        target.rvQulification = null;
        target.mRvDoctorList = null;
        target.mMenuRight = null;
        target.mInsName = null;
        target.mAvatar = null;
        target.mVgQulification = null;
        target.mVgDoctorList = null;
        target.telNum = null;
        target.sendLineOff = null;
        target.applyDeduction = null;
    }
}
