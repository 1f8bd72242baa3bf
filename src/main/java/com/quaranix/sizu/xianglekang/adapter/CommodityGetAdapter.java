package com.quaranix.sizu.xianglekang.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 商品详情的分页（图文信息、说明书、经营资质等）：每页一个 Fragment，标题与 Fragment 按位置对应。
 */
public class CommodityGetAdapter extends FragmentPagerAdapter {

    private final List<String> titleList;
    private final List<Fragment> fragmentList;

    public CommodityGetAdapter(FragmentManager fm, List<String> titleList, List<Fragment> fragmentList) {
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
