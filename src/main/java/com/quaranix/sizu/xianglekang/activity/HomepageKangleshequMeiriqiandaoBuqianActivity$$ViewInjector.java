/*
 * Binds the repair screen's title, list, return row and four rule-text views to the activity's
 * fields, failing through findRequiredView when any id is missing. Only the return row gets a
 * listener, which forwards to target.onViewClicked; reset nulls all seven fields.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class HomepageKangleshequMeiriqiandaoBuqianActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final HomepageKangleshequMeiriqiandaoBuqianActivity target, Object source) {
    target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.rvBuqian = (RecyclerView) finder.findRequiredView(source, R.id.rv_buqian, "field 'rvBuqian'");
    View view;
    view = finder.findRequiredView(source, R.id.rl_return, "field 'rlReturn' and method 'onViewClicked'");
    // The return row is cast to RelativeLayout here, while the sign-in screen's injector casts the
    // same id to LinearLayout, so each layout must use the type its own activity declares.
    target.rlReturn = (RelativeLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    target.tvFirst = (TextView) finder.findRequiredView(source, R.id.tv_first, "field 'tvFirst'");
    target.tvNormal = (TextView) finder.findRequiredView(source, R.id.tv_normal, "field 'tvNormal'");
    target.tvContinuous = (TextView) finder.findRequiredView(source, R.id.tv_continuous, "field 'tvContinuous'");
    target.tvRepairCut = (TextView) finder.findRequiredView(source, R.id.tv_repairCut, "field 'tvRepairCut'");
  }

  public static void reset(HomepageKangleshequMeiriqiandaoBuqianActivity target) {
    target.tvTitle = null;
    target.rvBuqian = null;
    target.rlReturn = null;
    target.tvFirst = null;
    target.tvNormal = null;
    target.tvContinuous = null;
    target.tvRepairCut = null;
  }
}
