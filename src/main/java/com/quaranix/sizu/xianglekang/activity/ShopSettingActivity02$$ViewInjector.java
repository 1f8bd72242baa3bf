/*
 * Binds the views of ShopSettingActivity02's layout to that activity's fields and routes their
 * clicks, matching the @InjectView and @OnClick annotations declared there. inject looks up each
 * id in source, casts the view to the field's declared type and stores it on target. Eight of the
 * views also get a listener that forwards the click to target.onClick. reset sets every one of
 * those fields back to null and is reached through ButterKnife.reset in the activity's onDestroy.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

/**
 * Holds only static methods and keeps no state of its own, so all binding state lives in the
 * activity's fields between inject and reset.
 */
public class ShopSettingActivity02$$ViewInjector {
    /**
     * Runs once, right after setContentView, with source being the object searched for views. The
     * description string passed to each lookup only appears in the error raised when an id is
     * missing from the layout, so a layout lacking any of these ids fails here instead of leaving
     * a null field.
     */
    public static void inject(ButterKnife.Finder finder, final ShopSettingActivity02 target, Object source) {
        // One local is reused for every view that needs both a field and a listener, so each is
        // looked up only once.
        View view;
        view = finder.findRequiredView(source, R.id.tv_return, "field 'mTvReturn' and method 'onClick'");
        // The cast is not checked at compile time; if the layout declares another widget type for
        // this id, it throws ClassCastException here.
        target.mTvReturn = (TextView) view;
        // Each anonymous listener captures target, which is why that parameter is final, and
        // passes the clicked View straight through. The activity's single onClick then tells the
        // buttons apart by v.getId().
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // Views with no click binding are looked up and cast in one step; no lookup depends on
        // another, so their order carries no meaning.
        target.mTextViewName = (TextView) finder.findRequiredView(source, R.id.textView_name, "field 'mTextViewName'");
        view = finder.findRequiredView(source, R.id.im_info, "field 'mImInfo' and method 'onClick'");
        target.mImInfo = (ImageButton) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        target.mTvString = (TextView) finder.findRequiredView(source, R.id.tv_string, "field 'mTvString'");
        target.mRelatiteSetBackground = (RelativeLayout) finder.findRequiredView(source, R.id.relatite_set_background, "field 'mRelatiteSetBackground'");
        target.mEditShopName = (EditText) finder.findRequiredView(source, R.id.edit_shop_name, "field 'mEditShopName'");
        target.mShopImages = (ImageView) finder.findRequiredView(source, R.id.shop_images, "field 'mShopImages'");
        view = finder.findRequiredView(source, R.id.iamge_bt_upload, "field 'mIamgeBtUpload' and method 'onClick'");
        target.mIamgeBtUpload = (ImageButton) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        target.mShopEdittextContent = (EditText) finder.findRequiredView(source, R.id.shop_edittext_content, "field 'mShopEdittextContent'");
        target.mShopSettingRecyclerview02 = (RecyclerView) finder.findRequiredView(source, R.id.shop_setting_recyclerview_02, "field 'mShopSettingRecyclerview02'");
        target.mImageViewShopFreight = (ImageView) finder.findRequiredView(source, R.id.imageView_shop_freight, "field 'mImageViewShopFreight'");
        view = finder.findRequiredView(source, R.id.imageButton_freight, "field 'mImageButtonFreight' and method 'onClick'");
        target.mImageButtonFreight = (ImageButton) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        target.mEditShopFreight = (EditText) finder.findRequiredView(source, R.id.edit_shop_freight, "field 'mEditShopFreight'");
        view = finder.findRequiredView(source, R.id.bt_Confirm, "field 'mBtConfirm' and method 'onClick'");
        target.mBtConfirm = (Button) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.iamge_bt_upload02, "field 'mIamgeBtUpload02' and method 'onClick'");
        target.mIamgeBtUpload02 = (ImageButton) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // Only the radio buttons and groups are bound here; the group change listeners are
        // attached later by the activity in initData.
        target.mShopRadiobutton01Yes = (RadioButton) finder.findRequiredView(source, R.id.shop_radiobutton01_yes, "field 'mShopRadiobutton01Yes'");
        target.mShopRadiobutton01No = (RadioButton) finder.findRequiredView(source, R.id.shop_radiobutton01_No, "field 'mShopRadiobutton01No'");
        target.mShopRadiogroup01 = (RadioGroup) finder.findRequiredView(source, R.id.shop_radiogroup_01, "field 'mShopRadiogroup01'");
        target.mShopRadiobutton02Yes = (RadioButton) finder.findRequiredView(source, R.id.shop_radiobutton02_yes, "field 'mShopRadiobutton02Yes'");
        target.mShopRadiobutton02No = (RadioButton) finder.findRequiredView(source, R.id.shop_radiobutton02_No, "field 'mShopRadiobutton02No'");
        target.mShopRadiogroup02 = (RadioGroup) finder.findRequiredView(source, R.id.shop_radiogroup_02, "field 'mShopRadiogroup02'");
        target.mEditShopShipping = (EditText) finder.findRequiredView(source, R.id.edit_shop_shipping, "field 'mEditShopShipping'");
        target.mActionBars = (LinearLayout) finder.findRequiredView(source, R.id.action_bars, "field 'mActionBars'");
        view = finder.findRequiredView(source, R.id.linaer_Address02, "field 'mLinaerAddress02' and method 'onClick'");
        target.mLinaerAddress02 = (LinearLayout) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        target.mTvAddress02 = (TextView) finder.findRequiredView(source, R.id.tv_Address02, "field 'mTvAddress02'");
        target.mEtDetailedAddress = (EditText) finder.findRequiredView(source, R.id.et_detailedAddress, "field 'mEtDetailedAddress'");
        target.mTvCityName = (TextView) finder.findRequiredView(source, R.id.tv_city_name, "field 'mTvCityName'");
        // The last of the eight clickable views, all of which share the same onClick, so the
        // activity's switch must list this id to react to it.
        view = finder.findRequiredView(source, R.id.btn_city_names, "field 'mBtnCityNames' and method 'onClick'");
        target.mBtnCityNames = (Button) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        target.mTextView15 = (TextView) finder.findRequiredView(source, R.id.textView15, "field 'mTextView15'");
    }

    /**
     * Drops the view references so the activity no longer holds its views after destruction.
     * Listeners set by inject stay on the views, and any field read after this call gives null.
     */
    public static void reset(ShopSettingActivity02 target) {
        target.mTvReturn = null;
        target.mTextViewName = null;
        target.mImInfo = null;
        target.mTvString = null;
        target.mRelatiteSetBackground = null;
        target.mEditShopName = null;
        target.mShopImages = null;
        target.mIamgeBtUpload = null;
        target.mShopEdittextContent = null;
        target.mShopSettingRecyclerview02 = null;
        target.mImageViewShopFreight = null;
        target.mImageButtonFreight = null;
        target.mEditShopFreight = null;
        target.mBtConfirm = null;
        target.mIamgeBtUpload02 = null;
        target.mShopRadiobutton01Yes = null;
        target.mShopRadiobutton01No = null;
        target.mShopRadiogroup01 = null;
        target.mShopRadiobutton02Yes = null;
        target.mShopRadiobutton02No = null;
        target.mShopRadiogroup02 = null;
        target.mEditShopShipping = null;
        target.mActionBars = null;
        target.mLinaerAddress02 = null;
        target.mTvAddress02 = null;
        target.mEtDetailedAddress = null;
        target.mTvCityName = null;
        target.mBtnCityNames = null;
        target.mTextView15 = null;
    }
}
