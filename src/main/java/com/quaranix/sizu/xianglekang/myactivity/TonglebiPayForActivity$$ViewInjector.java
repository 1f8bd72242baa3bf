/*
 * Binds TonglebiPayForActivity's views and click handlers to its inflated layout. inject looks up
 * each view through the ButterKnife finder, stores nine TextViews into the activity's fields and
 * attaches three click listeners that all call the activity's single onClick, while reset nulls
 * those nine fields again. Every lookup is required, so inject must run only after the activity's
 * layout is in place.
 */
package com.quaranix.sizu.xianglekang.myactivity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class TonglebiPayForActivity$$ViewInjector {
    /**
     * Each findRequiredView call takes the source, a view id and a description string that the
     * finder uses in its error message when the view is absent.
     */
    public static void inject(ButterKnife.Finder finder, final TonglebiPayForActivity target, Object source) {
        target.title = (TextView) finder.findRequiredView(source, R.id.title, "field 'title'");
        target.actualMoney = (TextView) finder.findRequiredView(source, R.id.actual_money, "field 'actualMoney'");
        target.actualMoney1 = (TextView) finder.findRequiredView(source, R.id.actual_money1, "field 'actualMoney1'");
        target.mineYilebi = (TextView) finder.findRequiredView(source, R.id.mine_yilebi, "field 'mineYilebi'");
        target.mineTonglebi = (TextView) finder.findRequiredView(source, R.id.mine_tonglebi, "field 'mineTonglebi'");
        target.actualMoney2 = (TextView) finder.findRequiredView(source, R.id.actual_money2, "field 'actualMoney2'");
        target.actualMoney3 = (TextView) finder.findRequiredView(source, R.id.actual_money3, "field 'actualMoney3'");
        target.deductionMoney = (TextView) finder.findRequiredView(source, R.id.deduction_money, "field 'deductionMoney'");
        target.commoditeName = (TextView) finder.findRequiredView(source, R.id.commodity_name, "field 'commoditeName'");
        // This view is looked up by a raw numeric id rather than an R constant, but it is wired
        // the same way as the two below, forwarding to target.onClick, which tells the three views
        // apart by id.
        View view = finder.findRequiredView(source, 2131365419, "method 'onClick'");
        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.bt_recharge, "method 'onClick'");
        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.commit_payfor, "method 'onClick'");
        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Only the nine TextView fields are cleared here, and the click listeners attached by inject
     * are left on their views.
     */
    public static void reset(TonglebiPayForActivity target) {
        target.title = null;
        target.actualMoney = null;
        target.actualMoney1 = null;
        target.mineYilebi = null;
        target.mineTonglebi = null;
        target.actualMoney2 = null;
        target.actualMoney3 = null;
        target.deductionMoney = null;
        target.commoditeName = null;
    }
}
