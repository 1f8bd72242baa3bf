/*
 * Attaches the activity's layout views to its fields and sends clicks to its handler. inject looks
 * up each id in the source, stores the view in the matching field of the target, and points four
 * of those views at target.onViewClicked. reset nulls every field that inject filled. inject needs
 * the layout already inflated in the source, so the activity calls it right after setContentView.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class WithdrawVerifiedActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.quaranix.sizu.xianglekang.activity.WithdrawVerifiedActivity target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the layout, and the quoted text names the
    // field and method for that error. This view is both stored and clickable.
    view = finder.findRequiredView(source, R.id.rl_return, "field 'rlReturn' and method 'onViewClicked'");
    target.rlReturn = (android.widget.RelativeLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // The title and the two text inputs are stored without listeners.
    target.tvTitle = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    // Both ID photo images share onViewClicked, which tells them apart by view id.
    view = finder.findRequiredView(source, R.id.iv_shimingrenzheng_zhengmian, "field 'ivShimingrenzhengZhengmian' and method 'onViewClicked'");
    target.ivShimingrenzhengZhengmian = (android.widget.ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_shimingrenzheng_beimian, "field 'ivShimingrenzhengBeimian' and method 'onViewClicked'");
    target.ivShimingrenzhengBeimian = (android.widget.ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    target.etShimingrenzhengName = (android.widget.EditText) finder.findRequiredView(source, R.id.et_shimingrenzheng_name, "field 'etShimingrenzhengName'");
    target.etShimingrenzhengNumber = (android.widget.EditText) finder.findRequiredView(source, R.id.et_shimingrenzheng_number, "field 'etShimingrenzhengNumber'");
    view = finder.findRequiredView(source, R.id.btn_shimingrenzheng_start, "field 'btnShimingrenzhengStart' and method 'onViewClicked'");
    target.btnShimingrenzhengStart = (android.widget.Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }
  /**
   * Clears all seven fields set by inject. The click listeners stay on the views themselves.
   */
  public static void reset(com.quaranix.sizu.xianglekang.activity.WithdrawVerifiedActivity target) {
    target.rlReturn = null;
    target.tvTitle = null;
    target.ivShimingrenzhengZhengmian = null;
    target.ivShimingrenzhengBeimian = null;
    target.etShimingrenzhengName = null;
    target.etShimingrenzhengNumber = null;
    target.btnShimingrenzhengStart = null;
  }
}
