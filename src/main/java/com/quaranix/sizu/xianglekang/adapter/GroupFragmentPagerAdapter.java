/*
 * Supplies a pager with fragments and tab titles from two lists given at construction. The page
 * count comes from the fragment list alone. Titles are picked by index modulo the title list's
 * size, so a shorter title list repeats.
 */
package com.quaranix.sizu.xianglekang.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.Log;

import java.util.List;

public class GroupFragmentPagerAdapter extends FragmentStatePagerAdapter {
    private final String TAG = "GroupFragmentPager";
    private List<Fragment> list_fragment;
    private List<String> list_String;
    public GroupFragmentPagerAdapter(FragmentManager fm, List<Fragment> list_fragment, List<String> list_String) {
        super(fm);
        Log.i(TAG, "***** GroupFragmentPagerAdapter: inti");
        this.list_fragment = list_fragment;
        this.list_String = list_String;
    }

    @Override
    public Fragment getItem(int position) {
        Log.i(TAG, "getItem: "+position);
        return list_fragment.get(position);
    }

    @Override
    public int getCount() {
        return list_fragment.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // With 5 fragments and 2 titles, position 3 gives 3 % 2 = 1, so it gets the second title
        // again.
        return list_String.get(position % list_String.size());
    }
}
