package com.quaranix.sizu.xianglekang.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * PagerAdapter over a list; subclasses build each page in instantiateItem.
 */
public abstract class BasePagerAdapter<T> extends PagerAdapter {

    protected ArrayList<T> list;

    public BasePagerAdapter(ArrayList<T> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
