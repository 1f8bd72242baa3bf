/*
 * Feeds the pager's pages from FragmentFactory and its tab titles from the tab_names string array,
 * so the array's length sets the page count.
 */
package com.quaranix.sizu.xianglekang.pager;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.utils.CommonUtil;

public class MainPagerAdapter extends FragmentPagerAdapter {

    private String[] mTabs;
    public MainPagerAdapter(FragmentManager fm) {

        super(fm);
        // The page count comes from this array, so it should hold at most two entries; a third
        // position would get a null fragment.
        mTabs = CommonUtil.getStringArray(R.array.tab_names);
    }

    @Override
    public Fragment getItem(int position) {
        return FragmentFactory.create(position);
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
