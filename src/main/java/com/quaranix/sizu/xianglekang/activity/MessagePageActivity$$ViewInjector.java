/*
 * Binds MessagePageActivity's title bar, state text and RecyclerView to its fields, and routes
 * clicks on three views to one onClick(View) method. Each listener passes the clicked view
 * through, so the activity can tell the back row, item_4 and llDoctor apart by the view it
 * receives. reset clears only the five fields, not the listeners.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class MessagePageActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final MessagePageActivity target, Object source) {
    View view;
    // The description names both the field and the handler, so a missing view is reported against
    // both.
    view = finder.findRequiredView(source, R.id.rl_return, "field 'rlReturn' and method 'onClick'");
    target.rlReturn = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.mRight = (TextView) finder.findRequiredView(source, R.id.tv_right, "field 'mRight'");
    target.mTvStateMessage = (TextView) finder.findRequiredView(source, R.id.tv_state_message, "field 'mTvStateMessage'");
    target.recyclerView = (RecyclerView) finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    // item_4 and llDoctor are looked up only to attach listeners; no field keeps them, so the
    // local view variable is reused for each.
    view = finder.findRequiredView(source, R.id.item_4, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.llDoctor, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  public static void reset(MessagePageActivity target) {
    target.rlReturn = null;
    target.tvTitle = null;
    target.mRight = null;
    target.mTvStateMessage = null;
    target.recyclerView = null;
  }
}
