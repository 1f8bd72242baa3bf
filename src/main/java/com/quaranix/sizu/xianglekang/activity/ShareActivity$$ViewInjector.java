/*
 * Binds the views of a ShareActivity, found in a source object by resource id, into its fields,
 * and routes clicks on Back, Weixin, QQ and Webo to the activity's one onClick method. reset
 * clears the same five fields. inject needs the activity's layout to be in place already, because
 * every lookup is a required one.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class ShareActivity$$ViewInjector {
  /**
   * Each lookup passes a description naming the field and method it serves, which ButterKnife uses
   * in its error when the id is missing from the source.
   */
  public static void inject(ButterKnife.Finder finder, final com.quaranix.sizu.xianglekang.activity.ShareActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.Back, "field 'mBack' and method 'onClick'");
    target.mBack = (TextView) view;
    // The anonymous listener captures the final target, so a click always goes to the activity
    // that was injected.
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(
        View clicked
      ) {
        target.onClick(clicked);
      }
    });
    // Title is bound as a field only and gets no listener, matching its absence from the
    // activity's @OnClick list.
    target.mTitle = (TextView) finder.findRequiredView(source, R.id.Title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.Weixin, "field 'mWeixin' and method 'onClick'");
    target.mWeixin = (TextView) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(
        View clicked
      ) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.QQ, "field 'mQQ' and method 'onClick'");
    target.mQQ = (TextView) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(
        View clicked
      ) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.Webo, "field 'mWebo' and method 'onClick'");
    target.mWebo = (TextView) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(
        View clicked
      ) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * Only the field references are nulled. The click listeners set in inject stay on the views.
   */
  public static void reset(com.quaranix.sizu.xianglekang.activity.ShareActivity target) {
    target.mBack = null;
    target.mTitle = null;
    target.mWeixin = null;
    target.mQQ = null;
    target.mWebo = null;
  }
}
