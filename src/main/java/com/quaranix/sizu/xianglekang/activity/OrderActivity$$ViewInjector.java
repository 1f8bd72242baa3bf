/*
 * Binds OrderActivity's view fields to the views with matching ids in the given source, and clears
 * them again. inject looks up each required view through the ButterKnife finder, casts it to the
 * field's declared type and stores it on the target. The chosen-person button also gets a click
 * listener that forwards to target.onClick(). reset nulls the same ten fields so the activity
 * stops referring to those views.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class OrderActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final OrderActivity target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the id is missing from the source. The
    // quoted text names the field in that failure message.
    view = finder.findRequiredView(source, R.id.ll_return, "field 'llReturn'");
    target.llReturn = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.textView, "field 'textView'");
    target.textView = (TextView) view;
    view = finder.findRequiredView(source, R.id.im_touxiang, "field 'imTouxiang'");
    target.imTouxiang = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView3, "field 'textView3'");
    target.textView3 = (TextView) view;
    view = finder.findRequiredView(source, R.id.btn_xuanzejiuzhenren, "field 'btnXuanzejiuzhenren' and method 'onClick'");
    target.btnXuanzejiuzhenren = (Button) view;
    // The listener ignores the clicked view and calls the no-argument onClick, so the target's
    // handler must take no parameters.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onClick();
        }
      });
    view = finder.findRequiredView(source, R.id.radioMale, "field 'radioMale'");
    target.radioMale = (RadioButton) view;
    view = finder.findRequiredView(source, R.id.radioFemale, "field 'radioFemale'");
    target.radioFemale = (RadioButton) view;
    view = finder.findRequiredView(source, R.id.radioGroup, "field 'radioGroup'");
    target.radioGroup = (RadioGroup) view;
    view = finder.findRequiredView(source, R.id.btn_tijiaoyuyue_restart, "field 'btnTijiaoyuyueRestart'");
    target.btnTijiaoyuyueRestart = (Button) view;
  }

  public static void reset(OrderActivity target) {
    target.llReturn = null;
    target.textView = null;
    target.imTouxiang = null;
    target.tvName = null;
    target.textView3 = null;
    target.btnXuanzejiuzhenren = null;
    target.radioMale = null;
    target.radioFemale = null;
    target.radioGroup = null;
    target.btnTijiaoyuyueRestart = null;
  }
}
