package com.quaranix.sizu.xianglekang.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 搜索结果的分页：每页一个 Fragment，标题与 Fragment 按位置对应。
 */
public class MainTwoSearchAdapter extends FragmentPagerAdapter {

    private final List<String> titleList;
    private final List<Fragment> fragmentList;

    public MainTwoSearchAdapter(FragmentManager fm, List<Fragment> fragmentList, List<String> titleList) {
        super(fm);
        this.titleList = titleList;
        this.fragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return position < titleList.size() ? titleList.get(position) : null;
    }
}
