/*
 * Binds the web-page screen's views by resource id onto its fields and routes clicks on the return
 * text, the share image button and the start button to one shared handler. reset clears those
 * fields again. inject must run after the layout is set, because every lookup is a required one
 * and fails when the id is absent from source.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class WebViewActivityxlk$$ViewInjector {
  /**
   * Each findRequiredView call passes a description naming the field and, for clickable views, the
   * method. ButterKnife puts that description in its error when the view is missing. Each cast
   * assumes the layout's view type matches the field type.
   */
  public static void inject(ButterKnife.Finder finder, final com.quaranix.sizu.xianglekang.activity.WebViewActivityxlk target, Object source) {
    View view;
    target.mWebview = (WebView) finder.findRequiredView(source, R.id.webview, "field 'mWebview'");
    view = finder.findRequiredView(source, R.id.tv_return, "field 'mTvReturn' and method 'onViewClicked'");
    target.mTvReturn = (TextView) view;
    // All three listeners forward to the same onViewClicked, which tells the views apart by id, so
    // these bindings differ only in the view they attach to.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View v
        ) {
          target.onViewClicked(v);
        }
      });
    target.mTextViewName = (TextView) finder.findRequiredView(source, R.id.textView_name, "field 'mTextViewName'");
    view = finder.findRequiredView(source, R.id.im_info, "field 'mImInfo' and method 'onViewClicked'");
    target.mImInfo = (ImageButton) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View v
        ) {
          target.onViewClicked(v);
        }
      });
    target.mTvString = (TextView) finder.findRequiredView(source, R.id.tv_string, "field 'mTvString'");
    target.mRelatiteSetBackground = (RelativeLayout) finder.findRequiredView(source, R.id.relatite_setBackground, "field 'mRelatiteSetBackground'");
    target.mActionBars = (LinearLayout) finder.findRequiredView(source, R.id.action_bars, "field 'mActionBars'");
    view = finder.findRequiredView(source, R.id.btn_start, "field 'btnStart' and method 'onViewClicked'");
    target.btnStart = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View v
        ) {
          target.onViewClicked(v);
        }
      });
  }

  /**
   * Nulls every field that inject set, so the target keeps no view references; the click listeners
   * stay attached to the views.
   */
  public static void reset(com.quaranix.sizu.xianglekang.activity.WebViewActivityxlk target) {
    target.mWebview = null;
    target.mTvReturn = null;
    target.mTextViewName = null;
    target.mImInfo = null;
    target.mTvString = null;
    target.mRelatiteSetBackground = null;
    target.mActionBars = null;
    target.btnStart = null;
  }
}
