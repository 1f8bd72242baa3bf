/*
 * Binds a MyFansActivity's views to its fields and sends clicks on six of them to its one
 * onClick(View) handler; reset later clears the same fields. inject must run after the activity's
 * layout is set, so that each required lookup finds its view. A missing view fails with the
 * description string, which names the field and, where there is one, the click method. reset nulls
 * each field that inject assigned, so the activity keeps no view references after teardown.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.quaranix.sizu.xianglekang.R;

public class MyFansActivity$$ViewInjector {
  /**
   * The local view is reused for each view that gets both a field and a listener. The cast to the
   * field's type comes before setOnClickListener, so a view of the wrong class fails before any
   * listener is attached to it.
   */
  public static void inject(ButterKnife.Finder finder, final com.quaranix.sizu.xianglekang.activity.MyFansActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131365419, "field 'mTvReturn' and method 'onClick'");
    target.mTvReturn = (TextView) view;
    // Each listener forwards the clicked view to target.onClick, so that one handler tells the six
    // views apart by their ids.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    // Views that get no listener are cast straight into their fields; a layout view of another
    // class raises ClassCastException here.
    target.mTextViewName = (TextView) finder.findRequiredView(source, 2131364886, "field 'mTextViewName'");
    target.mImInfo = (ImageButton) finder.findRequiredView(source, 2131362912, "field 'mImInfo'");
    target.mTvString = (TextView) finder.findRequiredView(source, R.id.tv_string, "field 'mTvString'");
    target.mRelatiteSetBackground = (RelativeLayout) finder.findRequiredView(source, 2131361925, "field 'mRelatiteSetBackground'");
    view = finder.findRequiredView(source, R.id.myfans_imge_shousuo, "field 'mMyfansImgeShousuo' and method 'onClick'");
    target.mMyfansImgeShousuo = (ImageButton) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.relative_sousuo, "field 'mRelativeSousuo' and method 'onClick'");
    // The view with id relative_sousuo is bound as a LinearLayout, which matches the field's
    // declared type.
    target.mRelativeSousuo = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    target.mTvRedNumber = (TextView) finder.findRequiredView(source, R.id.tv_red_number, "field 'mTvRedNumber'");
    view = finder.findRequiredView(source, R.id.linear_red_01, "field 'mLinearRed01' and method 'onClick'");
    target.mLinearRed01 = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    target.mTvPinkNumber = (TextView) finder.findRequiredView(source, R.id.tv_Pink_number, "field 'mTvPinkNumber'");
    view = finder.findRequiredView(source, R.id.linear_Pink_02, "field 'mLinearPink02' and method 'onClick'");
    target.mLinearPink02 = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    target.mTvBiueNumber = (TextView) finder.findRequiredView(source, R.id.tv_biue_number, "field 'mTvBiueNumber'");
    view = finder.findRequiredView(source, R.id.linear_blue_03, "field 'mLinearBlue03' and method 'onClick'");
    target.mLinearBlue03 = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    // These three views stay as plain View because the activity only toggles their selected state.
    target.mView01 = finder.findRequiredView(source, R.id.view_01, "field 'mView01'");
    target.mView02 = finder.findRequiredView(source, R.id.view_02, "field 'mView02'");
    target.mView03 = finder.findRequiredView(source, R.id.view_03, "field 'mView03'");
    target.mRvRecyclerview = (RecyclerView) finder.findRequiredView(source, R.id.rv_recyclerview, "field 'mRvRecyclerview'");
    target.mRefreshLayout = (TwinklingRefreshLayout) finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'");
  }

  /**
   * Nulls every field that inject set, in the same order. It does not remove the click listeners
   * that inject attached.
   */
  public static void reset(com.quaranix.sizu.xianglekang.activity.MyFansActivity target) {
    target.mTvReturn = null;
    target.mTextViewName = null;
    target.mImInfo = null;
    target.mTvString = null;
    target.mRelatiteSetBackground = null;
    target.mMyfansImgeShousuo = null;
    target.mRelativeSousuo = null;
    target.mTvRedNumber = null;
    target.mLinearRed01 = null;
    target.mTvPinkNumber = null;
    target.mLinearPink02 = null;
    target.mTvBiueNumber = null;
    target.mLinearBlue03 = null;
    target.mView01 = null;
    target.mView02 = null;
    target.mView03 = null;
    target.mRvRecyclerview = null;
    target.mRefreshLayout = null;
  }
}
