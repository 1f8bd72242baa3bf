/*
 * Shows a list of AMap search results, each row with the place title and an address built from the
 * item's own fields.
 */
package com.quaranix.sizu.xianglekang.adapter;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranix.sizu.xianglekang.R;

public class AddressAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> {

    public AddressAdapter() {
        super(R.layout.item_address);
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiItem item) {
        // The parts are joined with no separators, so province, city, area name and snippet run
        // together as one string.
        helper.setText(R.id.item_name, item.getTitle()).setText(R.id.item_address, item.getProvinceName() + item.getCityName() + item.getAdName() + item.getSnippet());
    }
}
