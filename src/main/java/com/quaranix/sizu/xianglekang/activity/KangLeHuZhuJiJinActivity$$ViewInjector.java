/*
 * Binds the views of KangLeHuZhuJiJinActivity. inject looks up seven views by id in source, stores
 * each in its field, and makes Back, DianJiChaKan and FaBiaoDongTai forward clicks to the
 * activity's onClick. reset nulls all seven fields.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class KangLeHuZhuJiJinActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.quaranix.sizu.xianglekang.activity.KangLeHuZhuJiJinActivity target, Object source) {
    View view;
    // Each lookup is required: findRequiredView fails with the quoted text, which names the field
    // and method, when the id is missing from the layout.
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
    // Unlike in KangLeHuZhuJiJin2Activity's injector, these two buttons are also kept in fields as
    // well as getting a listener.
    view = finder.findRequiredView(source, R.id.DianJiChaKan, "field 'mDianJiChaKan' and method 'onClick'");
    target.mDianJiChaKan = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.FaBiaoDongTai, "field 'mFaBiaoDongTai' and method 'onClick'");
    target.mFaBiaoDongTai = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    target.mBanner = (Banner) finder.findRequiredView(source, R.id.Banner, "field 'mBanner'");
    // The SmartRefresh id binds to the field refreshLayout, the only field here without the m
    // prefix.
    target.refreshLayout = (SmartRefreshLayout) finder.findRequiredView(source, R.id.SmartRefresh, "field 'refreshLayout'");
    target.mRv = (RecyclerView) finder.findRequiredView(source, R.id.Rv, "field 'mRv'");
  }
  /**
   * Only the fields are cleared; the click listeners set in inject stay on the views.
   */
  public static void reset(com.quaranix.sizu.xianglekang.activity.KangLeHuZhuJiJinActivity target) {
    target.mBack = null;
    target.mTitle = null;
    target.mDianJiChaKan = null;
    target.mFaBiaoDongTai = null;
    target.mBanner = null;
    target.refreshLayout = null;
    target.mRv = null;
  }
}
