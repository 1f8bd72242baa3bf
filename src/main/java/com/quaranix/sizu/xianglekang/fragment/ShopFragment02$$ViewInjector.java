/*
 * Binds ShopFragment02's six view fields from an inflated layout. inject finds each view by id in
 * source through the finder's required lookup, so one missing id fails the whole binding, and
 * casts it to its field's type. reset sets every field back to null, and ShopFragment02 calls it
 * from both onDestroyView and onDestroy, so the fragment keeps no views from a layout that is
 * gone.
 */
package com.quaranix.sizu.xianglekang.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.github.SwipyRefreshLayout;

public class ShopFragment02$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ShopFragment02 target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_recyclerview, "field 'mRecyclerView'");
    target.mRecyclerView = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.swiperfresh, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = (SwipyRefreshLayout) view;
    view = finder.findRequiredView(source, R.id.page_iv, "field 'mPageIv'");
    target.mPageIv = (ImageView) view;
    view = finder.findRequiredView(source, R.id.btn_reload, "field 'mBtnReload'");
    target.mBtnReload = (Button) view;
    view = finder.findRequiredView(source, R.id.relat_error, "field 'mRelatError'");
    target.mRelatError = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tv_isData, "field 'mTvIsData'");
    target.mTvIsData = (TextView) view;
  }

  public static void reset(ShopFragment02 target) {
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.mPageIv = null;
    target.mBtnReload = null;
    target.mRelatError = null;
    target.mTvIsData = null;
  }
}
