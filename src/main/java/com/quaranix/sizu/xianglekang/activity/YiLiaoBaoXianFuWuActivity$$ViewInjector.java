/*
 * Binds the activity's single frame layout: inject looks up the required framelayout view into
 * mFrameLayout, and reset clears that field again.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class YiLiaoBaoXianFuWuActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, YiLiaoBaoXianFuWuActivity target, Object source) {
    target.mFrameLayout = (FrameLayout) finder.findRequiredView(source, R.id.framelayout, "field 'mFrameLayout'");
  }

  public static void reset(YiLiaoBaoXianFuWuActivity target) {
    target.mFrameLayout = null;
  }
}
