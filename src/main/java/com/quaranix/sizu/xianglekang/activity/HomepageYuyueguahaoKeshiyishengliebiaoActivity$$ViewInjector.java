/*
 * Binds seven views of HomepageYuyueguahaoKeshiyishengliebiaoActivity into its fields. It routes
 * clicks on both the return row and the error row to the activity's onClick, passing the clicked
 * view so onClick can branch on its id. reset nulls the same fields.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.github.SwipyRefreshLayout;

public class HomepageYuyueguahaoKeshiyishengliebiaoActivity$$ViewInjector {
  /**
   * Every view comes from findRequiredView, which fails with the given description when the source
   * has no view with that id, so a layout lacking any of these ids stops binding.
   */
  public static void inject(ButterKnife.Finder finder, final HomepageYuyueguahaoKeshiyishengliebiaoActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_return, "field 'rlReturn' and method 'onClick'");
    target.rlReturn = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.recyclerview = (RecyclerView) finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.swipyrefreshlayout = (SwipyRefreshLayout) finder.findRequiredView(source, R.id.swipyrefreshlayout, "field 'swipyrefreshlayout'");
    target.ivPage = (ImageView) finder.findRequiredView(source, R.id.iv_page, "field 'ivPage'");
    target.btnReload = (Button) finder.findRequiredView(source, R.id.btn_reload, "field 'btnReload'");
    // view is reused for the second clickable row; its listener forwards p0 so onClick sees the
    // error row's id rather than the return row's.
    view = finder.findRequiredView(source, R.id.rl_error, "field 'rlError' and method 'onClick'");
    target.rlError = (RelativeLayout) view;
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

  /**
   * Clears every field that inject set, one for each bound view.
   */
  public static void reset(HomepageYuyueguahaoKeshiyishengliebiaoActivity target) {
    target.rlReturn = null;
    target.tvTitle = null;
    target.recyclerview = null;
    target.swipyrefreshlayout = null;
    target.ivPage = null;
    target.btnReload = null;
    target.rlError = null;
  }
}
