/*
 * Binds the views of MyAssetsNewActivity's layout to its fields and click handler, and later
 * clears those fields. inject looks up each required view by id in the source, casts it to the
 * field's type and stores it on the target. Six clickable views get listeners that forward every
 * click to the activity's single onClick, which then branches on the view id. reset nulls the
 * twelve stored view references and leaves the listeners in place.
 */
package com.quaranix.sizu.xianglekang.myactivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.quaranix.sizu.xianglekang.R;

public class MyAssetsNewActivity$$ViewInjector {
    /**
     * Views with a field are assigned before their listener is attached, so by the time onClick
     * runs the fields it reads, such as gold, are already set.
     */
    public static void inject(ButterKnife.Finder finder, final MyAssetsNewActivity target, Object source) {
        // The third argument names the binding, so the error raised when the id is missing from
        // the layout says which field failed.
        target.silver = (TextView) finder.findRequiredView(source, R.id.myassets_silver, "field 'silver'");
        target.copper = (TextView) finder.findRequiredView(source, R.id.myassets_copper, "field 'copper'");
        target.help = (TextView) finder.findRequiredView(source, R.id.myassets_help, "field 'help'");
        target.incomeOrExpenditure = (TextView) finder.findRequiredView(source, R.id.myassets_income, "field 'incomeOrExpenditure'");
        target.gold = (TextView) finder.findRequiredView(source, R.id.myassets_gold, "field 'gold'");
        View view;
        // One local view variable is reused for each click-bound lookup, because each view is both
        // stored in a field and given a listener.
        view = finder.findRequiredView(source, R.id.myassets_recharge, "field 'recharge' and method 'onClick'");
        target.recharge = (Button) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        target.onClick(v);
                    }
                });
        view = finder.findRequiredView(source, R.id.myassets_withdrawal, "field 'withdrawal' and method 'onClick'");
        target.withdrawal = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        target.onClick(v);
                    }
                });
        view = finder.findRequiredView(source, R.id.myassets_change, "field 'change' and method 'onClick'");
        target.change = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        target.onClick(v);
                    }
                });
        target.title = (TextView) finder.findRequiredView(source, R.id.title, "field 'title'");
        view = finder.findRequiredView(source, R.id.tv_See, "field 'tv_See' and method 'onClick'");
        target.tv_See = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        target.onClick(v);
                    }
                });
        target.mMTwinklingRefreshLayout = (TwinklingRefreshLayout) finder.findRequiredView(source, R.id.mTwinklingRefreshLayout, "field 'mMTwinklingRefreshLayout'");
        target.mRecyclerView02 = (RecyclerView) finder.findRequiredView(source, R.id.myassets_recycler, "field 'mRecyclerView02'");
        // The back area and the type selector are bound only for clicks, so they have no field and
        // reset has nothing to clear for them.
        view = finder.findRequiredView(source, R.id.left_rl, "method 'onClick'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        target.onClick(v);
                    }
                });
        view = finder.findRequiredView(source, R.id.myassets_type, "method 'onClick'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        target.onClick(v);
                    }
                });
    }

    /**
     * Only field references are cleared here; listeners added in inject stay on the views, and
     * code reading these fields afterwards sees null.
     */
    public static void reset(MyAssetsNewActivity target) {
        target.silver = null;
        target.copper = null;
        target.help = null;
        target.incomeOrExpenditure = null;
        target.gold = null;
        target.recharge = null;
        target.withdrawal = null;
        target.change = null;
        target.title = null;
        target.tv_See = null;
        target.mMTwinklingRefreshLayout = null;
        target.mRecyclerView02 = null;
    }
}
