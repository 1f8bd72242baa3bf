/*
 * Binds PayForHuZhuBiActivity's five view fields to the views with matching ids in source, and
 * sends clicks on the back and pay views to the activity's single onClick, which tells them apart
 * by id. inject has to run before the activity uses those fields. reset undoes only the field
 * binding.
 */
package com.quaranix.sizu.xianglekang.myactivity;

import android.view.View;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class PayForHuZhuBiActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.quaranix.sizu.xianglekang.myactivity.PayForHuZhuBiActivity target, Object source) {
    // Each view is looked up by id in source. The quoted text names the field that the view fills.
    target.title = (android.widget.TextView) finder.findRequiredView(source, R.id.title, "field 'title'");
    target.tvRight = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_See, "field 'tvRight'");
    target.userName = (android.widget.TextView) finder.findRequiredView(source, R.id.payfor_username, "field 'userName'");
    target.labelsView = (com.donkingliang.labels.LabelsView) finder.findRequiredView(source, R.id.labels, "field 'labelsView'");
    target.webView = (android.webkit.WebView) finder.findRequiredView(source, R.id.webView, "field 'webView'");
    View view;
    // Both views share one handler, so onClick on the activity must switch on the view id.
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.payfor_button, "method 'onClick'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the fields are nulled. The click listeners stay on the views they were set on.
   */
  public static void reset(com.quaranix.sizu.xianglekang.myactivity.PayForHuZhuBiActivity target) {
    target.title = null;
    target.tvRight = null;
    target.userName = null;
    target.labelsView = null;
    target.webView = null;
  }
}
