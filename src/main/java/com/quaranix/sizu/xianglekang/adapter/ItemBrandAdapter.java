/*
 * Lists the stores of one pharmacy brand. Each row shows the store's name, detailed address and
 * phone number in the brand content row layout.
 */
package com.quaranix.sizu.xianglekang.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.bean.PharmacyBrandMainsBase;

import java.util.List;

//药品品牌门店列表
class ItemBrandAdapter extends BaseQuickAdapter<PharmacyBrandMainsBase.DataBean.ListBean.PharmacyListBean, BaseViewHolder> {
    private Context mContext;

    public ItemBrandAdapter( Context mContext, List<PharmacyBrandMainsBase.DataBean.ListBean.PharmacyListBean> data) {
        // The row layout is fixed here, so callers pass only the context and the store list.
        super(R.layout.item_content_brand, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final PharmacyBrandMainsBase.DataBean.ListBean.PharmacyListBean item) {
        // setText returns the holder, which is what lets the three calls be chained.
        helper.setText(R.id.tv_address_name,item.getName())
                .setText(R.id.tv_Detailed_address_name,item.getPosition())
                .setText(R.id.tv_Telephone,item.getPhone());
    }
}
