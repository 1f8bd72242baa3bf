/*
 * Binds every widget that the recharge screen's Java code touches to its field on a
 * RechargeActivity and wires click forwarding. inject looks up each required view by id, casts it
 * to the field's declared type and stores it on the target. For clickable views it also attaches a
 * listener that hands the clicked view to target.onClick, so all routing happens in one switch in
 * the activity. reset clears the same fields again, and it should only run after inject has filled
 * them.
 */
package com.quaranix.sizu.xianglekang.activity;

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
import com.quaranix.sizu.xianglekang.global.NestedRadioGroup;

/**
 * Holds only static methods and keeps no state of its own. It writes straight into the activity's
 * fields, so those fields must stay non-private and keep exactly these names and types.
 */
public class RechargeActivity$$ViewInjector {
    /**
     * source is the object searched for views, and finder decides how the search is done. Views
     * are looked up and assigned in a fixed order. If a required id is missing, findRequiredView
     * fails with the quoted description, and no later field is set.
     */
    public static void inject(ButterKnife.Finder finder, final RechargeActivity target, Object source) {
        View view;
        // view is reused for every view that needs both a field and a listener. The cast result
        // goes to the field, and the uncast reference gets the listener.
        view = finder.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onClick'");
        target.tvReturn = (TextView) view;
        // Each anonymous listener captures the final target and forwards the raw view, so
        // target.onClick must tell the sources apart by view.getId().
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        target.onClick(v);
                    }
                });
        // Views that only need a field are cast and assigned in one step with no listener. A wrong
        // widget type in the layout would fail with ClassCastException here.
        target.textViewName = (TextView) finder.findRequiredView(source, R.id.textView_name, "field 'textViewName'");
        view = finder.findRequiredView(source, R.id.im_info, "field 'imInfo' and method 'onClick'");
        target.imInfo = (ImageButton) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        target.onClick(v);
                    }
                });
        target.tvString = (TextView) finder.findRequiredView(source, R.id.tv_string, "field 'tvString'");
        // Field names such as RelatiteSetBackground and RadioGroupSelete must match the activity's
        // declarations character for character, odd spelling included.
        target.RelatiteSetBackground = (RelativeLayout) finder.findRequiredView(source, R.id.RelatiteSetBackground, "field 'RelatiteSetBackground'");
        target.actionBars = (LinearLayout) finder.findRequiredView(source, R.id.action_bars, "field 'actionBars'");
        target.tvAccount = (TextView) finder.findRequiredView(source, R.id.tv_account, "field 'tvAccount'");
        target.editUserNames = (TextView) finder.findRequiredView(source, R.id.edit_user_names, "field 'editUserNames'");
        view = finder.findRequiredView(source, R.id.btn_chongzhi_1, "field 'btnChongzhi1' and method 'onClick'");
        target.btnChongzhi1 = (Button) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        target.onClick(v);
                    }
                });
        view = finder.findRequiredView(source, R.id.btn_chongzhi_2, "field 'btnChongzhi2' and method 'onClick'");
        target.btnChongzhi2 = (Button) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        target.onClick(v);
                    }
                });
        view = finder.findRequiredView(source, R.id.btn_chongzhi_3, "field 'btnChongzhi3' and method 'onClick'");
        target.btnChongzhi3 = (Button) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        target.onClick(v);
                    }
                });
        view = finder.findRequiredView(source, R.id.btn_chongzhi_4, "field 'btnChongzhi4' and method 'onClick'");
        target.btnChongzhi4 = (Button) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        target.onClick(v);
                    }
                });
        view = finder.findRequiredView(source, R.id.btn_chongzhi_5, "field 'btnChongzhi5' and method 'onClick'");
        target.btnChongzhi5 = (Button) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        target.onClick(v);
                    }
                });
        // etChongzhi6 gets no click listener here. The activity drives its selection from a focus
        // listener it installs itself.
        target.etChongzhi6 = (EditText) finder.findRequiredView(source, R.id.et_chongzhi_6, "field 'etChongzhi6'");
        target.imageZhifubao = (ImageView) finder.findRequiredView(source, R.id.image_zhifubao, "field 'imageZhifubao'");
        view = finder.findRequiredView(source, R.id.linear_zhifubao, "field 'linearZhifubao' and method 'onClick'");
        target.linearZhifubao = (LinearLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        target.onClick(v);
                    }
                });
        target.imageWeixin = (ImageView) finder.findRequiredView(source, R.id.image_weixin, "field 'imageWeixin'");
        view = finder.findRequiredView(source, R.id.linear_weixin, "field 'linearWeixin' and method 'onClick'");
        target.linearWeixin = (LinearLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        target.onClick(v);
                    }
                });
        target.imageYinhang = (ImageView) finder.findRequiredView(source, R.id.image_yinhang, "field 'imageYinhang'");
        view = finder.findRequiredView(source, R.id.linear_yinhang, "field 'linearYinhang' and method 'onClick'");
        target.linearYinhang = (LinearLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        target.onClick(v);
                    }
                });
        // The radio group is cast to the project's NestedRadioGroup, so the layout must use that
        // class for this id.
        target.RadioGroupSelete = (NestedRadioGroup) finder.findRequiredView(source, R.id.RadioGroupSelete, "field 'RadioGroupSelete'");
        // btDetermine is the confirm button. Its click reaches the payment dispatch in the
        // activity through the same shared onClick.
        view = finder.findRequiredView(source, R.id.bt_determine, "field 'btDetermine' and method 'onClick'");
        target.btDetermine = (Button) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        target.onClick(v);
                    }
                });
    }

    /**
     * Nulls exactly the 22 fields that inject assigns, so the activity stops holding view
     * references. Listeners already attached to the views are not removed here.
     */
    public static void reset(RechargeActivity target) {
        target.tvReturn = null;
        target.textViewName = null;
        target.imInfo = null;
        target.tvString = null;
        target.RelatiteSetBackground = null;
        target.actionBars = null;
        target.tvAccount = null;
        target.editUserNames = null;
        target.btnChongzhi1 = null;
        target.btnChongzhi2 = null;
        target.btnChongzhi3 = null;
        target.btnChongzhi4 = null;
        target.btnChongzhi5 = null;
        target.etChongzhi6 = null;
        target.imageZhifubao = null;
        target.linearZhifubao = null;
        target.imageWeixin = null;
        target.linearWeixin = null;
        target.imageYinhang = null;
        target.linearYinhang = null;
        target.RadioGroupSelete = null;
        target.btDetermine = null;
    }
}
