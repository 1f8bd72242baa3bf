// Small replacement for AgentWeb's AgentWebConfig: cookies through android.webkit.CookieManager.
package com.just.agentweb;

import android.webkit.CookieManager;

public final class AgentWebConfig {
    private AgentWebConfig() {
    }

    public static void syncCookie(String url, String cookie) {
        CookieManager manager = CookieManager.getInstance();
        manager.setAcceptCookie(true);
        manager.setCookie(url, cookie);
        manager.flush();
    }

    public static String getCookiesByUrl(String url) {
        return CookieManager.getInstance().getCookie(url);
    }
}
