/*
 * Renders one income or expense record per row: a formatted creation time, the source text, a
 * coin-type label and a signed amount. Amounts arrive in hundredths and are shown divided by 100.
 * Income is shown in red with a plus sign and expenditure in green with a minus sign.
 */
package com.quaranix.sizu.xianglekang.myadapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.mybean.DoctorMoneyBean;
import com.quaranix.sizu.xianglekang.utils.CommonUtil;
import com.quaranix.sizu.xianglekang.utils.Timeutils;

import java.util.List;

public class MyDoctorIncomeAdapter extends BaseQuickAdapter<DoctorMoneyBean.DataBean.Income, BaseViewHolder> {

    int type;

    public MyDoctorIncomeAdapter(int layoutResId, List<DoctorMoneyBean.DataBean.Income> data) {
        super(layoutResId, data);

    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, DoctorMoneyBean.DataBean.Income itemBean) {
        TextView tv_time = (TextView) helper.getView(R.id.tv_time);
        // The creation date is parsed from a string as a long timestamp, so a non-numeric value
        // throws NumberFormatException here.
        tv_time.setText(Timeutils.formatTime(Long.parseLong(itemBean.getCreateDate()), "yyyy-MM-dd HH:mm:ss"));
        helper.setText(R.id.tv_dividend, itemBean.getSource()+"");
        // Only types 0, 1 and 2 set the label; any other value leaves the label as it was.
        switch (itemBean.getLeCoinType()) {
            case 0:
                helper.setText(R.id.tv_Price, "金乐币");
                break;
            case 1:
                helper.setText(R.id.tv_Price, "银乐币");
                break;
            case 2:
                helper.setText(R.id.tv_Price, "消费金");
                break;
        }
        TextView tv_expenditure = (TextView) helper.getView(R.id.tv_expenditure);
        double income = 0;
        double expenditure = 0;
        // income and expenditure are each divided by 100, so 1250 shows as 12.5.
        income = Double.valueOf(itemBean.getIncome()) / 100;
        expenditure = Double.valueOf(itemBean.getExpend()) / 100;
        // The income check runs after this one, so when both are positive the income text and
        // color win: income 500 and expend 200 show "+\t5.0" in red.
        if (expenditure > 0) {
            tv_expenditure.setText("-\t" + expenditure);
            tv_expenditure.setTextColor(CommonUtil.getColor(R.color.mediumseagreen));
        }
        if (income > 0) {
            tv_expenditure.setText("+\t" + income);
            tv_expenditure.setTextColor(CommonUtil.getColor(R.color.light_red));
        }

        // Only the text is cleared here; the color keeps whatever the view last had.
        if (income == 0 && expenditure == 0) {
            tv_expenditure.setText("");
        }
    }

}
