/*
 * Binds the nine view fields of ToWXAuthActivity to views found by id through a ButterKnife finder
 * and attaches two click handlers; reset clears the same fields.
 */
package com.quaranix.sizu.xianglekang.activity.withdrawal;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class ToWXAuthActivity$$ViewInjector
{
  /**
   * Every lookup uses findRequiredView, so the layout must contain each id; the string argument
   * only describes the field or method in the finder's error when a view is absent.
   */
  public static void inject(ButterKnife.Finder finder, final ToWXAuthActivity target, Object source)
  {
    // A click on tvReturn calls onClick, which finishes the activity.
    View localView = (View)finder.findRequiredView(source, 2131365419, "field 'tvReturn' and method 'onClick'");
    target.tvReturn = ((TextView)localView);
    localView.setOnClickListener(new View.OnClickListener()
    {
      public void onClick(View p1)
      {
        target.onClick();
      }
    });
    // Like tvReturn and RelatiteSetBackground, these use literal ids instead of R.id constants, so
    // they must keep matching the ids the layout declares.
    target.textViewName = ((TextView)finder.findRequiredView(source, 2131364886, "field 'textViewName'"));
    target.imInfo = ((ImageButton)finder.findRequiredView(source, 2131362912, "field 'imInfo'"));
    target.tvString = ((TextView)finder.findRequiredView(source, R.id.tv_string, "field 'tvString'"));
    target.RelatiteSetBackground = ((RelativeLayout)finder.findRequiredView(source, 2131361925, "field 'RelatiteSetBackground'"));
    target.ivHead = ((ImageView)finder.findRequiredView(source, R.id.ivHead, "field 'ivHead'"));
    target.tvWXName = ((TextView)finder.findRequiredView(source, R.id.tvWXName, "field 'tvWXName'"));
    target.llWXAuth = ((LinearLayout)finder.findRequiredView(source, R.id.llWXAuth, "field 'llWXAuth'"));
    // A click on tvConfirm starts the WeChat authorization through wxAuth.
    View localView2 = (View)finder.findRequiredView(source, R.id.tvConfirm, "field 'tvConfirm' and method 'wxAuth'");
    target.tvConfirm = ((TextView)localView2);
    localView2.setOnClickListener(new View.OnClickListener()
    {
      public void onClick(View p1)
      {
        target.wxAuth();
      }
    });
  }

  /**
   * Nulls only the fields; the click listeners set in inject stay on the views.
   */
  public static void reset(ToWXAuthActivity target)
  {
    target.tvReturn = null;
    target.textViewName = null;
    target.imInfo = null;
    target.tvString = null;
    target.RelatiteSetBackground = null;
    target.ivHead = null;
    target.tvWXName = null;
    target.llWXAuth = null;
    target.tvConfirm = null;
  }
}
