/*
 * Binds the view fields of PrescriptionInfoActivity to views in the source layout through
 * ButterKnife's Finder, and clears them again. inject looks up each required view, casts it to the
 * field's widget type, and gives three widgets a click listener that forwards to the activity's
 * onClick: the return text, the confirm button and the settlement button. reset nulls the same
 * nineteen fields, so the activity no longer holds references to views. inject must run after the
 * layout has been set, and reset is its counterpart when the activity is torn down.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class PrescriptionInfoActivity$$ViewInjector {
  /**
   * target is final so the anonymous listeners below can capture it. The last argument of each
   * findRequiredView call is the field description that ButterKnife puts in its error when the
   * view cannot be found.
   */
  public static void inject(ButterKnife.Finder finder, final PrescriptionInfoActivity target, Object source) {
    View view;
    // The local view is reused so that the same found view is both stored in the field and given a
    // listener. If it were looked up twice, the listener could land on a different instance.
    view = finder.findRequiredView(source, 2131365419, "field 'mTvReturn' and method 'onClick'");
    target.mTvReturn = (TextView) view;
    // Every listener in this method calls the same onClick, which tells the three widgets apart by
    // view id. Adding a clickable widget means adding a case there as well.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    target.mTextViewName = (TextView) finder.findRequiredView(source, 2131364886, "field 'mTextViewName'");
    target.mImInfo = (ImageButton) finder.findRequiredView(source, 2131362912, "field 'mImInfo'");
    target.mTvString = (TextView) finder.findRequiredView(source, R.id.tv_string, "field 'mTvString'");
    target.mRelatiteSetBackground = (RelativeLayout) finder.findRequiredView(source, 2131361925, "field 'mRelatiteSetBackground'");
    target.mActionBars = (LinearLayout) finder.findRequiredView(source, R.id.action_bars, "field 'mActionBars'");
    target.mPreDoctorImg = (ImageView) finder.findRequiredView(source, R.id.pre_doctorImg, "field 'mPreDoctorImg'");
    target.mDoctorName = (TextView) finder.findRequiredView(source, R.id.doctorName, "field 'mDoctorName'");
    target.mFileName = (TextView) finder.findRequiredView(source, R.id.fileName, "field 'mFileName'");
    target.mDate = (TextView) finder.findRequiredView(source, R.id.date, "field 'mDate'");
    target.mPatientDoctorImg = (ImageView) finder.findRequiredView(source, R.id.Patient_doctorImg, "field 'mPatientDoctorImg'");
    target.mPatientDoctorName = (TextView) finder.findRequiredView(source, R.id.Patient_doctorName, "field 'mPatientDoctorName'");
    target.mPatientFileName = (TextView) finder.findRequiredView(source, R.id.Patient_fileName, "field 'mPatientFileName'");
    target.mPatientDate = (TextView) finder.findRequiredView(source, R.id.Patient_date, "field 'mPatientDate'");
    target.mTvContent = (TextView) finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    view = finder.findRequiredView(source, R.id.bt_Determine, "field 'mBtDetermine' and method 'onClick'");
    target.mBtDetermine = (Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    target.mTvProposal = (TextView) finder.findRequiredView(source, R.id.tv_proposal, "field 'mTvProposal'");
    target.detailTitle = (TextView) finder.findRequiredView(source, R.id.detail_title, "field 'detailTitle'");
    view = finder.findRequiredView(source, R.id.bt_jiesuan, "field 'mBtJiesuan' and method 'onClick'");
    target.mBtJiesuan = (Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the fields assigned in inject are cleared. Listeners stay on the views, but those views
   * are released together with the layout.
   */
  public static void reset(PrescriptionInfoActivity target) {
    target.mTvReturn = null;
    target.mTextViewName = null;
    target.mImInfo = null;
    target.mTvString = null;
    target.mRelatiteSetBackground = null;
    target.mActionBars = null;
    target.mPreDoctorImg = null;
    target.mDoctorName = null;
    target.mFileName = null;
    target.mDate = null;
    target.mPatientDoctorImg = null;
    target.mPatientDoctorName = null;
    target.mPatientFileName = null;
    target.mPatientDate = null;
    target.mTvContent = null;
    target.mBtDetermine = null;
    target.mTvProposal = null;
    target.detailTitle = null;
    target.mBtJiesuan = null;
  }
}
