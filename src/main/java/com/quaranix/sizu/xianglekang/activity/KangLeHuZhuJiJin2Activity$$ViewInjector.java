/*
 * Binds the views of KangLeHuZhuJiJin2Activity for ButterKnife. inject looks up each view by id in
 * source and stores four of them in the activity's fields. It also routes clicks on Back,
 * DianJiChaKan and FaBiaoDongTai to the activity's single onClick. reset nulls those four fields
 * again.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.quaranix.sizu.xianglekang.R;

public class KangLeHuZhuJiJin2Activity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.quaranix.sizu.xianglekang.activity.KangLeHuZhuJiJin2Activity target, Object source) {
    View view;
    // findRequiredView fails with the quoted description, which names the field and method, when
    // the id is not in the layout, so a renamed id shows up here.
    view = finder.findRequiredView(source, R.id.Back, "field 'mBack' and method 'onClick'");
    target.mBack = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    target.mTitle = (TextView) finder.findRequiredView(source, R.id.Title, "field 'mTitle'");
    target.mRecyclerview03 = (RecyclerView) finder.findRequiredView(source, R.id.recyclerview03, "field 'mRecyclerview03'");
    target.mRefreshLayout = (TwinklingRefreshLayout) finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'");
    // DianJiChaKan and FaBiaoDongTai only get a click listener and no field, so reset has nothing
    // of theirs to clear.
    view = finder.findRequiredView(source, R.id.DianJiChaKan, "method 'onClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.FaBiaoDongTai, "method 'onClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
  }
  public static void reset(com.quaranix.sizu.xianglekang.activity.KangLeHuZhuJiJin2Activity target) {
    target.mBack = null;
    target.mTitle = null;
    target.mRecyclerview03 = null;
    target.mRefreshLayout = null;
  }
}
