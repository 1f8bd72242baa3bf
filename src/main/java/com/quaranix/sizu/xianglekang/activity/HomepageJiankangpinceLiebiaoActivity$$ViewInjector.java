/*
 * Binds the activity's views: inject looks up each view by ID in the given source, casts it and
 * stores it in the matching field on the target, and routes clicks on the return view to the
 * target's onClick; reset later clears every field that inject set.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class HomepageJiankangpinceLiebiaoActivity$$ViewInjector {
  /**
   * findRequiredView fails with the given description when the ID is not in the source, so the
   * layout must already be set and must contain all eleven views.
   */
  public static void inject(ButterKnife.Finder finder, final HomepageJiankangpinceLiebiaoActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131365419, "field 'mTvReturn' and method 'onClick'");
    target.mTvReturn = (TextView) view;
    // Clicks are forwarded to target.onClick, so the activity's switch on the view ID decides the
    // action.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    target.mTextViewName = (TextView) finder.findRequiredView(source, 2131364886, "field 'mTextViewName'");
    target.mImInfo = (ImageButton) finder.findRequiredView(source, 2131362912, "field 'mImInfo'");
    target.mTvString = (TextView) finder.findRequiredView(source, R.id.tv_string, "field 'mTvString'");
    target.mRelatiteSetBackground = (RelativeLayout) finder.findRequiredView(source, 2131361925, "field 'mRelatiteSetBackground'");
    target.mActionBars = (LinearLayout) finder.findRequiredView(source, R.id.action_bars, "field 'mActionBars'");
    target.mRvRecyclerview = (RecyclerView) finder.findRequiredView(source, R.id.rv_recyclerview, "field 'mRvRecyclerview'");
    target.mPageIv = (ImageView) finder.findRequiredView(source, R.id.page_iv, "field 'mPageIv'");
    target.mBtnReload = (Button) finder.findRequiredView(source, R.id.btn_reload, "field 'mBtnReload'");
    target.mRelatError = (RelativeLayout) finder.findRequiredView(source, R.id.relat_error, "field 'mRelatError'");
    target.mTvIsData = (TextView) finder.findRequiredView(source, R.id.tv_isData, "field 'mTvIsData'");
  }

  /**
   * Drops every view reference that inject assigned, so the target no longer holds any of these
   * views.
   */
  public static void reset(HomepageJiankangpinceLiebiaoActivity target) {
    target.mTvReturn = null;
    target.mTextViewName = null;
    target.mImInfo = null;
    target.mTvString = null;
    target.mRelatiteSetBackground = null;
    target.mActionBars = null;
    target.mRvRecyclerview = null;
    target.mPageIv = null;
    target.mBtnReload = null;
    target.mRelatError = null;
    target.mTvIsData = null;
  }
}
