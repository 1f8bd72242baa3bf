/*
 * Binds DoctorListActivity's layout views to its fields and connects two of them to its click
 * handler. inject looks up each id through the finder on the given source, casts the view to the
 * field's declared type and stores it on the target. The return button and the info button also
 * get listeners that forward to target.onClick. reset sets the same nine fields back to null so
 * the activity stops holding its views.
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

public class DoctorListActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final DoctorListActivity target, Object source) {
    View view;
    // The description string names the field and the method bound to this view so that a missing
    // view can be reported; the cast on the next line must match the view's real type or inject
    // throws a ClassCastException.
    view = finder.findRequiredView(source, R.id.tv_return, "field 'mTvReturn' and method 'onClick'");
    target.mTvReturn = (TextView) view;
    // Both click listeners forward to the same target.onClick, which tells the two buttons apart
    // by view id.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.textView_name, "field 'mTextViewName'");
    target.mTextViewName = (TextView) view;
    view = finder.findRequiredView(source, R.id.im_info, "field 'mImInfo' and method 'onClick'");
    target.mImInfo = (ImageButton) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_string, "field 'mTvString'");
    target.mTvString = (TextView) view;
    view = finder.findRequiredView(source, R.id.Relatite_set_background, "field 'mRelatiteSetBackground'");
    target.mRelatiteSetBackground = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.action_bars, "field 'mActionBars'");
    target.mActionBars = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'mRecyclerview'");
    target.mRecyclerview = (RecyclerView) view;
    // The view with id swipyrefreshlayout is cast to TwinklingRefreshLayout, so the layout must
    // declare that type under this id.
    view = finder.findRequiredView(source, R.id.swipyrefreshlayout, "field 'mTwinklingRefreshLayout'");
    target.mTwinklingRefreshLayout = (TwinklingRefreshLayout) view;
    view = finder.findRequiredView(source, R.id.iv_page, "field 'mIvPage'");
    target.mIvPage = (ImageView) view;
  }

  /**
   * Clears exactly the fields that inject assigned; none of the listeners are removed here.
   */
  public static void reset(DoctorListActivity target) {
    target.mTvReturn = null;
    target.mTextViewName = null;
    target.mImInfo = null;
    target.mTvString = null;
    target.mRelatiteSetBackground = null;
    target.mActionBars = null;
    target.mRecyclerview = null;
    target.mTwinklingRefreshLayout = null;
    target.mIvPage = null;
  }
}
