/*
 * Binds CashWithdrawalActivity's back, title and WebView fields by id, and forwards back clicks,
 * with the clicked view, to onClick(View); reset nulls all three.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class CashWithdrawalActivity$$ViewInjector {
    /**
     * The back view is looked up once and serves as both the field and the click source, so
     * onClick's switch sees R.id.Back.
     */
    public static void inject(ButterKnife.Finder finder,final com.quaranix.sizu.xianglekang.activity.CashWithdrawalActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.Back, "field 'mBack' and method 'onClick'");
        target.mBack = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View p0) {
                        target.onClick(p0);
                    }

                });
        target.mTitle = (TextView) finder.findRequiredView(source, R.id.Title, "field 'mTitle'");
        target.webView = (WebView) finder.findRequiredView(source, R.id.webView, "field 'webView'");
    }

    public static void reset(com.quaranix.sizu.xianglekang.activity.CashWithdrawalActivity target) {
        target.mBack = null;
        target.mTitle = null;
        target.webView = null;
    }
}
