/*
 * Binds the views of ToutiaoActivity's layout to its fields and routes clicks on the return bar to
 * onViewClicked; reset undoes the field assignments.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class ToutiaoActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final ToutiaoActivity target, Object source) {
        View view;
        // findRequiredView throws when the id is missing from the layout, and this description
        // names the field and method in that error.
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
        target.wvToutiao = (WebView) finder.findRequiredView(source, R.id.wv_toutiao, "field 'wvToutiao'");
        target.textView = (TextView) finder.findRequiredView(source, R.id.tv_right, "field 'textView'");
    }

    /**
     * Nulls every field that inject filled so the activity drops its view references; the click
     * listener stays attached to the view itself.
     */
    public static void reset(ToutiaoActivity target) {
        target.rlReturn = null;
        target.tvTitle = null;
        target.wvToutiao = null;
        target.textView = null;
    }
}
