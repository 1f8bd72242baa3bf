/*
 * Connects YiHuZhuActivity04 to the seven views of its layout by id, with casts into the target's
 * fields. Clicks on Back and Pay go to the activity's single onClick. reset clears the same fields
 * again.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class YiHuZhuActivity04$$ViewInjector {
  /**
   * Pay is cast to Button while the other six views are cast to TextView. The layout must use
   * matching types, or the cast throws ClassCastException.
   */
  public static void inject(ButterKnife.Finder finder, final com.quaranix.sizu.xianglekang.activity.YiHuZhuActivity04 target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.Back, "field 'mBack' and method 'onClick'");
    target.mBack = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.Title, "field 'mTitle'");
    target.mTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.Name, "field 'mName'");
    target.mName = (TextView) view;
    view = finder.findRequiredView(source, R.id.CardNumber, "field 'mCardNumber'");
    target.mCardNumber = (TextView) view;
    view = finder.findRequiredView(source, R.id.ProductName, "field 'mProductName'");
    target.mProductName = (TextView) view;
    view = finder.findRequiredView(source, R.id.Price, "field 'mPrice'");
    target.mPrice = (TextView) view;
    view = finder.findRequiredView(source, R.id.Pay, "field 'Pay' and method 'onClick'");
    target.Pay = (Button) view;
    // Pay shares the onClick that Back uses, and that method switches on the view id.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
  }

  /**
   * Clears every field that inject set, so the activity holds no view references after reset.
   */
  public static void reset(com.quaranix.sizu.xianglekang.activity.YiHuZhuActivity04 target) {
    target.mBack = null;
    target.mTitle = null;
    target.mName = null;
    target.mCardNumber = null;
    target.mProductName = null;
    target.mPrice = null;
    target.Pay = null;
  }
}
