/*
 * Binds MyComplaint's header, list and refresh views by id into its fields; only the return view
 * gets a click listener, and reset nulls the five fields.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class MyComplaint$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final MyComplaint target, Object source) {
    View view;
    // findRequiredView fails for an id missing from the layout and names the field and method from
    // the description string.
    view = finder.findRequiredView(source, R.id.tv_return, "field 'mTvReturn' and method 'onClick'");
    target.mTvReturn = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          // The clicked view is dropped because MyComplaint's onClick takes no argument.
          target.onClick();
        }
      });
    view = finder.findRequiredView(source, R.id.textView_name, "field 'mTextViewName'");
    target.mTextViewName = (TextView) view;
    // im_info is bound as a field only, so pressing it does nothing on this screen.
    view = finder.findRequiredView(source, R.id.im_info, "field 'mImInfo'");
    target.mImInfo = (ImageButton) view;
    view = finder.findRequiredView(source, R.id.rv_recyclerview, "field 'mRvRecyclerview'");
    target.mRvRecyclerview = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.swiperfresh, "field 'mSwiperfresh'");
    target.mSwiperfresh = (SwipeRefreshLayout) view;
  }

  public static void reset(MyComplaint target) {
    target.mTvReturn = null;
    target.mTextViewName = null;
    target.mImInfo = null;
    target.mRvRecyclerview = null;
    target.mSwiperfresh = null;
  }
}
