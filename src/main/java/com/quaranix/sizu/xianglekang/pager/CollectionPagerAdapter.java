/*
 * Feeds a two-tab ViewPager, with titles from mTabs and pages built by CollectionFactory. The
 * length of the title array sets the page count, so it has to stay in step with the factory's
 * cases.
 */
package com.quaranix.sizu.xianglekang.pager;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class CollectionPagerAdapter extends FragmentPagerAdapter {

    /**
     * Index 0 pairs with CommodityFragment and index 1 with ShopFragment in CollectionFactory.
     */
    private final String[] mTabs = {"商品", "店铺"};

    public CollectionPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return CollectionFactory.create(position);
    }

    @Override
    public int getCount() {
        return mTabs.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTabs[position];
    }
}
