/*
 * Wires the activity's annotated view fields to views found in its layout and sends clicks from
 * three of those views to the activity's single OnClick handler. inject must run before the
 * activity reads any of these fields, and reset clears them again.
 */
package com.quaranix.sizu.xianglekang.myactivity;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.quaranix.sizu.xianglekang.R;

public class HomepageXunYiWenZhenNewActivity$$ViewInjector {
  /**
   * Binds the activity's views; findRequiredView fails if a view is missing from the layout.
   * tv_return, title_search and one more view forward clicks to OnClick, which switches on the
   * view id.
   */
  public static void inject(ButterKnife.Finder finder, final HomepageXunYiWenZhenNewActivity target, Object source) {
    // One local is reused for every lookup. Each cast that follows throws ClassCastException if
    // the layout's view has a different type.
    View view;
    view = finder.findRequiredView(source, 2131365419, "field 'returnTv' and method 'OnClick'");
    target.returnTv = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.title_search, "field 'titleSearch' and method 'OnClick'");
    target.titleSearch = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.department_rv, "field 'departmentRv'");
    target.departmentRv = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.doctor_rv, "field 'doctorRv'");
    target.doctorRv = (RecyclerView) view;
    view = finder.findRequiredView(source, 2131365506, "field 'mTwinklingRefreshLayout'");
    target.mTwinklingRefreshLayout = (TwinklingRefreshLayout) view;
    view = finder.findRequiredView(source, R.id.iv_page, "field 'mIvPage'");
    target.mIvPage = (ImageView) view;
    view = finder.findRequiredView(source, R.id.scrollview, "field 'scrollview'");
    target.scrollview = (NestedScrollView) view;
    // This view is looked up only to attach its click listener. No field keeps it, so reset has
    // nothing to clear for it.
    view = finder.findRequiredView(source, 2131363983, "method 'OnClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
  }

  /**
   * Nulls the seven view fields so the activity stops holding its views. Listeners that inject set
   * stay attached to the views themselves.
   */
  public static void reset(HomepageXunYiWenZhenNewActivity target) {
    target.returnTv = null;
    target.titleSearch = null;
    target.departmentRv = null;
    target.doctorRv = null;
    target.mTwinklingRefreshLayout = null;
    target.mIvPage = null;
    target.scrollview = null;
  }
}
