/*
 * Binds ConfirmationOrderNewActivity's eight view fields, including the submit button, to their
 * layout ids and sends clicks on the submit button and the back view to the activity's onClick;
 * reset nulls the fields.
 */
package com.quaranix.sizu.xianglekang.myactivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class ConfirmationOrderNewActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ConfirmationOrderNewActivity target, Object source) {
    View view;
    target.title = (TextView) finder.findRequiredView(source, R.id.Title, "field 'title'");
    target.peisongType = (LinearLayout) finder.findRequiredView(source, R.id.peisong_type_ll, "field 'peisongType'");
    target.commodityNum = (TextView) finder.findRequiredView(source, R.id.tv_ContentNumber, "field 'commodityNum'");
    target.commodityMoney = (TextView) finder.findRequiredView(source, R.id.tv_Total_price, "field 'commodityMoney'");
    target.hospitalName = (TextView) finder.findRequiredView(source, R.id.tv_mall, "field 'hospitalName'");
    target.projectAndDrgusRv = (RecyclerView) finder.findRequiredView(source, R.id.confirmation_new_rv, "field 'projectAndDrgusRv'");
    target.toalPrice = (TextView) finder.findRequiredView(source, R.id.tv_Price, "field 'toalPrice'");
    // The submit view is looked up once and used twice: it is stored as button and also gets the
    // click listener, so the cast fails if that id names a widget that is not a Button.
    view = finder.findRequiredView(source, R.id.buy_Submit, "field 'button' and method 'onClick'");
    target.button = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // Back gets no field, only a listener; like every lookup here, a missing id throws instead of
    // returning null.
    view = finder.findRequiredView(source, R.id.Back, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Clears only the eight fields; both click listeners stay in place.
   */
  public static void reset(ConfirmationOrderNewActivity target) {
    target.title = null;
    target.peisongType = null;
    target.commodityNum = null;
    target.commodityMoney = null;
    target.hospitalName = null;
    target.projectAndDrgusRv = null;
    target.toalPrice = null;
    target.button = null;
  }
}
