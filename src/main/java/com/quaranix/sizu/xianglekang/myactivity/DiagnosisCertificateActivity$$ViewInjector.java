/*
 * Binds the layout views of DiagnosisCertificateActivity to its annotated fields and sends clicks
 * on the back and commit views to its single onClick method, while reset clears those same ten
 * fields. Every lookup is required, so inject only works once the layout holding all these ids is
 * in place.
 */
package com.quaranix.sizu.xianglekang.myactivity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class DiagnosisCertificateActivity$$ViewInjector {
  /**
   * Each view is looked up in source by id and cast to the field's type; the quoted string names
   * the field or method and appears in the error ButterKnife raises when a required view is
   * missing.
   */
  public static void inject(ButterKnife.Finder finder, final com.quaranix.sizu.xianglekang.myactivity.DiagnosisCertificateActivity target, Object source) {
    target.title = (TextView) finder.findRequiredView(source, R.id.Title, "field 'title'");
    target.name = (TextView) finder.findRequiredView(source, R.id.cfd_name, "field 'name'");
    target.sex = (TextView) finder.findRequiredView(source, R.id.cfd_sex, "field 'sex'");
    target.age = (TextView) finder.findRequiredView(source, R.id.cfd_age, "field 'age'");
    target.diagnosisEt = (EditText) finder.findRequiredView(source, R.id.certificate_et1, "field 'diagnosisEt'");
    target.suggestEt = (EditText) finder.findRequiredView(source, R.id.certificate_et2, "field 'suggestEt'");
    target.department = (TextView) finder.findRequiredView(source, R.id.department_tv, "field 'department'");
    target.number = (TextView) finder.findRequiredView(source, R.id.number_tv, "field 'number'");
    target.doctor = (TextView) finder.findRequiredView(source, R.id.doctor_tv, "field 'doctor'");
    target.certificateTitle = (TextView) finder.findRequiredView(source, R.id.certificate_title, "field 'certificateTitle'");
    View view;
    // The one view variable is reused for both click targets, and each target gets its own
    // listener that forwards the clicked view, so the activity tells them apart by id.
    view = finder.findRequiredView(source, R.id.Back, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.certificate_commit_btn, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the view fields are nulled; the click listeners set in inject are not removed here.
   */
  public static void reset(com.quaranix.sizu.xianglekang.myactivity.DiagnosisCertificateActivity target) {
    target.title = null;
    target.name = null;
    target.sex = null;
    target.age = null;
    target.diagnosisEt = null;
    target.suggestEt = null;
    target.department = null;
    target.number = null;
    target.doctor = null;
    target.certificateTitle = null;
  }
}
