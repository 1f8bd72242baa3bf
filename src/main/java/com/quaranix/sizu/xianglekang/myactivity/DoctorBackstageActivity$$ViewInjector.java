/*
 * Binds the views of the doctor back-office layout to the activity's fields and wires up their
 * clicks. inject looks up each id in source through the finder, casts the result to the field's
 * type and stores it on target. Six of the views also get a listener that forwards every click to
 * the target's single OnClick method, which decides what to do by view id. reset clears the same
 * thirteen fields, so it mirrors inject field for field.
 */
package com.quaranix.sizu.xianglekang.myactivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;
import com.youth.banner.Banner;

public class DoctorBackstageActivity$$ViewInjector {
  /**
   * Every lookup is required, so a layout missing any of these ids makes the finder fail instead
   * of leaving a null field. The quoted text names the field, and the handler if there is one, for
   * that failure message.
   */
  public static void inject(ButterKnife.Finder finder, final DoctorBackstageActivity target, Object source) {
    View view;
    target.doctorHead = (ImageView) finder.findRequiredView(source, R.id.iv_doctor_backstage_head, "field 'doctorHead'");
    target.doctorName = (TextView) finder.findRequiredView(source, R.id.tv_doctor_backstage_name, "field 'doctorName'");
    target.doctorLabel = (TextView) finder.findRequiredView(source, R.id.tv_doctor_backstage_label, "field 'doctorLabel'");
    target.doctorAnswer = (TextView) finder.findRequiredView(source, R.id.tv_doctor_backstage_answer, "field 'doctorAnswer'");
    target.doctorEvaluate = (TextView) finder.findRequiredView(source, R.id.tv_doctor_backstage_evaluate, "field 'doctorEvaluate'");
    // The shared local view lets the same found object be cast into the field and given a listener
    // without a second lookup.
    view = finder.findRequiredView(source, R.id.tv_doctor_backstage_edit, "field 'doctorEdit' and method 'OnClick'");
    target.doctorEdit = (TextView) view;
    // All six listeners call the same target.OnClick, so a new clickable view needs both a binding
    // here and a matching id case in OnClick.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View view
        ) {
          target.OnClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_doctor_backstage_look_evaluate, "field 'doctorLookEvaluate' and method 'OnClick'");
    target.doctorLookEvaluate = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View view
        ) {
          target.OnClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_doctor_backstage_profit, "field 'doctorProfit' and method 'OnClick'");
    target.doctorProfit = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View view
        ) {
          target.OnClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_doctor_backstage_patient, "field 'doctorPatient' and method 'OnClick'");
    target.doctorPatient = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View view
        ) {
          target.OnClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_doctor_backstage_message, "field 'doctorMessage' and method 'OnClick'");
    target.doctorMessage = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View view
        ) {
          target.OnClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.doctor_baskstage_rl_return, "field 'rl_out' and method 'OnClick'");
    target.rl_out = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View view
        ) {
          target.OnClick(view);
        }
      });
    // The banner and the online-time text are bound without any listener.
    target.banner = (Banner) finder.findRequiredView(source, R.id.banner_back, "field 'banner'");
    target.lineTime = (TextView) finder.findRequiredView(source, R.id.tv_doctor_backstage_linetime, "field 'lineTime'");
  }

  /**
   * Only the field references are nulled; the click listeners set in inject stay attached to the
   * views themselves.
   */
  public static void reset(DoctorBackstageActivity target) {
    target.doctorHead = null;
    target.doctorName = null;
    target.doctorLabel = null;
    target.doctorAnswer = null;
    target.doctorEvaluate = null;
    target.doctorEdit = null;
    target.doctorLookEvaluate = null;
    target.doctorProfit = null;
    target.doctorPatient = null;
    target.doctorMessage = null;
    target.rl_out = null;
    target.banner = null;
    target.lineTime = null;
  }
}
