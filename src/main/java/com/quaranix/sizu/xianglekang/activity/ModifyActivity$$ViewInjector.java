/*
 * Binds ModifyActivity's layout views to its fields and routes clicks to its onClick method.
 * inject looks up each view in the source through the ButterKnife Finder, casts it to the field's
 * widget type and stores it on the target. mTvReturn, mImInfo and mButton also get a listener that
 * forwards to target.onClick. reset nulls every field that inject set, and ButterKnife.reset in
 * the activity's onDestroy leads to it.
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

public class ModifyActivity$$ViewInjector {
  /**
   * Every lookup is required, so a missing view fails with the given description. A view of
   * another type fails its cast.
   */
  public static void inject(ButterKnife.Finder finder, final com.quaranix.sizu.xianglekang.activity.ModifyActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131365419, "field 'mTvReturn' and method 'onClick'");
    target.mTvReturn = (TextView) view;
    // The anonymous listener captures the final target, so a tap reaches the activity's onClick,
    // which switches on the view ID.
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
    view = finder.findRequiredView(source, 2131362912, "field 'mImInfo' and method 'onClick'");
    target.mImInfo = (ImageButton) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    target.mEditText = (EditText) finder.findRequiredView(source, R.id.editText, "field 'mEditText'");
    view = finder.findRequiredView(source, R.id.button, "field 'mButton' and method 'onClick'");
    target.mButton = (Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    target.mLinearDetermine = (LinearLayout) finder.findRequiredView(source, R.id.linear_determine, "field 'mLinearDetermine'");
    target.mEidtNew = (EditText) finder.findRequiredView(source, R.id.eidt_new, "field 'mEidtNew'");
    target.mEditConfirm = (EditText) finder.findRequiredView(source, R.id.edit_confirm, "field 'mEditConfirm'");
  }

  /**
   * Only the field references are cleared; the listeners set in inject stay attached to the views.
   */
  public static void reset(com.quaranix.sizu.xianglekang.activity.ModifyActivity target) {
    target.mTvReturn = null;
    target.mTextViewName = null;
    target.mImInfo = null;
    target.mEditText = null;
    target.mButton = null;
    target.mLinearDetermine = null;
    target.mEidtNew = null;
    target.mEditConfirm = null;
  }
}
