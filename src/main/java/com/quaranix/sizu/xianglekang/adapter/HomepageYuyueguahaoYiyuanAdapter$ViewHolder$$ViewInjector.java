package com.quaranix.sizu.xianglekang.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

/**
 * Connects the five views of a hospital row to HomepageYuyueguahaoYiyuanAdapter.ViewHolder. These
 * are the "more" button, the clickable container, the cover image and two text views. inject looks
 * up each id in the source and casts it. reset nulls the same five fields.
 */
public class HomepageYuyueguahaoYiyuanAdapter$ViewHolder$$ViewInjector {
  /**
   * findRequiredView reports the named field if its id is missing. Each cast throws if the layout
   * uses a different widget class.
   */
  public static void inject(ButterKnife.Finder finder, final HomepageYuyueguahaoYiyuanAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_more, "field 'btnMore'");
    target.btnMore = (Button) view;
    view = finder.findRequiredView(source, R.id.ll_yiyuan, "field 'llYiyuan'");
    target.llYiyuan = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.iv_yiyuan_coverImg, "field 'ivYiyuanCoverImg'");
    target.ivYiyuanCoverImg = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_yiyuan_name, "field 'tvYiyuanName'");
    target.tvYiyuanName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_yiyuan_introduce, "field 'tvYiyuanIntroduce'");
    target.tvYiyuanIntroduce = (TextView) view;
  }

  /**
   * Drops every view reference set by inject, in the same order.
   */
  public static void reset(HomepageYuyueguahaoYiyuanAdapter.ViewHolder target) {
    target.btnMore = null;
    target.llYiyuan = null;
    target.ivYiyuanCoverImg = null;
    target.tvYiyuanName = null;
    target.tvYiyuanIntroduce = null;
  }
}
