/*
 * Looks up the activity's widgets in the inflated layout by resource id and stores each in the
 * matching field of ShoppingActivity. Clicks on four of them (the return text, the info button,
 * the select-all box and the buy button) go to the activity's single onClick(View), which tells
 * them apart by view id. inject can only succeed once the layout is in place, because each lookup
 * searches source. reset clears the same fields again.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.quaranix.sizu.xianglekang.R;

public class ShoppingActivity$$ViewInjector {
  /**
   * Every lookup is required, so ButterKnife throws if a view is absent, and the quoted
   * description names the field and method in that error. Fields are assigned in the order they
   * are looked up, and each cast must match the widget type declared in the layout.
   */
  public static void inject(ButterKnife.Finder finder, final ShoppingActivity target, Object source) {
    View view;
    // The first three lookups use raw numeric ids instead of R.id constants, so they have to stay
    // in step with the resource table by hand when the layout changes.
    view = finder.findRequiredView(source, 2131365419, "field 'mTvReturn' and method 'onClick'");
    target.mTvReturn = (TextView) view;
    // Each forwarding listener holds the final target, which lets all four click sources share one
    // handler.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, 2131364886, "field 'mTextViewName'");
    target.mTextViewName = (TextView) view;
    view = finder.findRequiredView(source, 2131362912, "field 'mImInfo' and method 'onClick'");
    target.mImInfo = (ImageButton) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_string, "field 'mTvString'");
    target.mTvString = (TextView) view;
    view = finder.findRequiredView(source, R.id.twink_recyclerview, "field 'mRecyclerview'");
    target.mRecyclerview = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.twink_recyclerview_01, "field 'mRecyclerview_01'");
    target.mRecyclerview_01 = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.tfh_refreshlayout, "field 'mTfhRefreshlayout'");
    target.mTfhRefreshlayout = (TwinklingRefreshLayout) view;
    view = finder.findRequiredView(source, R.id.empty_imgv, "field 'mEmptyImgv'");
    target.mEmptyImgv = (ImageView) view;
    // The select-all box gets this click listener as well as the checked-change listener that the
    // activity installs, and both run when it is tapped.
    view = finder.findRequiredView(source, R.id.checkall_btn, "field 'mCheckallBtn' and method 'onClick'");
    target.mCheckallBtn = (CheckBox) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_all, "field 'mTvAll'");
    target.mTvAll = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_Total, "field 'mTvTotal'");
    target.mTvTotal = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_cutfee, "field 'mTvCutfee'");
    target.mTvCutfee = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_yunfeis, "field 'mTvYunfeis'");
    target.mTvYunfeis = (TextView) view;
    view = finder.findRequiredView(source, R.id.buy_btn, "field 'mBuyBtn' and method 'onClick'");
    target.mBuyBtn = (Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.linear_visibi, "field 'mLinearVisibi'");
    target.mLinearVisibi = (LinearLayout) view;
  }

  /**
   * Nulls the same fifteen fields that inject sets, so the activity keeps no views after it is
   * destroyed. Listeners that were already attached to those views are left in place.
   */
  public static void reset(ShoppingActivity target) {
    target.mTvReturn = null;
    target.mTextViewName = null;
    target.mImInfo = null;
    target.mTvString = null;
    target.mRecyclerview = null;
    target.mRecyclerview_01 = null;
    target.mTfhRefreshlayout = null;
    target.mEmptyImgv = null;
    target.mCheckallBtn = null;
    target.mTvAll = null;
    target.mTvTotal = null;
    target.mTvCutfee = null;
    target.mTvYunfeis = null;
    target.mBuyBtn = null;
    target.mLinearVisibi = null;
  }
}
