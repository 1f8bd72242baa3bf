/*
 * Binds AgreementActivity's annotated view fields to views found by id in the given source, and
 * wires the return control's click to the activity's onClick; reset nulls the same fields. Each
 * lookup goes through findRequiredView, whose description string names the field and method, so a
 * missing id produces a failure that says which binding broke.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class AgreementActivity$$ViewInjector {
    /**
     * Only tv_return gets extra work. It is looked up once, assigned to the field, and then given
     * its listener, so one View serves as both the field and the click source.
     */
    public static void inject(ButterKnife.Finder finder, final com.quaranix.sizu.xianglekang.activity.AgreementActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_return, "field 'mTvReturn' and method 'onClick'");
        target.mTvReturn = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View p0) {
                        target.onClick();
                    }

                });
        target.mTextViewName = (TextView) finder.findRequiredView(source, R.id.textViewName, "field 'mTextViewName'");
        target.mImInfo = (ImageButton) finder.findRequiredView(source, R.id.iv_info, "field 'mImInfo'");
        target.mTvString = (TextView) finder.findRequiredView(source, R.id.tv_string, "field 'mTvString'");
        target.mRelatiteSetBackground = (RelativeLayout) finder.findRequiredView(source, R.id.relatite_set_background, "field 'mRelatiteSetBackground'");
        target.mActionBars = (LinearLayout) finder.findRequiredView(source, R.id.action_bars, "field 'mActionBars'");
        target.tvAgreement = (WebView) finder.findRequiredView(source, R.id.register_agreement, "field 'tvAgreement'");
    }

    /**
     * Clears every field that inject set, so the activity stops holding references to its views
     * after unbinding.
     */
    public static void reset(com.quaranix.sizu.xianglekang.activity.AgreementActivity target) {
        target.mTvReturn = null;
        target.mTextViewName = null;
        target.mImInfo = null;
        target.mTvString = null;
        target.mRelatiteSetBackground = null;
        target.mActionBars = null;
        target.tvAgreement = null;
    }
}
