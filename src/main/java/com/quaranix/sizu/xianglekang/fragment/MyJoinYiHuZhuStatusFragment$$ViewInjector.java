/*
 * Binds the single status TextView of MyJoinYiHuZhuStatusFragment, and reset clears it again.
 */
package com.quaranix.sizu.xianglekang.fragment;

import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class MyJoinYiHuZhuStatusFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final MyJoinYiHuZhuStatusFragment target, Object source) {
    target.tv = (TextView) finder.findRequiredView(source, R.id.tv, "field 'tv'");
  }

  public static void reset(MyJoinYiHuZhuStatusFragment target) {
    target.tv = null;
  }
}
