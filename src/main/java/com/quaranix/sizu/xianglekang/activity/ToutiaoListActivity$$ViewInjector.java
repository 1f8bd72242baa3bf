/*
 * Binds six views of ToutiaoListActivity's layout to its fields and routes clicks on the return
 * bar to onViewClicked; reset nulls all six again.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.quaranix.sizu.xianglekang.R;

public class ToutiaoListActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final ToutiaoListActivity target, Object source) {
        // A scratch variable used only for the return bar, which needs both a field assignment and
        // a click listener.
        View view;
        target.ivReturn = (ImageView) finder.findRequiredView(source, R.id.iv_return, "field 'ivReturn'");
        target.tvReturn = (TextView) finder.findRequiredView(source, R.id.tv_return, "field 'tvReturn'");
        // The return bar is the only view given a listener; findRequiredView fails with this
        // description text if the id is absent from the layout.
        view = finder.findRequiredView(source, R.id.rl_return, "field 'rlReturn' and method 'onViewClicked'");
        target.rlReturn = (RelativeLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View clickedView
                    ) {
                        target.onViewClicked();
                    }
                });
        target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.rvToutiao = (RecyclerView) finder.findRequiredView(source, R.id.rv_toutiao, "field 'rvToutiao'");
        target.trlToutiao = (TwinklingRefreshLayout) finder.findRequiredView(source, R.id.trl_toutiao, "field 'trlToutiao'");
    }

    /**
     * Clears the fields that inject filled, releasing the activity's references to its views.
     */
    public static void reset(ToutiaoListActivity target) {
        target.ivReturn = null;
        target.tvReturn = null;
        target.rlReturn = null;
        target.tvTitle = null;
        target.rvToutiao = null;
        target.trlToutiao = null;
    }
}
