/*
 * Binds the activity's web view, title text and back icon to views found by id in source, and
 * sends clicks on the back area and the start button to the activity's onViewClicked.
 */
package com.quaranix.sizu.xianglekang.myactivity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class JoinYiHuZhuActivityNew$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final JoinYiHuZhuActivityNew target, Object source) {
    target.mWebview = (WebView) finder.findRequiredView(source, R.id.webview, "field 'mWebview'");
    target.mTextViewName = (TextView) finder.findRequiredView(source, R.id.tv_name, "field 'mTextViewName'");
    target.imageView = (ImageView) finder.findRequiredView(source, R.id.iv_back, "field 'imageView'");
    // Both listeners forward the clicked view, so onViewClicked tells the two sources apart by
    // view id.
    finder.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'").setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    finder.findRequiredView(source, R.id.btn_start, "method 'onViewClicked'").setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * Only the three field references are cleared. The click listeners set in inject stay attached
   * to their views.
   */
  public static void reset(JoinYiHuZhuActivityNew target) {
    target.mWebview = null;
    target.mTextViewName = null;
    target.imageView = null;
  }
}
