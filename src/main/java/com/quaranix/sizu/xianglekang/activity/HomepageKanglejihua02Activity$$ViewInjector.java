/*
 * Binds the activity's view fields and wires click handling. inject looks up each id with the
 * finder, casts it to the field's widget type and stores it on the target. For four of those views
 * it also installs a listener that forwards the click to target.onClick(View). reset clears the
 * same nine fields so the activity no longer holds those views.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.quaranix.sizu.xianglekang.R;

public class HomepageKanglejihua02Activity$$ViewInjector {
  /**
   * target is final because each anonymous listener below captures it. The description string
   * passed to findRequiredView names the field and method for the error raised when the id is
   * absent from the source.
   */
  public static void inject(ButterKnife.Finder finder, final HomepageKanglejihua02Activity target, Object source) {
    View view;
    // The looked-up view is kept in the local view so it can be cast into the field and given a
    // listener without a second lookup.
    view = finder.findRequiredView(source, R.id.tv_return, "field 'mTvReturn' and method 'onClick'");
    target.mTvReturn = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
    // Views with no click handling are looked up and cast in a single step.
    target.mTextViewName = (TextView) finder.findRequiredView(source, R.id.textView_name, "field 'mTextViewName'");
    view = finder.findRequiredView(source, R.id.im_info, "field 'mImInfo' and method 'onClick'");
    target.mImInfo = (ImageButton) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_string, "field 'mTvString' and method 'onClick'");
    target.mTvString = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
    target.mRelatiteSetBackground = (RelativeLayout) finder.findRequiredView(source, R.id.relatite_set_background, "field 'mRelatiteSetBackground'");
    target.mActionBars = (LinearLayout) finder.findRequiredView(source, R.id.action_bars, "field 'mActionBars'");
    target.mMRecyclerView = (RecyclerView) finder.findRequiredView(source, R.id.mRecyclerView, "field 'mMRecyclerView'");
    view = finder.findRequiredView(source, R.id.btn_jiankangjihua_start, "field 'mBtnJiankangjihuaStart' and method 'onClick'");
    target.mBtnJiankangjihuaStart = (Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
    target.mTwinklingRefresh = (TwinklingRefreshLayout) finder.findRequiredView(source, R.id.mTwinklingRefresh, "field 'mTwinklingRefresh'");
  }

  /**
   * Only the fields are nulled; the listeners installed by inject are not removed from the views.
   */
  public static void reset(HomepageKanglejihua02Activity target) {
    target.mTvReturn = null;
    target.mTextViewName = null;
    target.mImInfo = null;
    target.mTvString = null;
    target.mRelatiteSetBackground = null;
    target.mActionBars = null;
    target.mMRecyclerView = null;
    target.mBtnJiankangjihuaStart = null;
    target.mTwinklingRefresh = null;
  }
}
