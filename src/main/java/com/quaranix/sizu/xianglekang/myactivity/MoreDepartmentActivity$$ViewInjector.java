/*
 * Binds the views of MoreDepartmentActivity's layout to its fields and sends clicks on the return
 * view to its OnClick method. inject fills the three fields from the given source; reset sets them
 * back to null so the activity no longer holds the views.
 */
package com.quaranix.sizu.xianglekang.myactivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class MoreDepartmentActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.quaranix.sizu.xianglekang.myactivity.MoreDepartmentActivity target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the view is absent, and the text names
    // the field and method that needed it.
    view = finder.findRequiredView(source, 2131365419, "field 'returnTv' and method 'OnClick'");
    target.returnTv = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.OnClick(p0);
        }
      });
    target.titleName = (TextView) finder.findRequiredView(source, 2131364886, "field 'titleName'");
    target.departmentRv = (RecyclerView) finder.findRequiredView(source, R.id.department_rv, "field 'departmentRv'");
  }

  public static void reset(com.quaranix.sizu.xianglekang.myactivity.MoreDepartmentActivity target) {
    target.returnTv = null;
    target.titleName = null;
    target.departmentRv = null;
  }
}
