/*
 * Lists a commodity's preferential entries in item_verticaprices rows, each showing the entry's
 * name and its value as text.
 */
package com.quaranix.sizu.xianglekang.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.bean.CommodityGetBean;

import java.util.List;

public class DiscountAdapter extends BaseQuickAdapter<CommodityGetBean.DataBean.PreferentialBean, BaseViewHolder> {


    public DiscountAdapter(List<CommodityGetBean.DataBean.PreferentialBean> data) {
        super(R.layout.item_verticaprices, data);


    }

    @Override
    protected void convert(BaseViewHolder helper, CommodityGetBean.DataBean.PreferentialBean item) {
        // The value is concatenated with an empty string, so it is passed as text and not read as
        // a string resource id.
        helper.setText(R.id.bt_prices, item.getName()).setText(R.id.tv_preferential_names, item.getVal() + "");

    }
}
