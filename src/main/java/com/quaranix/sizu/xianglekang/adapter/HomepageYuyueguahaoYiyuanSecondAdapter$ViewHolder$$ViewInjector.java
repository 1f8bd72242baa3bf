/*
 * Binds the five views of one hospital row to the matching fields of the adapter's ViewHolder, and
 * clears them again. inject looks up each id in source through the finder and casts the result to
 * the field's widget type. reset sets the same five fields back to null, undoing what inject
 * stored.
 */
package com.quaranix.sizu.xianglekang.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class HomepageYuyueguahaoYiyuanSecondAdapter$ViewHolder$$ViewInjector {
  /**
   * The field description is passed to findRequiredView so that an id missing from the row layout
   * is reported by field name. Each cast must agree with the widget type declared in the layout,
   * or it fails at bind time.
   */
  public static void inject(ButterKnife.Finder finder, final HomepageYuyueguahaoYiyuanSecondAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_yiyuan, "field 'llYiyuan'");
    target.llYiyuan = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.iv_yiyuan_coverImg, "field 'ivYiyuanCoverImg'");
    target.ivYiyuanCoverImg = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_yiyuan_name, "field 'tvYiyuanName'");
    target.tvYiyuanName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_yiyuan_introduce, "field 'tvYiyuanIntroduce'");
    target.tvYiyuanIntroduce = (TextView) view;
    view = finder.findRequiredView(source, R.id.btn_more, "field 'btnMore'");
    target.btnMore = (Button) view;
  }

  public static void reset(HomepageYuyueguahaoYiyuanSecondAdapter.ViewHolder target) {
    target.llYiyuan = null;
    target.ivYiyuanCoverImg = null;
    target.tvYiyuanName = null;
    target.tvYiyuanIntroduce = null;
    target.btnMore = null;
  }
}
