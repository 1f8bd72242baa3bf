/*
 * Binds FaqiYihuzhuActivity's view fields and click handlers to views found in source, and reset
 * clears those fields again. Every lookup is required, so inject can only run once the full layout
 * exists.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class FaqiYihuzhuActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final FaqiYihuzhuActivity target, Object source) {
    View view;
    // The Back view is both stored in mBack and wired to onClick, so one lookup serves both
    // purposes.
    view = finder.findRequiredView(source, R.id.Back, "field 'mBack' and method 'onClick'");
    target.mBack = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    target.mTitle = (TextView) finder.findRequiredView(source, R.id.Title, "field 'mTitle'");
    target.mBanner = (Banner) finder.findRequiredView(source, R.id.Banner, "field 'mBanner'");
    target.refreshLayout = (SmartRefreshLayout) finder.findRequiredView(source, R.id.SmartRefresh, "field 'refreshLayout'");
    target.mRv = (RecyclerView) finder.findRequiredView(source, R.id.Rv, "field 'mRv'");
    // The three views below get no field, only a listener. Every listener in inject forwards to
    // the same target.onClick, which tells the views apart by id.
    view = finder.findRequiredView(source, R.id.TabAiXinPaiHangBang, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.Btn_FaqiYiHuzhu, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.TabMyJoin, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the five fields are nulled; the click listeners set by inject stay attached to their
   * views.
   */
  public static void reset(FaqiYihuzhuActivity target) {
    target.mBack = null;
    target.mTitle = null;
    target.mBanner = null;
    target.refreshLayout = null;
    target.mRv = null;
  }
}
