/*
 * Renders order rows with the organisation name, a colored status, the creation date and the
 * price. Prices are stored in hundredths and shown with a yuan sign and two decimals. The list can
 * be emptied in place.
 */
package com.quaranix.sizu.xianglekang.myadapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.mybean.TonglebiOrderBean;
import com.quaranix.sizu.xianglekang.utils.Timeutils;

import java.math.BigDecimal;
import java.util.List;

public class TonglebiOrderAdapter extends BaseQuickAdapter<TonglebiOrderBean.DataBean.ListBean, BaseViewHolder> {

    public TonglebiOrderAdapter( List<TonglebiOrderBean.DataBean.ListBean> list) {
        super(R.layout.item_tonglebi_order, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, TonglebiOrderBean.DataBean.ListBean item) {

        helper.setText(R.id.tonglebi_name,item.getOrgname()+"");
        int category = item.getCategory();


        TextView tonglebi_status = helper.getView(R.id.tonglebi_status);
        // Categories 0 and 2 show gray and 1 shows red; any other value leaves the status text and
        // color unchanged.
        if(category ==0){
            helper.setText(R.id.tonglebi_status,"待创建");
            tonglebi_status.setTextColor(Color.parseColor("#aaaaaa"));
        }else if(category ==1){
            helper.setText(R.id.tonglebi_status,"未支付");
            tonglebi_status.setTextColor(Color.parseColor("#F15252"));
        }else if(category ==2){
            helper.setText(R.id.tonglebi_status,"已完成");
            tonglebi_status.setTextColor(Color.parseColor("#aaaaaa"));
        }

        //创建时间
        helper.setText(R.id.tonglebi_date, Timeutils.timestampToDate(item.getCreatetime()));
        //金额
        helper.setText(R.id.tonglebi_money, "￥"+setBigDecimals(item.getActualprice()/100.0));

    }
    /**
     * Rounds half up, keeping two decimals.
     */
    private BigDecimal setBigDecimals(double mony){
        // The price is divided by 100.0 before this call, so an actual price of 1999 becomes 19.99
        // and shows as "￥19.99".
        BigDecimal bigDecimal = BigDecimal.valueOf(mony);
        return bigDecimal.setScale(2,BigDecimal.ROUND_HALF_UP);
    }

    /**
     * This clears the backing list but does not notify the adapter, so callers must refresh the
     * view afterwards for the rows to disappear.
     */
    public void HashMapClear() {
        getData().clear();
    }
}
