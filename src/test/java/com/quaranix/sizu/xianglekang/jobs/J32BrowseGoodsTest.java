/*
 * Robolectric tests that drive the shop's browsing screens against the Backend's seeded tables:
 * from a category to its goods list and the product page, the promotion list and its price sort,
 * the pharmacy's selection, a ware page on a phone-sized screen, a ware that fails to load, and
 * paging on three lists. Each paging test grows a table with addCopiesOfTheFirstRow, checks the
 * adapter's item count before and after startLoadMore, and removes exactly the objects it added in
 * a finally block, so later tests see the seed's row counts. The helpers texts and top read what a
 * list shows and where its first row sits.
 */
package com.quaranix.sizu.xianglekang.jobs;

import static com.quaranix.sizu.xianglekang.jobs.ShopTest.find;
import static com.quaranix.sizu.xianglekang.jobs.ShopTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.Business_Product_DetailsActivity;
import com.quaranix.sizu.xianglekang.activity.CommodityGetListByMenuActivity;
import com.quaranix.sizu.xianglekang.activity.CommodityPromotionActivity;
import com.quaranix.sizu.xianglekang.activity.DrugsSelectionActivity;
import com.quaranix.sizu.xianglekang.activity.HealthstoreFeishangjiaAtcivity;
import com.quaranix.sizu.xianglekang.activity.HealthstoreSearchActivity;
import com.quaranix.sizu.xianglekang.activity.HealthstoreYaopinfenleiActivity;
import com.quaranix.sizu.xianglekang.activity.HealthstoreYaopingfenleiXiangxiliebiaoActivity;
import com.quaranix.sizu.xianglekang.activity.WaresGetListByMenuActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;

/** J32: goods by category, the promotion list sorted by price, the pharmacy's selection; J33: a promoted ware's platform page. */
@Config(qualifiers = "w411dp-h3000dp")
public class J32BrowseGoodsTest extends AppTest {

    /**
     * Collects the text of each view with this id under the decor view, in the order find returns
     * them, skipping any that are not shown. Joined by toString() this gives strings like "[a, b]"
     * for the assertions. Every view with the id must be a TextView, or the cast throws.
     */
    static List<String> texts(Activity a, int id) {
        List<String> out = new ArrayList<>();
        for (View v : find(a.getWindow().getDecorView(), id)) if (v.isShown()) out.add(((TextView) v).getText().toString());
        return out;
    }

    /** How far down the screen the list row holding this view starts, as a share of the screen's height. */
    static float top(Activity a, View v) {
        while (!(v.getParent() instanceof android.support.v7.widget.RecyclerView)) v = (View) v.getParent();
        // The loop above stops at the RecyclerView's direct child, which is the row, so the view
        // must sit inside a RecyclerView.
        int[] xy = new int[2];
        v.getLocationInWindow(xy);
        // The row's y position in the window divided by the decor view's height. For example, a
        // row starting 300 px down a 1000 px decor view gives 0.3, which passes the checks below
        // against one third.
        return xy[1] / (float) a.getWindow().getDecorView().getHeight();
    }

    /**
     * Runs two categories through the same path, then the promotion list, the selection and one
     * promoted ware's page, all in a single test so the promotion activity stays live for its
     * second use at the end.
     */
    @Test
    public void browseByCategoryPromotionAndSelection() throws Exception {
        // Each triple holds the category's label, the one ware expected in it and that ware's
        // promotion price as the pages print it.
        for (String[] kind : new String[][]{{"心脑血管", "复方丹参片", "¥25.00"}, {"抗菌消炎", "阿莫西林胶囊", "¥15.50"}}) {
            Activity kinds = Robolectric.buildActivity(HealthstoreYaopinfenleiActivity.class).setup().get();
            settle();
            // The click goes to the label's parent, which is the tappable cell. If no label
            // matches, nothing is clicked and the next step has no intent to read.
            for (View v : find(kinds.getWindow().getDecorView(), R.id.tv_keshi))
                if (((TextView) v).getText().toString().equals(kind[0])) click((View) v.getParent());
            Intent menu = next(kinds);
            assertEquals(CommodityGetListByMenuActivity.class.getName(), menu.getComponent().getClassName());
            Activity goods = Robolectric.buildActivity(CommodityGetListByMenuActivity.class, menu).setup().get();
            settle();
            // Both the list and the recommendation block above it show only this category's ware.
            assertEquals("[" + kind[1] + "]", texts(goods, R.id.tv_commoditygetListByMenu_title).toString());
            assertEquals("[" + kind[1] + "]", texts(goods, R.id.tv_cutlist_title_1).toString()); // the recommendations above: this class's wares
            assertEquals("促销价:\t" + kind[2], ShopTest.text(goods, R.id.tv_cutlist_betterprice_1));
            String listCut = ShopTest.text(goods, R.id.tv_commoditygetListByMenu_kedikoutongbi), cut = ShopTest.text(goods, R.id.tv_cutlist_cut);
            // substring(7) skips the seven-character label before the amount; parsing both as
            // doubles with a delta of 0 lets "1.0" and "1.00" compare equal.
            assertEquals(Double.parseDouble(listCut.substring(7)), Double.parseDouble(cut.substring(7)), 0); // 可使用消费金：1.0 below, 1.00 above
            assertTrue(top(goods, find(goods.getWindow().getDecorView(), R.id.tv_commoditygetListByMenu_title).get(0)) < 1 / 3f); // the first row starts under the header, not near the bottom
            click(find(goods.getWindow().getDecorView(), R.id.ll_commoditygetListByMenu).get(0));
            // The list row and, next, the recommendation's details button must both lead to a
            // product page showing the same price.
            assertEquals(kind[2], ShopTest.text(J13DoctorProfileTest.open(Business_Product_DetailsActivity.class, goods), R.id.tv_waresgetWare_betterPrice));
            click(goods.findViewById(R.id.ll_healthstore_cutlist)); // 查看详情 on the recommendation
            assertEquals(kind[2], ShopTest.text(J13DoctorProfileTest.open(Business_Product_DetailsActivity.class, goods), R.id.tv_waresgetWare_betterPrice));
        }

        Activity promotion = Robolectric.buildActivity(CommodityPromotionActivity.class).setup().get();
        settle();
        // With no sort chosen the promotion list holds all three promoted wares.
        assertEquals("[复方丹参片, 阿莫西林胶囊, 维生素C片]", texts(promotion, R.id.tv_commoditygetListByMenu_title).toString());
        assertTrue(top(promotion, find(promotion.getWindow().getDecorView(), R.id.tv_commoditygetListByMenu_title).get(0)) < 1 / 3f);
        click(promotion.findViewById(R.id.Relative_commoditygetListByMenu_price)); // dearest first
        click(promotion.findViewById(R.id.Relative_commoditygetListByMenu_price)); // cheapest first
        // After the second tap on the price header the same three wares come back in the reverse
        // order.
        assertEquals("[维生素C片, 阿莫西林胶囊, 复方丹参片]", texts(promotion, R.id.tv_commoditygetListByMenu_title).toString());
        assertEquals("[可报销]", texts(promotion, R.id.btn_baoxiao).toString()); // 复方丹参片's: 阿莫西林胶囊 (shop 1, not reimbursable) shows neither badge
        assertEquals("[]", texts(promotion, R.id.btn_ziying).toString()); // no ware is self-run (shop 0)
        // Takes the first row's 乐币 price view and checks the label printed beside it.
        View lebi = find(promotion.getWindow().getDecorView(), R.id.tv_commoditygetListByMenu_lebi).get(0);
        assertEquals("乐币价：", wordBeside(lebi));

        Activity selection = Robolectric.buildActivity(DrugsSelectionActivity.class).setup().get();
        settle();
        // The selection holds two of the three promoted wares.
        assertEquals("[复方丹参片, 阿莫西林胶囊]", texts(selection, R.id.tv_commoditygetListByMenu_title).toString());
        click(find(selection.getWindow().getDecorView(), R.id.ll_commoditygetListByMenu).get(0));
        assertEquals(1, next(selection).getIntExtra("id", 0)); // the product's page asks for it by this id

        // Taps the promotion list's first row again, now after the price sort.
        click(find(promotion.getWindow().getDecorView(), R.id.ll_commoditygetListByMenu).get(0));
        // Set before the page is built so its layout is measured on the phone-sized screen.
        RuntimeEnvironment.setQualifiers("w360dp-h640dp-xhdpi"); // the ware's platform page on a phone's screen
        Activity ware = J13DoctorProfileTest.open(HealthstoreFeishangjiaAtcivity.class, promotion);
        // The request for the ware must not be recorded by Backend.sentInClear.
        assertFalse(Backend.sentInClear("/api/commodity/get"));
        View name = find(ware.getWindow().getDecorView(), R.id.tv_commodity_name).get(0), row = (View) name.getParent();
        // The name ends inside its row and the row ends inside its parent, so neither is clipped.
        assertTrue(name.getBottom() <= row.getHeight() && row.getBottom() <= ((View) row.getParent()).getHeight()); // its recommended row shows whole
        assertEquals("银乐币：", wordBeside(ware.findViewById(R.id.tv_yinlebi)));
    }

    /**
     * Opens the product page directly with id 99, which no row in the store carries.
     */
    @Test
    public void aWareThatDidNotLoadOffersNoBuyingOrSharing() throws Exception {
        Activity ware = Robolectric.buildActivity(Business_Product_DetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), Business_Product_DetailsActivity.class).putExtra("id", 99)).setup().get();
        settle(); // the server has no ware 99
        click(ware.findViewById(R.id.add_commodity));
        // Both adding to the cart and sharing must answer with the same toast instead of acting on
        // an empty ware.
        assertEquals("没有数据", ShadowToast.getTextOfLatestToast());
        click(ware.findViewById(R.id.rl_right)); // share
        assertEquals("没有数据", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Pages a keyword search of main_mainSearch: one seeded row plus ten copies make eleven
     * matches for 丹参.
     */
    @Test
    public void aSearchedGoodsListLoadsItsNextPageOnPullUp() throws Exception {
        com.google.gson.JsonArray all = Backend.store().table("main_mainSearch");
        List<com.google.gson.JsonObject> added = addCopiesOfTheFirstRow(all, 10); // ten more 复方丹参片: a second page
        try {
            Activity goods = Robolectric.buildActivity(HealthstoreYaopingfenleiXiangxiliebiaoActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), HealthstoreYaopingfenleiXiangxiliebiaoActivity.class).putExtra("keyWord", "丹参")).setup().get();
            settle();
            android.support.v7.widget.RecyclerView rows = goods.findViewById(R.id.recyclerview03);
            // Page 1 is cut at ten rows although eleven match.
            assertEquals(10, rows.getAdapter().getItemCount());
            ((com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) goods.findViewById(R.id.refreshLayout)).startLoadMore();
            settle();
            // Eleven means page 2 brought only the remaining row and page 1 was neither repeated
            // nor dropped.
            assertEquals(11, rows.getAdapter().getItemCount()); // page 2 after page 1
        } finally {
            for (com.google.gson.JsonObject ware : added) all.remove(ware);
        }
    }

    /**
     * Pages the store search over commodity_searchCommodity the same way, then opens a ware that
     * only page 2 brought.
     */
    @Test
    public void theStoreSearchLoadsItsNextPageAndOpensItsWares() throws Exception {
        com.google.gson.JsonArray all = Backend.store().table("commodity_searchCommodity");
        List<com.google.gson.JsonObject> added = addCopiesOfTheFirstRow(all, 10); // ten more 复方丹参片: a second page
        try {
            Activity search = Robolectric.buildActivity(HealthstoreSearchActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), HealthstoreSearchActivity.class).putExtra("keywords", "丹参")).setup().get();
            settle();
            android.support.v7.widget.RecyclerView rows = search.findViewById(R.id.recyclerview03);
            ((com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) search.findViewById(R.id.refreshLayout)).startLoadMore();
            settle();
            assertEquals(11, rows.getAdapter().getItemCount()); // page 2 after page 1
            // Scrolls first so position 10 is laid out and has a view holder to tap.
            rows.scrollToPosition(10);
            click(J12FindDoctorTest.item(rows, 10).findViewById(R.id.ll_mainmainsearch));
            // The eleventh row, at position 10, is the ware with id 110.
            assertEquals(110, next(search).getIntExtra("id", 0)); // page 2's ware
        } finally {
            for (com.google.gson.JsonObject ware : added) all.remove(ware);
        }
    }

    /**
     * Pages the wares of menu 3: three seeded wares plus ten copies make thirteen.
     */
    @Test
    public void aMenusWaresListLoadsItsNextPageOnPullUp() throws Exception {
        com.google.gson.JsonArray all = Backend.store().table("wares");
        List<com.google.gson.JsonObject> added = addCopiesOfTheFirstRow(all, 10); // thirteen wares: a second page
        try {
            Activity goods = Robolectric.buildActivity(WaresGetListByMenuActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), WaresGetListByMenuActivity.class).putExtra("menuId", 3)).setup().get();
            settle();
            android.support.v7.widget.RecyclerView rows = goods.findViewById(R.id.recyclerview);
            // Page 1 holds ten of the thirteen.
            assertEquals(10, rows.getAdapter().getItemCount());
            ((com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) goods.findViewById(R.id.twinklingrefreshLayout)).startLoadMore();
            settle();
            assertEquals(13, rows.getAdapter().getItemCount()); // page 2 after page 1
        } finally {
            for (com.google.gson.JsonObject ware : added) all.remove(ware);
        }
    }
}
