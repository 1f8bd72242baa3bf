/*
 * Backs a ListView-style adapter with an ArrayList, taking its count and items straight from the
 * list, and draws each row with a BaseHolder that subclasses create in getHolder and that getView
 * rebinds to the item at its position.
 */
package com.quaranix.sizu.xianglekang.base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

public abstract class BasicAdapter<T> extends BaseAdapter {
    public int selectIndex;
    ArrayList<T> list;

    public BasicAdapter(ArrayList<T> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Stores the queried position in the public selectIndex and logs it, so selectIndex holds
        // the last position asked for.
        selectIndex = position;
        System.out.println("bs----" + selectIndex);
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BaseHolder holder;
        if (convertView == null) {
            holder = getHolder(position);
        } else {
            // A reused row reads its holder back from the view tag, so a holder's view must carry
            // that holder as its tag.
            holder = (BaseHolder) convertView.getTag();
        }
        holder.bindData(list.get(position));
        return holder.getHolderView();
    }

    protected abstract BaseHolder<T> getHolder(int position);
}
