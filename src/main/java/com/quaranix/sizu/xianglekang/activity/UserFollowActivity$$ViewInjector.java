/*
 * Binds the activity's annotated view fields to views looked up in the given source by resource
 * id, and makes a click on the return view call the activity's onClick. It must run after the
 * activity's layout is set so the lookups can succeed, and reset later clears every field that
 * inject assigned.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.quaranix.sizu.xianglekang.R;

public class UserFollowActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final UserFollowActivity target, Object source) {
    View view;
    // ButterKnife's findRequiredView fails with an error that includes this description string if
    // no view with the id exists, so a layout missing any of these views stops injection there.
    view = finder.findRequiredView(source, 2131365419, "field 'mTvReturn' and method 'onClick'");
    target.mTvReturn = (TextView) view;
    // The listener ignores the clicked view and calls target.onClick(), which takes no arguments.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onClick();
        }
      });
    target.mTextViewName = (TextView) finder.findRequiredView(source, 2131364886, "field 'mTextViewName'");
    target.mImInfo = (ImageButton) finder.findRequiredView(source, 2131362912, "field 'mImInfo'");
    target.mTvString = (TextView) finder.findRequiredView(source, R.id.tv_string, "field 'mTvString'");
    target.mRelatiteSetBackground = (RelativeLayout) finder.findRequiredView(source, 2131361925, "field 'mRelatiteSetBackground'");
    target.mRecyclerview03 = (RecyclerView) finder.findRequiredView(source, R.id.recyclerview03, "field 'mRecyclerview03'");
    target.mRefreshLayout = (TwinklingRefreshLayout) finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'");
    target.mTvNo = (ImageView) finder.findRequiredView(source, 2131365090, "field 'mTvNo'");
  }

  /**
   * Sets each of the eight fields that inject assigned back to null, so the activity keeps no
   * references to its views; the click listener set on the return view is not removed here.
   */
  public static void reset(UserFollowActivity target) {
    target.mTvReturn = null;
    target.mTextViewName = null;
    target.mImInfo = null;
    target.mTvString = null;
    target.mRelatiteSetBackground = null;
    target.mRecyclerview03 = null;
    target.mRefreshLayout = null;
    target.mTvNo = null;
  }
}
