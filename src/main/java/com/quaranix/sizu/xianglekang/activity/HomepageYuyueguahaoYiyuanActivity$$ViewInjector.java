/*
 * Looks up each view by resource id in the given source, stores it in a field of the target
 * activity, and sends clicks on the return and search views to the target's onViewClicked. reset
 * sets those same fields back to null. inject has to run before the activity uses any of these
 * fields, because nothing else assigns them.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.quaranix.sizu.xianglekang.R;

public class HomepageYuyueguahaoYiyuanActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final HomepageYuyueguahaoYiyuanActivity target, Object source) {
    View view;
    // Every lookup is required, so a missing id makes the lookup fail, with this description of
    // the field and method in the error.
    view = finder.findRequiredView(source, R.id.rl_return, "field 'rlReturn' and method 'onViewClicked'");
    target.rlReturn = (RelativeLayout) view;
    // The listener captures the final target, so both clickable views reach one method, which
    // tells them apart by view id.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.rvYuyueguahaoYiyuan = (RecyclerView) finder.findRequiredView(source, R.id.rv_yuyueguahao_yiyuan, "field 'rvYuyueguahaoYiyuan'");
    target.trlYuyueguahaoYiyuan = (TwinklingRefreshLayout) finder.findRequiredView(source, R.id.trl_yuyueguahao_yiyuan, "field 'trlYuyueguahaoYiyuan'");
    target.llSearchhistory = (LinearLayout) finder.findRequiredView(source, R.id.ll_searchhistory, "field 'llSearchhistory'");
    target.editTvSearch = (EditText) finder.findRequiredView(source, R.id.edit_tv_search, "field 'editTvSearch'");
    view = finder.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    target.rvSecond = (RecyclerView) finder.findRequiredView(source, R.id.rv_second, "field 'rvSecond'");
  }

  /**
   * Clears the eight fields that inject assigns; listeners already set on the views are not
   * removed.
   */
  public static void reset(HomepageYuyueguahaoYiyuanActivity target) {
    target.rlReturn = null;
    target.tvTitle = null;
    target.rvYuyueguahaoYiyuan = null;
    target.trlYuyueguahaoYiyuan = null;
    target.llSearchhistory = null;
    target.editTvSearch = null;
    target.ivSearch = null;
    target.rvSecond = null;
  }
}
