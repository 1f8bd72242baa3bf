/*
 * Wires DoctorProfitActivity to its layout. inject looks up each required view by ID from source
 * through the ButterKnife finder, casts it and stores it in the activity's fields, then attaches
 * click listeners. reset clears those field references again. The four profit buttons and the
 * return view each get a listener that forwards to the activity's single OnClick, which then tells
 * them apart by view ID.
 */
package com.quaranix.sizu.xianglekang.myactivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.quaranix.sizu.xianglekang.R;

public class DoctorProfitActivity$$ViewInjector
{
  /**
   * Each findRequiredView call takes a description string that ButterKnife puts into the exception
   * it throws when the ID is missing from the layout, so a removed or renamed view fails here at
   * injection rather than later as a null field.
   */
  public static void inject(ButterKnife.Finder finder, final DoctorProfitActivity target, Object source)
  {
    View view;
    target.mGold = ((TextView)finder.findRequiredView(source, R.id.profit_gold_coin, "field 'mGold'"));
    target.mSilverCoin = ((TextView)finder.findRequiredView(source, R.id.profit_silver_coin, "field 'mSilverCoin'"));
    target.mCopper = ((TextView)finder.findRequiredView(source, R.id.profit_copper, "field 'mCopper'"));
    view = finder.findRequiredView(source, R.id.bt_profit_01, "field 'profitAll' and method 'OnClick'");
    target.profitAll = ((Button)view);
    view.setOnClickListener(new View.OnClickListener()
    {
      public void onClick(View v)
      {
        target.OnClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_profit_02, "field 'profitInterrogation' and method 'OnClick'");
    target.profitInterrogation = ((Button)view);
    view.setOnClickListener(new View.OnClickListener()
    {
      public void onClick(View v)
      {
        target.OnClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_profit_03, "field 'profitPraise' and method 'OnClick'");
    target.profitPraise = ((Button)view);
    view.setOnClickListener(new View.OnClickListener()
    {
      public void onClick(View v)
      {
        target.OnClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_profit_04, "field 'profitNegativeComment' and method 'OnClick'");
    target.profitNegativeComment = ((Button)view);
    view.setOnClickListener(new View.OnClickListener()
    {
      public void onClick(View v)
      {
        target.OnClick(v);
      }
    });
    target.profitRecyclerView = ((RecyclerView)finder.findRequiredView(source, R.id.profit_recyclerview, "field 'profitRecyclerView'"));
    target.mMTwinklingRefreshLayout = ((TwinklingRefreshLayout)finder.findRequiredView(source, R.id.mTwinklingRefreshLayout, "field 'mMTwinklingRefreshLayout'"));
    // The return view is not kept in any field; only its click listener is attached, which is why
    // reset has nothing to clear for it.
    finder.findRequiredView(source, R.id.doctor_profit_rl_return, "method 'OnClick'").setOnClickListener(new View.OnClickListener()
    {
      public void onClick(View v)
      {
        target.OnClick(v);
      }
    });
  }

  /**
   * Only the field references are nulled; the listeners set by inject stay on the views.
   */
  public static void reset(DoctorProfitActivity target)
  {
    target.mGold = null;
    target.mSilverCoin = null;
    target.mCopper = null;
    target.profitAll = null;
    target.profitInterrogation = null;
    target.profitPraise = null;
    target.profitNegativeComment = null;
    target.profitRecyclerView = null;
    target.mMTwinklingRefreshLayout = null;
  }
}
