/*
 * Binds one account-ledger record to a list row. The row shows the record's time, its change
 * amount and the balance after it, each scaled down by 100 to two decimal places, and then its
 * caption. The record's category and source id are switched on between these steps, so both must
 * be non-null.
 */
package com.quaranix.sizu.xianglekang.adapter.withdrawal;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.bean.withdrawal.AccountDetailsListBean;
import com.quaranix.sizu.xianglekang.utils.Timeutils;

import java.math.BigDecimal;
import java.util.List;

/**
 * Row adapter for account-detail records. The base class handles view recycling and calls convert
 * once per visible row, passing the record for that position.
 */
public class AccountDetailsListAdapter extends BaseQuickAdapter<AccountDetailsListBean.DataBean.ListBean, BaseViewHolder> {
    public AccountDetailsListAdapter(int layoutResId, @Nullable List<AccountDetailsListBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AccountDetailsListBean.DataBean.ListBean item) {
        // Build time is turned into a string by concatenation and handed to Timeutils for
        // formatting. If the getter returns a null object, the text passed on is "null".
        helper.setText(R.id.tvTime, Timeutils.timestampToDate("" + item.getBuildtime()));
        // Going through a string keeps the exact decimal text, for example 1234 becomes "1234". A
        // null object getter would yield "null", and the BigDecimal constructor throws
        // NumberFormatException for it.
        BigDecimal increment = new BigDecimal("" + item.getIncrement());
        BigDecimal big_Hundred = new BigDecimal("100");
        BigDecimal afterBalance = new BigDecimal("" + item.getAfterbalance());
        // Scale 2 with HALF_UP means a whole number divides exactly, for example 1234 gives 12.34
        // and -250 gives -2.50. A fractional input rounds: 12.5 / 100 = 0.125, which becomes 0.13.
        BigDecimal incrementYuan = increment.divide(big_Hundred, 2, BigDecimal.ROUND_HALF_UP);
        BigDecimal afterBalanceYuan = afterBalance.divide(big_Hundred, 2, BigDecimal.ROUND_HALF_UP);
        // Because the scale is fixed at 2, toString always prints two decimals, so 1200 shows as
        // "12.00". A negative change keeps its minus sign.
        helper.setText(R.id.tvPrice, incrementYuan.toString());
        // Balance is shown after the 余额 label, with the same two-decimal scaling as the change
        // amount.
        helper.setText(R.id.tvBalance, "余额" + afterBalanceYuan.toString());

        // A switch on a String throws NullPointerException when the value is null, so every record
        // must carry a category. An unlisted category falls through without error.
        switch (item.getCategory()) {
            case "BUY_PRODUCT":// 购买产品 提成
            case "CONSUME_REWARD"://消费奖励
                // Within this category the source id is switched on as well, so it must be
                // non-null here too.
                switch (item.getSourceid()) {
                    case "14859195-eb60-44dc-84e4-47be653490c7":
                        break;
                    case "2610d126-c502-459f-a7cc-490646391aa7":
                        break;
                    case "b000213d-6ce8-48dc-ad8f-d561b7d6d418":
                        break;
                    case "3460647b140447bcb27c1c23f3c7f98c":
                        break;
                    case "b3141092-50f6-44ca-94a6-1f48acbf289c":
                        break;
                    case "72413195-eb60-44dc-84e4-47be6534c8g6":
                        break;
                    case "15362195-eb60-44dc-84e4-47be653hh58d":
                        break;
                }
                break;
            case "RECOMMEND_REWARD":// 推荐 奖励
                switch (item.getSourceid()) {
                    case "14859195-eb60-44dc-84e4-47be653490c7":
                        break;
                    case "2610d126-c502-459f-a7cc-490646391aa7":
                        break;
                    case "b000213d-6ce8-48dc-ad8f-d561b7d6d418":
                        break;
                    case "3460647b140447bcb27c1c23f3c7f98c":
                        break;
                    case "b3141092-50f6-44ca-94a6-1f48acbf289c":
                        break;
                    case "72413195-eb60-44dc-84e4-47be6534c8g6":
                        break;
                    case "15362195-eb60-44dc-84e4-47be653hh58d":
                        break;
                }
                break;
            case "TASK_AD":
                switch (item.getSourceid()) {
                    case "14859195-eb60-44dc-84e4-47be653490c7":
                        break;
                    case "2610d126-c502-459f-a7cc-490646391aa7":
                        break;
                    case "b000213d-6ce8-48dc-ad8f-d561b7d6d418":
                        break;
                    case "3460647b140447bcb27c1c23f3c7f98c":
                        break;
                    case "b3141092-50f6-44ca-94a6-1f48acbf289c":
                        break;
                    case "72413195-eb60-44dc-84e4-47be6534c8g6":
                        break;
                    case "15362195-eb60-44dc-84e4-47be653hh58d":
                        break;
                }
                break;
            case "AD_TEN":
                switch (item.getSourceid()) {
                    case "14859195-eb60-44dc-84e4-47be653490c7":
                        break;
                    case "2610d126-c502-459f-a7cc-490646391aa7":
                        break;
                    case "b000213d-6ce8-48dc-ad8f-d561b7d6d418":
                        break;
                    case "3460647b140447bcb27c1c23f3c7f98c":
                        break;
                    case "b3141092-50f6-44ca-94a6-1f48acbf289c":
                        break;
                    case "72413195-eb60-44dc-84e4-47be6534c8g6":
                        break;
                    case "15362195-eb60-44dc-84e4-47be653hh58d":
                        break;
                }
                break;
            case "EXPENSE_ACCOUNT":// 消费
                switch (item.getSourceid()) {
                    case "14859195-eb60-44dc-84e4-47be653490c7":
                        break;
                    case "2610d126-c502-459f-a7cc-490646391aa7":
                        break;
                    case "b000213d-6ce8-48dc-ad8f-d561b7d6d418":
                        break;
                    case "3460647b140447bcb27c1c23f3c7f98c":
                        break;
                    case "b3141092-50f6-44ca-94a6-1f48acbf289c":
                        break;
                    case "72413195-eb60-44dc-84e4-47be6534c8g6":
                        break;
                    case "15362195-eb60-44dc-84e4-47be653hh58d":
                        break;
                }
                break;
            case "APPORTION_DEDUCT":
                switch (item.getSourceid()) {
                    case "14859195-eb60-44dc-84e4-47be653490c7":
                        break;
                    case "2610d126-c502-459f-a7cc-490646391aa7":
                        break;
                    case "b000213d-6ce8-48dc-ad8f-d561b7d6d418":
                        break;
                    case "3460647b140447bcb27c1c23f3c7f98c":
                        break;
                    case "b3141092-50f6-44ca-94a6-1f48acbf289c":
                        break;
                    case "72413195-eb60-44dc-84e4-47be6534c8g6":
                        break;
                    case "15362195-eb60-44dc-84e4-47be653hh58d":
                        break;
                }
                break;
        }
        // Caption is set last, straight from the record, whatever category or source id it has.
        helper.setText(R.id.tvTypeName, item.getCaption());
    }
}
