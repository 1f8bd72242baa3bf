/*
 * Binds the detail screen's views: inject fills the back, title, heading and web view fields and
 * sends clicks on Back to the target's onClick, and reset clears the four fields while leaving the
 * back listener in place.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class YiLiaoZiXunDetialActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final YiLiaoZiXunDetialActivity target, Object source) {
    View view;
    // The Back view is stored as mBack and given the click listener from the same lookup, so
    // onClick receives it and can finish the screen.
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
    target.mTitleName = (TextView) finder.findRequiredView(source, R.id.TitleName, "field 'mTitleName'");
    target.mWeb = (WebView) finder.findRequiredView(source, R.id.Web, "field 'mWeb'");
  }

  public static void reset(YiLiaoZiXunDetialActivity target) {
    target.mBack = null;
    target.mTitle = null;
    target.mTitleName = null;
    target.mWeb = null;
  }
}
