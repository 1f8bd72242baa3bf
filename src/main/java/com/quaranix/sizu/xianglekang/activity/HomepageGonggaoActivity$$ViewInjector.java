/*
 * Binds the return row and the title text view of the announcement screen. Clicks on the return
 * row go to onViewClicked, and reset nulls both references.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class HomepageGonggaoActivity$$ViewInjector {
  public static void inject(final ButterKnife.Finder finder, final HomepageGonggaoActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_return, "field 'rlReturn' and method 'onViewClicked'");
    target.rlReturn = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
  }

  /**
   * Only the field references are cleared; the listener stays on the view.
   */
  public static void reset(HomepageGonggaoActivity target) {
    target.rlReturn = null;
    target.tvTitle = null;
  }
}
