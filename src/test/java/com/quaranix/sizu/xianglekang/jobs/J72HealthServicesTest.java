/*
 * Drives the app's in-page web screens (the main screen's store tab, the doctor page's site page
 * and the services page) and checks the URL each loads and what its JavaScript bridge named
 * "Android" does when a page calls payfor, onX5CloseClicked or Share. Bridge methods are reached
 * by reflection through ShadowWebView, the way page scripts would call them. Payments are seen
 * through the WeChatApp shadow, which keeps the last request handed to the SDK in a static field,
 * so each test that checks it first clears that field. Several tests fake navigation to another
 * site through the WebViewClient callbacks before calling payfor and expect nothing to reach the
 * SDK.
 */
package com.quaranix.sizu.xianglekang.jobs;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.MainActivity;
import com.quaranix.sizu.xianglekang.activity.doctor.SeeTheDoctorActivity;
import com.quaranix.sizu.xianglekang.activity.webview.X5WebViewActivity;
import com.quaranix.sizu.xianglekang.activity.webview.X5WebViewBuyServicesActivity;
import com.quaranix.sizu.xianglekang.fragment.webview.X5WebViewFragment;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.zennora.utils.SPUtils;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J72: the H5 health-services tab loads its site with the user's token; in-page WeChat Pay goes through the JS bridge. */
public class J72HealthServicesTest extends AppTest {
    /** A payment as the services page and the store tab hand it to the bridge, wrapped in data.oderInfo. */
    private static final String WRAPPED_PAY = "{\"data\":{\"oderInfo\":{\"appid\":\"wx1\",\"mch_id\":\"m1\",\"prepay_id\":\"p1\",\"package\":\"Sign=WXPay\",\"nonce_str\":\"n\",\"timestamp\":\"1\",\"sign\":\"s\"}}}";


    /**
     * Depth-first search for the first platform WebView under a view, needed because each screen
     * wraps it inside its own layout. Children are visited in index order, so the first match in
     * tree order wins, and null comes back when the tree has none.
     */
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
        // The expected URL is built from the uId and access values held in the app's preferences,
        // so it follows whatever the sign-in stored rather than fixed strings.
        assertEquals("https://join.healthapp.example/pd?memberId=" + SPUtils.get(main, "uId", "")
                + "&isFinish=true&from=Android&token=" + SPUtils.get(main, "access", ""), shadow.getLastLoadedUrl());
        // The bridge is looked up under the name the pages use, and payfor is called by reflection
        // because the test holds the bridge only as an Object.
        Object bridge = shadow.getJavascriptInterface("Android");
        Method payfor = bridge.getClass().getMethod("payfor", String.class);
        payfor.invoke(bridge, WRAPPED_PAY);
        settle();
        // no WeChat app here: the SDK reports no pay support and the page's pay ends in the code's own message
        assertEquals("当前微信版本不支持支付功能", ShadowToast.getTextOfLatestToast());
    }

    /** WeChat on this phone, as the SDK answers for it: new enough to pay; it keeps the request it is handed (nothing pays or opens it). */
    @Implements(WXAPIFactory.class)
    public static class WeChatApp {
        /**
         * Last request passed to sendReq. It is static so a test can read it after the screen has
         * made the call, and it keeps its value between tests unless reset to null.
         */
        static BaseReq handed;

        @Implementation
        protected static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
            // A dynamic proxy stands for every IWXAPI method: sendReq stores its argument,
            // getWXAppSupportAPI returns a fixed number, any boolean method returns false and all
            // others return null. Returning null from a proxy method with a primitive return type
            // other than boolean throws, so each such method the app calls must be void or
            // boolean, or be handled here.
            return (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class}, (api, method, args) -> {
                if (method.getName().equals("sendReq")) handed = (BaseReq) args[0];
                return method.getName().equals("getWXAppSupportAPI") ? 570425345 : method.getReturnType() == boolean.class ? false : null;
            });
        }
    }

    @Test
    @Config(shadows = WeChatApp.class)
    public void doctorPageOpensSitePagesThatPayCloseAndShare() throws Exception {
        signIn();
        SeeTheDoctorActivity doctor = Robolectric.buildActivity(SeeTheDoctorActivity.class).setup().get();
        settle();
        String user = "memberId=" + SPUtils.get(doctor, "uId", "");
        String token = "token=" + SPUtils.get(doctor, "access", "");

        click(doctor.findViewById(R.id.ll1));
        // The click only records the intent. The started page is built from it and only created,
        // so the URL it loads can be read before start and resume.
        ActivityController<X5WebViewActivity> opened = Robolectric.buildActivity(X5WebViewActivity.class, shadowOf(doctor).getNextStartedActivity()).create();
        X5WebViewActivity page = opened.get();
        ShadowWebView web = shadowOf(systemWebView(page.getWindow().getDecorView()));
        assertEquals("https://mc.healthapp.example/rain/#/?" + user + "&" + token + "&province=", web.getLastLoadedUrl());
        // The page is started and resumed only after the URL check, so the bridge calls that
        // follow run against a resumed activity.
        opened.start().resume();
        // This page's payfor takes the pay fields at the top level, unlike the data.oderInfo
        // wrapping that the store tab and the services page receive.
        call(web, "payfor", "{\"appid\":\"wx1\",\"mch_id\":\"m1\",\"prepay_id\":\"p1\",\"package\":\"Sign=WXPay\",\"nonce_str\":\"n\",\"timestamp\":\"1\",\"sign\":\"s\"}");
        assertEquals("Sign=WXPay", ((PayReq) WeChatApp.handed).packageValue);
        call(web, "onX5CloseClicked");
        assertTrue(page.isFinishing());

        // The services page's URL carries the same memberId and token pieces as the site page, but
        // adds isFinish and from between them.
        click(doctor.findViewById(R.id.ll5));
        ActivityController<X5WebViewBuyServicesActivity> services = Robolectric.buildActivity(X5WebViewBuyServicesActivity.class, shadowOf(doctor).getNextStartedActivity()).create();
        web = shadowOf(systemWebView(services.get().getWindow().getDecorView()));
        assertEquals("https://join.healthapp.example/pd?" + user + "&isFinish=true&from=Android&" + token, web.getLastLoadedUrl());
        services.start().resume();
        call(web, "Share", "{\"title\":\"体检套餐\",\"content\":\"全家体检\",\"url\":\"http://join.healthapp.example/pd#/1\",\"cover\":\"http://media.example/1.png\"}");
        settle();
        // no WeChat and no share service here
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    @Config(shadows = WeChatApp.class)
    public void onlyTheOpenedSitesPagesPay() throws Exception {
        // Cleared first because WeChatApp.handed is static and may still hold a request from an
        // earlier test.
        WeChatApp.handed = null;
        X5WebViewActivity page = Robolectric.buildActivity(X5WebViewActivity.class, new android.content.Intent()
                .putExtra("url", "https://mc.healthapp.example/rain/#/")).setup().get();
        WebView system = systemWebView(page.getWindow().getDecorView());
        ShadowWebView web = shadowOf(system);
        String pay = "{\"appid\":\"wx1\",\"mch_id\":\"m1\",\"prepay_id\":\"p1\",\"package\":\"Sign=WXPay\",\"nonce_str\":\"n\",\"timestamp\":\"1\",\"sign\":\"s\"}";
        // a link leads to a page of another site
        web.getWebViewClient().onPageStarted(system, "https://news.example/a", null);
        web.getWebViewClient().onPageFinished(system, "https://news.example/a");
        call(web, "payfor", pay);
        assertEquals(null, WeChatApp.handed);
        // back on the site's own page, its pay goes on
        web.getWebViewClient().onPageStarted(system, "https://mc.healthapp.example/rain/#/pay", null);
        call(web, "payfor", pay);
        assertEquals("Sign=WXPay", ((PayReq) WeChatApp.handed).packageValue);
    }

    @Test
    @Config(shadows = WeChatApp.class)
    public void servicesPagePaysOnlyOnItsSite() throws Exception {
        WeChatApp.handed = null;
        // Built straight from an intent that carries the site URL, with no sign-in, since only the
        // site check is under test.
        X5WebViewBuyServicesActivity page = Robolectric.buildActivity(X5WebViewBuyServicesActivity.class, new android.content.Intent()
                .putExtra("url", "https://join.healthapp.example/pd?isFinish=true&from=Android")).setup().get();
        WebView system = systemWebView(page.getWindow().getDecorView());
        shadowOf(system).getWebViewClient().onPageStarted(system, "https://news.example/a", null); // a link leads to another site
        call(shadowOf(system), "payfor", WRAPPED_PAY);
        assertEquals(null, WeChatApp.handed);
    }

    @Test
    @Config(shadows = WeChatApp.class)
    public void storeTabPaysOnlyOnItsSite() throws Exception {
        WeChatApp.handed = null;
        signIn();
        com.blankj.utilcode.util.SPUtils.getInstance().put("xieyi", true); // terms accepted at an earlier start
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        click(main.findViewById(R.id.daohanglan_healthstore_layout));
        // The store fragment is found by the tag "Two" that MainActivity gives it.
        WebView system = systemWebView(main.getSupportFragmentManager().findFragmentByTag("Two").getView());
        shadowOf(system).getWebViewClient().onPageStarted(system, "https://news.example/a", null); // a link leads to another site
        call(shadowOf(system), "payfor", WRAPPED_PAY);
        assertEquals(null, WeChatApp.handed);
    }

    @Test
    public void backOnAPageEndingInTheJumpMarkerLeavesIt() throws Exception {
        // A back press is sent as a key-down followed by a key-up; on this start URL it must
        // finish the activity rather than step back in the web history.
        X5WebViewActivity page = Robolectric.buildActivity(X5WebViewActivity.class, new android.content.Intent()
                .putExtra("url", "http://mc.healthapp.example/rain/#/doctorst")).setup().get();
        page.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        page.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
        assertTrue(page.isFinishing()); // no page function to call: back leaves the page
    }

    /**
     * Calls a bridge method by name using String arguments only. The parameter-type array is
     * filled with String.class to match the number of arguments, so getMethod throws
     * NoSuchMethodException for any method whose parameters differ.
     */
    private static void call(ShadowWebView web, String method, String... args) throws Exception {
        Object bridge = web.getJavascriptInterface("Android");
        Class<?>[] types = new Class<?>[args.length];
        java.util.Arrays.fill(types, String.class);
        bridge.getClass().getMethod(method, types).invoke(bridge, (Object[]) args);
    }
}
