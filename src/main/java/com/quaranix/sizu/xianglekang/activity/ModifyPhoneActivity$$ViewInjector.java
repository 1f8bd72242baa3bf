/*
 * Binds ModifyPhoneActivity's layout views to its fields and wires its clicks. inject looks up
 * each view in the source through the ButterKnife Finder, casts it to the field's widget type and
 * stores it on the target. Only mTvReturn, mBtCode and mBtModify get listeners, and each one
 * forwards the click to target.onClick. reset nulls the same seventeen fields that inject sets, so
 * the activity stops referring to its views once reset has run.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class ModifyPhoneActivity$$ViewInjector {
  /**
   * Every lookup is required, so the layout must contain all seventeen views with matching types.
   * A missing view fails with its description, and a view of another type fails its cast.
   */
  public static void inject(ButterKnife.Finder finder, final com.quaranix.sizu.xianglekang.activity.ModifyPhoneActivity target, Object source) {
    View view;
    // The shared view variable lets each clickable view be stored on the target and also given a
    // listener.
    view = finder.findRequiredView(source, 2131365419, "field 'mTvReturn' and method 'onClick'");
    target.mTvReturn = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    target.mTextViewName = (TextView) finder.findRequiredView(source, 2131364886, "field 'mTextViewName'");
    // mImInfo gets no listener here, which matches the activity's OnClick list; that list does not
    // include im_info.
    target.mImInfo = (ImageButton) finder.findRequiredView(source, 2131362912, "field 'mImInfo'");
    target.mTvString = (TextView) finder.findRequiredView(source, R.id.tv_string, "field 'mTvString'");
    target.mRelatiteSetBackground = (RelativeLayout) finder.findRequiredView(source, 2131361925, "field 'mRelatiteSetBackground'");
    target.mActionBars = (LinearLayout) finder.findRequiredView(source, R.id.action_bars, "field 'mActionBars'");
    target.mEtModifyPhoneNumber = (EditText) finder.findRequiredView(source, R.id.et_modify_phone_number, "field 'mEtModifyPhoneNumber'");
    target.mLayoutForgetpasswordPhonenumber = (LinearLayout) finder.findRequiredView(source, R.id.layout_forgetpassword_phonenumber, "field 'mLayoutForgetpasswordPhonenumber'");
    target.mLayoutLine1 = (LinearLayout) finder.findRequiredView(source, R.id.layout_line1, "field 'mLayoutLine1'");
    target.mEtModifyCode = (EditText) finder.findRequiredView(source, R.id.et_modify_code, "field 'mEtModifyCode'");
    // A tap on mBtCode reaches onClick, which creates a Verification_Code from the phone field and
    // this button.
    view = finder.findRequiredView(source, R.id.bt_Code, "field 'mBtCode' and method 'onClick'");
    target.mBtCode = (Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    target.mLayoutForgetpasswordInputyanzhengma = (LinearLayout) finder.findRequiredView(source, R.id.layout_forgetpassword_inputyanzhengma, "field 'mLayoutForgetpasswordInputyanzhengma'");
    target.mLayoutLine2 = (LinearLayout) finder.findRequiredView(source, R.id.layout_line2, "field 'mLayoutLine2'");
    target.mEtModifyPassword = (EditText) finder.findRequiredView(source, R.id.et_modify_password, "field 'mEtModifyPassword'");
    target.mLayoutForgetpasswordInputpassword = (LinearLayout) finder.findRequiredView(source, R.id.layout_forgetpassword_inputpassword, "field 'mLayoutForgetpasswordInputpassword'");
    target.mLayoutLine3 = (LinearLayout) finder.findRequiredView(source, R.id.layout_line3, "field 'mLayoutLine3'");
    // A tap on mBtModify reaches onClick, which runs setModifyData.
    view = finder.findRequiredView(source, R.id.bt_modify, "field 'mBtModify' and method 'onClick'");
    target.mBtModify = (Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
  }

  /**
   * Only the field references are cleared; the listeners set in inject stay attached to the views.
   */
  public static void reset(com.quaranix.sizu.xianglekang.activity.ModifyPhoneActivity target) {
    target.mTvReturn = null;
    target.mTextViewName = null;
    target.mImInfo = null;
    target.mTvString = null;
    target.mRelatiteSetBackground = null;
    target.mActionBars = null;
    target.mEtModifyPhoneNumber = null;
    target.mLayoutForgetpasswordPhonenumber = null;
    target.mLayoutLine1 = null;
    target.mEtModifyCode = null;
    target.mBtCode = null;
    target.mLayoutForgetpasswordInputyanzhengma = null;
    target.mLayoutLine2 = null;
    target.mEtModifyPassword = null;
    target.mLayoutForgetpasswordInputpassword = null;
    target.mLayoutLine3 = null;
    target.mBtModify = null;
  }
}
