/*
 * Maps a tab index to a new fragment for the collection pager: 0 gives CommodityFragment, 1 gives
 * ShopFragment, and any other index returns null. CollectionPagerAdapter calls it from getItem.
 */
package com.quaranix.sizu.xianglekang.pager;

import android.support.v4.app.Fragment;

import com.quaranix.sizu.xianglekang.fragment.CommodityFragment;
import com.quaranix.sizu.xianglekang.fragment.ShopFragment;

public class CollectionFactory {



    public static Fragment create(int position) {
        Fragment fragment = null;

        switch (position) {
            case 0:
                fragment = new CommodityFragment();
                break;
            case 1:
                fragment = new ShopFragment();
                break;
        }

        return fragment;
    }
}
