/*
 * Shows place search results. Each row has the place title and an address made by joining
 * province, city, district and snippet.
 */
package com.quaranix.sizu.xianglekang.adapter;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranix.sizu.xianglekang.R;

public class SearchAddressAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> {

    public SearchAddressAdapter() {
        super(R.layout.item_address);
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiItem item) {
        // The four address parts are joined with no separator between them.
        helper.setText(R.id.item_name, item.getTitle())
                .setText(R.id.item_address, item.getProvinceName() + item.getCityName() + item.getAdName() + item.getSnippet());
    }
}
