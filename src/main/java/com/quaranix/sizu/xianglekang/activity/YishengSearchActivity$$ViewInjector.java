/*
 * Binds the Back, Title, edit_tv_search, Rv and SmartRefresh views of a YishengSearchActivity to
 * its fields by id. Clicks on Back and on the search icon both go to the activity's single
 * onClick, which tells them apart by view id. reset nulls the five fields; the search icon is
 * bound only for its click, so it has no field to clear.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class YishengSearchActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final YishengSearchActivity target, Object source) {
    View view;
    // Each required lookup fails with its description if the id is missing, naming the field or
    // method that needed the view.
    view = finder.findRequiredView(source, R.id.Back, "field 'mBack' and method 'onClick'");
    target.mBack = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.Title, "field 'mTitle'");
    target.mTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.edit_tv_search, "field 'mEditTvSearch'");
    target.mEditTvSearch = (EditText) view;
    view = finder.findRequiredView(source, R.id.Rv, "field 'mRv'");
    target.mRv = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.SmartRefresh, "field 'mSmartRefresh'");
    target.mSmartRefresh = (SmartRefreshLayout) view;
    view = finder.findRequiredView(source, R.id.iv_mainmainsearch_search, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View v
        ) {
          target.onClick(v);
        }
      });
  }

  public static void reset(YishengSearchActivity target) {
    target.mBack = null;
    target.mTitle = null;
    target.mEditTvSearch = null;
    target.mRv = null;
    target.mSmartRefresh = null;
  }
}
