package com.quaranix.sizu.xianglekang.jobs;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.WebViewActivityxlk;
import com.quaranix.sizu.xianglekang.global.App;

import org.junit.Test;

import backend.Backend;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.wechat.friends.Wechat;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** J73: a banner's page opens with its content from the server and is shared to WeChat. */
public class J73BannerPageTest extends AppTest {

    @Test
    public void bannerPageLoadsAndShares() throws Exception {
        signIn();
        // as the home page's top banner opens it
        Intent intent = new Intent(App.context, WebViewActivityxlk.class)
                .putExtra("id", 2).putExtra("urls", "https://www.healthapp.example/pages/2.html")
                .putExtra("type", 1).putExtra("name", "健康讲堂");
        WebViewActivityxlk page = Robolectric.buildActivity(WebViewActivityxlk.class, intent).setup().get();
        settle();
        assertEquals("健康讲堂", ((TextView) page.findViewById(R.id.textView_name)).getText().toString());
        assertEquals("http://app.example/pages/2.html", shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());

        J70ProductShareTest.installWechat();
        click(page.findViewById(R.id.im_info));
        // the share goes out as a WeChat web-page share, titled as the server's share record
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Backend.store().table("shareAwards").get(0).getAsJsonObject().get("title").getAsString(), Platform.shared(Wechat.NAME).getTitle());

        // the buy button opens the banner's first commodity and leaves the page the user has reached as it is
        WebView web = page.findViewById(R.id.webview);
        web.loadUrl("http://app.example/pages/3.html");
        click(page.findViewById(R.id.btn_start));
        assertEquals(2, shadowOf(page).getNextStartedActivity().getIntExtra("id", 0));
        assertEquals("http://app.example/pages/3.html", shadowOf(web).getLastLoadedUrl());
    }
}
