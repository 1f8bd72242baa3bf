/*
 * Feeds a ViewPager from a list of fragments and optional tab titles. getItem casts each list
 * element to Fragment, and getCount is the list size. Titles come from mTitleList by position, or
 * are empty when no title list was given. addFragmentList swaps in a new fragment list and
 * notifies the pager.
 */
package com.quaranix.sizu.xianglekang.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.List;

public class MyFragmentPagerAdapter extends FragmentPagerAdapter {
    /**
     * The element type is left open, so an element that is not a Fragment throws
     * ClassCastException in getItem.
     */
    private List<?> mFragment;
    private List<String> mTitleList;

    /**
     * Without a title list, getPageTitle returns an empty title for every page.
     */
    public MyFragmentPagerAdapter(FragmentManager fm, List<?> mListFragment) {
        super(fm);
        mFragment = mListFragment;

    }

    //用于viewpager+tab的适配器adapter的初始化
    public MyFragmentPagerAdapter(FragmentManager fm, List<?> arrayListFragment, List<String> titleList) {
        super(fm);
        mFragment = arrayListFragment;
        mTitleList = titleList;
    }

    @Override
    public Fragment getItem(int position) {
        return (Fragment) mFragment.get(position);
    }

    @Override
    public int getCount() {
        return mFragment.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (mTitleList != null) {
            // The title list must have at least getCount entries, or a page past its end throws
            // IndexOutOfBoundsException.
            return mTitleList.get(position);
        } else {
            return "";
        }
    }

    //替换的是List的数据,注意并没有remove()
    public void addFragmentList(List<?> mListFragment) {
        // The held list is the caller's own list, so the caller's list is emptied. Passing the
        // same list already held therefore leaves zero pages.
        mFragment.clear();
        mFragment = null;
        mFragment = mListFragment;

        notifyDataSetChanged();
    }

}
