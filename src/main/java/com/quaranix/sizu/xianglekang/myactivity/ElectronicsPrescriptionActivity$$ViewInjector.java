/*
 * Binds the prescription screen's views into an ElectronicsPrescriptionActivity with ButterKnife,
 * and unbinds them. inject looks up each required view in the source, casts it to the target's
 * field type and assigns it. Seven clickable views get a listener, and every listener forwards to
 * the single target.onClick(View), which switches on the view id. reset only clears the fields
 * that inject filled.
 */
package com.quaranix.sizu.xianglekang.myactivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class ElectronicsPrescriptionActivity$$ViewInjector {
  /**
   * The Finder hides whether source is an Activity or a View. findRequiredView fails when an id is
   * absent, and the quoted description names the field or method in that failure, so a layout
   * missing any of these ids stops injection at that point.
   */
  public static void inject(ButterKnife.Finder finder, final ElectronicsPrescriptionActivity target, Object source) {
    target.title = (TextView) finder.findRequiredView(source, R.id.title, "field 'title'");
    // One local is reused for each view that needs both a field assignment and a click listener,
    // so the lookup happens only once per id.
    View view;
    view = finder.findRequiredView(source, R.id.tv_See, "field 'tvRight' and method 'onClick'");
    target.tvRight = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    target.orderUserName = (TextView) finder.findRequiredView(source, R.id.prescrition_name, "field 'orderUserName'");
    target.orderUserSex = (TextView) finder.findRequiredView(source, R.id.prescrition_sex, "field 'orderUserSex'");
    target.orderUserAge = (TextView) finder.findRequiredView(source, R.id.prescrition_age, "field 'orderUserAge'");
    target.recyclerViewResult = (RecyclerView) finder.findRequiredView(source, R.id.electronics_recycler_result, "field 'recyclerViewResult'");
    target.recyclerViewDiagnosis = (RecyclerView) finder.findRequiredView(source, R.id.diagnosis_recycler, "field 'recyclerViewDiagnosis'");
    view = finder.findRequiredView(source, R.id.electronics_continue_add, "field 'continueAdd' and method 'onClick'");
    target.continueAdd = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.electronics_save_btn, "field 'electronicsSave' and method 'onClick'");
    target.electronicsSave = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    target.recyclerViewAdd = (RecyclerView) finder.findRequiredView(source, R.id.electronics_recycler_add, "field 'recyclerViewAdd'");
    target.signImg = (ImageView) finder.findRequiredView(source, R.id.electronics_sign_img, "field 'signImg'");
    view = finder.findRequiredView(source, R.id.electronics_commit_btn, "field 'commitBtn' and method 'onClick'");
    target.commitBtn = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    target.beizhu = (EditText) finder.findRequiredView(source, R.id.prescrition_beizhu, "field 'beizhu'");
    target.diagnosisNum = (TextView) finder.findRequiredView(source, R.id.diagnosis_num, "field 'diagnosisNum'");
    target.electronicPrescriptionName = (TextView) finder.findRequiredView(source, R.id.electronic_prescription_title, "field 'electronicPrescriptionName'");
    // These last three views are looked up only to attach the shared click handler; no field keeps
    // them.
    view = finder.findRequiredView(source, R.id.iv_douhao, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.electronic_prescription_diagnosis_add, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.diagnosis_clear, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Nulls the same fifteen fields that inject assigned, in the same order. The click listeners
   * stay attached to the views themselves.
   */
  public static void reset(ElectronicsPrescriptionActivity target) {
    target.title = null;
    target.tvRight = null;
    target.orderUserName = null;
    target.orderUserSex = null;
    target.orderUserAge = null;
    target.recyclerViewResult = null;
    target.recyclerViewDiagnosis = null;
    target.continueAdd = null;
    target.electronicsSave = null;
    target.recyclerViewAdd = null;
    target.signImg = null;
    target.commitBtn = null;
    target.beizhu = null;
    target.diagnosisNum = null;
    target.electronicPrescriptionName = null;
  }
}
