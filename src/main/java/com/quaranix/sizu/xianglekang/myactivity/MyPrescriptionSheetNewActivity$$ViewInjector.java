/*
 * Binds the prescription-sheet screen's views to the activity's fields, wires its two click
 * targets, and later clears those fields. inject looks up each view by resource id in the given
 * source through the ButterKnife finder, casts it to the field's type and stores it. reset nulls
 * the same fields so the activity stops holding the views. Both the submit button and the back
 * control forward clicks to the activity's single OnClick method, which tells them apart by view
 * id.
 */
package com.quaranix.sizu.xianglekang.myactivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class MyPrescriptionSheetNewActivity$$ViewInjector {
    /**
     * Every lookup uses findRequiredView, so a layout lacking any of these ids fails here instead
     * of leaving a field null. The text passed with each id names the field or method for that
     * failure message. target is final because the two anonymous listeners below capture it.
     */
    public static void inject(ButterKnife.Finder finder, final MyPrescriptionSheetNewActivity target, Object source) {
        target.mTitle = (TextView) finder.findRequiredView(source, R.id.Title, "field 'mTitle'");
        target.prescriptionSheetTitle = (TextView) finder.findRequiredView(source, R.id.kaijuchufangdan_title, "field 'prescriptionSheetTitle'");
        target.patientName = (TextView) finder.findRequiredView(source, R.id.cfd_name, "field 'patientName'");
        target.patientSex = (TextView) finder.findRequiredView(source, R.id.cfd_sex, "field 'patientSex'");
        target.patientAge = (TextView) finder.findRequiredView(source, R.id.cfd_age, "field 'patientAge'");
        target.diagnosisContent = (TextView) finder.findRequiredView(source, R.id.cfd_content, "field 'diagnosisContent'");
        target.remarkContent = (TextView) finder.findRequiredView(source, R.id.cfd_content_remark, "field 'remarkContent'");
        target.inspectionReportRv = (RecyclerView) finder.findRequiredView(source, R.id.my_prescription_sheet_inspection_report_rv, "field 'inspectionReportRv'");
        target.westernMedicineRv = (RecyclerView) finder.findRequiredView(source, R.id.my_prescription_sheet_western_medicine_rv, "field 'westernMedicineRv'");
        target.chineseMedicineTv = (TextView) finder.findRequiredView(source, R.id.my_prescription_sheet_chinese_medicine, "field 'chineseMedicineTv'");
        target.userNumLl = (LinearLayout) finder.findRequiredView(source, R.id.my_prescription_sheet_dose_ll, "field 'userNumLl'");
        target.doseTv = (TextView) finder.findRequiredView(source, R.id.my_prescription_sheet_dose, "field 'doseTv'");
        target.userInfoTv = (TextView) finder.findRequiredView(source, R.id.my_prescription_sheet_userinfo, "field 'userInfoTv'");
        target.doctorSignImg = (ImageView) finder.findRequiredView(source, R.id.electronics_sign_img, "field 'doctorSignImg'");
        target.sealImg = (ImageView) finder.findRequiredView(source, R.id.kaijuchufangdan_img, "field 'sealImg'");
        // The submit view is looked up once and used twice: it is cast into submintBtn and also
        // given the click listener.
        View view = finder.findRequiredView(source, R.id.cfd_submit, "field 'submintBtn' and method 'OnClick'");
        target.submintBtn = (Button) view;
        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View clickedView) {
                target.OnClick(clickedView);
            }
        });
        // The back control gets a listener but is stored in no field, so reset has nothing to
        // clear for it.
        finder.findRequiredView(source, R.id.Back, "method 'OnClick'").setOnClickListener(new View.OnClickListener() {
            public void onClick(View clickedView) {
                target.OnClick(clickedView);
            }
        });
    }

    /**
     * Nulls each field inject set, submintBtn included. The click listeners stay attached to the
     * views themselves.
     */
    public static void reset(MyPrescriptionSheetNewActivity target) {
        target.mTitle = null;
        target.prescriptionSheetTitle = null;
        target.patientName = null;
        target.patientSex = null;
        target.patientAge = null;
        target.diagnosisContent = null;
        target.remarkContent = null;
        target.inspectionReportRv = null;
        target.westernMedicineRv = null;
        target.chineseMedicineTv = null;
        target.userNumLl = null;
        target.doseTv = null;
        target.userInfoTv = null;
        target.doctorSignImg = null;
        target.sealImg = null;
        target.submintBtn = null;
    }
}
