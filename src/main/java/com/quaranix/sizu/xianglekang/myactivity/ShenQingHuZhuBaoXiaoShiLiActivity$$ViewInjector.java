/*
 * Binds the back and title TextViews of the example screen and sends clicks on back and on commit
 * to target.onClick, which tells them apart by id; reset clears only the two fields.
 */
package com.quaranix.sizu.xianglekang.myactivity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class ShenQingHuZhuBaoXiaoShiLiActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ShenQingHuZhuBaoXiaoShiLiActivity target, Object source) {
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
    target.mTitle = (TextView) finder.findRequiredView(source, R.id.Title, "field 'mTitle'");
    // commit needs no field, so only its listener is set, and reset leaves that listener attached.
    view = finder.findRequiredView(source, R.id.commit, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  public static void reset(ShenQingHuZhuBaoXiaoShiLiActivity target) {
    target.mBack = null;
    target.mTitle = null;
  }
}
