/*
 * Binds the account screen's views into the activity's fields and clears them again. inject looks
 * up each view by resource id through the ButterKnife finder, casts it to the field's declared
 * type and assigns it. For the return text and the goods, details and withdrawal buttons, it also
 * sets a click listener that calls the matching activity method. reset later nulls every field
 * that inject filled, so the activity stops holding the views; it leaves the listeners in place.
 */
package com.quaranix.sizu.xianglekang.activity.withdrawal;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MyAccountActivityBack$$ViewInjector {
  /**
   * findRequiredView throws when the id is absent from the source, and the quoted string names the
   * field and method for that error. No lookup depends on another, so the order only follows the
   * field declarations.
   */
  public static void inject(ButterKnife.Finder finder, final MyAccountActivityBack target, Object source) {
    View view;
    target.toptop = (RelativeLayout) finder.findRequiredView(source, R.id.toptop, "field 'toptop'");
    // One view reference serves two purposes: it is cast into the field and it also receives the
    // listener, so the field and the click target are the same object.
    view = finder.findRequiredView(source, R.id.tvReturn, "field 'tvReturn' and method 'onClick'");
    target.tvReturn = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick();
        }
      });
    target.textViewName = (TextView) finder.findRequiredView(source, R.id.textViewName, "field 'textViewName'");
    target.imInfo = (ImageButton) finder.findRequiredView(source, R.id.imInfo, "field 'imInfo'");
    target.tvString = (TextView) finder.findRequiredView(source, R.id.tv_string, "field 'tvString'");
    target.tv1 = (TextView) finder.findRequiredView(source, R.id.tv1, "field 'tv1'");
    target.tv2 = (TextView) finder.findRequiredView(source, R.id.tv2, "field 'tv2'");
    target.tv3 = (TextView) finder.findRequiredView(source, R.id.tv3, "field 'tv3'");
    // The next three buttons follow the same pattern: the field is assigned first, then a listener
    // is attached that calls the named method.
    view = finder.findRequiredView(source, R.id.btnGoods, "field 'btnGoods' and method 'toShop'");
    target.btnGoods = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.toShop();
        }
      });
    view = finder.findRequiredView(source, R.id.btnDetails, "field 'btnDetails' and method 'showDetails'");
    target.btnDetails = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.showDetails();
        }
      });
    view = finder.findRequiredView(source, R.id.btnWithdrawal, "field 'btnWithdrawal' and method 'toWithdrawal'");
    target.btnWithdrawal = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.toWithdrawal();
        }
      });
    target.RelatiteSetBackground = (RelativeLayout) finder.findRequiredView(source, R.id.RelatiteSetBackground, "field 'RelatiteSetBackground'");
    target.actionBars = (LinearLayout) finder.findRequiredView(source, R.id.action_bars, "field 'actionBars'");
    target.viewPager = (ViewPager) finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.magic_indicator = (MagicIndicator) finder.findRequiredView(source, R.id.magic_indicator, "field 'magic_indicator'");
    target.h_scrollview = (HorizontalScrollView) finder.findRequiredView(source, R.id.h_scrollview, "field 'h_scrollview'");
    target.llUser = (LinearLayout) finder.findRequiredView(source, R.id.llUser, "field 'llUser'");
  }

  /**
   * Mirrors inject field for field. Call this once the views are no longer in use; afterwards
   * every bound field is null and must not be touched.
   */
  public static void reset(MyAccountActivityBack target) {
    target.toptop = null;
    target.tvReturn = null;
    target.textViewName = null;
    target.imInfo = null;
    target.tvString = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.btnGoods = null;
    target.btnDetails = null;
    target.btnWithdrawal = null;
    target.RelatiteSetBackground = null;
    target.actionBars = null;
    target.viewPager = null;
    target.magic_indicator = null;
    target.h_scrollview = null;
    target.llUser = null;
  }
}
