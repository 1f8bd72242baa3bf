/*
 * Binds the activity's views for ButterKnife. inject looks up each required view from source
 * through the Finder, casts it to its field's type and stores it on the target. reset nulls the
 * same eleven fields. Three views get click listeners that forward to the target's single
 * onClick(View), which switches on the view id: rl_return, rl_right and the start button.
 */
package com.quaranix.sizu.xianglekang.myactivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.quaranix.sizu.xianglekang.R;

public class HomePageXunYiWenZhenChoosejiuzhenrenNewActivity$$ViewInjector
{
  /**
   * findRequiredView throws IllegalStateException quoting the description string when a view is
   * missing, so the layout must contain every id looked up here.
   */
  public static void inject(ButterKnife.Finder finder, final HomePageXunYiWenZhenChoosejiuzhenrenNewActivity target, Object source) {
    target.mIvReturn = ((ImageView)finder.findRequiredView(source, R.id.iv_return, "field 'mIvReturn'"));
    target.mTvReturn = ((TextView)finder.findRequiredView(source, 2131365419, "field 'mTvReturn'"));

    // view is reused for each clickable view, so the stored field and the listener refer to the
    // same found instance.
    View view = finder.findRequiredView(source, R.id.rl_return, "field 'mRlReturn' and method 'onClick'");
    target.mRlReturn = ((LinearLayout)view);
    // The listener captures the final target and hands it the clicked view, which lets the
    // target's onClick tell the three views apart by id.
    view.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvTitle = ((TextView)finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"));
    target.mIvRight = ((ImageView)finder.findRequiredView(source, R.id.iv_right, "field 'mIvRight'"));
    target.mTvRight = ((TextView)finder.findRequiredView(source, R.id.tv_right, "field 'mTvRight'"));

    view = finder.findRequiredView(source, R.id.rl_right, "field 'mRlRight' and method 'onClick'");
    target.mRlRight = ((LinearLayout)view);
    view.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRecyclerview = ((RecyclerView)finder.findRequiredView(source, R.id.recyclerview03, "field 'mRecyclerview'"));
    target.mTwinklingRefreshLayout = ((TwinklingRefreshLayout)finder.findRequiredView(source, R.id.refreshLayout, "field 'mTwinklingRefreshLayout'"));
    target.mTvNo = ((ImageView)finder.findRequiredView(source, 2131365090, "field 'mTvNo'"));

    view = finder.findRequiredView(source, R.id.btn_xuanzejiuzhenren_start, "field 'mBtnXuanzejiuzhenrenStart' and method 'onClick'");
    target.mBtnXuanzejiuzhenrenStart = ((Button)view);
    view.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears only the field references; the listeners set in inject stay attached to the views
   * themselves.
   */
  public static void reset(HomePageXunYiWenZhenChoosejiuzhenrenNewActivity target)
  {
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
