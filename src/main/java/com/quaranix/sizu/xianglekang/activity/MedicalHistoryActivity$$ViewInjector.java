/*
 * Binds the views in MedicalHistoryActivity's layout to its fields and wires the back row's click
 * to its close handler. inject must run after the content view is set, because every lookup goes
 * through the finder on source. reset clears the same fields afterward.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class MedicalHistoryActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final MedicalHistoryActivity target, Object source) {
    target.ivReturn = (ImageView) finder.findRequiredView(source, R.id.iv_return, "field 'ivReturn'");
    target.tvReturn = (TextView) finder.findRequiredView(source, R.id.tv_return, "field 'tvReturn'");
    View view;
    // The description names both the field and the method because this one view is both a field
    // and a click target.
    view = finder.findRequiredView(source, R.id.rl_return, "field 'rlReturn' and method 'onViewClicked'");
    target.rlReturn = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked();
        }
      });
    target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.vpMedicalhistory = (ViewPager) finder.findRequiredView(source, R.id.vp_medicalhistory, "field 'vpMedicalhistory'");
    target.tbMedicalhistory = (TabLayout) finder.findRequiredView(source, R.id.tb_medicalhistory, "field 'tbMedicalhistory'");
    target.tv_right = (TextView) finder.findRequiredView(source, R.id.tv_right, "field 'tv_right'");
  }

  /**
   * Nulls each field that inject set, so the activity no longer holds its views; the click
   * listener stays attached to the view itself.
   */
  public static void reset(MedicalHistoryActivity target) {
    target.ivReturn = null;
    target.tvReturn = null;
    target.rlReturn = null;
    target.tvTitle = null;
    target.vpMedicalhistory = null;
    target.tbMedicalhistory = null;
    target.tv_right = null;
  }
}
