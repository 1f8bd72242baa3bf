/*
 * Binds DiagnosisCertificateNewActivity's view fields to views found in the given source and sends
 * clicks on four views to its single onClick. inject must run once the layout is in place, because
 * every lookup is required. reset later drops the field references.
 */
package com.quaranix.sizu.xianglekang.myactivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class DiagnosisCertificateNewActivity$$ViewInjector {
  /**
   * Each findRequiredView call throws, naming the quoted field or method, when the id is absent. A
   * layout missing any of these views therefore stops injection at that point.
   */
  public static void inject(ButterKnife.Finder finder, final DiagnosisCertificateNewActivity target, Object source) {
    View view;
    // The return view is looked up by a numeric id rather than an R constant. The same view both
    // fills tvReturn and forwards its clicks.
    view = finder.findRequiredView(source, 2131365419, "field 'tvReturn' and method 'onClick'");
    target.tvReturn = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // Plain field bindings: each result is cast to the declared widget type, so a layout view of
    // another class throws ClassCastException.
    target.tvRight = (TextView) finder.findRequiredView(source, R.id.tv_See, "field 'tvRight'");
    target.title = (TextView) finder.findRequiredView(source, R.id.title, "field 'title'");
    target.name = (TextView) finder.findRequiredView(source, R.id.cfd_name, "field 'name'");
    target.sex = (TextView) finder.findRequiredView(source, R.id.cfd_sex, "field 'sex'");
    target.age = (TextView) finder.findRequiredView(source, R.id.cfd_age, "field 'age'");
    target.diagnosisEt = (EditText) finder.findRequiredView(source, R.id.certificate_et1, "field 'diagnosisEt'");
    target.medicalHistoryEt = (EditText) finder.findRequiredView(source, R.id.certificate_et2, "field 'medicalHistoryEt'");
    target.beizhu = (EditText) finder.findRequiredView(source, R.id.prescrition_beizhu, "field 'beizhu'");
    target.diagnosisNum = (TextView) finder.findRequiredView(source, R.id.diagnosis_num, "field 'diagnosisNum'");
    target.recyclerViewDiagnosis = (RecyclerView) finder.findRequiredView(source, R.id.diagnosis_recycler, "field 'recyclerViewDiagnosis'");
    target.electronicPrescriptionName = (TextView) finder.findRequiredView(source, R.id.electronic_prescription_title, "field 'electronicPrescriptionName'");
    // The clear, add and commit views are bound only for clicks. No field keeps them, so reset
    // does not touch them.
    view = finder.findRequiredView(source, R.id.diagnosis_clear, "method 'onClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.electronic_prescription_diagnosis_add, "method 'onClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.certificate_commit_btn, "method 'onClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Nulls only the twelve fields set in inject; the click listeners stay attached to their views.
   */
  public static void reset(DiagnosisCertificateNewActivity target) {
    target.tvReturn = null;
    target.tvRight = null;
    target.title = null;
    target.name = null;
    target.sex = null;
    target.age = null;
    target.diagnosisEt = null;
    target.medicalHistoryEt = null;
    target.beizhu = null;
    target.diagnosisNum = null;
    target.recyclerViewDiagnosis = null;
    target.electronicPrescriptionName = null;
  }
}
