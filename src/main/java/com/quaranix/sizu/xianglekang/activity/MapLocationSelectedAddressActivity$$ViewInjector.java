/*
 * Binds MapLocationSelectedAddressActivity's eight view fields to views found by id in a source
 * object. Clicks on the back text and on the search button go to the activity's onClick, which
 * tells them apart by view id. reset nulls the same eight fields.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.baidu.mapapi.map.MapView;
import com.quaranix.sizu.xianglekang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MapLocationSelectedAddressActivity$$ViewInjector {
  /**
   * Every lookup is required, so a missing id stops injection with an error that carries the
   * quoted field text. Fields assigned before the failure stay set.
   */
  public static void inject(ButterKnife.Finder finder, final MapLocationSelectedAddressActivity target, Object source) {
    View view;
    // Only these two views get listeners, and both pass the clicked view on so onClick can switch
    // on its id.
    view = finder.findRequiredView(source, R.id.Back, "field 'mBack' and method 'onClick'");
    target.mBack = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    target.mTitle = (TextView) finder.findRequiredView(source, R.id.Title, "field 'mTitle'");
    target.mEtSearch = (EditText) finder.findRequiredView(source, R.id.et_search, "field 'mEtSearch'");
    view = finder.findRequiredView(source, R.id.btn_search, "field 'mBtnSearch' and method 'onClick'");
    target.mBtnSearch = (ImageButton) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    target.mMapView = (MapView) finder.findRequiredView(source, R.id.mapView, "field 'mMapView'");
    target.mRv = (RecyclerView) finder.findRequiredView(source, R.id.Rv, "field 'mRv'");
    target.mSmartRefresh = (SmartRefreshLayout) finder.findRequiredView(source, R.id.SmartRefresh, "field 'mSmartRefresh'");
    target.mSearchAddressRv = (RecyclerView) finder.findRequiredView(source, R.id.search_addressRv, "field 'mSearchAddressRv'");
  }

  /**
   * Clears the fields only; listeners already attached by inject stay on the views.
   */
  public static void reset(MapLocationSelectedAddressActivity target) {
    target.mBack = null;
    target.mTitle = null;
    target.mEtSearch = null;
    target.mBtnSearch = null;
    target.mMapView = null;
    target.mRv = null;
    target.mSmartRefresh = null;
    target.mSearchAddressRv = null;
  }
}
