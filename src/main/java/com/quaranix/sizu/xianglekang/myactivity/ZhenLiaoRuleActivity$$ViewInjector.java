/*
 * Binds the rule screen's back label, title and web view into the activity's fields by id, and
 * passes taps on the back label to the activity's onClick. reset nulls the three fields but leaves
 * the listener on the view.
 */
package com.quaranix.sizu.xianglekang.myactivity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class ZhenLiaoRuleActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ZhenLiaoRuleActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.Back, "field 'mBack' and method 'onClick'");
    target.mBack = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    target.mTitle = (TextView) finder.findRequiredView(source, R.id.Title, "field 'mTitle'");
    target.webView = (WebView) finder.findRequiredView(source, R.id.webView, "field 'webView'");
  }

  public static void reset(ZhenLiaoRuleActivity target) {
    target.mBack = null;
    target.mTitle = null;
    target.webView = null;
  }
}
