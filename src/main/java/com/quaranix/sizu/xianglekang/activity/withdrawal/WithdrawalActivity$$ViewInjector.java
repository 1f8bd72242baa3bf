/*
 * Binds the withdrawal screen's views to the fields of a WithdrawalActivity, wires five of them to
 * its click handlers, and can later clear those fields. inject looks up each view by resource id
 * through the ButterKnife finder, casts it to the field's type and stores it. For each clickable
 * view it also attaches a listener that calls the matching activity method. reset sets the same 19
 * fields back to null, so the activity no longer holds the views.
 */
package com.quaranix.sizu.xianglekang.activity.withdrawal;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class WithdrawalActivity$$ViewInjector {
    /**
     * target is final so the anonymous listeners below can capture it, and each listener ignores
     * the clicked view p0 and only forwards to the activity. Each quoted description names the
     * field and method and is passed to findRequiredView for its error when the id is absent from
     * the layout. Each cast throws ClassCastException if the layout holds a different widget type
     * under that id.
     */
    public static void inject(ButterKnife.Finder finder, final WithdrawalActivity target, Object source) {
        // Reused for the five views that need both a field and a listener, since the same view is
        // both cast and given a listener.
        View view;
        view = finder.findRequiredView(source, R.id.tv_Return, "field 'tvReturn' and method 'onClick'");
        target.tvReturn = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View p0
                    ) {
                        target.onClick();
                    }
                });
        // Views with no handler are looked up and cast in a single step.
        target.textViewName = (TextView) finder.findRequiredView(source, R.id.TextView_Name, "field 'textViewName'");
        target.imInfo = (ImageButton) finder.findRequiredView(source, R.id.im_Info, "field 'imInfo'");
        target.tvCategory = (TextView) finder.findRequiredView(source, R.id.tvCategory, "field 'tvCategory'");
        target.tvString = (TextView) finder.findRequiredView(source, R.id.tv_string, "field 'tvString'");
        target.RelatiteSetBackground = (RelativeLayout) finder.findRequiredView(source, R.id.Relatite_Set_Background, "field 'RelatiteSetBackground'");
        target.tvWXAccount = (TextView) finder.findRequiredView(source, R.id.tvWXAccount, "field 'tvWXAccount'");
        target.ivHead = (ImageView) finder.findRequiredView(source, R.id.ivHead, "field 'ivHead'");
        view = finder.findRequiredView(source, R.id.llWithdrawal, "field 'llWithdrawal' and method 'changeWX'");
        target.llWithdrawal = (LinearLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View p0
                    ) {
                        target.changeWX();
                    }
                });
        view = finder.findRequiredView(source, R.id.llCashType, "field 'llCashType' and method 'selectCashType'");
        target.llCashType = (LinearLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View p0
                    ) {
                        target.selectCashType();
                    }
                });
        target.tvTotalMoney = (TextView) finder.findRequiredView(source, R.id.tvTotalMoney, "field 'tvTotalMoney'");
        target.etPrice = (EditText) finder.findRequiredView(source, R.id.etPrice, "field 'etPrice'");
        target.tvPhone = (TextView) finder.findRequiredView(source, R.id.tvPhone, "field 'tvPhone'");
        target.tvCoder = (TextView) finder.findRequiredView(source, R.id.tv_coder, "field 'tvCoder'");
        target.etCode = (EditText) finder.findRequiredView(source, R.id.etCode, "field 'etCode'");
        // The code button forwards to verifhCode, which validates the amount before a code is
        // requested.
        view = finder.findRequiredView(source, R.id.bt_Code, "field 'btCode' and method 'verifhCode'");
        target.btCode = (Button) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View p0
                    ) {
                        target.verifhCode();
                    }
                });
        view = finder.findRequiredView(source, R.id.tvConfirm, "field 'tvConfirm' and method 'submit'");
        target.tvConfirm = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View p0
                    ) {
                        target.submit();
                    }
                });
        target.etPhone = (EditText) finder.findRequiredView(source, R.id.etPhone, "field 'etPhone'");
        // textview gets no listener here; its click handler is set in WithdrawalActivity.initView.
        target.textview = (TextView) finder.findRequiredView(source, R.id.textview, "field 'textview'");
    }

    /**
     * Nulls the same 19 fields that inject assigned, in the same order.
     */
    public static void reset(WithdrawalActivity target) {
        target.tvReturn = null;
        target.textViewName = null;
        target.imInfo = null;
        target.tvCategory = null;
        target.tvString = null;
        target.RelatiteSetBackground = null;
        target.tvWXAccount = null;
        target.ivHead = null;
        target.llWithdrawal = null;
        target.llCashType = null;
        target.tvTotalMoney = null;
        target.etPrice = null;
        target.tvPhone = null;
        target.tvCoder = null;
        target.etCode = null;
        target.btCode = null;
        target.tvConfirm = null;
        target.etPhone = null;
        target.textview = null;
    }
}
