/*
 * Binds the activity's views by ID onto its fields and wires the return row's click to the
 * activity's handler. reset clears those same fields so the activity stops holding the views.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class YishengzizhiActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final YishengzizhiActivity target, Object source) {
    target.ivReturn = (ImageView) finder.findRequiredView(source, R.id.iv_return, "field 'ivReturn'");
    target.tvReturn = (TextView) finder.findRequiredView(source, R.id.tv_return, "field 'tvReturn'");
    View view;
    // One lookup serves both the field and the click listener, so the description names both.
    // findRequiredView throws when the ID is not found in the source.
    view = finder.findRequiredView(source, R.id.rl_return, "field 'rlReturn' and method 'onViewClicked'");
    target.rlReturn = (RelativeLayout) view;
    // The anonymous listener keeps a reference to target, which is why the parameter is final.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onViewClicked();
        }
      });
    target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.wvYishengzizhi = (WebView) finder.findRequiredView(source, R.id.wv_yishengzizhi, "field 'wvYishengzizhi'");
    target.textView = (TextView) finder.findRequiredView(source, R.id.tv_right, "field 'textView'");
  }

  /**
   * Nulls exactly the fields that inject sets, so each newly bound view needs a matching line
   * here.
   */
  public static void reset(YishengzizhiActivity target) {
    target.ivReturn = null;
    target.tvReturn = null;
    target.rlReturn = null;
    target.tvTitle = null;
    target.wvYishengzizhi = null;
    target.textView = null;
  }
}
