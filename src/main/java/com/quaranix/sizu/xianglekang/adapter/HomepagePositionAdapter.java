/*
 * Shows a grid of city names from a string list, one cell per string. Each city label is a child
 * click target, and the list's owner handles its tap.
 */
package com.quaranix.sizu.xianglekang.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranix.sizu.xianglekang.R;

import java.util.ArrayList;

public class HomepagePositionAdapter extends BaseQuickAdapter<String,BaseViewHolder> {




    public HomepagePositionAdapter(ArrayList<String> datas) {
        super(R.layout.gridview_item,datas);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String s) {
        baseViewHolder.setText(R.id.tv_city,s)
                .addOnClickListener(R.id.tv_city
                );




    }
}
