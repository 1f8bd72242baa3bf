/*
 * Binds views in MyUserInfoActivity's layout to its fields, wires four of them to its onClick, and
 * has reset null those same fields again. ButterKnife.inject(this) in the activity's onCreate
 * leads here to inject, and ButterKnife.reset(this) in onDestroy leads to reset, so the fields are
 * non-null only between those two calls. Each lookup uses findRequiredView, which fails with the
 * quoted description when the id is not in the layout, so a layout missing any of these ids stops
 * inject at that view.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.quaranix.sizu.xianglekang.R;

public class MyUserInfoActivity$$ViewInjector {
  /**
   * Looks up each id in source and casts it to the field's declared type, so a view of another
   * class under that id throws ClassCastException. Lookups run in the fields' declaration order,
   * and a failure partway through leaves the earlier fields already set.
   */
  public static void inject(ButterKnife.Finder finder, final com.quaranix.sizu.xianglekang.activity.MyUserInfoActivity target, Object source) {
    View view;
    // The view is kept in a local so that the same instance is stored in the field and also given
    // the listener. The description names both the field and the method, so an error from a
    // missing view says which of them needed it.
    view = finder.findRequiredView(source, 2131365419, "field 'mTvReturn' and method 'onClick'");
    target.mTvReturn = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View clicked
        ) {
          // Every listener in this method passes the clicked view to the single target.onClick,
          // which dispatches on its id. A new clickable view therefore needs both a listener here
          // and a case there.
          target.onClick(clicked);
        }
      });
    target.mTextViewName = (TextView) finder.findRequiredView(source, 2131364886, "field 'mTextViewName'");
    target.mImInfo = (ImageButton) finder.findRequiredView(source, 2131362912, "field 'mImInfo'");
    target.mTvString = (TextView) finder.findRequiredView(source, R.id.tv_string, "field 'mTvString'");
    target.mRelatiteSetBackground = (RelativeLayout) finder.findRequiredView(source, 2131361925, "field 'mRelatiteSetBackground'");
    target.mActionBars = (LinearLayout) finder.findRequiredView(source, R.id.action_bars, "field 'mActionBars'");
    target.mItmeImgIcon = (ImageView) finder.findRequiredView(source, R.id.itme_img_icon, "field 'mItmeImgIcon'");
    target.mItmeTvName01 = (TextView) finder.findRequiredView(source, R.id.itme_tv_name_01, "field 'mItmeTvName01'");
    target.mItmeTvIntroduce01 = (TextView) finder.findRequiredView(source, R.id.itme_tv_introduce_01, "field 'mItmeTvIntroduce01'");
    view = finder.findRequiredView(source, R.id.itme_bt_follow_01, "field 'mItmeBtFollow01' and method 'onClick'");
    target.mItmeBtFollow01 = (Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View clicked
        ) {
          target.onClick(clicked);
        }
      });
    target.mTvUserinfo01 = (TextView) finder.findRequiredView(source, R.id.tv_userinfo_01, "field 'mTvUserinfo01'");
    target.mTvUserNumber = (TextView) finder.findRequiredView(source, R.id.tv_user_number, "field 'mTvUserNumber'");
    view = finder.findRequiredView(source, R.id.line_myuserinfo_title, "field 'mLineMyuserinfoTitle' and method 'onClick'");
    target.mLineMyuserinfoTitle = (LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View clicked
        ) {
          target.onClick(clicked);
        }
      });
    target.mRvRecyclerview = (RecyclerView) finder.findRequiredView(source, R.id.recyclerview03, "field 'mRvRecyclerview'");
    target.mTwinklingRefreshLayout = (TwinklingRefreshLayout) finder.findRequiredView(source, R.id.refreshLayout, "field 'mTwinklingRefreshLayout'");
    target.mTvNo = (ImageView) finder.findRequiredView(source, 2131365090, "field 'mTvNo'");
    target.tvGuanzhuwode = (TextView) finder.findRequiredView(source, R.id.tv_guanzhuwode, "field 'tvGuanzhuwode'");
    target.tvGuanzhuwodeNum = (TextView) finder.findRequiredView(source, R.id.tv_guanzhuwode_num, "field 'tvGuanzhuwodeNum'");
    view = finder.findRequiredView(source, R.id.ll_guanzhuwode, "field 'llGuanzhuwode' and method 'onClick'");
    target.llGuanzhuwode = (LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View clicked
        ) {
          target.onClick(clicked);
        }
      });
  }

  /**
   * Nulls the same 19 fields that inject sets, in the same order, so the activity no longer holds
   * its views after it is destroyed. The click listeners set in inject stay on the views.
   */
  public static void reset(com.quaranix.sizu.xianglekang.activity.MyUserInfoActivity target) {
    target.mTvReturn = null;
    target.mTextViewName = null;
    target.mImInfo = null;
    target.mTvString = null;
    target.mRelatiteSetBackground = null;
    target.mActionBars = null;
    target.mItmeImgIcon = null;
    target.mItmeTvName01 = null;
    target.mItmeTvIntroduce01 = null;
    target.mItmeBtFollow01 = null;
    target.mTvUserinfo01 = null;
    target.mTvUserNumber = null;
    target.mLineMyuserinfoTitle = null;
    target.mRvRecyclerview = null;
    target.mTwinklingRefreshLayout = null;
    target.mTvNo = null;
    target.tvGuanzhuwode = null;
    target.tvGuanzhuwodeNum = null;
    target.llGuanzhuwode = null;
  }
}
