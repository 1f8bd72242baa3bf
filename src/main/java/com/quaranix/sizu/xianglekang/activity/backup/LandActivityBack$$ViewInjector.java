/*
 * Binds the views of the login layout to the fields of LandActivityBack and sends clicks on ten of
 * those views to the activity's single onClick method, which decides what to do from the view id.
 * inject casts each found view to its field's type and stores it on the target. reset clears the
 * same eighteen fields afterwards. Each lookup goes through findRequiredView with a text naming
 * the field or method, so a layout that lacks one of these ids stops the binding with that text.
 */
package com.quaranix.sizu.xianglekang.activity.backup;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class LandActivityBack$$ViewInjector {
    /**
     * Works through the ids one by one. For each id it finds the view in source through finder,
     * casts it to the declared field type and assigns it to target. Ids marked with 'onClick' also
     * get a listener. The views must already exist, so this runs after the activity has set its
     * content view.
     */
    public static void inject(ButterKnife.Finder finder, final com.quaranix.sizu.xianglekang.activity.backup.LandActivityBack target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_return, "field 'mTvReturn' and method 'onClick'");
        target.mTvReturn = (TextView) view;
        // Each listener only forwards the clicked view to target.onClick. The branching by view id
        // happens there, so one method serves all ten clickable views.
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View v
                    ) {
                        target.onClick(v);
                    }
                }
        );

        view = finder.findRequiredView(source, R.id.tv_name, "field 'mTextViewName'");
        target.mTextViewName = (TextView) view;

        view = finder.findRequiredView(source, R.id.im_info, "field 'mImInfo'");
        target.mImInfo = (ImageButton) view;

        view = finder.findRequiredView(source, R.id.tv_string, "field 'mTvString' and method 'onClick'");
        target.mTvString = (TextView) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View v
                    ) {
                        target.onClick(v);
                    }
                }
        );

        view = finder.findRequiredView(source, R.id.login_fast, "field 'mLoginFast' and method 'onClick'");
        target.mLoginFast = (Button) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View v
                    ) {
                        target.onClick(v);
                    }
                }
        );

        view = finder.findRequiredView(source, R.id.login_normal, "field 'mLoginNormal' and method 'onClick'");
        target.mLoginNormal = (Button) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View v
                    ) {
                        target.onClick(v);
                    }
                }
        );

        // The two line views are stored as plain View without a cast, because the matching fields
        // are typed View. The activity only recolours their background.
        view = finder.findRequiredView(source, R.id.line1, "field 'mLine1'");
        target.mLine1 = view;

        view = finder.findRequiredView(source, R.id.line2, "field 'mLine2'");
        target.mLine2 = view;

        view = finder.findRequiredView(source, R.id.ed_phones, "field 'mEdPhone'");
        target.mEdPhone = (EditText) view;

        view = finder.findRequiredView(source, R.id.tv_coder, "field 'mTvCoder'");
        target.mTvCoder = (TextView) view;

        view = finder.findRequiredView(source, R.id.ed_password, "field 'mPassword'");
        target.mPassword = (EditText) view;

        view = finder.findRequiredView(source, R.id.bt_Code, "field 'mBtCode' and method 'onClick'");
        target.mBtCode = (Button) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View v
                    ) {
                        target.onClick(v);
                    }
                }
        );

        view = finder.findRequiredView(source, R.id.bt_voices, "field 'mBtVoice' and method 'onClick'");
        target.mBtVoice = (Button) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View v
                    ) {
                        target.onClick(v);
                    }
                }
        );

        view = finder.findRequiredView(source, R.id.bt_lands, "field 'mBtLand' and method 'onClick'");
        target.mBtLand = (Button) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View v
                    ) {
                        target.onClick(v);
                    }
                }
        );

        view = finder.findRequiredView(source, R.id.linear_voices, "field 'mLinearVoices'");
        target.mLinearVoices = (LinearLayout) view;

        view = finder.findRequiredView(source, R.id.id_Forget, "field 'mIdForget' and method 'onClick'");
        target.mIdForget = (TextView) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View v
                    ) {
                        target.onClick(v);
                    }
                }
        );

        view = finder.findRequiredView(source, R.id.checkbox, "field 'checkBox'");
        target.checkBox = (CheckBox) view;

        view = finder.findRequiredView(source, R.id.dengluye_img, "field 'img'");
        target.img = (ImageView) view;

        // TabGuiZe1 and TabGuiZe2 get a click listener but no field, since the activity declares
        // no field for them. The view is used here only to attach the forwarder.
        view = finder.findRequiredView(source, R.id.TabGuiZe1, "method 'onClick'");
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View v
                    ) {
                        target.onClick(v);
                    }
                }
        );

        view = finder.findRequiredView(source, R.id.TabGuiZe2, "method 'onClick'");
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View v
                    ) {
                        target.onClick(v);
                    }
                }
        );
    }

    /**
     * Sets to null every field that inject assigned. The click listeners attached in inject are
     * not removed, so the views keep forwarding to the activity.
     */
    public static void reset(com.quaranix.sizu.xianglekang.activity.backup.LandActivityBack target) {
        target.mTvReturn = null;
        target.mTextViewName = null;
        target.mImInfo = null;
        target.mTvString = null;
        target.mLoginFast = null;
        target.mLoginNormal = null;
        target.mLine1 = null;
        target.mLine2 = null;
        target.mEdPhone = null;
        target.mTvCoder = null;
        target.mPassword = null;
        target.mBtCode = null;
        target.mBtVoice = null;
        target.mBtLand = null;
        target.mLinearVoices = null;
        target.mIdForget = null;
        target.checkBox = null;
        target.img = null;
    }
}
