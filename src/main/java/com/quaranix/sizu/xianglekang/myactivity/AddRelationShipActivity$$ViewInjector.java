/*
 * Binds the back control, the title and the WebView into AddRelationShipActivity. Only the back
 * control gets a click listener, which calls onClick(View). reset clears all three fields.
 */
package com.quaranix.sizu.xianglekang.myactivity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class AddRelationShipActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final AddRelationShipActivity target, Object source) {
    View view;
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
    view = finder.findRequiredView(source, R.id.Title, "field 'mTitle'");
    target.mTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.user_question_later_web, "field 'webView'");
    target.webView = (WebView) view;
  }

  public static void reset(AddRelationShipActivity target) {
    target.mBack = null;
    target.mTitle = null;
    target.webView = null;
  }
}
