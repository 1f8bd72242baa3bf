/*
 * Binds the views of FragmentNearpharmacyByGaoDe to its annotated fields and sends their clicks to
 * its handlers. inject looks up each required view in source, casts it to the field's type and,
 * for the clickable ones, attaches a listener that forwards the clicked view to onViewClicked or
 * onClick. reset nulls the same sixteen fields again. inject has to run after the fragment's
 * layout is inflated, because every lookup requires the view to be present in source.
 */
package com.quaranix.sizu.xianglekang.gaodemap;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.amap.api.maps.MapView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.quaranix.sizu.xianglekang.R;

public class FragmentNearpharmacyByGaoDe$$ViewInjector {
  /**
   * source is the inflated root handed to ButterKnife.inject. findRequiredView fails with the
   * given description text when an id is absent, so a layout missing any of these ids stops
   * injection instead of leaving a null field. Each cast assumes the widget type in the layout, so
   * a mismatch throws ClassCastException here rather than later.
   */
  public static void inject(ButterKnife.Finder finder, final com.quaranix.sizu.xianglekang.gaodemap.FragmentNearpharmacyByGaoDe target, Object source) {
    View view;
    // tv_return is both stored and wired. Its listener passes the view to onViewClicked, which
    // switches on the view id to choose the action.
    view = finder.findRequiredView(source, R.id.tv_return, "field 'mTvReturn' and method 'onViewClicked'");
    target.mTvReturn = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // This lookup uses a numeric resource id directly. It must stay equal to the id in the
    // @InjectView annotation on mTextViewName.
    view = finder.findRequiredView(source, 2131364886, "field 'mTextViewName'");
    target.mTextViewName = (TextView) view;
    // mImInfo shares onViewClicked with tv_return, and the handler tells the two apart by getId.
    view = finder.findRequiredView(source, R.id.im_info, "field 'mImInfo' and method 'onViewClicked'");
    target.mImInfo = (ImageButton) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.recyclerview03, "field 'mRecyclerView'");
    target.mRecyclerView = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.tv_string, "field 'mTvString'");
    target.mTvString = (TextView) view;
    view = finder.findRequiredView(source, R.id.relatite_set_background, "field 'mRelatiteSetBackground'");
    target.mRelatiteSetBackground = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.action_bars, "field 'mActionBars'");
    target.mActionBars = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.bmapView, "field 'mapView'");
    target.mapView = (MapView) view;
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'");
    target.mRefreshLayout = (TwinklingRefreshLayout) view;
    view = finder.findRequiredView(source, R.id.tv_no, "field 'mTvNo'");
    target.mTvNo = (ImageView) view;
    // tv_dw, iv_qiehuanchengshi_search, ll_search and the merchant button all forward to onClick,
    // so their cases belong in that second switch, not in onViewClicked.
    view = finder.findRequiredView(source, R.id.tv_dw, "field 'mTvDw' and method 'onClick'");
    target.mTvDw = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.map_container, "field 'mMapContainer'");
    target.mMapContainer = (ViewGroup) view;
    view = finder.findRequiredView(source, R.id.ed_titlesearch, "field 'edTitlesearch'");
    target.edTitlesearch = (EditText) view;
    view = finder.findRequiredView(source, R.id.iv_qiehuanchengshi_search, "field 'ivQiehuanchengshiSearch' and method 'onClick'");
    target.ivQiehuanchengshiSearch = (ImageButton) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onClick'");
    target.llSearch = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_nearpharmacy_shangjiaruzhu, "field 'btnNearpharmacyShangjiaruzhu' and method 'onClick'");
    target.btnNearpharmacyShangjiaruzhu = (Button) view;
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
   * Drops the fragment's references to the injected views so the old view tree can be collected.
   * The click listeners set by inject stay on the views themselves and are not removed here.
   */
  public static void reset(com.quaranix.sizu.xianglekang.gaodemap.FragmentNearpharmacyByGaoDe target) {
    target.mTvReturn = null;
    target.mTextViewName = null;
    target.mImInfo = null;
    target.mRecyclerView = null;
    target.mTvString = null;
    target.mRelatiteSetBackground = null;
    target.mActionBars = null;
    target.mapView = null;
    target.mRefreshLayout = null;
    target.mTvNo = null;
    target.mTvDw = null;
    target.mMapContainer = null;
    target.edTitlesearch = null;
    target.ivQiehuanchengshiSearch = null;
    target.llSearch = null;
    target.btnNearpharmacyShangjiaruzhu = null;
  }
}
