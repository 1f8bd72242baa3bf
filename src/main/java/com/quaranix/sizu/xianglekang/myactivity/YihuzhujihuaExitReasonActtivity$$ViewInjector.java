/*
 * Binds the exit-reason screen's views to the activity and routes its clicks. inject looks up the
 * back label, the title and the list by id and casts them into the target's fields. It gives the
 * back label and two other views listeners that each pass the tapped view to the same
 * target.onClick, which tells them apart by id. reset nulls the three fields, but the listeners
 * stay on the views.
 */
package com.quaranix.sizu.xianglekang.myactivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class YihuzhujihuaExitReasonActtivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final YihuzhujihuaExitReasonActtivity target, Object source) {
    View view;
    // ButterKnife's findRequiredView throws when the id is not found in source, so the layout must
    // contain each of these ids.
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
    target.yihuzhuFamily = (RecyclerView) finder.findRequiredView(source, R.id.yihuzhujihua_exit_rv, "field 'yihuzhuFamily'");
    view = finder.findRequiredView(source, R.id.yihuzhujihua_exit, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.yihuzhujihua_back, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  public static void reset(YihuzhujihuaExitReasonActtivity target) {
    target.mBack = null;
    target.mTitle = null;
    target.yihuzhuFamily = null;
  }
}
