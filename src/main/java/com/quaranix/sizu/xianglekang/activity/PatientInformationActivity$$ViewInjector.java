/*
 * Binds the patient-information screen's views to the activity's fields and routes their clicks to
 * the activity's single onClick handler. inject must run after the layout is inflated, because it
 * looks up each view by resource id in the given source. It fills twenty fields, and it sets a
 * click listener on eleven views: six of them are also stored in fields, and five are container
 * views used only for their clicks. reset later clears those same twenty fields, so the injector
 * and the activity must list the same views.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class PatientInformationActivity$$ViewInjector {
  /**
   * For each id it finds the view through the Finder, casts it to the field's declared widget
   * type, and assigns it to the target. The reused local view lets one lookup serve both the field
   * and its click listener.
   */
  public static void inject(ButterKnife.Finder finder, final PatientInformationActivity target, Object source) {
    View view;
    // ButterKnife's required lookup fails when the id is not in the layout. The description string
    // names the field and method involved, and it is used only in that failure message.
    view = finder.findRequiredView(source, R.id.iv_healthfileAddOrUpdate_touxiang, "field 'ivHealthfileAddOrUpdateTouxiang' and method 'onClick'");
    target.ivHealthfileAddOrUpdateTouxiang = (ImageView) view;
    // Each listener captures the final target and passes the clicked view to it. This lets one
    // onClick tell the sources apart by view id.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    // Views looked up without a listener are only stored, so their input is read later straight
    // from the fields.
    target.edHealthfileAddOrUpdateName = (EditText) finder.findRequiredView(source, R.id.ed_healthfileAddOrUpdate_name, "field 'edHealthfileAddOrUpdateName'");
    view = finder.findRequiredView(source, R.id.rb_healthfileAddOrUpdate_sex_man, "field 'rbHealthfileAddOrUpdateSexMan' and method 'onClick'");
    target.rbHealthfileAddOrUpdateSexMan = (RadioButton) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.rb_healthfileAddOrUpdate_sex_woman, "field 'rbHealthfileAddOrUpdateSexWoman' and method 'onClick'");
    target.rbHealthfileAddOrUpdateSexWoman = (RadioButton) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_healthfileAddOrUpdate_birthdate, "field 'btnHealthfileAddOrUpdateBirthdate' and method 'onClick'");
    target.btnHealthfileAddOrUpdateBirthdate = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    target.edHealthfileAddOrUpdateWeight = (EditText) finder.findRequiredView(source, R.id.ed_healthfileAddOrUpdate_weight, "field 'edHealthfileAddOrUpdateWeight'");
    target.edHealthfileAddOrUpdateHeight = (EditText) finder.findRequiredView(source, R.id.ed_healthfileAddOrUpdate_height, "field 'edHealthfileAddOrUpdateHeight'");
    target.edHealthfileAddOrUpdateMedicalhistory = (EditText) finder.findRequiredView(source, R.id.ed_healthfileAddOrUpdate_medicalhistory, "field 'edHealthfileAddOrUpdateMedicalhistory'");
    target.edHealthfileAddOrUpdateAllergichistory = (EditText) finder.findRequiredView(source, R.id.ed_healthfileAddOrUpdate_allergichistory, "field 'edHealthfileAddOrUpdateAllergichistory'");
    view = finder.findRequiredView(source, R.id.btn_healthfileAddOrUpdate_start, "field 'btnHealthfileAddOrUpdateStart' and method 'onClick'");
    target.btnHealthfileAddOrUpdateStart = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    // The group itself gets no listener. Sex changes reach the activity through the two radio
    // buttons' own click bindings above.
    target.mRadioGroup = (RadioGroup) finder.findRequiredView(source, R.id.Radio_group, "field 'mRadioGroup'");
    view = finder.findRequiredView(source, R.id.tv_return, "field 'mTvReturn' and method 'onClick'");
    target.mTvReturn = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    target.mTextViewName = (TextView) finder.findRequiredView(source, R.id.textView_name, "field 'mTextViewName'");
    target.mImInfo = (ImageButton) finder.findRequiredView(source, R.id.im_info, "field 'mImInfo'");
    target.mTvString = (TextView) finder.findRequiredView(source, R.id.tv_string, "field 'mTvString'");
    target.mTvNameHint = (TextView) finder.findRequiredView(source, R.id.tvNameHint, "field 'mTvNameHint'");
    target.mTvWeithtHint = (TextView) finder.findRequiredView(source, R.id.tvWeithtHint, "field 'mTvWeithtHint'");
    target.mTvTallHint = (TextView) finder.findRequiredView(source, R.id.tvTallHint, "field 'mTvTallHint'");
    target.edHealthfileAddOrUpdateIdCard = (EditText) finder.findRequiredView(source, R.id.ed_healthfileAddOrUpdate_idcard, "field 'edHealthfileAddOrUpdateIdCard'");
    target.mTvIdCardHint = (TextView) finder.findRequiredView(source, R.id.tvIdCardHint, "field 'mTvIdCardHint'");
    // The vg* rows are bound only for their clicks and are never stored. The activity uses these
    // clicks to focus the matching input field or to open the date picker.
    view = finder.findRequiredView(source, R.id.vgBirth, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.vgName, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.vgTall, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.vgWeight, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.vgIdCard, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
  }

  /**
   * It nulls every injected field so the activity no longer holds views after teardown. It does
   * not remove the click listeners set in inject.
   */
  public static void reset(PatientInformationActivity target) {
    target.ivHealthfileAddOrUpdateTouxiang = null;
    target.edHealthfileAddOrUpdateName = null;
    target.rbHealthfileAddOrUpdateSexMan = null;
    target.rbHealthfileAddOrUpdateSexWoman = null;
    target.btnHealthfileAddOrUpdateBirthdate = null;
    target.edHealthfileAddOrUpdateWeight = null;
    target.edHealthfileAddOrUpdateHeight = null;
    target.edHealthfileAddOrUpdateMedicalhistory = null;
    target.edHealthfileAddOrUpdateAllergichistory = null;
    target.btnHealthfileAddOrUpdateStart = null;
    target.mRadioGroup = null;
    target.mTvReturn = null;
    target.mTextViewName = null;
    target.mImInfo = null;
    target.mTvString = null;
    target.mTvNameHint = null;
    target.mTvWeithtHint = null;
    target.mTvTallHint = null;
    target.edHealthfileAddOrUpdateIdCard = null;
    target.mTvIdCardHint = null;
  }
}
