/*
 * Finds the title TextView in source and stores it on PowerAndResponsibilityActivity, then makes
 * clicks on the back view call the activity's onClick. reset clears title but leaves the click
 * listener on the view.
 */
package com.quaranix.sizu.xianglekang.myactivity;

import android.view.View;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class PowerAndResponsibilityActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.quaranix.sizu.xianglekang.myactivity.PowerAndResponsibilityActivity target, Object source) {
    target.title = (android.widget.TextView) finder.findRequiredView(source, R.id.title, "field 'title'");
    View view;
    // The back view is looked up but not stored; only its listener keeps a reference to target.
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  public static void reset(com.quaranix.sizu.xianglekang.myactivity.PowerAndResponsibilityActivity target) {
    target.title = null;
  }
}
