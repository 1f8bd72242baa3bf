/*
 * Binds the share row of FenxiangActivity: inject looks up the required view, stores it in
 * llFenxiang and forwards each of its clicks to the activity's onClick. reset nulls that field
 * again.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class FenxiangActivity$$ViewInjector {
  public static void inject(final ButterKnife.Finder finder, final FenxiangActivity target, Object source) {
    View view;
    // The description string is used only to label the error raised when this view is missing from
    // the layout.
    view = finder.findRequiredView(source, R.id.ll_fenxiang, "field 'llFenxiang' and method 'onClick'");
    target.llFenxiang = (LinearLayout) view;
  view.setOnClickListener(
          new View.OnClickListener() {
              @Override public void onClick(
                      View v) {
                  target.onClick();
                }
            });
    }

  public static void reset(FenxiangActivity target) {
    target.llFenxiang = null;
  }
}
