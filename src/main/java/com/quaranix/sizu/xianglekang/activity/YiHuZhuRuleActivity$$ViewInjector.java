/*
 * Binds the views of YiHuZhuRuleActivity for ButterKnife. inject finds the back, title and web
 * views, stores them in mBack, mTitle and webView, and forwards clicks on back to the activity's
 * onClick. reset nulls the three fields.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class YiHuZhuRuleActivity$$ViewInjector
{
    public static void inject(ButterKnife.Finder finder, final YiHuZhuRuleActivity target, Object source)
    {
        // Only back gets a click listener; the title and web view are bound as plain fields.
        View view = finder.findRequiredView(source, R.id.Back, "field 'mBack' and method 'onClick'");
        target.mBack = (TextView) view;
        view.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View clicked)
            {
                target.onClick(clicked);
            }
        });
        target.mTitle = (TextView) finder.findRequiredView(source, R.id.Title, "field 'mTitle'");
        target.webView = (WebView) finder.findRequiredView(source, 2131365577, "field 'webView'");
    }

    public static void reset(YiHuZhuRuleActivity target)
    {
        target.mBack = null;
        target.mTitle = null;
        target.webView = null;
    }
}
