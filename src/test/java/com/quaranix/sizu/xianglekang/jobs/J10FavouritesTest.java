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

import backend.Backend;

/** J10: my favourites: goods, shops, doctors, hospitals. */
public class J10FavouritesTest extends AccountJobTest {

    @Test
    public void myFavouriteGoodsAndShopsComeFromTheServer() throws Exception {
        signIn();
        MainActivity main = openApp(R.id.daohanglan_wodexianglekang_layout);
        MyCollectionActivity favourites = open(main, myTab(main).findViewById(R.id.mykangle_linear_01), MyCollectionActivity.class);
        assertEquals(mine(1), listed(favourites, CommodityFragment.class));
        assertEquals(mine(2), listed(favourites, ShopFragment.class));
    }

    private static int listed(MyCollectionActivity screen, Class<? extends Fragment> page) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments())
            if (page.isInstance(f)) return ((RecyclerView) f.getView().findViewById(R.id.recyclerview03)).getAdapter().getItemCount();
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
