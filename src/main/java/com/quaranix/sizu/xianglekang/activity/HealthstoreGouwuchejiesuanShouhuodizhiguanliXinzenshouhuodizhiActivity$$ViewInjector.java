/*
 * Binds the address form activity's view fields to views found in its layout and routes three of
 * those views' clicks to the activity's single onClick handler. inject looks up each view by id
 * through the finder in source, casts it to the field's widget type and assigns it. reset puts
 * every one of those thirteen fields back to null. The activity calls ButterKnife.inject right
 * after setContentView and ButterKnife.reset in onDestroy, so the fields hold views only between
 * those two points.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class HealthstoreGouwuchejiesuanShouhuodizhiguanliXinzenshouhuodizhiActivity$$ViewInjector {
  /**
   * findRequiredView fails when an id is missing from source, and the quoted text names the field
   * and method for that error. Each cast fails if the layout gives that id a different widget
   * type.
   */
  public static void inject(ButterKnife.Finder finder, final com.quaranix.sizu.xianglekang.activity.HealthstoreGouwuchejiesuanShouhuodizhiguanliXinzenshouhuodizhiActivity target, Object source) {
    View view;
    // The return view, the save button and the area row follow the same pattern: each listener
    // forwards the clicked view to target.onClick, which branches on the view's id.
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
    target.mImInfo = (ImageButton) finder.findRequiredView(source, 2131362912, "field 'mImInfo'");
    target.mTvString = (TextView) finder.findRequiredView(source, R.id.tv_string, "field 'mTvString'");
    target.etAddressgetInfoName = (EditText) finder.findRequiredView(source, R.id.et_addressgetInfo_name, "field 'etAddressgetInfoName'");
    target.etAddressgetInfoPhone = (EditText) finder.findRequiredView(source, R.id.et_addressgetInfo_phone, "field 'etAddressgetInfoPhone'");
    target.mTvAddress = (TextView) finder.findRequiredView(source, R.id.tv_Address, "field 'mTvAddress'");
    target.etAddressgetInfoPostcode = (EditText) finder.findRequiredView(source, R.id.et_addressgetInfo_postcode, "field 'etAddressgetInfoPostcode'");
    target.mTextView7 = (TextView) finder.findRequiredView(source, R.id.textView7, "field 'mTextView7'");
    target.etAddressgetInfoDetailedAddress = (EditText) finder.findRequiredView(source, R.id.et_addressgetInfo_detailedAddress, "field 'etAddressgetInfoDetailedAddress'");
    target.cbAddressgetInfoDefaultFlag = (CheckBox) finder.findRequiredView(source, R.id.cb_addressgetInfo_defaultFlag, "field 'cbAddressgetInfoDefaultFlag'");
    view = finder.findRequiredView(source, R.id.btn_addressgetInfo_change, "field 'btnAddressgetInfoChange' and method 'onClick'");
    target.btnAddressgetInfoChange = (Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.linaer_Address, "field 'mLinaerAddress' and method 'onClick'");
    target.mLinaerAddress = (LinearLayout) view;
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
   * Clears the same thirteen fields that inject sets, so the activity no longer points at views
   * after it is torn down. The click listeners stay on the views themselves.
   */
  public static void reset(com.quaranix.sizu.xianglekang.activity.HealthstoreGouwuchejiesuanShouhuodizhiguanliXinzenshouhuodizhiActivity target) {
    target.mTvReturn = null;
    target.mTextViewName = null;
    target.mImInfo = null;
    target.mTvString = null;
    target.etAddressgetInfoName = null;
    target.etAddressgetInfoPhone = null;
    target.mTvAddress = null;
    target.etAddressgetInfoPostcode = null;
    target.mTextView7 = null;
    target.etAddressgetInfoDetailedAddress = null;
    target.cbAddressgetInfoDefaultFlag = null;
    target.btnAddressgetInfoChange = null;
    target.mLinaerAddress = null;
  }
}
