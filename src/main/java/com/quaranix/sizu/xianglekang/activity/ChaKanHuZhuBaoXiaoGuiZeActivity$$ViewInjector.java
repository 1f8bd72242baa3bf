/*
 * Binds ChaKanHuZhuBaoXiaoGuiZeActivity's back, title and WebView fields by id and sets no
 * listeners here; the activity attaches its own back click in AfterViewLogic. reset nulls the
 * three fields.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class ChaKanHuZhuBaoXiaoGuiZeActivity$$ViewInjector {
    /**
     * findRequiredView fails with the quoted field name if an id is absent from the source.
     */
    public static void inject(ButterKnife.Finder finder, com.quaranix.sizu.xianglekang.activity.ChaKanHuZhuBaoXiaoGuiZeActivity target, Object source) {
        target.mBack = (TextView) finder.findRequiredView(source, R.id.Back, "field 'mBack'");
        target.mTitle = (TextView) finder.findRequiredView(source, R.id.Title, "field 'mTitle'");
        target.webView = (WebView) finder.findRequiredView(source, R.id.webView, "field 'webView'");
    }

    public static void reset(com.quaranix.sizu.xianglekang.activity.ChaKanHuZhuBaoXiaoGuiZeActivity target) {
        target.mBack = null;
        target.mTitle = null;
        target.webView = null;
    }
}
