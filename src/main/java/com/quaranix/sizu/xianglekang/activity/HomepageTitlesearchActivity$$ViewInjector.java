/*
 * Binds HomepageTitlesearchActivity's views to its fields and routes clicks on the back container
 * and the search button to the activity's onClick. inject looks up nine views from source, casts
 * each to its field type and attaches listeners only to those two clickable views; reset sets all
 * nine fields back to null.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.quaranix.sizu.xianglekang.R;

public class HomepageTitlesearchActivity$$ViewInjector {
  /**
   * Every lookup is required, so a view absent from the layout makes injection fail; the recycler
   * and the refresh layout are bound but get no listener here.
   */
  public static void inject(ButterKnife.Finder finder, final HomepageTitlesearchActivity target, Object source) {
    View view;
    target.mIvReturn = (ImageView) finder.findRequiredView(source, R.id.iv_return, "field 'mIvReturn'");
    target.mTvReturn = (TextView) finder.findRequiredView(source, 2131365419, "field 'mTvReturn'");
    // This listener and the search button's listener call the same onClick, which switches on the
    // clicked view's id.
    view = finder.findRequiredView(source, R.id.rl_return, "field 'mRlReturn' and method 'onClick'");
    target.mRlReturn = (RelativeLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    target.mTvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mEdTitlesearch = (EditText) finder.findRequiredView(source, R.id.ed_titlesearch, "field 'mEdTitlesearch'");
    view = finder.findRequiredView(source, R.id.iv_qiehuanchengshi_search, "field 'mIvQiehuanchengshiSearch' and method 'onClick'");
    target.mIvQiehuanchengshiSearch = (ImageButton) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    target.mRecyclerview = (RecyclerView) finder.findRequiredView(source, R.id.recyclerview03, "field 'mRecyclerview'");
    target.mRefreshLayout = (TwinklingRefreshLayout) finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'");
    target.mTvNo = (ImageView) finder.findRequiredView(source, 2131365090, "field 'mTvNo'");
  }

  /**
   * Clears all nine fields so the activity stops holding its views after teardown.
   */
  public static void reset(HomepageTitlesearchActivity target) {
    target.mIvReturn = null;
    target.mTvReturn = null;
    target.mRlReturn = null;
    target.mTvTitle = null;
    target.mEdTitlesearch = null;
    target.mIvQiehuanchengshiSearch = null;
    target.mRecyclerview = null;
    target.mRefreshLayout = null;
    target.mTvNo = null;
  }
}
