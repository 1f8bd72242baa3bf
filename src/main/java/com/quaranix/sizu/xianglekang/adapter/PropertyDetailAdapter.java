/*
 * Binds one asset-ledger entry per row: its date, its summary, its coin-type label with a matching
 * icon, and a signed amount colored by direction. Rows are filled only while type is 0, its
 * default value, so any other mode must be set with setType before binding.
 */
package com.quaranix.sizu.xianglekang.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.bean.PropertyDetailBean;
import com.quaranix.sizu.xianglekang.utils.CommonUtil;

import java.util.List;

public class PropertyDetailAdapter extends BaseQuickAdapter<PropertyDetailBean.DataBean.DetailBean.ListBean,BaseViewHolder> {
    /**
     * Display mode. Any value other than 0 makes convert write nothing, so a recycled row keeps
     * whatever its previous binding left.
     */
    int type;

    public PropertyDetailAdapter(int layoutResId, List<PropertyDetailBean.DataBean.DetailBean.ListBean> data) {
        super(layoutResId, data);
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, PropertyDetailBean.DataBean.DetailBean.ListBean ListBean) {
        if (type == 0) {
            TextView view = helper.getView(R.id.tv_time);
            view.setText(ListBean.getCreateDate());
            helper.setText(R.id.tv_dividend, "" + ListBean.getSummary());
            // A null coin type clears the label but leaves the icon background as it was. A type
            // outside the four known labels sets the text without changing the icon.
            if (ListBean.getCoinType() != null) {
                helper.setText(R.id.tv_Price, "" + ListBean.getCoinType());
                if (ListBean.getCoinType().equals("金乐币")) {
                    helper.getView(R.id.img_Price).setBackgroundResource(R.drawable.gold_small);
                } else if (ListBean.getCoinType().equals("银乐币")) {
                    helper.getView(R.id.img_Price).setBackgroundResource(R.drawable.silver);
                } else if (ListBean.getCoinType().equals("消费金")) {
                    helper.getView(R.id.img_Price).setBackgroundResource(R.drawable.copper_small);
                } else if (ListBean.getCoinType().equals("互助金")) {
                    helper.getView(R.id.img_Price).setBackgroundResource(R.drawable.help_myassets);
                }
            } else {
                helper.setText(R.id.tv_Price, "");
            }
            TextView tv_expenditure = helper.getView(R.id.tv_expenditure);
            double income = ListBean.getIncome();
            double expend = ListBean.getExpend();
            if (expend != 0.0){
                tv_expenditure.setText(""+expend);
                tv_expenditure.setTextColor(CommonUtil.getColor(R.color.black333333));
            }
            // Income is checked after expense, so it wins when both are nonzero. For example,
            // income 5.0 and expense 2.0 show "+\t5.0" in light red.
            if (income != 0.0){
                tv_expenditure.setText("+\t"+income);
                tv_expenditure.setTextColor(CommonUtil.getColor(R.color.light_red));
            }
            // When neither amount is set, the field is blanked so a recycled row's old amount does
            // not linger.
            if (income == 0.0 && expend == 0.0){
                tv_expenditure.setText("");
            }
        }
    }

}
