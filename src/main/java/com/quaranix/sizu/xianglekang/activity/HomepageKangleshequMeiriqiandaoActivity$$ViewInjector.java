/*
 * Binds the sign-in screen's views to the activity's fields and hooks up its click handling.
 * inject looks up each id in source through finder.findRequiredView and casts the result to the
 * field's declared widget type. For the return row, the sign row and the repair button it also
 * installs a listener that forwards the click to target.onClick, where the activity's switch on
 * view id decides what happens. reset sets every injected field back to null.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class HomepageKangleshequMeiriqiandaoActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final HomepageKangleshequMeiriqiandaoActivity target, Object source) {
    View view;
    // The description names both the field and the method, so a failed lookup says which binding
    // needed this id; findRequiredView fails rather than returning null when the id is missing
    // from the layout.
    view = finder.findRequiredView(source, R.id.rl_return, "field 'rlReturn' and method 'onClick'");
    target.rlReturn = (LinearLayout) view;
    // Each of the three listeners only forwards the clicked view, so target.onClick must tell them
    // apart by getId().
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.rlRight = (LinearLayout) finder.findRequiredView(source, R.id.rl_right, "field 'rlRight'");
    target.tvSignsignPageGetTotleCopper = (TextView) finder.findRequiredView(source, R.id.tv_signsignPage_getTotleCopper, "field 'tvSignsignPageGetTotleCopper'");
    view = finder.findRequiredView(source, R.id.rl_qiandao, "field 'rlQiandao' and method 'onClick'");
    target.rlQiandao = (RelativeLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    target.tvSignsignPageContinuousSign = (TextView) finder.findRequiredView(source, R.id.tv_signsignPage_continuousSign, "field 'tvSignsignPageContinuousSign'");
    view = finder.findRequiredView(source, R.id.btn_signsignPage_buqian, "field 'btnSignsignPageGetBuqian' and method 'onClick'");
    target.btnSignsignPageGetBuqian = (Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The today-sign button is bound as a field only and gets no listener; the activity only ever
    // changes its text.
    target.btnSignsignPageTodaySign = (Button) finder.findRequiredView(source, R.id.btn_signsignPage_todaySign, "field 'btnSignsignPageTodaySign'");
    target.tvGetTotleCopper = (TextView) finder.findRequiredView(source, R.id.tv_getTotleCopper, "field 'tvGetTotleCopper'");
    target.tvFirst = (TextView) finder.findRequiredView(source, R.id.tv_first, "field 'tvFirst'");
    target.tvNormal = (TextView) finder.findRequiredView(source, R.id.tv_normal, "field 'tvNormal'");
    target.tvContinuous = (TextView) finder.findRequiredView(source, R.id.tv_continuous, "field 'tvContinuous'");
    target.tvRepairCut = (TextView) finder.findRequiredView(source, R.id.tv_repairCut, "field 'tvRepairCut'");
  }

  public static void reset(HomepageKangleshequMeiriqiandaoActivity target) {
    target.rlReturn = null;
    target.tvTitle = null;
    target.rlRight = null;
    target.tvSignsignPageGetTotleCopper = null;
    target.rlQiandao = null;
    target.tvSignsignPageContinuousSign = null;
    target.btnSignsignPageGetBuqian = null;
    target.btnSignsignPageTodaySign = null;
    target.tvGetTotleCopper = null;
    target.tvFirst = null;
    target.tvNormal = null;
    target.tvContinuous = null;
    target.tvRepairCut = null;
  }
}
