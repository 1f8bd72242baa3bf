/*
 * Feeds a three-tab ViewPager, taking titles from the tab array and pages from
 * MerchantsGoodsDetailsFactory. The array length fixes the page count, so adding a tab means
 * changing both this array and the factory's switch.
 */
package com.quaranix.sizu.xianglekang.pager;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class MerchantsGoodsDetailsAdapter extends FragmentPagerAdapter {

    private final String[] tab = {"图文信息", "说明书", "经营资质"};
    public MerchantsGoodsDetailsAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return MerchantsGoodsDetailsFactory.create(position);
    }

    @Override
    public int getCount() {
        return tab.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tab[position];
    }
}
