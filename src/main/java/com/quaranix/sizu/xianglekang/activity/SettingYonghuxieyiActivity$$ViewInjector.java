/*
 * Binds the five views of SettingYonghuxieyiActivity into its fields and makes the rlReturn layout
 * call onViewClicked when tapped; reset nulls the same five fields.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class SettingYonghuxieyiActivity$$ViewInjector
{
  public static void inject(ButterKnife.Finder finder, final SettingYonghuxieyiActivity target, Object source)
  {
    // findRequiredView fails with the given description if the view is missing.
    target.ivReturn = ((ImageView)finder.findRequiredView(source, R.id.iv_return, "field 'ivReturn'"));
    target.tvReturn = ((TextView)finder.findRequiredView(source, 2131365419, "field 'tvReturn'"));
    View view = finder.findRequiredView(source, R.id.rl_return, "field 'rlReturn' and method 'onViewClicked'");
    target.rlReturn = ((RelativeLayout)view);
    view.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View clicked)
      {
        // onViewClicked takes no argument here, so the clicked view is not passed on; rlReturn is
        // the only view wired to it.
        target.onViewClicked();
      }
    });
    target.tvTitle = ((TextView)finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"));
    target.tvYonghuxieyi = ((TextView)finder.findRequiredView(source, R.id.tv_yonghuxieyi, "field 'tvYonghuxieyi'"));
  }

  public static void reset(SettingYonghuxieyiActivity activity)
  {
    activity.ivReturn = null;
    activity.tvReturn = null;
    activity.rlReturn = null;
    activity.tvTitle = null;
    activity.tvYonghuxieyi = null;
  }
}
