/*
 * Binds the views of LoanRulesActivity's layout to its fields and routes clicks on the return bar
 * to the activity. reset clears those fields again. inject has to run after the content view is
 * set, because each id is looked up in source.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class LoanRulesActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final LoanRulesActivity target, Object source) {
        View view;
        // The description string names the field and the method. ButterKnife puts it in the error
        // it throws when no view with this id exists.
        view = finder.findRequiredView(source, R.id.rl_return, "field 'rlReturn' and method 'onViewClicked'");
        target.rlReturn = (RelativeLayout) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvRight = (TextView) finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
        target.lebi_rules = (WebView) finder.findRequiredView(source, R.id.lebi_rules, "field 'lebi_rules'");
    }

    /**
     * Nulls the four fields that inject set, so the activity stops holding its view references.
     */
    public static void reset(LoanRulesActivity target) {
        target.rlReturn = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.lebi_rules = null;
    }
}
