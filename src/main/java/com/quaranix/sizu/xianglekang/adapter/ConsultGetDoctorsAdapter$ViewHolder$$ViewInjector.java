/*
 * Fills and clears the six @InjectView fields of ConsultGetDoctorsAdapter.ViewHolder.
 * ButterKnife.inject in the holder's constructor leads to inject here, and reset sets all six
 * fields back to null.
 */
package com.quaranix.sizu.xianglekang.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class ConsultGetDoctorsAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ConsultGetDoctorsAdapter.ViewHolder target, Object source) {
    View view;
    // findRequiredView throws when an id is missing from the row view, and the quoted field
    // description goes into that error. Each result is cast to the field's declared type, so the
    // check button is bound as a TextView.
    view = finder.findRequiredView(source, R.id.iv_consultgetdoctors_headimage_1, "field 'ivConsultgetdoctorsHeadimage1'");
    target.ivConsultgetdoctorsHeadimage1 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_consultgetdoctors_name_1, "field 'tvConsultgetdoctorsName1'");
    target.tvConsultgetdoctorsName1 = (TextView) view;
    view = finder.findRequiredView(source, R.id.btn_consultgetdoctors_check_1, "field 'btnConsultgetdoctorsCheck1'");
    target.btnConsultgetdoctorsCheck1 = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_consultgetdoctors_answercount_1, "field 'tvConsultgetdoctorsAnswercount1'");
    target.tvConsultgetdoctorsAnswercount1 = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_consultgetdoctors_rate_1, "field 'tvConsultgetdoctorsRate1'");
    target.tvConsultgetdoctorsRate1 = (TextView) view;
    view = finder.findRequiredView(source, R.id.btn_consultgetdoctors_start_1, "field 'btnConsultgetdoctorsStart1'");
    target.btnConsultgetdoctorsStart1 = (Button) view;
  }

  public static void reset(ConsultGetDoctorsAdapter.ViewHolder target) {
    target.ivConsultgetdoctorsHeadimage1 = null;
    target.tvConsultgetdoctorsName1 = null;
    target.btnConsultgetdoctorsCheck1 = null;
    target.tvConsultgetdoctorsAnswercount1 = null;
    target.tvConsultgetdoctorsRate1 = null;
    target.btnConsultgetdoctorsStart1 = null;
  }
}
