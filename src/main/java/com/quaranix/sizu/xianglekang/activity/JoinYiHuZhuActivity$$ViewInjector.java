/*
 * Connects each widget in the join-plan screen's layout to the matching field of
 * JoinYiHuZhuActivity, and routes click events on seven of those widgets to its single onClick
 * method. The activity uses inject once its layout exists and reset to release the widget fields
 * afterward. Both methods work only through the target's package-visible fields, which is why this
 * class sits in the same package.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;
import com.youth.banner.Banner;

public class JoinYiHuZhuActivity$$ViewInjector {
  /**
   * Looks up each view by id in source and casts it to the field's declared type. The quoted
   * string names the bound field or method for the library's message if an id is absent from the
   * layout. Every listener here forwards to the same target.onClick, which then branches on the
   * view id.
   */
  public static void inject(ButterKnife.Finder finder, final com.quaranix.sizu.xianglekang.activity.JoinYiHuZhuActivity target, Object source) {
    View view;
    // The local view is reused for every view that needs both a field and a listener, so each
    // field is assigned before view is overwritten.
    view = finder.findRequiredView(source, R.id.Back, "field 'mBack' and method 'onClick'");
    target.mBack = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
            android.view.View p0) {
          target.onClick(p0);
        }
      });
    target.mTitle = (TextView) finder.findRequiredView(source, R.id.Title, "field 'mTitle'");
    target.mBanner = (Banner) finder.findRequiredView(source, R.id.Banner, "field 'mBanner'");
    target.mAgree = (CheckBox) finder.findRequiredView(source, R.id.Agree, "field 'mAgree'");
    view = finder.findRequiredView(source, R.id.TabJoin, "field 'mTabJoin' and method 'onClick'");
    target.mTabJoin = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
            android.view.View p0) {
          target.onClick(p0);
        }
      });
    target.mCount = (TextView) finder.findRequiredView(source, R.id.Count, "field 'mCount'");
    target.mRule = (TextView) finder.findRequiredView(source, R.id.Rule, "field 'mRule'");
    target.webView = (WebView) finder.findRequiredView(source, R.id.webView, "field 'webView'");
    // These five ids are bound only for clicks, so no field keeps them and reset has nothing to
    // clear for them.
    view = finder.findRequiredView(source, R.id.huiyuangongyue, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
            android.view.View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.jiankangyaoqiu, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
            android.view.View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.zhongdajibingtiaokuan, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
            android.view.View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.menzhenyiliaotiaokuan, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
            android.view.View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.fukuanshouquan, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
            android.view.View p0) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Nulls only the eight injected fields; the click listeners set in inject stay attached to their
   * views.
   */
  public static void reset(com.quaranix.sizu.xianglekang.activity.JoinYiHuZhuActivity target) {
    target.mBack = null;
    target.mTitle = null;
    target.mBanner = null;
    target.mAgree = null;
    target.mTabJoin = null;
    target.mCount = null;
    target.mRule = null;
    target.webView = null;
  }
}
