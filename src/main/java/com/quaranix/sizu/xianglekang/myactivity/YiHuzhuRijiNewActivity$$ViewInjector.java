/*
 * Connects the activity's fields and click handling to its inflated layout. inject looks up each
 * required view by resource ID in source through the finder, casts it to the field's type and
 * assigns it on target. Six of those views also get a listener that forwards each click to
 * target.onClick, which then switches on the view's ID. reset clears the fifteen view fields again
 * but leaves the listeners on the views.
 */
package com.quaranix.sizu.xianglekang.myactivity;

import android.view.View;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class YiHuzhuRijiNewActivity$$ViewInjector {
  /**
   * findRequiredView fails for any ID absent from source, and its message uses the quoted
   * description naming the field or method that needed the view. target is final so the anonymous
   * listeners below can capture it.
   */
  public static void inject(ButterKnife.Finder finder, final com.quaranix.sizu.xianglekang.myactivity.YiHuzhuRijiNewActivity target, Object source) {
    target.tabLayout = (android.support.design.widget.TabLayout) finder.findRequiredView(source, R.id.yihuzhuriji_tab, "field 'tabLayout'");
    target.title = (android.widget.TextView) finder.findRequiredView(source, R.id.title, "field 'title'");
    target.tvSee = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_See, "field 'tvSee'");
    target.familyNum = (android.widget.TextView) finder.findRequiredView(source, R.id.wodezhanghu_family_num, "field 'familyNum'");
    target.huzhubiNum = (android.widget.TextView) finder.findRequiredView(source, R.id.wodezhanghu_huzhubi_num, "field 'huzhubiNum'");
    target.viewPager = (android.support.v4.view.ViewPager) finder.findRequiredView(source, R.id.wodezhanghu_viewpager, "field 'viewPager'");
    target.refreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) finder.findRequiredView(source, R.id.SmartRefresh, "field 'refreshLayout'");
    target.mJoinDay = (android.widget.TextView) finder.findRequiredView(source, R.id.JodinDay, "field 'mJoinDay'");
    target.mPartTime = (android.widget.TextView) finder.findRequiredView(source, R.id.PartTime, "field 'mPartTime'");
    target.thisHuzhuMoney = (android.widget.TextView) finder.findRequiredView(source, R.id.right, "field 'thisHuzhuMoney'");
    target.newCountMutualhelpMoneyPrice = (android.widget.TextView) finder.findRequiredView(source, R.id.new_countMutualhelpMoney_Price, "field 'newCountMutualhelpMoneyPrice'");
    target.mRv = (android.support.v7.widget.RecyclerView) finder.findRequiredView(source, R.id.Rv, "field 'mRv'");
    // One local holds each view that needs a listener, whether or not it also has a field, and it
    // is reassigned before each use.
    View view;
    // The description names both the field and the onClick method, since this view serves as both.
    view = finder.findRequiredView(source, R.id.buy_medical_record, "field 'buyMedicalRecordBtn' and method 'onClick'");
    target.buyMedicalRecordBtn = (android.widget.TextView) view;
    // Each listener here only passes the clicked view through, so all six views share the single
    // handler in the activity.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.department_record, "field 'departmentRecordBtn' and method 'onClick'");
    target.departmentRecordBtn = (android.widget.TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    target.mRvBuy = (android.support.v7.widget.RecyclerView) finder.findRequiredView(source, R.id.Rv_buy_medical, "field 'mRvBuy'");
    // The back, share and two image views are bound only for clicks and have no field on target,
    // so reset has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.BtnShare, "method 'onClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.img, "method 'onClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.img1, "method 'onClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Nulls each field that inject set. The click listeners stay on the views, and they still
   * reference target through their captured variable.
   */
  public static void reset(com.quaranix.sizu.xianglekang.myactivity.YiHuzhuRijiNewActivity target) {
    target.tabLayout = null;
    target.title = null;
    target.tvSee = null;
    target.familyNum = null;
    target.huzhubiNum = null;
    target.viewPager = null;
    target.refreshLayout = null;
    target.mJoinDay = null;
    target.mPartTime = null;
    target.thisHuzhuMoney = null;
    target.newCountMutualhelpMoneyPrice = null;
    target.mRv = null;
    target.buyMedicalRecordBtn = null;
    target.departmentRecordBtn = null;
    target.mRvBuy = null;
  }
}
