/*
 * Binds the view fields of HealthRecordsActivity to views found in a source by resource id, and
 * clears them again. inject looks up each id through the ButterKnife Finder, casts the view to the
 * field's declared type and stores it. It also wires the return text and the add button to the
 * activity's shared onClick. reset nulls the same nine fields so the activity stops holding the
 * views. inject needs the layout to be in place first, because every lookup is required.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.quaranix.sizu.xianglekang.R;

public class HealthRecordsActivity$$ViewInjector {
  /**
   * findRequiredView fails instead of returning null when an id is absent, and the quoted
   * description names the field and method, so the failure points at the binding that broke.
   */
  public static void inject(ButterKnife.Finder finder, final com.quaranix.sizu.xianglekang.activity.HealthRecordsActivity target, Object source) {
    View view;
    // view is reused for the two clickable views because each needs both the cast field assignment
    // and a listener attached to the same instance.
    view = finder.findRequiredView(source, R.id.tv_return, "field 'mTvReturn' and method 'onClick'");
    target.mTvReturn = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View clickedView
        ) {
          target.onClick(clickedView);
        }
      });
    target.mTextViewName = (TextView) finder.findRequiredView(source, R.id.textViewName, "field 'mTextViewName'");
    target.mImInfo = (ImageButton) finder.findRequiredView(source, R.id.im_info, "field 'mImInfo'");
    target.mTvString = (TextView) finder.findRequiredView(source, R.id.tv_string, "field 'mTvString'");
    target.mRelatiteSetBackground = (RelativeLayout) finder.findRequiredView(source, R.id.relatite_set_background, "field 'mRelatiteSetBackground'");
    target.mRecyclerview03 = (RecyclerView) finder.findRequiredView(source, R.id.recyclerview03, "field 'mRecyclerview03'");
    target.mTvNo = (ImageView) finder.findRequiredView(source, R.id.tv_no, "field 'mTvNo'");
    target.mRefreshLayout = (TwinklingRefreshLayout) finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.bt_add, "field 'mBtAdd' and method 'onClick'");
    target.mBtAdd = (Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View clickedView
        ) {
          target.onClick(clickedView);
        }
      });
  }

  /**
   * Clears exactly the fields inject assigned; the click listeners set in inject remain on the
   * views themselves.
   */
  public static void reset(com.quaranix.sizu.xianglekang.activity.HealthRecordsActivity target) {
    target.mTvReturn = null;
    target.mTextViewName = null;
    target.mImInfo = null;
    target.mTvString = null;
    target.mRelatiteSetBackground = null;
    target.mRecyclerview03 = null;
    target.mTvNo = null;
    target.mRefreshLayout = null;
    target.mBtAdd = null;
  }
}
