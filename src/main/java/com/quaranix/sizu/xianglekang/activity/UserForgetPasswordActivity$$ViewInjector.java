/*
 * Binds the views of UserForgetPasswordActivity's layout to that activity's fields and sends the
 * clicks of three views to its onClick. inject looks up each id in source through the finder,
 * casts the found view to the field's type and stores it on target. The return text, the code
 * button and the submit button also get a listener that passes the clicked view to target.onClick,
 * where the activity switches on the id. reset later clears the fields that inject filled, so
 * inject must run after the layout is set.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class UserForgetPasswordActivity$$ViewInjector {
  /**
   * findRequiredView throws when an id is absent from source, and the quoted text names the field
   * in that failure; target is final because the anonymous listeners below capture it.
   */
  public static void inject(ButterKnife.Finder finder, final UserForgetPasswordActivity target, Object source) {
    View view;
    // The found view is kept in view so that one lookup both fills mTvReturn and receives the
    // click listener.
    view = finder.findRequiredView(source, 2131365419, "field 'mTvReturn' and method 'onClick'");
    target.mTvReturn = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // Plain bindings get no listener; a view of a different type than the cast fails here with a
    // ClassCastException.
    target.mTextViewName = (TextView) finder.findRequiredView(source, 2131364886, "field 'mTextViewName'");
    target.mImInfo = (ImageButton) finder.findRequiredView(source, 2131362912, "field 'mImInfo'");
    target.mTvString = (TextView) finder.findRequiredView(source, R.id.tv_string, "field 'mTvString'");
    target.phonenumber = (EditText) finder.findRequiredView(source, R.id.et_forgetpassword_inputphonenumber, "field 'phonenumber'");
    target.mLayoutForgetpasswordPhonenumber = (LinearLayout) finder.findRequiredView(source, R.id.layout_forgetpassword_phonenumber, "field 'mLayoutForgetpasswordPhonenumber'");
    target.mLayoutLine1 = (LinearLayout) finder.findRequiredView(source, R.id.layout_line1, "field 'mLayoutLine1'");
    target.mEtyanzhengma = (EditText) finder.findRequiredView(source, R.id.et_forgetpassword_inputyanzhengma, "field 'mEtyanzhengma'");
    // The code button's click reaches the same target.onClick as the other two clickable views,
    // which tells them apart by id.
    view = finder.findRequiredView(source, R.id.bt_Code, "field 'mBtCode' and method 'onClick'");
    target.mBtCode = (Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    target.mLayoutForgetpasswordInputyanzhengma = (LinearLayout) finder.findRequiredView(source, R.id.layout_forgetpassword_inputyanzhengma, "field 'mLayoutForgetpasswordInputyanzhengma'");
    target.mLayoutLine2 = (LinearLayout) finder.findRequiredView(source, R.id.layout_line2, "field 'mLayoutLine2'");
    target.mEtpassword = (EditText) finder.findRequiredView(source, R.id.et_forgetpassword_inputpassword, "field 'mEtpassword'");
    target.mLayoutForgetpasswordInputpassword = (LinearLayout) finder.findRequiredView(source, R.id.layout_forgetpassword_inputpassword, "field 'mLayoutForgetpasswordInputpassword'");
    target.mLayoutLine3 = (LinearLayout) finder.findRequiredView(source, R.id.layout_line3, "field 'mLayoutLine3'");
    target.mEtConfirmpassword = (EditText) finder.findRequiredView(source, R.id.et_forgetpassword_surepassword, "field 'mEtConfirmpassword'");
    target.mLayoutForgetpasswordSurepassword = (LinearLayout) finder.findRequiredView(source, R.id.layout_forgetpassword_surepassword, "field 'mLayoutForgetpasswordSurepassword'");
    // A click on this button is what leads, through onClick, to setPassword.
    view = finder.findRequiredView(source, R.id.bt_lands, "field 'mBtLands' and method 'onClick'");
    target.mBtLands = (Button) view;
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
   * Nulls the same seventeen fields that inject assigned, so the activity stops holding references
   * to its views.
   */
  public static void reset(UserForgetPasswordActivity target) {
    target.mTvReturn = null;
    target.mTextViewName = null;
    target.mImInfo = null;
    target.mTvString = null;
    target.phonenumber = null;
    target.mLayoutForgetpasswordPhonenumber = null;
    target.mLayoutLine1 = null;
    target.mEtyanzhengma = null;
    target.mBtCode = null;
    target.mLayoutForgetpasswordInputyanzhengma = null;
    target.mLayoutLine2 = null;
    target.mEtpassword = null;
    target.mLayoutForgetpasswordInputpassword = null;
    target.mLayoutLine3 = null;
    target.mEtConfirmpassword = null;
    target.mLayoutForgetpasswordSurepassword = null;
    target.mBtLands = null;
  }
}
