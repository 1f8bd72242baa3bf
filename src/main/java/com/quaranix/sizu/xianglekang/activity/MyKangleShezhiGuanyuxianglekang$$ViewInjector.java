/*
 * Binds three views of the activity's layout into its fields and routes both clickable rows to the
 * activity's single onClick(View). reset nulls those fields again. Each lookup is required, so
 * ButterKnife throws if the layout lacks one of the ids; inject must therefore run after the
 * layout is set.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class MyKangleShezhiGuanyuxianglekang$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final com.quaranix.sizu.xianglekang.activity.MyKangleShezhiGuanyuxianglekang target, Object source) {
        View view;
        // The same View is cast into the field and given the listener, so the row that was tapped
        // is the view passed to onClick, which tells the rows apart by id.
        view = finder.findRequiredView(source, R.id.rl_return, "field 'rlReturn' and method 'onClick'");
        target.rlReturn = (LinearLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(View p0) {
                        target.onClick(p0);
                    }
                });
        target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.rl_right, "field 'rlRight' and method 'onClick'");
        target.rlRight = (LinearLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(View p0) {
                        target.onClick(p0);
                    }
                });
    }

    /**
     * Only the field references are dropped; the click listeners stay on the views.
     */
    public static void reset(com.quaranix.sizu.xianglekang.activity.MyKangleShezhiGuanyuxianglekang target) {
        target.rlReturn = null;
        target.tvTitle = null;
        target.rlRight = null;
    }
}
