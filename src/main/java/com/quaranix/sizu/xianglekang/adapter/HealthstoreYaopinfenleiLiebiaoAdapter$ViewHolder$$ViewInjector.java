/*
 * Binds the two view fields of the category list holder. inject looks each id up in the source
 * view and casts it to its view type, and reset clears both fields so the holder no longer
 * references those views.
 */
package com.quaranix.sizu.xianglekang.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class HealthstoreYaopinfenleiLiebiaoAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final HealthstoreYaopinfenleiLiebiaoAdapter.ViewHolder target, Object source) {
    target.tvKeshi = (TextView) finder.findRequiredView(source, R.id.tv_keshi, "field 'tvKeshi'");
    target.llYuyueguahaoKeshi = (LinearLayout) finder.findRequiredView(source, R.id.ll_yuyueguahao_keshi, "field 'llYuyueguahaoKeshi'");
  }

  public static void reset(HealthstoreYaopinfenleiLiebiaoAdapter.ViewHolder target) {
    target.tvKeshi = null;
    target.llYuyueguahaoKeshi = null;
  }
}
