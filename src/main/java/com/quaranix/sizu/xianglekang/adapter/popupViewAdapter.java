/*
 * Shows each Long of the list as text in a popup row; concatenating with an empty string turns a
 * null entry into the text null.
 */
package com.quaranix.sizu.xianglekang.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranix.sizu.xianglekang.R;

import java.util.List;

public class popupViewAdapter extends BaseQuickAdapter<Long, BaseViewHolder> {
    public popupViewAdapter( List<Long> data) {
        super(R.layout.item_pop, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Long item) {
        helper.setText(R.id.tv_id,item+"");
    }
}
