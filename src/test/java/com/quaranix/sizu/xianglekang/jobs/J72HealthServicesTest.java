package com.quaranix.sizu.xianglekang.jobs;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.MainActivity;
import com.quaranix.sizu.xianglekang.fragment.webview.X5WebViewFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.zennora.utils.SPUtils;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** J72: the H5 health-services tab loads its site with the user's token; in-page WeChat Pay goes through the JS bridge. */
public class J72HealthServicesTest extends AppTest {

    static WebView systemWebView(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = systemWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        return null;
    }

    @Test
    public void storeTabLoadsSiteAndPaysInPage() throws Exception {
        signIn();
        com.blankj.utilcode.util.SPUtils.getInstance().put("xieyi", true); // terms accepted at an earlier start
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        click(main.findViewById(R.id.daohanglan_healthstore_layout));
        X5WebViewFragment store = (X5WebViewFragment) main.getSupportFragmentManager().findFragmentByTag("Two");
        WebView web = systemWebView(store.getView());
        ShadowWebView shadow = shadowOf(web);
        assertEquals("http://join.healthapp.example/pd?memberId=" + SPUtils.get(main, "uId", "")
                + "&isFinish=true&from=Android&token=" + SPUtils.get(main, "access", ""), shadow.getLastLoadedUrl());
        Object bridge = shadow.getJavascriptInterface("Android");
        Method payfor = bridge.getClass().getMethod("payfor", String.class);
        payfor.invoke(bridge, "{\"data\":{\"oderInfo\":{\"appid\":\"wx1\",\"mch_id\":\"m1\",\"prepay_id\":\"p1\",\"package\":\"Sign=WXPay\",\"nonce_str\":\"n\",\"timestamp\":\"1\",\"sign\":\"s\"}}}");
        settle();
        // no WeChat app here: the SDK reports no pay support and the page's pay ends in the code's own message
        assertEquals("当前微信版本不支持支付功能", ShadowToast.getTextOfLatestToast());
    }
}
