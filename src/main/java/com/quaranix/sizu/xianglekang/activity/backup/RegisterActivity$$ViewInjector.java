/*
 * Binds the register screen's views into RegisterActivity's fields and later detaches them. inject
 * looks up each required view by id in the source, casts it to the field's widget type, and for
 * clickable views installs a listener that forwards to the activity's single onClick, which
 * dispatches on the view id. reset nulls every field that inject set, so it belongs after inject,
 * once the views are no longer used; RegisterActivity reaches it through ButterKnife.reset in
 * onDestroy.
 */
package com.quaranix.sizu.xianglekang.activity.backup;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class RegisterActivity$$ViewInjector {
    /**
     * The description string names the field and method being bound and appears in the error
     * findRequiredView raises when the id is absent, so a missing view fails at bind time instead
     * of leaving a null field.
     */
    public static void inject(ButterKnife.Finder finder, final RegisterActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_agreement, "field 'tv_agreement' and method 'onClick'");
        target.tv_agreement = (TextView) view;
        // Each listener captures the final target, so clicks reach this activity instance; seven
        // views are wired this way, and all of them share one onClick.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // Field-only bindings get no listener; the cast must match the layout's widget type, or a
        // ClassCastException is thrown here.
        target.mEdRegisterPhone = (EditText) finder.findRequiredView(source, R.id.ed_register_phone,
                "field 'mEdRegisterPhone'");
        target.mEdConfirm = (EditText) finder.findRequiredView(source, R.id.ed_confirm, "field 'mEdConfirm'");
        view = finder.findRequiredView(source, R.id.bt_confirm, "field 'mBtConfirm' and method 'onClick'");
        target.mBtConfirm = (Button) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // onClick has no branch for this id, so a click on this button only passes through the
        // double-click check.
        view = finder.findRequiredView(source, R.id.bt_voice, "field 'mBtVoice' and method 'onClick'");
        target.mBtVoice = (Button) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.mEdLandPassword = (EditText) finder.findRequiredView(source, R.id.ed_Land_Password,
                "field 'mEdLandPassword'");
        target.mEdConfirmPassword = (EditText) finder.findRequiredView(source, R.id.ed_Confirm_Password,
                "field 'mEdConfirmPassword'");
        view = finder.findRequiredView(source, R.id.Img_selete, "field 'mImgSelete' and method 'onClick'");
        target.mImgSelete = (ImageButton) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.button, "field 'mButton' and method 'onClick'");
        target.mButton = (Button) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // The view with id textView12 is stored as mTvReturn; clicking it finishes the activity.
        view = finder.findRequiredView(source, R.id.textView12, "field 'mTvReturn' and method 'onClick'");
        target.mTvReturn = (TextView) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.mTextViewName = (TextView) finder.findRequiredView(source, R.id.textView11, "field 'mTextViewName'");
        target.mImInfo = (ImageButton) finder.findRequiredView(source, R.id.im_info, "field 'mImInfo'");
        view = finder.findRequiredView(source, R.id.tv_string, "field 'mTvString' and method 'onClick'");
        target.mTvString = (TextView) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.mTextView18 = (TextView) finder.findRequiredView(source, R.id.textView18, "field 'mTextView18'");
        target.mEtHostname = (EditText) finder.findRequiredView(source, R.id.et_hostname, "field 'mEtHostname'");
    }

    /**
     * Nulls all fifteen fields that inject set; the click listeners stay attached to the views
     * themselves.
     */
    public static void reset(RegisterActivity target) {
        target.tv_agreement = null;
        target.mEdRegisterPhone = null;
        target.mEdConfirm = null;
        target.mBtConfirm = null;
        target.mBtVoice = null;
        target.mEdLandPassword = null;
        target.mEdConfirmPassword = null;
        target.mImgSelete = null;
        target.mButton = null;
        target.mTvReturn = null;
        target.mTextViewName = null;
        target.mImInfo = null;
        target.mTvString = null;
        target.mTextView18 = null;
        target.mEtHostname = null;
    }
}
