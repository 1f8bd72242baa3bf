/*
 * Finds the tv_return view in the source and stores it in tvReturn on the target; reset sets that
 * field back to null.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class HealthstoreGouwucheHomeActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, HealthstoreGouwucheHomeActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_return, "field 'tvReturn'");
    target.tvReturn = (TextView) view;
  }

  public static void reset(HealthstoreGouwucheHomeActivity target) {
    target.tvReturn = null;
  }
}
