/*
 * Binds InformationActivity's views and click handling. inject looks up forty views by resource id
 * in the given source, casts each to its widget type and stores it in the activity field of the
 * same name. For twenty-five of them it also installs a listener that forwards every click to the
 * activity's single onClick method. reset clears the same forty fields. The activity calls inject
 * through ButterKnife after setting its layout and calls reset in onDestroy, so the fields are
 * usable only between those two calls.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

/**
 * Has no state of its own; both methods are static and write straight into InformationActivity's
 * fields. That works only while those fields stay visible to this package, so making any of them
 * private stops this class from compiling.
 */
public class InformationActivity$$ViewInjector {
    /**
     * The finder decides how each id is resolved against source, and target receives the results.
     * Lookups run in the order written, so if findRequiredView fails for a missing view, inject
     * stops midway: fields bound before that point are set, and later ones stay null with no
     * listener.
     */
    public static void inject(final ButterKnife.Finder finder, final InformationActivity target, Object source) {
        // Scratch holder reused by each binding that also needs a listener, so the same found view
        // can be cast into its field and then given the listener; field-only bindings cast the
        // lookup result directly.
        View view;
        // The text names the field and method this id feeds, so the finder can describe the
        // binding if the view cannot be found. The cast on the next line throws ClassCastException
        // when the layout holds a different widget type under this id.
        view = finder.findRequiredView(source, 2131365419, "field 'mTvReturn' and method 'onClick'");
        target.mTvReturn = (TextView) view;
        // Each listener captures the final target and hands the clicked view to target.onClick,
        // which tells sources apart by view.getId(). All twenty-five listeners forward to that
        // same method, so the behaviour for each view lives in its switch, not here.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onClick(v);
            }
        });
        // Field-only binding: the activity reads or writes this view, but no click listener is
        // attached here.
        target.mTextViewName = (TextView) finder.findRequiredView(source, 2131364886, "field 'mTextViewName'");
        target.mImInfo = (ImageButton) finder.findRequiredView(source, 2131362912, "field 'mImInfo'");
        view = finder.findRequiredView(source, R.id.tv_string, "field 'mTvString' and method 'onClick'");
        target.mTvString = (TextView) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onClick(v);
            }
        });
        // Tapping the avatar image is routed to onClick, where it hides the keyboard and starts
        // the photo flow.
        view = finder.findRequiredView(source, R.id.img_imageUrl, "field 'mImgImageUrl' and method 'onClick'");
        target.mImgImageUrl = (ImageView) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onClick(v);
            }
        });
        // Bound with a listener, but onClick has no case for this id, so a tap only passes the
        // double-click guard and falls to default.
        view = finder.findRequiredView(source, R.id.linear_bt_touxiang, "field 'mLinearBtTouxiang' and method 'onClick'");
        target.mLinearBtTouxiang = (LinearLayout) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onClick(v);
            }
        });
        target.mEdNickname = (EditText) finder.findRequiredView(source, R.id.ed_nickname, "field 'mEdNickname'");
        target.mEdName = (EditText) finder.findRequiredView(source, R.id.ed_name, "field 'mEdName'");
        // The sex radio buttons and their group forward clicks too, yet onClick has no case for
        // them. The chosen sex is recorded instead by the group's check-change listener that the
        // activity installs in initData.
        view = finder.findRequiredView(source, R.id.radioFemale, "field 'mRadioFemale' and method 'onClick'");
        target.mRadioFemale = (RadioButton) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.radioMale, "field 'mRadioMale' and method 'onClick'");
        target.mRadioMale = (RadioButton) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.radioGroup, "field 'mRadioGroup' and method 'onClick'");
        target.mRadioGroup = (RadioGroup) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onClick(v);
            }
        });
        target.mEdMyid = (EditText) finder.findRequiredView(source, R.id.ed_myid, "field 'mEdMyid'");
        target.mEdWeight = (EditText) finder.findRequiredView(source, R.id.ed_weight, "field 'mEdWeight'");
        target.mEdSettingPhone = (EditText) finder.findRequiredView(source, R.id.ed_setting_phone, "field 'mEdSettingPhone'");
        target.mTvCity = (TextView) finder.findRequiredView(source, R.id.tv_city, "field 'mTvCity'");
        // The city row opens the address list for a result; the tv_city label bound just above is
        // what onActivityResult rewrites.
        view = finder.findRequiredView(source, R.id.linear_setting_city, "field 'mLinearSettingCity' and method 'onClick'");
        target.mLinearSettingCity = (LinearLayout) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onClick(v);
            }
        });
        // A click on this row opens the dialog showing the profile's QR image.
        view = finder.findRequiredView(source, R.id.linear_qr_coke_url, "field 'mLinearQrCokeUrl' and method 'onClick'");
        target.mLinearQrCokeUrl = (LinearLayout) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onClick(v);
            }
        });
        // The medical and allergic history buttons and groups follow the same pattern as the sex
        // ones: clicks are forwarded but have no matching case, while the activity's check-change
        // listeners record the chosen label.
        view = finder.findRequiredView(source, R.id.medical_history_no, "field 'mMedicalHistoryNo' and method 'onClick'");
        target.mMedicalHistoryNo = (RadioButton) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.medical_history_yes, "field 'mMedicalHistoryYes' and method 'onClick'");
        target.mMedicalHistoryYes = (RadioButton) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.group_medical_history, "field 'mGroupMedicalHistory' and method 'onClick'");
        target.mGroupMedicalHistory = (RadioGroup) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onClick(v);
            }
        });
        // The free-text history fields are field-only; their trimmed text is what the submit sends
        // as medical_history and allergic_history.
        target.mEdTextMedicalHistory = (EditText) finder.findRequiredView(source, R.id.ed_text_medical_history, "field 'mEdTextMedicalHistory'");
        view = finder.findRequiredView(source, R.id.allergic_history_no, "field 'mAllergicHistoryNo' and method 'onClick'");
        target.mAllergicHistoryNo = (RadioButton) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.allergic_history_yes, "field 'mAllergicHistoryYes' and method 'onClick'");
        target.mAllergicHistoryYes = (RadioButton) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.group_allergic_history, "field 'mGroupAllergicHistory' and method 'onClick'");
        target.mGroupAllergicHistory = (RadioGroup) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onClick(v);
            }
        });
        target.mEdTextAllergicHistory = (EditText) finder.findRequiredView(source, R.id.ed_text_allergic_history, "field 'mEdTextAllergicHistory'");
        // The save button: onClick submits the form unless a submit is already pending.
        view = finder.findRequiredView(source, R.id.shezhi_button, "field 'mShezhiButton' and method 'onClick'");
        target.mShezhiButton = (Button) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onClick(v);
            }
        });
        // The field getmShezhiButton holds the shanchu_button view; onClick has no case for this
        // id, so its click only reaches default.
        view = finder.findRequiredView(source, R.id.shanchu_button, "field 'getmShezhiButton' and method 'onClick'");
        target.getmShezhiButton = (Button) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onClick(v);
            }
        });
        target.mTextView20 = (TextView) finder.findRequiredView(source, R.id.textView20, "field 'mTextView20'");
        target.mEdProfession = (EditText) finder.findRequiredView(source, R.id.ed_profession, "field 'mEdProfession'");
        target.mEdCity = (EditText) finder.findRequiredView(source, R.id.ed_city, "field 'mEdCity'");
        target.mEdHeight = (EditText) finder.findRequiredView(source, R.id.ed_height, "field 'mEdHeight'");
        // The vg rows wrap the editable fields. A click on a row focuses the matching EditText,
        // raises the soft keyboard and puts the cursor at the end of its text.
        view = finder.findRequiredView(source, R.id.vgNick, "field 'mVgNick' and method 'onClick'");
        target.mVgNick = (LinearLayout) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.vgName, "field 'mVgName' and method 'onClick'");
        target.mVgName = (LinearLayout) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.vgID, "field 'mVgID' and method 'onClick'");
        target.mVgID = (LinearLayout) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.vgJob, "field 'mVgJob' and method 'onClick'");
        target.mVgJob = (LinearLayout) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.vgLocal, "field 'mVgLocal' and method 'onClick'");
        target.mVgLocal = (LinearLayout) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.vgWeight, "field 'mVgWeight' and method 'onClick'");
        target.mVgWeight = (LinearLayout) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.vgTall, "field 'mVgTall' and method 'onClick'");
        target.mVgTall = (LinearLayout) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onClick(v);
            }
        });
        // edPhone's text is submitted as contact_number; the vgPhone row bound next focuses it.
        target.edPhone = (EditText) finder.findRequiredView(source, R.id.ed_Phone, "field 'edPhone'");
        view = finder.findRequiredView(source, R.id.vgPhone, "field 'vgPhone' and method 'onClick'");
        target.vgPhone = (LinearLayout) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Clears the same forty fields inject sets, so the activity holds no view references after
     * onDestroy. Listeners already attached stay on the views; only the activity's references are
     * dropped, and any later code that reads one of these fields gets null.
     */
    public static void reset(InformationActivity target) {
        target.mTvReturn = null;
        target.mTextViewName = null;
        target.mImInfo = null;
        target.mTvString = null;
        target.mImgImageUrl = null;
        target.mLinearBtTouxiang = null;
        target.mEdNickname = null;
        target.mEdName = null;
        target.mRadioFemale = null;
        target.mRadioMale = null;
        target.mRadioGroup = null;
        target.mEdMyid = null;
        target.mEdWeight = null;
        target.mEdSettingPhone = null;
        target.mTvCity = null;
        target.mLinearSettingCity = null;
        target.mLinearQrCokeUrl = null;
        target.mMedicalHistoryNo = null;
        target.mMedicalHistoryYes = null;
        target.mGroupMedicalHistory = null;
        target.mEdTextMedicalHistory = null;
        target.mAllergicHistoryNo = null;
        target.mAllergicHistoryYes = null;
        target.mGroupAllergicHistory = null;
        target.mEdTextAllergicHistory = null;
        target.mShezhiButton = null;
        target.getmShezhiButton = null;
        target.mTextView20 = null;
        target.mEdProfession = null;
        target.mEdCity = null;
        target.mEdHeight = null;
        target.mVgNick = null;
        target.mVgName = null;
        target.mVgID = null;
        target.mVgJob = null;
        target.mVgLocal = null;
        target.mVgWeight = null;
        target.mVgTall = null;
        target.edPhone = null;
        target.vgPhone = null;
    }
}
