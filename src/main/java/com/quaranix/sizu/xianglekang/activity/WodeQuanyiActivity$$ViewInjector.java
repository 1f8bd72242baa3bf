/*
 * Finds the eight views of WodeQuanyiActivity by id and stores them in its fields. The back button
 * and the two reimbursement rows also get click listeners that forward to the activity's single
 * onClick, which tells them apart by view id. reset sets each of the eight fields back to null.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class WodeQuanyiActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.quaranix.sizu.xianglekang.activity.WodeQuanyiActivity target, Object source) {
    View view;
    // The third argument only describes the binding. The result is kept in view so the same object
    // can be cast into the field and also given a listener.
    view = finder.findRequiredView(source, R.id.Back, "field 'mBack' and method 'onClick'");
    target.mBack = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    target.mYearAmount = (TextView) finder.findRequiredView(source, R.id.YearAmount, "field 'mYearAmount'");
    // view is reused for each clickable binding. The cast must match the layout's widget type, or
    // it throws a ClassCastException here.
    view = finder.findRequiredView(source, R.id.YearBaoxiao, "field 'mYearBaoxiao' and method 'onClick'");
    target.mYearBaoxiao = (RelativeLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    target.mDanciAmount = (TextView) finder.findRequiredView(source, R.id.DanciAmount, "field 'mDanciAmount'");
    // Wired to the same handler as YearBaoxiao, and onClick treats both rows alike.
    view = finder.findRequiredView(source, R.id.DanciBaoxiao, "field 'mDanciBaoxiao' and method 'onClick'");
    target.mDanciBaoxiao = (RelativeLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    target.mTitle = (TextView) finder.findRequiredView(source, R.id.Title, "field 'mTitle'");
    // Bound without listeners, because the activity only rewrites their text.
    target.planValid1 = (TextView) finder.findRequiredView(source, R.id.planValid1, "field 'planValid1'");
    target.planValid2 = (TextView) finder.findRequiredView(source, R.id.planValid2, "field 'planValid2'");
  }

  public static void reset(com.quaranix.sizu.xianglekang.activity.WodeQuanyiActivity target) {
    target.mBack = null;
    target.mYearAmount = null;
    target.mYearBaoxiao = null;
    target.mDanciAmount = null;
    target.mDanciBaoxiao = null;
    target.mTitle = null;
    target.planValid1 = null;
    target.planValid2 = null;
  }
}
