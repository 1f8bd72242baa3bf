/*
 * Binds DeliveryInfoActivity's views by id and forwards their clicks to it. inject stores four
 * TextViews, two ImageViews, a LinearLayout and the WebView in the activity's fields. It sends
 * clicks on the phone icon and the back icon to the activity's onClick(View), which tells them
 * apart by id. reset nulls those eight fields.
 */
package com.quaranix.sizu.xianglekang.myactivity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class DeliveryInfoActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final DeliveryInfoActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.delivery_user_name, "field 'deliveryUserName'");
    target.deliveryUserName = (TextView) view;
    view = finder.findRequiredView(source, R.id.delivery_time, "field 'deliveryTime'");
    target.deliveryTime = (TextView) view;
    view = finder.findRequiredView(source, R.id.delivery_over_name, "field 'deliveryOverName'");
    target.deliveryOverName = (TextView) view;
    view = finder.findRequiredView(source, R.id.delivery_address, "field 'deliveryAddress'");
    target.deliveryAddress = (TextView) view;
    // The view with id delivery_status is cast to ImageView, so the layout must hold an ImageView
    // there or the cast throws.
    view = finder.findRequiredView(source, R.id.delivery_status, "field 'iv_status'");
    target.iv_status = (ImageView) view;
    view = finder.findRequiredView(source, R.id.delivery_phone, "field 'iv_phone' and method 'onClick'");
    target.iv_phone = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.delivery_ll_mt, "field 'll_mt'");
    target.ll_mt = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.webview, "field 'mWebview'");
    target.mWebview = (WebView) view;
    // The back icon is wired for clicks only and has no field, so reset leaves it alone.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  public static void reset(DeliveryInfoActivity target) {
    target.deliveryUserName = null;
    target.deliveryTime = null;
    target.deliveryOverName = null;
    target.deliveryAddress = null;
    target.iv_status = null;
    target.iv_phone = null;
    target.ll_mt = null;
    target.mWebview = null;
  }
}
