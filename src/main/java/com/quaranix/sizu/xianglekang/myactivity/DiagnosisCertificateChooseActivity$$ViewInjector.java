/*
 * Binds DiagnosisCertificateChooseActivity's title, back button, refresh layout and list to its
 * fields and sends back clicks to its onClick; reset nulls the four fields.
 */
package com.quaranix.sizu.xianglekang.myactivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DiagnosisCertificateChooseActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.quaranix.sizu.xianglekang.myactivity.DiagnosisCertificateChooseActivity target, Object source) {
    target.mTitle = (TextView) finder.findRequiredView(source, R.id.Title, "field 'mTitle'");
    View view;
    // The back view is both a field and a click target, so a single lookup serves both and is cast
    // to TextView for the field.
    view = finder.findRequiredView(source, R.id.Back, "field 'mBack' and method 'onClick'");
    target.mBack = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    target.refreshLayout = (SmartRefreshLayout) finder.findRequiredView(source, R.id.SmartRefresh, "field 'refreshLayout'");
    target.mRv = (RecyclerView) finder.findRequiredView(source, R.id.Rv, "field 'mRv'");
  }

  /**
   * Only the fields are cleared; the click listener stays on the back view.
   */
  public static void reset(com.quaranix.sizu.xianglekang.myactivity.DiagnosisCertificateChooseActivity target) {
    target.mTitle = null;
    target.mBack = null;
    target.refreshLayout = null;
    target.mRv = null;
  }
}
