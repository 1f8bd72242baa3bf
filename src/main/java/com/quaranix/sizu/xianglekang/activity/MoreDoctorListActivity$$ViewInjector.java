/*
 * Binds the doctor-list screen's views to its activity. inject looks up each required view by id
 * in the given source through the ButterKnife finder, casts it to the field's type and stores it
 * in the matching field of the target. It also routes clicks on the return view to the activity's
 * onClick. reset later clears the same nine fields, so inject must run before any field is used.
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

public class MoreDoctorListActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.quaranix.sizu.xianglekang.activity.MoreDoctorListActivity target, Object source) {
    View view;
    // The quoted description is handed to the finder so that it can name the field when the view
    // for this id is absent.
    view = finder.findRequiredView(source, R.id.recyclerview03, "field 'mRecyclerview03'");
    // The cast throws a ClassCastException if the layout declares a different widget type for this
    // id.
    target.mRecyclerview03 = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'mTwinklingRefreshLayout'");
    target.mTwinklingRefreshLayout = (TwinklingRefreshLayout) view;
    view = finder.findRequiredView(source, R.id.tv_No, "field 'mTvNo'");
    target.mTvNo = (ImageView) view;
    // This id both fills a field and receives a click listener, so the description names the field
    // and the method.
    view = finder.findRequiredView(source, R.id.tv_return, "field 'mTvReturn' and method 'onClick'");
    target.mTvReturn = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View clickedView
        ) {
          // Delegates to the activity's onClick with the clicked view, where a switch on its id
          // decides what happens.
          target.onClick(clickedView);
        }
      });
    view = finder.findRequiredView(source, R.id.textView_name, "field 'mTextViewName'");
    target.mTextViewName = (TextView) view;
    view = finder.findRequiredView(source, R.id.im_info, "field 'mImInfo'");
    target.mImInfo = (ImageButton) view;
    view = finder.findRequiredView(source, R.id.tv_string, "field 'mTvString'");
    target.mTvString = (TextView) view;
    view = finder.findRequiredView(source, R.id.Relatite_set_background, "field 'mRelatiteSetBackground'");
    target.mRelatiteSetBackground = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.action_bars, "field 'mActionBars'");
    target.mActionBars = (LinearLayout) view;
  }

  /**
   * Nulls every field that inject set. The click listener stays on the view itself.
   */
  public static void reset(com.quaranix.sizu.xianglekang.activity.MoreDoctorListActivity target) {
    target.mRecyclerview03 = null;
    target.mTwinklingRefreshLayout = null;
    target.mTvNo = null;
    target.mTvReturn = null;
    target.mTextViewName = null;
    target.mImInfo = null;
    target.mTvString = null;
    target.mRelatiteSetBackground = null;
    target.mActionBars = null;
  }
}
