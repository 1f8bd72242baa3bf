/*
 * Binds the views of a HealthfileActivity instance to its fields and wires its clicks. inject
 * looks up each view by id, casts it to the field's type and stores it. The tv_return and
 * tv_string views also get click listeners that call target.onClick. reset clears the same seven
 * fields.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.quaranix.sizu.xianglekang.R;

public class HealthfileActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final HealthfileActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_return, "field 'mTvReturn' and method 'onClick'");
    target.mTvReturn = (TextView) view;
    // The listener calls through the final target reference, so both tv_return and tv_string
    // clicks end in the one onClick method, which tells them apart by view id.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    target.mTextViewName = (TextView) finder.findRequiredView(source, R.id.tv_name, "field 'mTextViewName'");
    target.mImInfo = (ImageButton) finder.findRequiredView(source, R.id.im_info, "field 'mImInfo'");
    view = finder.findRequiredView(source, R.id.tv_string, "field 'mTvString' and method 'onClick'");
    target.mTvString = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    target.mRecyclerview03 = (RecyclerView) finder.findRequiredView(source, R.id.recyclerview03, "field 'mRecyclerview03'");
    target.mRefreshLayout = (TwinklingRefreshLayout) finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'");
    target.mTvNo = (ImageView) finder.findRequiredView(source, R.id.tv_no, "field 'mTvNo'");
  }

  /**
   * Drops every view reference that inject set, so the activity no longer points at those views.
   */
  public static void reset(HealthfileActivity target) {
    target.mTvReturn = null;
    target.mTextViewName = null;
    target.mImInfo = null;
    target.mTvString = null;
    target.mRecyclerview03 = null;
    target.mRefreshLayout = null;
    target.mTvNo = null;
  }
}
