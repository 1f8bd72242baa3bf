/*
 * Binds UserUseYInsiRuleActivity's back text, title and WebView to its fields and routes clicks on
 * the back text to its onClick; reset clears all three fields.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class UserUseYInsiRuleActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final UserUseYInsiRuleActivity target, Object source) {
    View view;
    // findRequiredView throws if an id is missing; target is final because the listener captures
    // it.
    view = finder.findRequiredView(source, R.id.Back, "field 'mBack' and method 'onClick'");
    target.mBack = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    target.mTitle = (TextView) finder.findRequiredView(source, R.id.Title, "field 'mTitle'");
    target.webView = (WebView) finder.findRequiredView(source, R.id.wv_rule, "field 'webView'");
  }

  /**
   * Nulls exactly the three fields that inject assigned.
   */
  public static void reset(UserUseYInsiRuleActivity target) {
    target.mBack = null;
    target.mTitle = null;
    target.webView = null;
  }
}
