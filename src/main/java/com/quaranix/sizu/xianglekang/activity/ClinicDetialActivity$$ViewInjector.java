/*
 * Binds each view of the clinic detail layout to its matching field on the activity by resource
 * id. It also routes clicks on the return view to the activity's onClick. inject fills the fields
 * from a source that holds the layout, and reset clears the same fields again.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class ClinicDetialActivity$$ViewInjector {
  /**
   * Each findRequiredView call searches source for the id, and the cast must match the real view
   * type in the layout. ButterKnife's finder throws when the id is missing, and the description
   * string names the field in that error.
   */
  public static void inject(final ButterKnife.Finder finder, final com.quaranix.sizu.xianglekang.activity.ClinicDetialActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_return, "field 'mTvReturn' and method 'onClick'");
    target.mTvReturn = (TextView) view;
    // The clicked view is passed on unchanged, so the activity's onClick can switch on its id.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // Only the return view gets a listener; the remaining fourteen lookups just assign fields.
    target.mTextViewName = (TextView) finder.findRequiredView(source, R.id.textView_name, "field 'mTextViewName'");
    target.mAvatar = (ImageView) finder.findRequiredView(source, R.id.avatar, "field 'mAvatar'");
    target.mInsName = (TextView) finder.findRequiredView(source, R.id.insName, "field 'mInsName'");
    target.mTvLocal = (TextView) finder.findRequiredView(source, R.id.tvLocal, "field 'mTvLocal'");
    target.mImInfo = (ImageButton) finder.findRequiredView(source, R.id.im_info, "field 'mImInfo'");
    target.mTvComplete = (TextView) finder.findRequiredView(source, R.id.tv_complete, "field 'mTvComplete'");
    target.mMenuRight = (LinearLayout) finder.findRequiredView(source, R.id.menuRight, "field 'mMenuRight'");
    target.mTvTitle1 = (TextView) finder.findRequiredView(source, R.id.tvTitle1, "field 'mTvTitle1'");
    target.mTvIntroduce = (TextView) finder.findRequiredView(source, R.id.tvIntroduce, "field 'mTvIntroduce'");
    target.mTvTitle2 = (TextView) finder.findRequiredView(source, R.id.tvTitle2, "field 'mTvTitle2'");
    target.mRvQulification = (RecyclerView) finder.findRequiredView(source, R.id.rvQulification, "field 'mRvQulification'");
    target.mVgQulification = (LinearLayout) finder.findRequiredView(source, R.id.vgQulification, "field 'mVgQulification'");
    target.mRvDoctorList = (RecyclerView) finder.findRequiredView(source, R.id.rvDoctorList, "field 'mRvDoctorList'");
    target.mVgDoctorList = (LinearLayout) finder.findRequiredView(source, R.id.vgDoctorList, "field 'mVgDoctorList'");
  }

  /**
   * Nulls every field that inject assigns, fifteen in all, so the activity no longer holds
   * references to its views.
   */
  public static void reset(com.quaranix.sizu.xianglekang.activity.ClinicDetialActivity target) {
    target.mTvReturn = null;
    target.mTextViewName = null;
    target.mAvatar = null;
    target.mInsName = null;
    target.mTvLocal = null;
    target.mImInfo = null;
    target.mTvComplete = null;
    target.mMenuRight = null;
    target.mTvTitle1 = null;
    target.mTvIntroduce = null;
    target.mTvTitle2 = null;
    target.mRvQulification = null;
    target.mVgQulification = null;
    target.mRvDoctorList = null;
    target.mVgDoctorList = null;
  }
}
