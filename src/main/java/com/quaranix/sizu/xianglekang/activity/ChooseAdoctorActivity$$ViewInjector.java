/*
 * Copies views out of the activity layout into ChooseAdoctorActivity's fields and wires their
 * click handling, for use by ButterKnife.inject. inject looks up each id with findRequiredView and
 * casts the view to the field's type. For the return row, the right-hand row and the start button,
 * it also installs a listener that forwards the clicked view to target.onClick, which then
 * branches on the view id. reset undoes only the field half by nulling every field that inject
 * set, and leaves the listeners on the views.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.quaranix.sizu.xianglekang.R;

public class ChooseAdoctorActivity$$ViewInjector {
  /**
   * The string passed with each id only describes the field and method for the lookup's failure
   * message. A missing id, or a view of a different class than the field, makes inject fail before
   * the later fields are set.
   */
  public static void inject(ButterKnife.Finder finder, final ChooseAdoctorActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_return, "field 'mIvReturn'");
    target.mIvReturn = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_return, "field 'mTvReturn'");
    target.mTvReturn = (TextView) view;
    view = finder.findRequiredView(source, R.id.rl_return, "field 'mRlReturn' and method 'onClick'");
    target.mRlReturn = (LinearLayout) view;
    // All three listeners forward to the same target.onClick, so the switch there on view.getId()
    // is what tells the return row, the right row and the start button apart.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.iv_right, "field 'mIvRight'");
    target.mIvRight = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_right, "field 'mTvRight'");
    target.mTvRight = (TextView) view;
    view = finder.findRequiredView(source, R.id.rl_right, "field 'mRlRight' and method 'onClick'");
    target.mRlRight = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.recyclerview03, "field 'mRecyclerview'");
    target.mRecyclerview = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'mTwinklingRefreshLayout'");
    target.mTwinklingRefreshLayout = (TwinklingRefreshLayout) view;
    view = finder.findRequiredView(source, R.id.tv_No, "field 'mTvNo'");
    target.mTvNo = (ImageView) view;
    view = finder.findRequiredView(source, R.id.btn_xuanzejiuzhenren_start, "field 'mBtnXuanzejiuzhenrenStart' and method 'onClick'");
    target.mBtnXuanzejiuzhenrenStart = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  public static void reset(ChooseAdoctorActivity target) {
    target.mIvReturn = null;
    target.mTvReturn = null;
    target.mRlReturn = null;
    target.mTvTitle = null;
    target.mIvRight = null;
    target.mTvRight = null;
    target.mRlRight = null;
    target.mRecyclerview = null;
    target.mTwinklingRefreshLayout = null;
    target.mTvNo = null;
    target.mBtnXuanzejiuzhenrenStart = null;
  }
}
