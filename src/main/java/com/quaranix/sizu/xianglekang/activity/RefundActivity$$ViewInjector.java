/*
 * Binds nine views of the refund screen to RefundActivity's fields: each id is looked up in source
 * and cast to the field's declared type. No listeners are attached. reset nulls the same fields,
 * so the activity no longer holds them once it is called.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.quaranix.sizu.xianglekang.R;

public class RefundActivity$$ViewInjector {
  /**
   * Every lookup is required, so each of these ids must exist in the layout passed as source. The
   * description string names the field the lookup fills.
   */
  public static void inject(ButterKnife.Finder finder, final RefundActivity target, Object source) {
    target.mTvReturn = (TextView) finder.findRequiredView(source, R.id.tv_return, "field 'mTvReturn'");
    target.mTextViewName = (TextView) finder.findRequiredView(source, R.id.TextView_Name, "field 'mTextViewName'");
    target.mImInfo = (ImageButton) finder.findRequiredView(source, R.id.im_info, "field 'mImInfo'");
    target.mTvString = (TextView) finder.findRequiredView(source, R.id.tv_string, "field 'mTvString'");
    target.mRelatiteSetBackground = (RelativeLayout) finder.findRequiredView(source, R.id.Relatite_setBackground, "field 'mRelatiteSetBackground'");
    target.mActionBars = (LinearLayout) finder.findRequiredView(source, R.id.action_bars, "field 'mActionBars'");
    target.mRecyclerview03 = (RecyclerView) finder.findRequiredView(source, R.id.recyclerview03, "field 'mRecyclerview03'");
    // The view under the refreshLayout id is cast to TwinklingRefreshLayout, which must match the
    // type declared in the layout.
    target.mRefreshLayout = (TwinklingRefreshLayout) finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'");
    target.mTvNo = (ImageView) finder.findRequiredView(source, R.id.tv_no, "field 'mTvNo'");
  }

  /**
   * Clears all nine fields set by inject and nothing else.
   */
  public static void reset(RefundActivity target) {
    target.mTvReturn = null;
    target.mTextViewName = null;
    target.mImInfo = null;
    target.mTvString = null;
    target.mRelatiteSetBackground = null;
    target.mActionBars = null;
    target.mRecyclerview03 = null;
    target.mRefreshLayout = null;
    target.mTvNo = null;
  }
}
