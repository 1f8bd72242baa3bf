/*
 * Binds one withdrawal record to a list row: its time, its amount divided by 100 to two decimals,
 * and labels that CommonConstants builds from the order status and target id.
 */
package com.quaranix.sizu.xianglekang.adapter.withdrawal;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.bean.withdrawal.CashListBean;
import com.quaranix.sizu.xianglekang.utils.Timeutils;

import common.CommonConstants;

import java.math.BigDecimal;
import java.util.List;

public class CashListAdapter extends BaseQuickAdapter<CashListBean.DataBean.ListBean, BaseViewHolder> {
    public CashListAdapter(int layoutResId, @Nullable List<CashListBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CashListBean.DataBean.ListBean item) {
        helper.setText(R.id.tvTime, Timeutils.timestampToDate("" + item.getBuildtime()));
        BigDecimal amount = new BigDecimal("" + item.getAmount());
        // Scale 2 with HALF_UP turns 5000 into 50.00 and 7 into 0.07. The string route keeps the
        // exact text.
        amount = amount.divide(new BigDecimal("100"), 2, BigDecimal.ROUND_HALF_UP);
        helper.setText(R.id.tvPrice, amount.toString());
        // The balance slot of this row layout shows the withdrawal status label, not a balance.
        helper.setText(R.id.tvBalance, CommonConstants.getWithdrawalStatusStr(item.getOrderstatus()));
        // The type slot shows the label that CommonConstants maps from the record's target id.
        helper.setText(R.id.tvTypeName, CommonConstants.getReawardStr(item.getTargetid()));
    }
}
