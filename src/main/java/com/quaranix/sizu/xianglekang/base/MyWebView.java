/*
 * One static call that configures a WebView and loads the first URL.
 */
package com.quaranix.sizu.xianglekang.base;

import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 网页显示的公共设置：开启 JS、自适应屏幕，链接在当前 WebView 内打开。
 */
public class MyWebView {

    public static void useWebView(WebView webView, String url) {
        WebSettings settings = webView.getSettings();
        // Settings go in before loadUrl so the first page gets them.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                // Returning true after loadUrl means the WebView handles each link itself rather
                // than handing it to another app.
                return true;
            }
        });
        webView.loadUrl(url);
    }
}
