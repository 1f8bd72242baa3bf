/*
 * Plays the cashback mall's screens from the home page's shop button: recommended goods, the deal
 * tabs, the platform screens with their category tabs, search, and product pages down to the buy
 * link. Each test signs in, builds a screen, settles it so the server's answers are shown, and
 * taps through. Every next screen is built from the intent the previous one started, read with
 * getNextStartedActivity, so extras carry over. Besides counting list rows and reading prices, the
 * tests use Backend.sentInClear to check that some API calls did not travel in clear.
 */
package com.quaranix.sizu.xianglekang.jobs;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.MainActivity;
import com.quaranix.sizu.xianglekang.activity.shop.ComonShopActivity;
import com.quaranix.sizu.xianglekang.activity.shop.GoodsDetailsActivity;
import com.quaranix.sizu.xianglekang.activity.shop.MeiTuanActivity;
import com.quaranix.sizu.xianglekang.activity.shop.PDDMainActivity;
import com.quaranix.sizu.xianglekang.activity.shop.PDDRecommandMainActivity;
import com.quaranix.sizu.xianglekang.activity.shop.SearchResultActivity;
import com.quaranix.sizu.xianglekang.activity.shop.db.SearchActivity;
import com.quaranix.sizu.xianglekang.activity.shop.TBGoodsDetailsActivity;
import com.quaranix.sizu.xianglekang.activity.webview.CommonWebViewActivity;
import com.quaranix.sizu.xianglekang.activity.webview.WebViewActivity;
import com.quaranix.sizu.xianglekang.fragment.shop.CategoryGoodsListragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** J69, J70: the cashback mall from the home page: recommended goods, deal tabs, categories and search; a product opened and bought. */
public class J69CashbackMallTest extends AppTest {

    @Test
    public void browseOpenAndBuy() throws Exception {
        signIn();
        // Set before MainActivity is built, because setup() runs its creation straight away.
        com.blankj.utilcode.util.SPUtils.getInstance().put("xieyi", true); // terms accepted at an earlier start
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        click(main.findViewById(R.id.tvShop));
        Intent next = shadowOf(main).getNextStartedActivity();
        ComonShopActivity shop = Robolectric.buildActivity(ComonShopActivity.class, next).setup().get();
        settle();

        // J69: recommended goods (prices in hundredths) and the deal tabs, each tab listing its deal's goods
        ViewGroup recommended = shop.findViewById(R.id.qmui);
        assertEquals(3, recommended.getChildCount());
        assertEquals("¥34.9", ((TextView) recommended.getChildAt(0).findViewById(R.id.tvPrice)).getText().toString()); // the sale price, as its list row and page read it
        assertEquals("¥39.9", ((TextView) recommended.getChildAt(0).findViewById(R.id.tvOldPrice)).getText().toString()); // struck through
        ViewPager tabs = shop.findViewById(R.id.viewPager);
        assertEquals(3, tabs.getAdapter().getCount());
        // If no fragment has a view, firstDeal stays null and the count below fails with a
        // NullPointerException.
        RecyclerView firstDeal = null; // the first deal tab's list (fragments without a view, e.g. the image loader's, are passed over)
        for (android.support.v4.app.Fragment f : shop.getSupportFragmentManager().getFragments())
            if (firstDeal == null && f.getView() != null) firstDeal = f.getView().findViewById(R.id.recyclerViewGoods);
        // Two rows, not every good of the shop, shows that the tab filters by its deal.
        assertEquals(2, firstDeal.getAdapter().getItemCount()); // the goods of that deal only

        // J70: the product's page, then buying it: the platform's page opens; its app is not installed here
        click(recommended.getChildAt(0));
        // The tapped recommended row is what starts the product page; its intent tells the page
        // which good to show.
        GoodsDetailsActivity goods = Robolectric.buildActivity(GoodsDetailsActivity.class, shadowOf(shop).getNextStartedActivity()).setup().get();
        settle();
        assertEquals("¥34.9", ((TextView) goods.findViewById(R.id.tvSalePrice)).getText().toString());
        assertEquals("分享奖 ¥1.75", ((TextView) goods.findViewById(R.id.tvSharePrice)).getText().toString()); // its one reward, a 推广奖励
        click(goods.findViewById(R.id.tvBuy));
        WebViewActivity buy = Robolectric.buildActivity(WebViewActivity.class, shadowOf(goods).getNextStartedActivity()).setup().get();
        // The shadow records the last URL the WebView was asked to load, so the page's first
        // address can be checked without a network.
        ShadowWebView web = shadowOf((WebView) buy.findViewById(R.id.webView));
        assertEquals("https://mobile.shop.example/goods/1.html", web.getLastLoadedUrl());
        // The WebViewClient is called directly with an app-scheme link, as the page would
        // redirect; since no app handles it, the client shows a toast and opens the plain page in
        // a browser instead.
        web.getWebViewClient().shouldOverrideUrlLoading(buy.findViewById(R.id.webView), "pinduoduo://com.xunmeng.pinduoduo/goods.html?goods_id=1");
        assertEquals("请下载并安装拼多多", ShadowToast.getTextOfLatestToast());
        // This is the intent the client started after the toast; it must be a VIEW of the same
        // https page.
        Intent browser = shadowOf(buy).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(Uri.parse("https://mobile.shop.example/goods/1.html"), browser.getData());
    }

    @Test
    public void platformPagesListTheirDeals() throws Exception {
        signIn();
        ComonShopActivity shop = Robolectric.buildActivity(ComonShopActivity.class).setup().get();
        settle();
        // the platform page: its categories as tabs
        click(shop.findViewById(R.id.tvPdd));
        PDDMainActivity pdd = Robolectric.buildActivity(PDDMainActivity.class, shadowOf(shop).getNextStartedActivity()).setup().get();
        settle();
        assertEquals("拼多多", ((TextView) pdd.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(2, ((ViewPager) pdd.findViewById(R.id.viewPager)).getAdapter().getCount());
        click(shop.findViewById(R.id.tvJd));
        PDDMainActivity jd = Robolectric.buildActivity(PDDMainActivity.class, shadowOf(shop).getNextStartedActivity()).setup().get();
        settle();
        assertEquals("京东", ((TextView) jd.findViewById(R.id.tvTitle)).getText().toString());
        // Fragment 0 is taken as the first category's list.
        RecyclerView jdGoods = jd.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recyclerViewGoods);
        assertEquals(2, jdGoods.getAdapter().getItemCount()); // the goods of the first category only
        // Checked after settle(), so the goods call has been made.
        assertFalse(Backend.sentInClear("/api/mu/mugger/jd/good/search/get"));
        click(shop.findViewById(R.id.tvMore));
        PDDRecommandMainActivity today = Robolectric.buildActivity(PDDRecommandMainActivity.class, shadowOf(shop).getNextStartedActivity()).setup().get();
        settle();
        assertEquals(3, ((RecyclerView) today.findViewById(R.id.recyclerViewGoods)).getAdapter().getItemCount());

        // Meituan's deals: a deal's picture asks the server for its link and opens it
        click(shop.findViewById(R.id.tvMt));
        MeiTuanActivity mt = Robolectric.buildActivity(MeiTuanActivity.class, shadowOf(shop).getNextStartedActivity()).setup().get();
        settle();
        assertEquals(3, ((ViewPager) mt.findViewById(R.id.viewPager)).getAdapter().getCount());
        // Tapping the first deal's picture asks the server for a link, and the reply starts
        // CommonWebViewActivity with it under the "url" extra.
        click(mt.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.ivBg));
        Intent page = shadowOf(mt).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://mt.shop.example/act/2", page.getStringExtra("url"));

        // a deal button of the shop asks the server for its page, with the user's token
        click(shop.findViewById(R.id.tvFZ));
        // The call only goes out after the tap, so settle() must run before sentInClear is
        // checked.
        settle();
        assertFalse(Backend.sentInClear("/api/mu/mugger/tb/fei/get"));
    }

    @Test
    public void pddCategoriesAndSearchFindEveryGoods() throws Exception {
        signIn();
        ComonShopActivity shop = Robolectric.buildActivity(ComonShopActivity.class).setup().get();
        settle();
        PDDMainActivity pdd = AccountJobTest.open(shop, R.id.tvPdd, PDDMainActivity.class);
        // each category lists its goods (the screen's own task id is no filter): 食品 2, 医药 1
        java.util.Map<String, Integer> listed = new java.util.HashMap<>();
        // The instanceof check skips fragments that hold no category list; each list is keyed by
        // its getOptId.
        for (android.support.v4.app.Fragment f : pdd.getSupportFragmentManager().getFragments())
            if (f instanceof CategoryGoodsListragment)
                listed.put(((CategoryGoodsListragment) f).getOptId(), ((RecyclerView) f.getView().findViewById(R.id.recyclerViewGoods)).getAdapter().getItemCount());
        // A TreeMap sorts the keys, so the string does not depend on HashMap order.
        assertEquals("{1=2, 2=1}", new java.util.TreeMap<>(listed).toString());

        // the search finds a good of the other category; its page shows the coupon's dates
        click(pdd.findViewById(R.id.tvSearch));
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, shadowOf(pdd).getNextStartedActivity()).setup().get();
        // The search bar has no ids used here, so it is reached by child index: content view, its
        // root, then the bar, whose children 0 to 2 are read below; a change to that layout breaks
        // these casts.
        ViewGroup bar = (ViewGroup) ((ViewGroup) ((ViewGroup) search.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0); // 返回, the box, 搜索
        ((EditText) bar.getChildAt(1)).setText("口罩");
        // Tapping the bar's third child, the search button, opens the result screen with the typed
        // word.
        SearchResultActivity found = AccountJobTest.open(search, bar.getChildAt(2), SearchResultActivity.class);
        RecyclerView goods = found.findViewById(R.id.recyclerViewGoods);
        assertEquals(1, goods.getAdapter().getItemCount());
        Lists.tap(goods, 0, 0);
        GoodsDetailsActivity product = Robolectric.buildActivity(GoodsDetailsActivity.class, shadowOf(found).getNextStartedActivity()).setup().get();
        settle();
        String dates = ((TextView) product.findViewById(R.id.tvConpounDate)).getText().toString();
        // The first 11 characters, a date and a space, are joined to characters 16 to 26, the dash
        // and the second date; characters 11 to 15 and anything after 26 are dropped. The time of
        // day can shift with the zone, but in most zones the date does not.
        assertEquals("2026-12-03 -2027-01-02", dates.substring(0, 11) + dates.substring(16, 27)); // noon UTC, the same day in most zones
    }

    @Test
    public void taobaoProductOpensAndBuys() throws Exception {
        signIn();
        ComonShopActivity shop = Robolectric.buildActivity(ComonShopActivity.class).setup().get();
        settle();
        click(shop.findViewById(R.id.tvTb));
        PDDMainActivity tb = Robolectric.buildActivity(PDDMainActivity.class, shadowOf(shop).getNextStartedActivity()).setup().get();
        settle();
        assertEquals("淘宝", ((TextView) tb.findViewById(R.id.tvTitle)).getText().toString());
        RecyclerView goods = tb.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recyclerViewGoods);
        // The first category of this platform lists two goods.
        assertEquals(2, goods.getAdapter().getItemCount());
        Lists.tap(goods, 0, 0);
        TBGoodsDetailsActivity product = Robolectric.buildActivity(TBGoodsDetailsActivity.class, shadowOf(tb).getNextStartedActivity()).setup().get();
        settle();
        assertEquals("¥79.9", ((TextView) product.findViewById(R.id.tvSalePrice)).getText().toString());
        click(product.findViewById(R.id.tvBuy));
        // This buy button passes the link as a "url" extra on the started intent; the test reads
        // that extra and does not load the page.
        assertEquals("https://mobile.shop.example/tb/7.html", shadowOf(product).getNextStartedActivity().getStringExtra("url"));
    }
}
