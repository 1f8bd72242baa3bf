/*
 * Binds the views of a SearchActivity_02 layout to that activity's fields, and later clears them.
 * inject looks up each view by id through the Finder, casts it to the field's type and stores it
 * on the target. The return and search-button views also get listeners that forward their clicks
 * to the activity's single onClick. reset sets the same twelve fields back to null, so the
 * activity must not touch them after reset runs.
 */
package com.quaranix.sizu.xianglekang.db;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class SearchActivity_02$$ViewInjector {
  /**
   * The description string passed with each lookup names the field (and the method, if any) being
   * bound, so the failure report for a missing required view says what needed it.
   */
  public static void inject(ButterKnife.Finder finder, final SearchActivity_02 target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131365419, "field 'mTvReturn' and method 'onClick'");
    target.mTvReturn = (TextView) view;
    // Both click listeners in this method call the same target.onClick, which tells the two views
    // apart by their id.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, 2131364886, "field 'mTextViewName'");
    target.mTextViewName = (TextView) view;
    view = finder.findRequiredView(source, 2131362912, "field 'mImInfo'");
    target.mImInfo = (ImageButton) view;
    view = finder.findRequiredView(source, R.id.tv_string, "field 'mTvString'");
    target.mTvString = (TextView) view;
    view = finder.findRequiredView(source, R.id.et_search, "field 'et_search'");
    target.et_search = (EditText) view;
    view = finder.findRequiredView(source, R.id.myfans_imge_shousuo, "field 'mMyfansImgeShousuo' and method 'onClick'");
    target.mMyfansImgeShousuo = (ImageButton) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_tip, "field 'tv_tip'");
    target.tv_tip = (TextView) view;
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    // The layout element with this id must be a MyListView (or a subclass), or this cast throws
    // ClassCastException.
    target.listView = (MyListView) view;
    view = finder.findRequiredView(source, R.id.tv_clear, "field 'tv_clear'");
    target.tv_clear = (TextView) view;
    view = finder.findRequiredView(source, R.id.linaer_listdata, "field 'mLinaerListdata'");
    target.mLinaerListdata = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.rv_recyclerview, "field 'mRvRecyclerview'");
    target.mRvRecyclerview = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.linear_rv_02, "field 'mLinearRv02'");
    target.mLinearRv02 = (LinearLayout) view;
  }

  /**
   * Drops every view reference inject assigned, so the activity no longer holds its views.
   */
  public static void reset(SearchActivity_02 target) {
    target.mTvReturn = null;
    target.mTextViewName = null;
    target.mImInfo = null;
    target.mTvString = null;
    target.et_search = null;
    target.mMyfansImgeShousuo = null;
    target.tv_tip = null;
    target.listView = null;
    target.tv_clear = null;
    target.mLinaerListdata = null;
    target.mRvRecyclerview = null;
    target.mLinearRv02 = null;
  }
}
