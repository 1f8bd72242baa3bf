/*
 * Lists a product's discounts, one row per entry, each showing the discount's name and its value
 * as text.
 */
package com.quaranix.sizu.xianglekang.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.bean.WaresGetWareBean;

import java.util.List;

public class MerchandiseDiscountAdapter extends BaseQuickAdapter<WaresGetWareBean.DataBean.PreferentialBean, BaseViewHolder> {

    public MerchandiseDiscountAdapter(List<WaresGetWareBean.DataBean.PreferentialBean> data) {
        super(R.layout.item_verticaprices, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WaresGetWareBean.DataBean.PreferentialBean item) {
        // Appending "" turns the value into text for the second field.
        helper.setText(R.id.bt_prices, item.getName())
                .setText(R.id.tv_preferential_names, item.getVal() + "");
    }
}
