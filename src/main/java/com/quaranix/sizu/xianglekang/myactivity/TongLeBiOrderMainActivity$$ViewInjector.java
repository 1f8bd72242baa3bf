/*
 * Binds the views of TongLeBiOrderMainActivity and routes their clicks. inject stores the two tab
 * TextViews and the container layout on the target, and hooks three views to target.onClick. The
 * back view gets a listener but no field. reset clears only the three fields.
 */
package com.quaranix.sizu.xianglekang.myactivity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

/**
 * Target: class com.quaranix.sizu.xianglekang.myactivity.TongLeBiOrderMainActivity
 */
public class TongLeBiOrderMainActivity$$ViewInjector {
    public static void inject(final ButterKnife.Finder finder, final com.quaranix.sizu.xianglekang.myactivity.TongLeBiOrderMainActivity target, Object source) {
        View view;
        // Each click listener passes the clicked view to the same target.onClick, which tells the
        // views apart by id.
        view = finder.findRequiredView(source, R.id.tonglebi_order_pharmacy, "field 'pharmacy' and method 'onClick'");
        target.pharmacy = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.tonglebi_order_mechanism, "field 'mechanism' and method 'onClick'");
        target.mechanism = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        target.relativeLayout = (RelativeLayout) finder.findRequiredView(source, R.id.fragment_rl, "field 'relativeLayout'");
        // Looked up only to attach the listener. No field keeps this view, and it still has to
        // exist in the layout.
        view = finder.findRequiredView(source, R.id.back_tonglebi, "method 'onClick'");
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
     * The listeners set in inject stay on the views. Only the field references are dropped.
     */
    public static void reset(com.quaranix.sizu.xianglekang.myactivity.TongLeBiOrderMainActivity target) {
        target.pharmacy = null;
        target.mechanism = null;
        target.relativeLayout = null;
    }
}
