/*
 * Binds a LuckpanActivity's views found in the given source. The return text and the prize-history
 * layout are stored in its fields. Those two views and the go view all send their clicks to the
 * activity's onClick. The go view only gets the listener and is not stored in a field.
 */
package com.quaranix.sizu.xianglekang.luckpan;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class LuckpanActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final LuckpanActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_return, "field 'mTvReturn' and method 'onClick'");
    target.mTvReturn = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.linaer_my_Prize, "field 'mLinaerMyPrize' and method 'onClick'");
    target.mLinaerMyPrize = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    // mTvNum gets no listener; the activity only writes the remaining draw count into it.
    target.mTvNum = (TextView) finder.findRequiredView(source, R.id.tv_num, "field 'mTvNum'");
    view = finder.findRequiredView(source, R.id.go, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Clears the three fields that inject set; the click listeners set by inject are left on their
   * views.
   */
  public static void reset(LuckpanActivity target) {
    target.mTvReturn = null;
    target.mLinaerMyPrize = null;
    target.mTvNum = null;
  }
}
