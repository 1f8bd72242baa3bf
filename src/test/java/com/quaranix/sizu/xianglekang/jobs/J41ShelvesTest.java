/*
 * Checks that a merchant can take products off the shelf from the goods management screen. The
 * shelves action with nothing ticked is refused, a single ticked row can be taken off, and
 * select-all takes off every row. shown() narrows views found by id to those on the visible pager
 * page. After each confirmed action the test reads the shopWares rows and the list that remains.
 * The second test resets the backend before and after itself, so both wares start on the shelf in
 * either run order.
 */
package com.quaranix.sizu.xianglekang.jobs;

import static com.quaranix.sizu.xianglekang.jobs.ShopTest.find;
import static com.quaranix.sizu.xianglekang.jobs.ShopTest.next;
import static com.quaranix.sizu.xianglekang.jobs.ShopTest.row;
import static com.quaranix.sizu.xianglekang.jobs.ShopTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.AdministrationActivity;
import com.quaranix.sizu.xianglekang.activity.MyShopActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;

/** J41: the merchant takes a product of his shop off the shelf (nothing ticked is refused first). */
@Config(qualifiers = "w411dp-h3000dp")
public class J41ShelvesTest extends AppTest {

    /** The views with this id on the page the user sees (the other page of the pager lies beside the screen). */
    static List<View> shown(Activity a, int id) {
        // The list is built fresh each call, so calls after an action see the list as it now is.
        List<View> out = new ArrayList<>();
        int[] xy = new int[2];
        for (View v : find(a.getWindow().getDecorView(), id)) {
            v.getLocationInWindow(xy);
            // isShown() requires the view and its ancestors to be visible. The x test keeps views
            // whose left edge is within [0, width) of the window, dropping the pager page laid out
            // beside the screen.
            if (v.isShown() && xy[0] >= 0 && xy[0] < a.getWindow().getDecorView().getWidth()) out.add(v);
        }
        return out;
    }

    @Test
    public void takeAProductOffTheShelf() throws Exception {
        signIn("13800000015", PASSWORD);
        Activity shop = Robolectric.buildActivity(MyShopActivity.class).setup().get();
        click(shop.findViewById(R.id.myshop_01));
        Activity goods = Robolectric.buildActivity(AdministrationActivity.class, next(shop)).setup().get();
        settle();
        List<View> names = shown(goods, R.id.Commodity_name);
        // Both seeded wares of the shop are on the visible page.
        assertEquals(2, names.size());
        assertEquals("复方丹参片", ((TextView) names.get(0)).getText().toString());

        click(shown(goods, R.id.bt_shelves).get(0));
        // Nothing is ticked yet, so the shelves button only shows this toast.
        assertEquals("请选择需要上架的商品", ShadowToast.getTextOfLatestToast());
        // The tick is looked up under the name's parent, so it belongs to the same row as the
        // first name.
        tap(goods, ((View) names.get(0).getParent()).findViewById(R.id.check_btn)); // the first row's tick
        click(shown(goods, R.id.bt_shelves).get(0));
        // The change applies only after the confirm button of the SweetAlert dialog.
        click(ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button));
        assertFalse(row("shopWares", "waresId", 1).get("up").getAsBoolean());
        // The names are found again because the list is rebuilt without the ware taken off.
        names = shown(goods, R.id.Commodity_name);
        assertEquals(1, names.size());
        assertEquals("阿莫西林胶囊", ((TextView) names.get(0)).getText().toString());
    }

    @Test
    public void selectAllTakesEveryShownProductOffTheShelf() throws Exception {
        Backend.reset(); // both wares on the shelf, whichever case ran first
        signIn("13800000015", PASSWORD);
        Activity shop = Robolectric.buildActivity(MyShopActivity.class).setup().get();
        click(shop.findViewById(R.id.myshop_01));
        Activity goods = Robolectric.buildActivity(AdministrationActivity.class, next(shop)).setup().get();
        settle();
        assertEquals(2, shown(goods, R.id.Commodity_name).size());
        click(shown(goods, R.id.shelves_check_btn).get(0)); // 全选
        click(shown(goods, R.id.bt_shelves).get(0));
        click(ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button));
        try {
            assertFalse(row("shopWares", "waresId", 1).get("up").getAsBoolean());
            assertFalse(row("shopWares", "waresId", 2).get("up").getAsBoolean());
            // With every ware off the shelf, the visible page shows no product names.
            assertEquals(0, shown(goods, R.id.Commodity_name).size());
        } finally {
            // Reset in finally puts both wares back on the shelf even if an assertion fails.
            Backend.reset();
        }
    }
}
