/*
 * Binds the donation form to JuankuanActivity. The back text, the title, five preset radio buttons
 * and the two input fields are stored in fields, and clicks on back, every radio button and the
 * pay button are forwarded to the one onClick. The pay button gets a listener but no field, so
 * reset, which nulls the nine references, has nothing to clear for it.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class JuankuanActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final JuankuanActivity target, Object source) {
    View view;
    // findRequiredView throws when an id is absent, using the quoted text to name the field or
    // method involved.
    view = finder.findRequiredView(source, R.id.Back, "field 'mBack' and method 'onClick'");
    target.mBack = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.Title, "field 'mTitle'");
    target.mTitle = (TextView) view;
    // A plain OnClickListener is set on each radio button; the activity's onClick maps the id to a
    // preset amount and marks that button selected.
    view = finder.findRequiredView(source, R.id.rb1, "field 'mRb1' and method 'onClick'");
    target.mRb1 = (RadioButton) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rb2, "field 'mRb2' and method 'onClick'");
    target.mRb2 = (RadioButton) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rb3, "field 'mRb3' and method 'onClick'");
    target.mRb3 = (RadioButton) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rb4, "field 'mRb4' and method 'onClick'");
    target.mRb4 = (RadioButton) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rb5, "field 'mRb5' and method 'onClick'");
    target.mRb5 = (RadioButton) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The two EditTexts get no listeners here; the activity adds its own focus and text listeners.
    view = finder.findRequiredView(source, R.id.etPrice, "field 'mEtPrice'");
    target.mEtPrice = (EditText) view;
    view = finder.findRequiredView(source, R.id.etContent, "field 'mEtContent'");
    target.mEtContent = (EditText) view;
    // The description names only the method, because this view has no field.
    view = finder.findRequiredView(source, R.id.btn_pay, "method 'onClick'");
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
   * Listeners set in inject stay on the views; only the activity's references are cleared.
   */
  public static void reset(JuankuanActivity target) {
    target.mBack = null;
    target.mTitle = null;
    target.mRb1 = null;
    target.mRb2 = null;
    target.mRb3 = null;
    target.mRb4 = null;
    target.mRb5 = null;
    target.mEtPrice = null;
    target.mEtContent = null;
  }
}
