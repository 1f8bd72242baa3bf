/*
 * Binds the title-bar return row and the start button of HomepageYuyueguahaoMenzhengyuyueActivity
 * and sends clicks on both to its onClick along with the clicked view; reset nulls both fields.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class HomepageYuyueguahaoMenzhengyuyueActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final HomepageYuyueguahaoMenzhengyuyueActivity target, Object source) {
    View view;
    // Each findRequiredView call fails with its description if the source has no view with that
    // id.
    view = finder.findRequiredView(source, R.id.rl_title_return, "field 'rlTitleReturn' and method 'onClick'");
    target.rlTitleReturn = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The view with id tv_xuanzejiuzhenren_start is cast to Button, so it must be a Button in the
    // layout.
    view = finder.findRequiredView(source, R.id.tv_xuanzejiuzhenren_start, "field 'tvXuanzejiuzhenrenStart' and method 'onClick'");
    target.tvXuanzejiuzhenrenStart = (Button) view;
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

  public static void reset(HomepageYuyueguahaoMenzhengyuyueActivity target) {
    target.rlTitleReturn = null;
    target.tvXuanzejiuzhenrenStart = null;
  }
}
