/*
 * Binds MainTwoSearchActivity's view fields to views found by id in a source object. Clicks on the
 * back container and on the search icon are sent to the activity's onViewClicked. inject must run
 * after the layout is set, because every lookup is required. reset clears each of the eleven
 * fields that inject assigned.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class MainTwoSearchActivity$$ViewInjector {
  /**
   * Each findRequiredView call fails with an error naming the quoted field text when the id has no
   * view. Injection then stops at that point, and fields assigned before it stay set.
   */
  public static void inject(ButterKnife.Finder finder, final MainTwoSearchActivity target, Object source) {
    View view;
    target.tvReturn = (TextView) finder.findRequiredView(source, R.id.tv_return, "field 'tvReturn'");
    // The view is held in a local so the same instance is cast into the field and also given the
    // listener. The listener captures target, which is why target is final.
    view = finder.findRequiredView(source, R.id.rl_return, "field 'rlReturn' and method 'onViewClicked'");
    target.rlReturn = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tbMaintwo = (TabLayout) finder.findRequiredView(source, R.id.tb_maintwo, "field 'tbMaintwo'");
    target.vpMaintwo = (ViewPager) finder.findRequiredView(source, R.id.vp_maintwo, "field 'vpMaintwo'");
    target.mIvReturn = (ImageView) finder.findRequiredView(source, R.id.iv_return, "field 'mIvReturn'");
    target.mEditTvSearch = (EditText) finder.findRequiredView(source, R.id.edit_tv_search, "field 'mEditTvSearch'");
    view = finder.findRequiredView(source, R.id.iv_mainmainsearch_search, "field 'mIvMainmainsearchSearch' and method 'onViewClicked'");
    target.mIvMainmainsearchSearch = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    target.mLlSearchhistory = (LinearLayout) finder.findRequiredView(source, R.id.ll_searchhistory, "field 'mLlSearchhistory'");
    target.mViewStyle = (View) finder.findRequiredView(source, R.id.view_style, "field 'mViewStyle'");
    target.mRight = (TextView) finder.findRequiredView(source, R.id.tv_right, "field 'mRight'");
  }

  /**
   * Sets every injected field back to null so the activity no longer holds the views. Listeners
   * attached by inject stay on the views.
   */
  public static void reset(MainTwoSearchActivity target) {
    target.tvReturn = null;
    target.rlReturn = null;
    target.tvTitle = null;
    target.tbMaintwo = null;
    target.vpMaintwo = null;
    target.mIvReturn = null;
    target.mEditTvSearch = null;
    target.mIvMainmainsearchSearch = null;
    target.mLlSearchhistory = null;
    target.mViewStyle = null;
    target.mRight = null;
  }
}
