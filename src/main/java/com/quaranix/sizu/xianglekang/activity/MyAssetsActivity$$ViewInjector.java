/*
 * Binds each view of MyAssetsActivity's layout to its field by resource id, and routes clicks from
 * eleven of those views to the activity's single onClick(View), which tells them apart by view id.
 * inject needs the layout already inflated in source, and it must run before any field is read.
 * reset nulls every field that inject filled, and is called when the activity is torn down.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.quaranix.sizu.xianglekang.R;

public class MyAssetsActivity$$ViewInjector {
  /**
   * finder.findRequiredView looks up each id in source, so every view here is mandatory. The
   * quoted string names the field, and the method where there is one; ButterKnife uses it in the
   * error it raises when an id is absent, and injection stops there.
   */
  public static void inject(ButterKnife.Finder finder, final MyAssetsActivity target, Object source) {
    // view holds the current lookup so that the same View can be cast into its field and also
    // given the click listener.
    View view;
    view = finder.findRequiredView(source, R.id.tv_return, "field 'mTvReturn' and method 'onClick'");
    target.mTvReturn = (TextView) view;
    // Each listener captures target, which is why target is final, and passes the clicked View on.
    // All eleven controls share one handler, so MyAssetsActivity.onClick must switch on v.getId()
    // to know which one fired.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View v
        ) {
          target.onClick(v);
        }
      });
    // Views with no click handler are looked up, cast and stored in one step. A layout view of a
    // different class under this id would fail here with ClassCastException.
    target.mTextViewName = (TextView) finder.findRequiredView(source, R.id.textView_name, "field 'mTextViewName'");
    view = finder.findRequiredView(source, R.id.im_info, "field 'mImInfo' and method 'onClick'");
    target.mImInfo = (ImageButton) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View v
        ) {
          target.onClick(v);
        }
      });
    target.mTvJinbi = (TextView) finder.findRequiredView(source, R.id.tv_jinbi, "field 'mTvJinbi'");
    target.mTvYinbi = (TextView) finder.findRequiredView(source, R.id.tv_yinbi, "field 'mTvYinbi'");
    target.mTongbi = (TextView) finder.findRequiredView(source, R.id.tongbi, "field 'mTongbi'");
    view = finder.findRequiredView(source, R.id.tv_See, "field 'mTvSee' and method 'onClick'");
    target.mTvSee = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.bt_assets_01, "field 'mBtAssets01' and method 'onClick'");
    target.mBtAssets01 = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.bt_assets_02, "field 'mBtAssets02' and method 'onClick'");
    target.mBtAssets02 = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.bt_assets_03, "field 'mBtAssets03' and method 'onClick'");
    target.mBtAssets03 = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.bt_recharge, "field 'mBtRecharge' and method 'onClick'");
    target.mBtRecharge = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.bt_withdrawals, "field 'mBtWithdrawals' and method 'onClick'");
    target.mBtWithdrawals = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View v
        ) {
          target.onClick(v);
        }
      });
    target.mTvString = (TextView) finder.findRequiredView(source, R.id.tv_string, "field 'mTvString'");
    view = finder.findRequiredView(source, R.id.linear_My, "field 'mLinearMy' and method 'onClick'");
    target.mLinearMy = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.linear_fans, "field 'mLinearFans' and method 'onClick'");
    target.mLinearFans = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.linear_Commission, "field 'mLinearCommission' and method 'onClick'");
    target.mLinearCommission = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View v
        ) {
          target.onClick(v);
        }
      });
    target.mRecyclerView02 = (RecyclerView) finder.findRequiredView(source, R.id.recyclerView_02, "field 'mRecyclerView02'");
    // remain is stored as a plain View with no cast, so any view class with this id is accepted.
    target.remain = finder.findRequiredView(source, R.id.remain, "field 'remain'");
    target.mAssetsBackground = (LinearLayout) finder.findRequiredView(source, R.id.assets_background, "field 'mAssetsBackground'");
    target.mMTwinklingRefreshLayout = (TwinklingRefreshLayout) finder.findRequiredView(source, R.id.mTwinklingRefreshLayout, "field 'mMTwinklingRefreshLayout'");
  }

  /**
   * Nulls every field that inject assigned, in the same order, so the activity stops holding its
   * views. The click listeners set in inject are not removed here.
   */
  public static void reset(MyAssetsActivity target) {
    target.mTvReturn = null;
    target.mTextViewName = null;
    target.mImInfo = null;
    target.mTvJinbi = null;
    target.mTvYinbi = null;
    target.mTongbi = null;
    target.mTvSee = null;
    target.mBtAssets01 = null;
    target.mBtAssets02 = null;
    target.mBtAssets03 = null;
    target.mBtRecharge = null;
    target.mBtWithdrawals = null;
    target.mTvString = null;
    target.mLinearMy = null;
    target.mLinearFans = null;
    target.mLinearCommission = null;
    target.mRecyclerView02 = null;
    target.remain = null;
    target.mAssetsBackground = null;
    target.mMTwinklingRefreshLayout = null;
  }
}
