package com.quaranix.sizu.xianglekang.jobs;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.TextView;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.shop.ComonShopActivity;
import com.quaranix.sizu.xianglekang.activity.shop.JDGoodsDetailsActivity;
import com.quaranix.sizu.xianglekang.activity.shop.PDDMainActivity;
import com.quaranix.sizu.xianglekang.activity.shop.ShareGoodsActivity;
import com.quaranix.sizu.xianglekang.activity.webview.CommonWebViewActivity;
import com.quaranix.sizu.xianglekang.global.App;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import java.io.File;

import backend.Backend;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.wechat.friends.Wechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J70 (the PDD and Taobao product pages and their buy links are played in J69CashbackMallTest; a share
 * without WeChat, ending in onError, in J72): a JD product opened from its list, shared to WeChat
 * as a picture of the page, bought on the platform's page.
 */
public class J70ProductShareTest extends AppTest {

    @Test
    public void jdProductSharesToWechatAndBuys() throws Exception {
        signIn();
        installWechat();
        ComonShopActivity shop = Robolectric.buildActivity(ComonShopActivity.class).setup().get();
        settle();
        assertFalse(Backend.sentInClear("/api/refresh")); // the shop renews its tokens on opening
        click(shop.findViewById(R.id.tvJd));
        PDDMainActivity jd = Robolectric.buildActivity(PDDMainActivity.class, shadowOf(shop).getNextStartedActivity()).setup().get();
        settle();
        RecyclerView goods = jd.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recyclerViewGoods);
        Lists.tap(goods, 1, 0); // the second product
        JDGoodsDetailsActivity product = Robolectric.buildActivity(JDGoodsDetailsActivity.class, shadowOf(jd).getNextStartedActivity()).setup().get();
        settle();
        // the detail the server has for that product, with the list item's prices (hundredths)
        assertEquals("纯牛奶250ml*24盒", ((TextView) product.findViewById(R.id.tvShareUserName)).getText().toString());
        assertEquals("¥54.9", ((TextView) product.findViewById(R.id.tvSalePrice)).getText().toString());

        click(product.findViewById(R.id.tvSharePrice));
        Platform.ShareParams sent = Platform.shared(Wechat.NAME);
        assertEquals(Platform.SHARE_IMAGE, sent.getShareType());
        assertTrue(new File(sent.getImagePath()).length() > 0);
        assertTrue(ShadowLog.getLogsForTag("ShareSDK").get(0).msg.startsWith("onComplete"));

        click(product.findViewById(R.id.tvBuy));
        Intent buy = shadowOf(product).getNextStartedActivity();
        CommonWebViewActivity page = Robolectric.buildActivity(CommonWebViewActivity.class, buy).setup().get();
        assertEquals("https://mobile.shop.example/jd/5.html", shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());

        // the goods-poster screen shares its picture the same way
        ShareGoodsActivity.Companion.startActivity(product);
        ShareGoodsActivity poster = Robolectric.buildActivity(ShareGoodsActivity.class, shadowOf(product).getNextStartedActivity()).setup().get();
        click(poster.findViewById(R.id.tvSavePic));
        assertEquals("测试代码", Platform.shared(Wechat.NAME).getText());
    }

    /** WeChat is installed on this phone. */
    static void installWechat() {
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(App.context.getPackageManager()).installPackage(wechat);
    }
}
