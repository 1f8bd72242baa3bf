/*
 * Pages for the order screen: one page per entry of the tab_order string array, each titled with
 * that entry and created by OrderFactory.create for its position. FragmentPagerAdapter calls
 * getItem only when the fragment for a position is not already held by the manager.
 */
package com.quaranix.sizu.xianglekang.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.utils.CommonUtil;

public class OrderPagerAdapter extends FragmentPagerAdapter {

    private String[] mTabs = CommonUtil.getStringArray(R.array.tab_order);

    public OrderPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        //创建Fragment
        return OrderFactory.create(position);
    }

    @Override
    public int getCount() {
        return mTabs.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        //此方法用来显示tab上的名字
        return mTabs[position];
    }
}
