package com.quaranix.sizu.xianglekang.jobs;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.MainActivity;
import com.quaranix.sizu.xianglekang.activity.MyCollectionActivity;
import com.quaranix.sizu.xianglekang.fragment.CommodityFragment;
import com.quaranix.sizu.xianglekang.fragment.ShopFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

/** J10: my favourites: goods, shops, doctors, hospitals. */
public class J10FavouritesTest extends AccountJobTest {

    @Test
    public void myFavouriteGoodsAndShopsComeFromTheServerAndGoWhenDeleted() throws Exception {
        signIn();
        MainActivity main = openApp(R.id.daohanglan_wodexianglekang_layout);
        MyCollectionActivity favourites = open(main, myTab(main).findViewById(R.id.mykangle_linear_01), MyCollectionActivity.class);
        RecyclerView goods = listed(favourites, CommodityFragment.class), shops = listed(favourites, ShopFragment.class);
        int myGoods = mine(1), myShops = mine(2);
        assertEquals(myGoods, goods.getAdapter().getItemCount());
        assertEquals(myShops, shops.getAdapter().getItemCount());
        // "edit" shows each row's delete button; deleting asks first, then the server and the list lose the row
        click(favourites.findViewById(R.id.im_info));
        delete(goods);
        delete(shops);
        assertEquals(myGoods - 1, mine(1));
        assertEquals(myShops - 1, mine(2));
        assertEquals(mine(1), goods.getAdapter().getItemCount());
        assertEquals(mine(2), shops.getAdapter().getItemCount());
    }

    private static void delete(RecyclerView list) throws InterruptedException {
        Lists.tap(list, 0, R.id.item_delete);
        settle();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button));
    }

    private static RecyclerView listed(MyCollectionActivity screen, Class<? extends Fragment> page) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments())
            if (page.isInstance(f)) return f.getView().findViewById(R.id.recyclerview03);
        throw new AssertionError(page + " not shown");
    }

    /** The seeded user's favourites of one type (1 goods, 2 shops). */
    private static int mine(int type) {
        int n = 0;
        for (JsonElement e : Backend.store().table("collection"))
            if (e.getAsJsonObject().get("type").getAsInt() == type && e.getAsJsonObject().get("userId").getAsInt() == 1) n++;
        return n;
    }
}
