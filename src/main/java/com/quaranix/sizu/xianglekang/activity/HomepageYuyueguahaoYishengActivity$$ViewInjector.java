/*
 * Binds the views of HomepageYuyueguahaoYishengActivity and wires the return row's click to
 * onViewClicked, which takes no arguments, so the clicked view is not passed on; reset nulls the
 * four fields.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.quaranix.sizu.xianglekang.R;

public class HomepageYuyueguahaoYishengActivity$$ViewInjector {
  /**
   * findRequiredView fails with the description when an id is not found, so after inject all four
   * fields are non-null.
   */
  public static void inject(ButterKnife.Finder finder, final HomepageYuyueguahaoYishengActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_return, "field 'rlReturn' and method 'onViewClicked'");
    target.rlReturn = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked();
        }
      });
    target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.rvYuyueguahaoYisheng = (RecyclerView) finder.findRequiredView(source, R.id.rv_yuyueguahao_yisheng, "field 'rvYuyueguahaoYisheng'");
    // This view is cast to TwinklingRefreshLayout, so the layout must use that type for this id.
    target.trlYuyueguahaoYisheng = (TwinklingRefreshLayout) finder.findRequiredView(source, R.id.trl_yuyueguahao_yisheng, "field 'trlYuyueguahaoYisheng'");
  }

  public static void reset(HomepageYuyueguahaoYishengActivity target) {
    target.rlReturn = null;
    target.tvTitle = null;
    target.rvYuyueguahaoYisheng = null;
    target.trlYuyueguahaoYisheng = null;
  }
}
