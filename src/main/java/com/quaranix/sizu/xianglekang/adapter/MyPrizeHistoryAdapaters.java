/*
 * Binds prize-history entries to item_prize_history rows. BaseQuickAdapter inflates each row and
 * calls convert for every visible item, and convert copies the entry's name, creation date and
 * notice into three text views.
 */
package com.quaranix.sizu.xianglekang.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.bean.PrizeHistoryGetListByPageBean;

import java.util.List;

public class MyPrizeHistoryAdapaters extends BaseQuickAdapter<PrizeHistoryGetListByPageBean.DataBean.ListBean, BaseViewHolder> {
    /**
     * The given list becomes the adapter's data and each row uses the item_prize_history layout.
     */
    public MyPrizeHistoryAdapaters(List<PrizeHistoryGetListByPageBean.DataBean.ListBean> data) {
        super(R.layout.item_prize_history, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PrizeHistoryGetListByPageBean.DataBean.ListBean item) {
        // Values are assigned as they are, with no formatting applied to the date.
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_createDate, item.getCreateDate());
        helper.setText(R.id.tv_notice, item.getNotice());

    }
}
