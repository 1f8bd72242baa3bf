/*
 * Binds the views of MyFamilyActivity's layout to the activity's fields and routes the back
 * button's clicks, then clears those fields again on reset. inject looks up each view by resource
 * id through the ButterKnife finder, casts it to the field's type and stores it on the target.
 * reset nulls the same nine fields. inject needs the layout to be in place first, because every
 * lookup is a required one.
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

public class MyFamilyActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final MyFamilyActivity target, Object source) {
    View view;
    // The description string goes into the error that findRequiredView throws when the id is
    // absent from the layout.
    view = finder.findRequiredView(source, R.id.tv_return, "field 'mTvReturn' and method 'onClick'");
    target.mTvReturn = (TextView) view;
    // Clicks on the back view are forwarded to the activity's own onClick, which finishes it for
    // tv_return.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    target.mTextViewName = (TextView) finder.findRequiredView(source, R.id.textView_name, "field 'mTextViewName'");
    target.mImInfo = (ImageButton) finder.findRequiredView(source, R.id.im_info, "field 'mImInfo'");
    target.mTvString = (TextView) finder.findRequiredView(source, R.id.tv_string, "field 'mTvString'");
    target.mRelatiteSetBackground = (RelativeLayout) finder.findRequiredView(source, R.id.Relatite_set_background, "field 'mRelatiteSetBackground'");
    target.mActionBars = (LinearLayout) finder.findRequiredView(source, R.id.action_bars, "field 'mActionBars'");
    target.mRecyclerview = (RecyclerView) finder.findRequiredView(source, R.id.recyclerview03, "field 'mRecyclerview'");
    target.mTwinklingRefreshLayout = (TwinklingRefreshLayout) finder.findRequiredView(source, R.id.refreshLayout, "field 'mTwinklingRefreshLayout'");
    target.mTvNo = (ImageView) finder.findRequiredView(source, R.id.tv_No, "field 'mTvNo'");
  }

  /**
   * After reset, any code that still holds the activity sees null views, and MyFamilyActivity's
   * network callback checks for exactly that.
   */
  public static void reset(MyFamilyActivity target) {
    target.mTvReturn = null;
    target.mTextViewName = null;
    target.mImInfo = null;
    target.mTvString = null;
    target.mRelatiteSetBackground = null;
    target.mActionBars = null;
    target.mRecyclerview = null;
    target.mTwinklingRefreshLayout = null;
    target.mTvNo = null;
  }
}
