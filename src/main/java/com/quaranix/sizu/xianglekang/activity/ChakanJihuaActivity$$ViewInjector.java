/*
 * Wires a ChakanJihuaActivity to its views. inject looks up each view by resource id in the given
 * source, casts it to TextView, and stores it in the matching field. It gives five views a click
 * listener that forwards to the activity's single onClick. reset later nulls the fifteen fields,
 * so it only makes sense after inject, and it leaves the listeners on the views.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class ChakanJihuaActivity$$ViewInjector {
  /**
   * The finder resolves every id against source, and findRequiredView fails with its description
   * string when an id is absent, so each id here must exist in the bound layout.
   */
  public static void inject(ButterKnife.Finder finder, final ChakanJihuaActivity target, Object source) {
    View view;
    // Back is both stored and made clickable, so the found view is kept in the local view for the
    // listener set just below.
    view = finder.findRequiredView(source, R.id.Back, "field 'mBack' and method 'onClick'");
    target.mBack = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        // Each listener hands the clicked view to target.onClick, which branches on the view's id;
        // target is final so the anonymous class can capture it.
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // Title is display-only, so it is assigned directly and gets no listener.
    target.mTitle = (TextView) finder.findRequiredView(source, R.id.Title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.ExitPlan, "field 'mExitPlan' and method 'onClick'");
    target.mExitPlan = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.MyInvited, "field 'mMyInvited' and method 'onClick'");
    target.mMyInvited = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // These text fields are display-only and receive no listener; the activity fills them after
    // its plan request succeeds.
    target.mHuiyuanName = (TextView) finder.findRequiredView(source, R.id.HuiyuanName, "field 'mHuiyuanName'");
    target.mIdCardNumber = (TextView) finder.findRequiredView(source, R.id.IdCardNumber, "field 'mIdCardNumber'");
    target.mStatus = (TextView) finder.findRequiredView(source, R.id.Status, "field 'mStatus'");
    target.mDengdaiqi = (TextView) finder.findRequiredView(source, R.id.Dengdaiqi, "field 'mDengdaiqi'");
    target.mAge = (TextView) finder.findRequiredView(source, R.id.Age, "field 'mAge'");
    target.mAmountType = (TextView) finder.findRequiredView(source, R.id.AmountType, "field 'mAmountType'");
    target.mYearAmount = (TextView) finder.findRequiredView(source, R.id.YearAmount, "field 'mYearAmount'");
    target.mInitTime = (TextView) finder.findRequiredView(source, R.id.InitTime, "field 'mInitTime'");
    target.mJoinTime = (TextView) finder.findRequiredView(source, R.id.JoinTime, "field 'mJoinTime'");
    target.mShengxiaoTime = (TextView) finder.findRequiredView(source, R.id.ShengxiaoTime, "field 'mShengxiaoTime'");
    target.mIsGuanChaQi = (TextView) finder.findRequiredView(source, R.id.IsGuanChaQi, "field 'mIsGuanChaQi'");
    // The two tab views get a click listener but no field, so reset has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.tab_jiaruXuzhi, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tab_jihuaTiaokuan, "method 'onClick'");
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
   * Only the fields are cleared; the listeners set in inject still reference target for as long as
   * the views keep them.
   */
  public static void reset(ChakanJihuaActivity target) {
    target.mBack = null;
    target.mTitle = null;
    target.mExitPlan = null;
    target.mMyInvited = null;
    target.mHuiyuanName = null;
    target.mIdCardNumber = null;
    target.mStatus = null;
    target.mDengdaiqi = null;
    target.mAge = null;
    target.mAmountType = null;
    target.mYearAmount = null;
    target.mInitTime = null;
    target.mJoinTime = null;
    target.mShengxiaoTime = null;
    target.mIsGuanChaQi = null;
  }
}
