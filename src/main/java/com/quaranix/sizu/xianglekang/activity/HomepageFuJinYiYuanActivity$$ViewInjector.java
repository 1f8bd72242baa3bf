/*
 * Looks up each of the activity's views by id and stores five of them in its fields. The back view
 * and the search view both send their clicks to the activity's single onClick, which tells them
 * apart by view id. reset clears the five stored references but leaves the click listeners in
 * place.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomepageFuJinYiYuanActivity$$ViewInjector {
  public static void inject(final ButterKnife.Finder finder, final HomepageFuJinYiYuanActivity target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the layout, and the description string
    // names the field and method in that error.
    view = finder.findRequiredView(source, R.id.Back, "field 'mBack' and method 'onClick'");
    target.mBack = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    target.mTitle = (TextView) finder.findRequiredView(source, R.id.Title, "field 'mTitle'");
    target.mRv = (RecyclerView) finder.findRequiredView(source, R.id.Rv, "field 'mRv'");
    target.mSmartRefresh = (SmartRefreshLayout) finder.findRequiredView(source, R.id.SmartRefresh, "field 'mSmartRefresh'");
    target.editText = (EditText) finder.findRequiredView(source, R.id.et_context, "field 'editText'");
    // The search view is fetched only to attach its listener, so no field holds it and reset has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.myfans_imge_shousuo, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  public static void reset(HomepageFuJinYiYuanActivity target) {
    target.mBack = null;
    target.mTitle = null;
    target.mRv = null;
    target.mSmartRefresh = null;
    target.editText = null;
  }
}
