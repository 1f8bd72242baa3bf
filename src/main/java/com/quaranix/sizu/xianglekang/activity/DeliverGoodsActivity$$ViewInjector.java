/*
 * Puts the delivery screen's views into the activity's fields and connects their clicks. `inject`
 * looks up each view in `source` through `finder`, casts it to the field's type and stores it on
 * `target`. For the return view, the order-setting view and the deliver button it also sets a
 * listener that passes the click to `target.onClick`. `reset` sets to null every field that
 * `inject` filled, so it pairs with an earlier `inject` on the same activity.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class DeliverGoodsActivity$$ViewInjector {
    public static void inject(final ButterKnife.Finder finder, final com.quaranix.sizu.xianglekang.activity.DeliverGoodsActivity target, Object source) {
        // Holds each view that needs both a field and a click listener, so one lookup serves both.
        View view;
        // Looked up by a literal integer id rather than an `R` constant, so it must equal the
        // layout's id for this view. `findRequiredView` fails when no view has that id, and the
        // quoted text names the field and method in that failure.
        view = finder.findRequiredView(source, 2131365419, "field 'mTvReturn' and method 'onClick'");
        // The cast must match the layout's widget type, or it throws `ClassCastException`.
        target.mTvReturn = (TextView) view;
        ((View) view).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View v
                    ) {
                        // Every listener set here calls the same `onClick`, which tells the views
                        // apart by `v.getId()`.
                        target.onClick(v);
                    }
                });
        // These three lookups also use literal integer ids, each of which must match the layout.
        target.mTextViewName = (TextView) finder.findRequiredView(source, 2131364886, "field 'mTextViewName'");
        target.mImInfo = (ImageButton) finder.findRequiredView(source, 2131362912, "field 'mImInfo'");
        target.mTvString = (TextView) finder.findRequiredView(source, R.id.tv_string, "field 'mTvString'");
        target.mRelatiteSetBackground = (RelativeLayout) finder.findRequiredView(source, 2131361925, "field 'mRelatiteSetBackground'");
        target.mTvOrderNumber = (TextView) finder.findRequiredView(source, R.id.tv_Order_number, "field 'mTvOrderNumber'");
        target.mTvOrderTime = (TextView) finder.findRequiredView(source, R.id.tv_Order_time, "field 'mTvOrderTime'");
        target.mRecyclerView = (RecyclerView) finder.findRequiredView(source, R.id.rv_phone, "field 'mRecyclerView'");
        target.mTvOrderUserinfo = (TextView) finder.findRequiredView(source, R.id.tv_Order_userinfo, "field 'mTvOrderUserinfo'");
        target.mTvOrderExpress = (TextView) finder.findRequiredView(source, R.id.tv_Order_express, "field 'mTvOrderExpress'");
        // The order-setting view gets both its field and a forwarding listener.
        view = finder.findRequiredView(source, R.id.tv_Order_setting, "field 'mTvOrderSetting' and method 'onClick'");
        target.mTvOrderSetting = (TextView) view;
        ((View) view).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View v
                    ) {
                        target.onClick(v);
                    }
                });
        // The deliver button is wired the same way, and its clicks reach the branch that may start
        // the shipment request.
        view = finder.findRequiredView(source, R.id.bt_Deliver, "field 'mBtDeliver' and method 'onClick'");
        target.mBtDeliver = (Button) view;
        ((View) view).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View v
                    ) {
                        target.onClick(v);
                    }
                });
        // `confirmNetWork` reads the waybill number from this field.
        target.mEdittextWaybillCode = (EditText) finder.findRequiredView(source, R.id.edittext_waybillCode, "field 'mEdittextWaybillCode'");
        target.mActionBars = (LinearLayout) finder.findRequiredView(source, R.id.action_bars, "field 'mActionBars'");
        target.mCollectTvPhone = (TextView) finder.findRequiredView(source, R.id.collect_tv_phone, "field 'mCollectTvPhone'");
        target.mCollectTextContent = (TextView) finder.findRequiredView(source, R.id.collect_text_Content, "field 'mCollectTextContent'");
        target.mCollectTvName = (TextView) finder.findRequiredView(source, R.id.collect_tv_name, "field 'mCollectTvName'");
    }

    /**
     * Sets to null each field assigned in `inject`; after this, any use of these fields by the
     * activity throws `NullPointerException`.
     */
    public static void reset(com.quaranix.sizu.xianglekang.activity.DeliverGoodsActivity target) {
        target.mTvReturn = null;
        target.mTextViewName = null;
        target.mImInfo = null;
        target.mTvString = null;
        target.mRelatiteSetBackground = null;
        target.mTvOrderNumber = null;
        target.mTvOrderTime = null;
        target.mRecyclerView = null;
        target.mTvOrderUserinfo = null;
        target.mTvOrderExpress = null;
        target.mTvOrderSetting = null;
        target.mBtDeliver = null;
        target.mEdittextWaybillCode = null;
        target.mActionBars = null;
        target.mCollectTvPhone = null;
        target.mCollectTextContent = null;
        target.mCollectTvName = null;
    }
}
