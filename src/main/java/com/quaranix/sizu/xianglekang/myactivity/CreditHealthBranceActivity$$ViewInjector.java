/*
 * Binds CreditHealthBranceActivity's views by id and sends their clicks back to it. inject looks
 * up each view from source through the finder and stores five TextViews in the activity's fields.
 * It makes the two tab labels and the back icon call the activity's single onClick(View), which
 * tells them apart by view id. reset nulls the same five fields, and the click listeners stay on
 * the views.
 */
package com.quaranix.sizu.xianglekang.myactivity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class CreditHealthBranceActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final CreditHealthBranceActivity target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from source, and this description string names
    // the field and method so that failure points at this binding.
    view = finder.findRequiredView(source, R.id.health_credit_branch_tv, "field 'healthCreditBtn' and method 'onClick'");
    target.healthCreditBtn = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.history_accumulation_tv, "field 'historyAccumulationBtn' and method 'onClick'");
    target.historyAccumulationBtn = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = (TextView) view;
    view = finder.findRequiredView(source, R.id.head_user_name, "field 'userName'");
    target.userName = (TextView) view;
    view = finder.findRequiredView(source, R.id.head_user_id_card, "field 'userIdCard'");
    target.userIdCard = (TextView) view;
    // The back icon only gets a click listener and no field, so reset has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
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

  public static void reset(CreditHealthBranceActivity target) {
    target.healthCreditBtn = null;
    target.historyAccumulationBtn = null;
    target.title = null;
    target.userName = null;
    target.userIdCard = null;
  }
}
