package com.quaranix.sizu.xianglekang.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

/**
 * Binds the single tv_keshi text view of a department row to
 * HomepageYuyueguahaoKeshiAdapter.ViewHolder.tvKeshi on inject, and nulls it on reset.
 */
public class HomepageYuyueguahaoKeshiAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final HomepageYuyueguahaoKeshiAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_keshi, "field 'tvKeshi'");
    target.tvKeshi = (TextView) view;
  }

  public static void reset(HomepageYuyueguahaoKeshiAdapter.ViewHolder target) {
    target.tvKeshi = null;
  }
}
