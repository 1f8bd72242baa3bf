/*
 * Binds the views of MyJoinHuoDongActivity's layout to its fields. These are a back view, a title,
 * and one card with icon, title, name, address, start and end time, count, time and status text,
 * all held in the Item container. Clicks on Back and Item both go to the target's onClick, which
 * tells them apart by id. reset nulls all twelve fields.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyJoinHuoDongActivity$$ViewInjector {
  /**
   * findRequiredView throws with the quoted field name when an id is absent, so the layout must
   * contain all twelve ids.
   */
  public static void inject(ButterKnife.Finder finder, final MyJoinHuoDongActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.Back, "field 'mBack' and method 'onClick'");
    target.mBack = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    target.mTitle = (TextView) finder.findRequiredView(source, R.id.Title, "field 'mTitle'");
    // The HeadIcon view must be a CircleImageView in the layout, or this cast throws.
    target.mHeadIcon = (CircleImageView) finder.findRequiredView(source, R.id.HeadIcon, "field 'mHeadIcon'");
    target.mHotActivityTitle = (TextView) finder.findRequiredView(source, R.id.HotActivityTitle, "field 'mHotActivityTitle'");
    target.mName = (TextView) finder.findRequiredView(source, R.id.Name, "field 'mName'");
    target.mAddress = (TextView) finder.findRequiredView(source, R.id.Address, "field 'mAddress'");
    target.mStartTime = (TextView) finder.findRequiredView(source, R.id.StartTime, "field 'mStartTime'");
    target.mEndTime = (TextView) finder.findRequiredView(source, R.id.EndTime, "field 'mEndTime'");
    target.mCount = (TextView) finder.findRequiredView(source, R.id.Count, "field 'mCount'");
    target.mTime = (TextView) finder.findRequiredView(source, R.id.Time, "field 'mTime'");
    target.mStatus = (TextView) finder.findRequiredView(source, R.id.Status, "field 'mStatus'");
    // The listener is set on the whole Item container, so a tap anywhere on the card reaches
    // onClick.
    view = finder.findRequiredView(source, R.id.Item, "field 'mItem' and method 'onClick'");
    target.mItem = (RelativeLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  public static void reset(MyJoinHuoDongActivity target) {
    target.mBack = null;
    target.mTitle = null;
    target.mHeadIcon = null;
    target.mHotActivityTitle = null;
    target.mName = null;
    target.mAddress = null;
    target.mStartTime = null;
    target.mEndTime = null;
    target.mCount = null;
    target.mTime = null;
    target.mStatus = null;
    target.mItem = null;
  }
}
