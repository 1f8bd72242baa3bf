/*
 * Binds the activity's views by resource id into its fields and attaches click listeners, for
 * ButterKnife to call from inject and reset. inject asks the finder for each id in source, casts
 * the view to the field's widget type and stores it on target. Eight of the views also get a
 * listener that forwards the click to target.onClick, where the view id decides the action. reset
 * later clears the stored fields.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.support.v7.widget.RecyclerView;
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

public class HomepageShangjiaruzhu02Activity$$ViewInjector {
    /**
     * The finder resolves every id against source. The description string names the field and
     * method, so a missing view raises an error that says which binding failed.
     */
    public static void inject(final ButterKnife.Finder finder, final HomepageShangjiaruzhu02Activity target, Object source) {
        // The single view local is reused for each view that needs both a field and a listener, so
        // each one is stored on target before view is overwritten.
        View view = finder.findRequiredView(source, R.id.tv_return, "field 'mTvReturn' and method 'onClick'");
        target.mTvReturn = (TextView) view;
        // The listener captures target, which is why the parameter is final. Every click, whatever
        // the view, goes to the one onClick, so a new clickable id here also needs a matching case
        // there.
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    public void onClick(
                            android.view.View v) {
                        target.onClick(v);
                    }
                });
        // Views without a listener are cast and assigned in one step. If the layout gives this id
        // a different widget type, the cast fails with a ClassCastException.
        target.mTextViewName = (TextView) finder.findRequiredView(source, R.id.tv_activity_name, "field 'mTextViewName'");
        target.mImInfo = (ImageButton) finder.findRequiredView(source, R.id.im_info, "field 'mImInfo'");
        target.mTvString = (TextView) finder.findRequiredView(source, R.id.tv_string, "field 'mTvString'");
        target.mRelatiteSetBackground = (RelativeLayout) finder.findRequiredView(source, R.id.relatite_set_background, "field 'mRelatiteSetBackground'");
        target.mActionBars = (LinearLayout) finder.findRequiredView(source, R.id.action_bars, "field 'mActionBars'");
        target.mEdPharmacyaddName = (EditText) finder.findRequiredView(source, R.id.ed_pharmacyadd_name, "field 'mEdPharmacyaddName'");
        target.mTvAddress = (TextView) finder.findRequiredView(source, R.id.tv_Address, "field 'mTvAddress'");
        target.mTvMaingetareaArea = (TextView) finder.findRequiredView(source, R.id.tv_maingetarea_area, "field 'mTvMaingetareaArea'");
        target.mEdPharmacyaddAddress = (EditText) finder.findRequiredView(source, R.id.ed_pharmacyadd_address, "field 'mEdPharmacyaddAddress'");
        target.mEdPharmacyaddPhone = (EditText) finder.findRequiredView(source, R.id.ed_pharmacyadd_phone, "field 'mEdPharmacyaddPhone'");
        target.mRecyclerViewPharmacy = (RecyclerView) finder.findRequiredView(source, R.id.RecyclerView_pharmacy, "field 'mRecyclerViewPharmacy'");
        // The three add buttons are bound the same way; only the switch in onClick tells them
        // apart by id.
        view = finder.findRequiredView(source, R.id.btn_pharmacyadd_01, "field 'mBtnPharmacyadd01' and method 'onClick'");
        target.mBtnPharmacyadd01 = (Button) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    public void onClick(
                            android.view.View v) {
                        target.onClick(v);
                    }
                });
        target.mRecyclerViewCopy = (RecyclerView) finder.findRequiredView(source, R.id.RecyclerView_copy, "field 'mRecyclerViewCopy'");
        view = finder.findRequiredView(source, R.id.btn_pharmacyadd_02, "field 'mBtnPharmacyadd02' and method 'onClick'");
        target.mBtnPharmacyadd02 = (Button) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    public void onClick(
                            android.view.View v) {
                        target.onClick(v);
                    }
                });
        target.mRecyclerViewCertificate = (RecyclerView) finder.findRequiredView(source, R.id.RecyclerView_certificate, "field 'mRecyclerViewCertificate'");
        view = finder.findRequiredView(source, R.id.btn_pharmacyadd_03, "field 'mBtnPharmacyadd03' and method 'onClick'");
        target.mBtnPharmacyadd03 = (Button) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    public void onClick(
                            android.view.View v) {
                        target.onClick(v);
                    }
                });
        view = finder.findRequiredView(source, R.id.btn_shangjiaruzhu_commit, "field 'mBtnShangjiaruzhuCommit' and method 'onClick'");
        target.mBtnShangjiaruzhuCommit = (Button) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    public void onClick(
                            android.view.View v) {
                        target.onClick(v);
                    }
                });
        view = finder.findRequiredView(source, R.id.linear_Address, "field 'mLinearAddress' and method 'onClick'");
        target.mLinearAddress = (LinearLayout) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    public void onClick(
                            android.view.View v) {
                        target.onClick(v);
                    }
                });
        target.mEdShopkeeperName = (EditText) finder.findRequiredView(source, R.id.ed_Shopkeeper_name, "field 'mEdShopkeeperName'");
        view = finder.findRequiredView(source, R.id.check_protocal, "field 'mCheckProtocal' and method 'onClick'");
        target.mCheckProtocal = (ImageView) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    public void onClick(
                            android.view.View v) {
                        target.onClick(v);
                    }
                });
        // tv_protocal is looked up only to attach a listener, so it has no field and reset has
        // nothing to clear for it.
        view = finder.findRequiredView(source, R.id.tv_protocal, "method 'onClick'");
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    public void onClick(
                            android.view.View v) {
                        target.onClick(v);
                    }
                });
    }

    /**
     * Sets each field to null so the activity no longer holds its views; the activity calls this
     * from onDestroy. The click listeners set in inject stay on the views.
     */
    public static void reset(HomepageShangjiaruzhu02Activity target) {
        target.mTvReturn = null;
        target.mTextViewName = null;
        target.mImInfo = null;
        target.mTvString = null;
        target.mRelatiteSetBackground = null;
        target.mActionBars = null;
        target.mEdPharmacyaddName = null;
        target.mTvAddress = null;
        target.mTvMaingetareaArea = null;
        target.mEdPharmacyaddAddress = null;
        target.mEdPharmacyaddPhone = null;
        target.mRecyclerViewPharmacy = null;
        target.mBtnPharmacyadd01 = null;
        target.mRecyclerViewCopy = null;
        target.mBtnPharmacyadd02 = null;
        target.mRecyclerViewCertificate = null;
        target.mBtnPharmacyadd03 = null;
        target.mBtnShangjiaruzhuCommit = null;
        target.mLinearAddress = null;
        target.mEdShopkeeperName = null;
        target.mCheckProtocal = null;
    }
}
