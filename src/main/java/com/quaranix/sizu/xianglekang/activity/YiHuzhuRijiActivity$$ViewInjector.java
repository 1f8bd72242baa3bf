/*
 * Binds the activity's views and click handlers from a layout source. inject looks up each
 * required view by resource id and casts it into the matching field of the target. It also
 * attaches listeners that forward clicks on Back, BtnShare, img and img1 to the target's single
 * onClick method, which then tells them apart by view id. reset nulls the twelve fields that
 * inject filled, but leaves the four click listeners attached to their views. Code that reads
 * these fields depends on inject having run first.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class YiHuzhuRijiActivity$$ViewInjector {
  /**
   * Every lookup goes through findRequiredView, whose text argument names the field or method that
   * needs the view, so a missing id in the layout is reported against that member.
   */
  public static void inject(ButterKnife.Finder finder, final YiHuzhuRijiActivity target, Object source) {
    View view;
    // Back is both a field and a click source, so the one looked-up view is stored in mBack and
    // then given the listener.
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
    // The layout id JodinDay is spelled as it is in the resources and must match exactly, even
    // though the field is named mJoinDay.
    target.mTitle = (TextView) finder.findRequiredView(source, R.id.Title, "field 'mTitle'");
    target.mJoinDay = (TextView) finder.findRequiredView(source, R.id.JodinDay, "field 'mJoinDay'");
    target.mPartTime = (TextView) finder.findRequiredView(source, R.id.PartTime, "field 'mPartTime'");
    target.mPrice = (TextView) finder.findRequiredView(source, R.id.Price, "field 'mPrice'");
    target.mName = (TextView) finder.findRequiredView(source, R.id.Name, "field 'mName'");
    target.mHeadIcon = (CircleImageView) finder.findRequiredView(source, R.id.HeadIcon, "field 'mHeadIcon'");
    target.mRv = (RecyclerView) finder.findRequiredView(source, R.id.Rv, "field 'mRv'");
    target.refreshLayout = (SmartRefreshLayout) finder.findRequiredView(source, R.id.SmartRefresh, "field 'refreshLayout'");
    target.left = (TextView) finder.findRequiredView(source, R.id.left, "field 'left'");
    target.right = (TextView) finder.findRequiredView(source, R.id.right, "field 'right'");
    target.newCountMutualhelpMoneyPrice = (TextView) finder.findRequiredView(source, R.id.new_countMutualhelpMoney_Price, "field 'newCountMutualhelpMoneyPrice'");
    // BtnShare, img and img1 get only a click listener and no field, so the activity cannot reach
    // these views afterwards except through the view passed to onClick.
    view = finder.findRequiredView(source, R.id.BtnShare, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.img, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.img1, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the fields are cleared here; the listeners set in inject still hold the target until
   * their views are released.
   */
  public static void reset(YiHuzhuRijiActivity target) {
    target.mBack = null;
    target.mTitle = null;
    target.mJoinDay = null;
    target.mPartTime = null;
    target.mPrice = null;
    target.mName = null;
    target.mHeadIcon = null;
    target.mRv = null;
    target.refreshLayout = null;
    target.left = null;
    target.right = null;
    target.newCountMutualhelpMoneyPrice = null;
  }
}
