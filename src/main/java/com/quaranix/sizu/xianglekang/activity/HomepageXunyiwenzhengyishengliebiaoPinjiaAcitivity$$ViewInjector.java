/*
 * Binds the views of the doctor review list screen. Each lookup in inject finds a view by id in
 * source through the ButterKnife finder, casts it and stores it in a field of target. Three
 * clickable containers forward their clicks to target.onClick. reset later drops the stored
 * references, so it pairs with an earlier inject on the same target.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class HomepageXunyiwenzhengyishengliebiaoPinjiaAcitivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.quaranix.sizu.xianglekang.activity.HomepageXunyiwenzhengyishengliebiaoPinjiaAcitivity target, Object source) {
    target.mIvReturn = (android.widget.ImageView) finder.findRequiredView(source, R.id.iv_return, "field 'mIvReturn'");
    target.mTvReturn = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_return, "field 'mTvReturn'");
    // The return container is looked up once and used twice, as the field value and as the view
    // that gets the click listener; the description string names both bindings for ButterKnife's
    // missing-view report.
    View view = finder.findRequiredView(source, R.id.rl_return, "field 'mRlReturn' and method 'onClick'");
    target.mRlReturn = (android.widget.LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View clickedView
        ) {
          // Every listener here forwards to the same target.onClick, which tells the views apart
          // by their id.
          target.onClick(clickedView);
        }
      });
    target.mTvTitle = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mIvRight = (android.widget.ImageView) finder.findRequiredView(source, R.id.iv_right, "field 'mIvRight'");
    target.mTvRight = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_right, "field 'mTvRight'");
    View view1 = finder.findRequiredView(source, R.id.rl_right, "field 'mRlRight' and method 'onClick'");
    target.mRlRight = (android.widget.LinearLayout) view1;
    view1.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View clickedView
        ) {
          target.onClick(clickedView);
        }
      });
    target.mRecyclerview = (android.support.v7.widget.RecyclerView) finder.findRequiredView(source, R.id.recyclerview03, "field 'mRecyclerview'");
    target.mTwinklingRefreshLayout = (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) finder.findRequiredView(source, R.id.refreshLayout, "field 'mTwinklingRefreshLayout'");
    target.mTvNo = (android.widget.ImageView) finder.findRequiredView(source, R.id.tv_no, "field 'mTvNo'");
    // The error container gets only a listener and no field, so reset has nothing to clear for it.
    finder.findRequiredView(source, R.id.rl_error, "method 'onClick'").setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View clickedView
        ) {
          target.onClick(clickedView);
        }
      });
  }

  /**
   * Nulls each field that inject set, so the activity no longer holds its views once
   * ButterKnife.reset is called from onDestroy.
   */
  public static void reset(com.quaranix.sizu.xianglekang.activity.HomepageXunyiwenzhengyishengliebiaoPinjiaAcitivity target) {
    target.mIvReturn = null;
    target.mTvReturn = null;
    target.mRlReturn = null;
    target.mTvTitle = null;
    target.mIvRight = null;
    target.mTvRight = null;
    target.mRlRight = null;
    target.mRecyclerview = null;
    target.mTwinklingRefreshLayout = null;
    target.mTvNo = null;
  }
}
