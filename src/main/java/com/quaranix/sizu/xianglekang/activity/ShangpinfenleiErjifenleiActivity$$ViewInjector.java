/*
 * Binds the category grid, title, return area and start button of ShangpinfenleiErjifenleiActivity
 * into its fields, and routes taps on the return area and the start button to its onViewClicked
 * method. reset releases all four fields.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class ShangpinfenleiErjifenleiActivity$$ViewInjector
{
  public static void inject(ButterKnife.Finder finder, final ShangpinfenleiErjifenleiActivity target, Object source)
  {
    target.rvShangpinfenleiErjifenlei = ((RecyclerView)finder.findRequiredView(source, R.id.rv_shangpinfenlei_erjifenlei, "field 'rvShangpinfenleiErjifenlei'"));
    // view holds each clickable lookup so it can be cast for the field and then given a listener.
    View view;
    view = finder.findRequiredView(source, R.id.rl_return, "field 'rlReturn' and method 'onViewClicked'");
    target.rlReturn = ((RelativeLayout)view);
    view.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View clicked)
      {
        // The clicked view is forwarded because the activity's onViewClicked branches on its id to
        // tell the return area from the start button.
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = ((TextView)finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"));
    view = finder.findRequiredView(source, R.id.btn_erjifenlei_start, "field 'btnErjifenleiStart' and method 'onViewClicked'");
    target.btnErjifenleiStart = ((Button)view);
    view.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View clicked)
      {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Clears exactly the four fields that inject assigns.
   */
  public static void reset(ShangpinfenleiErjifenleiActivity activity)
  {
    activity.rvShangpinfenleiErjifenlei = null;
    activity.rlReturn = null;
    activity.tvTitle = null;
    activity.btnErjifenleiStart = null;
  }
}
