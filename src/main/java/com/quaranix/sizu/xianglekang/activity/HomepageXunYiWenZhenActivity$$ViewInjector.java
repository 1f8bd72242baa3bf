/*
 * Binds the activity's view fields and click handlers from a layout source, and releases them
 * again. inject looks up each required view by id through the finder, casts it to the field's type
 * and stores it on the target. The two clickable views send their clicks to the target's single
 * onClick, which switches on the view id. reset clears the same nine fields, so inject has to run
 * before any field is used, and reset only once the views are no longer needed.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.quaranix.sizu.xianglekang.R;

/**
 * ButterKnife injector for com.quaranix.sizu.xianglekang.activity.HomepageXunYiWenZhenActivity
 */
public class HomepageXunYiWenZhenActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.quaranix.sizu.xianglekang.activity.HomepageXunYiWenZhenActivity target, Object source) {
    View view;
    // findRequiredView fails with the given description when the id is missing from the source, so
    // every view listed here must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.tv_return, "field 'mTvReturn' and method 'onClick'");
    target.mTvReturn = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.textView_name, "field 'mTextViewName'");
    target.mTextViewName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_string, "field 'mTvString'");
    target.mTvString = (TextView) view;
    view = finder.findRequiredView(source, R.id.relatite_set_background, "field 'mRelatiteSetBackground'");
    target.mRelatiteSetBackground = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.action_bars, "field 'mActionBars'");
    target.mActionBars = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.iv_page, "field 'mIvPage'");
    target.mIvPage = (ImageView) view;
    view = finder.findRequiredView(source, R.id.swipyrefreshlayout, "field 'mTwinklingRefreshLayout'");
    target.mTwinklingRefreshLayout = (TwinklingRefreshLayout) view;
    view = finder.findRequiredView(source, R.id.imageButton, "field 'imageButton'");
    target.imageButton = (ImageButton) view;
    // This view gets only a listener and is never stored, which is why reset has no field to clear
    // for it.
    view = finder.findRequiredView(source, R.id.search_doctor, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the fields are nulled here; the listeners set in inject stay attached to their views.
   */
  public static void reset(com.quaranix.sizu.xianglekang.activity.HomepageXunYiWenZhenActivity target) {
    target.mTvReturn = null;
    target.mTextViewName = null;
    target.mTvString = null;
    target.mRelatiteSetBackground = null;
    target.mActionBars = null;
    target.recyclerview = null;
    target.mIvPage = null;
    target.mTwinklingRefreshLayout = null;
    target.imageButton = null;
  }
}
