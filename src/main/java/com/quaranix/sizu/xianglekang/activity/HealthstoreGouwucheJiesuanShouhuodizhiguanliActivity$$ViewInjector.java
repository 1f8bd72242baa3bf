/*
 * Binds the address-management screen's views to its fields and wires two of them to its click
 * handler. inject looks up each view by id through the finder, casts it and stores it in the
 * matching field. The views under tv_return and btn_shouhuodizhiguanli_new also get a listener
 * that forwards their clicks to the activity's onClick. reset undoes the binding by nulling every
 * field that inject set, and runs once the activity is being destroyed.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.quaranix.sizu.xianglekang.R;

public class HealthstoreGouwucheJiesuanShouhuodizhiguanliActivity$$ViewInjector {
  /**
   * source is the object the finder searches for views. Each description string names the field,
   * and the method when there is one, for the error raised if that id is missing.
   */
  public static void inject(final ButterKnife.Finder finder, final com.quaranix.sizu.xianglekang.activity.HealthstoreGouwucheJiesuanShouhuodizhiguanliActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_return, "field 'mTvReturn' and method 'onClick'");
    target.mTvReturn = (TextView) view;
    // The listener captures the final target, so the click goes to the activity even though the
    // field is assigned separately.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    target.mTextViewName = (TextView) finder.findRequiredView(source, R.id.textView_name, "field 'mTextViewName'");
    target.mImInfo = (ImageButton) finder.findRequiredView(source, R.id.im_info, "field 'mImInfo'");
    target.mTvString = (TextView) finder.findRequiredView(source, R.id.tv_string, "field 'mTvString'");
    target.mRelatiteSetBackground = (RelativeLayout) finder.findRequiredView(source, R.id.relatite_set_background, "field 'mRelatiteSetBackground'");
    target.mActionBars = (LinearLayout) finder.findRequiredView(source, R.id.action_bars, "field 'mActionBars'");
    target.mRecyclerview = (RecyclerView) finder.findRequiredView(source, R.id.recyclerview03, "field 'mRecyclerview'");
    target.mTwinklingRefreshLayout = (TwinklingRefreshLayout) finder.findRequiredView(source, R.id.refreshLayout, "field 'mTwinklingRefreshLayout'");
    view = finder.findRequiredView(source, R.id.btn_shouhuodizhiguanli_new, "field 'mBtnShouhuodizhiguanliNew' and method 'onClick'");
    target.mBtnShouhuodizhiguanliNew = (Button) view;
    // Same forwarding as for the return view, so the activity's onClick tells the two apart by
    // view id.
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

  /**
   * Sets all nine fields assigned by inject back to null, so the activity holds no references to
   * its views once it is torn down.
   */
  public static void reset(com.quaranix.sizu.xianglekang.activity.HealthstoreGouwucheJiesuanShouhuodizhiguanliActivity target) {
    target.mTvReturn = null;
    target.mTextViewName = null;
    target.mImInfo = null;
    target.mTvString = null;
    target.mRelatiteSetBackground = null;
    target.mActionBars = null;
    target.mRecyclerview = null;
    target.mTwinklingRefreshLayout = null;
    target.mBtnShouhuodizhiguanliNew = null;
  }
}
