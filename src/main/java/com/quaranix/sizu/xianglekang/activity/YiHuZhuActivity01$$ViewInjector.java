/*
 * Binds the views of YiHuZhuActivity01 to its fields and routes clicks on three of them to the
 * activity's single onClick method, while reset drops those references again.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class YiHuZhuActivity01$$ViewInjector {
  /**
   * Each findRequiredView call fails with the quoted description if its id is absent from the
   * source, so the layout must hold all five ids. The clickable views get a listener that forwards
   * to target.onClick, where a switch on the view id picks the action.
   */
  public static void inject(ButterKnife.Finder finder, final com.quaranix.sizu.xianglekang.activity.YiHuZhuActivity01 target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.Back, "field 'mBack' and method 'onClick'");
    target.mBack = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
    target.mTitle = (TextView) finder.findRequiredView(source, R.id.Title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.TabError, "field 'mTabError' and method 'onClick'");
    target.mTabError = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.TabYes, "field 'mTabYes' and method 'onClick'");
    target.mTabYes = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
    target.webView = (WebView) finder.findRequiredView(source, R.id.webView, "field 'webView'");
  }

  /**
   * Sets every bound field back to null so the activity no longer holds its views once unbound.
   */
  public static void reset(com.quaranix.sizu.xianglekang.activity.YiHuZhuActivity01 target) {
    target.mBack = null;
    target.mTitle = null;
    target.mTabError = null;
    target.mTabYes = null;
    target.webView = null;
  }
}
