/*
 * Connects SettingPayPasswordActivity's fields to the views of its layout and routes clicks on
 * three of them to the activity's onClick method, then releases those references again. inject
 * looks up each view through the ButterKnife Finder on the given source, casts it to the field's
 * widget type and stores it on the target. reset sets all fifteen fields back to null, so the
 * activity no longer holds the view tree.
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

public class SettingPayPasswordActivity$$ViewInjector
{
  /**
   * Each findRequiredView call fails when its view is absent, and the third argument is the
   * description used in that failure: it names the field and, for clickable views, the handler.
   * Every cast must match the widget type in the layout, or a ClassCastException follows.
   */
  public static void inject(ButterKnife.Finder finder, final SettingPayPasswordActivity target, Object source)
  {
    // view is reused for the return text, the code button and the save button, because each of
    // them needs both the field assignment and a click listener.
    View view;
    view = finder.findRequiredView(source, 2131365419, "field 'mTvReturn' and method 'onClick'");
    target.mTvReturn = ((TextView)view);
    // The listener passes the clicked View on, so the single onClick in the activity can tell the
    // three sources apart by id. target is final so the anonymous listeners can capture it.
    view.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View clicked)
      {
        target.onClick(clicked);
      }
    });
    target.mTextViewName = ((TextView)finder.findRequiredView(source, 2131364886, "field 'mTextViewName'"));
    target.mImInfo = ((ImageButton)finder.findRequiredView(source, 2131362912, "field 'mImInfo'"));
    target.mTvString = ((TextView)finder.findRequiredView(source, R.id.tv_string, "field 'mTvString'"));
    target.mRelatiteSetBackground = ((RelativeLayout)finder.findRequiredView(source, 2131361925, "field 'mRelatiteSetBackground'"));
    target.mActionBars = ((LinearLayout)finder.findRequiredView(source, R.id.action_bars, "field 'mActionBars'"));
    target.mLayoutForgetpasswordPhonenumber = ((LinearLayout)finder.findRequiredView(source, R.id.layout_forgetpassword_phonenumber, "field 'mLayoutForgetpasswordPhonenumber'"));
    target.mEtModifyCode = ((EditText)finder.findRequiredView(source, R.id.et_modify_code, "field 'mEtModifyCode'"));
    view = finder.findRequiredView(source, R.id.bt_Code, "field 'mBtCode' and method 'onClick'");
    target.mBtCode = ((Button)view);
    view.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View clicked)
      {
        target.onClick(clicked);
      }
    });
    target.mLayoutForgetpasswordInputyanzhengma = ((LinearLayout)finder.findRequiredView(source, R.id.layout_forgetpassword_inputyanzhengma, "field 'mLayoutForgetpasswordInputyanzhengma'"));
    target.mEtPayPassword = ((EditText)finder.findRequiredView(source, R.id.et_pay_password, "field 'mEtPayPassword'"));
    target.mLayoutForgetpasswordInputpassword = ((LinearLayout)finder.findRequiredView(source, R.id.layout_forgetpassword_inputpassword, "field 'mLayoutForgetpasswordInputpassword'"));
    target.mEtConfirmPayPassword = ((EditText)finder.findRequiredView(source, R.id.et_confirm_pay_password, "field 'mEtConfirmPayPassword'"));
    view = finder.findRequiredView(source, R.id.bt_modify_pay_pasword, "field 'mBtModifyPayPasword' and method 'onClick'");
    target.mBtModifyPayPasword = ((Button)view);
    view.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View clicked)
      {
        target.onClick(clicked);
      }
    });
    target.mEtPhone = ((EditText)finder.findRequiredView(source, R.id.et_phone, "field 'mEtPhone'"));
  }

  /**
   * Undoes inject; the activity's onDestroy reaches it through ButterKnife.reset.
   */
  public static void reset(SettingPayPasswordActivity activity)
  {
    activity.mTvReturn = null;
    activity.mTextViewName = null;
    activity.mImInfo = null;
    activity.mTvString = null;
    activity.mRelatiteSetBackground = null;
    activity.mActionBars = null;
    activity.mLayoutForgetpasswordPhonenumber = null;
    activity.mEtModifyCode = null;
    activity.mBtCode = null;
    activity.mLayoutForgetpasswordInputyanzhengma = null;
    activity.mEtPayPassword = null;
    activity.mLayoutForgetpasswordInputpassword = null;
    activity.mEtConfirmPayPassword = null;
    activity.mBtModifyPayPasword = null;
    activity.mEtPhone = null;
  }
}
