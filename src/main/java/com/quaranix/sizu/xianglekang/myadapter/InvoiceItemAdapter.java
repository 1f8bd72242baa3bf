/*
 * Binds invoice receipt line items to list rows, showing each project's name followed by a yuan
 * sign and its amount rounded to two decimals. A placeholder item named "暂无" with an amount of
 * zero shows an empty row instead.
 */
package com.quaranix.sizu.xianglekang.myadapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.mybean.InvoiceBean;

import java.math.BigDecimal;

public class InvoiceItemAdapter extends BaseQuickAdapter<InvoiceBean.ElectronicReceipt.ListBean, BaseViewHolder> {
    public InvoiceItemAdapter( int layoutResId) {
        super(layoutResId);

    }
    @Override
    protected void convert(BaseViewHolder helper, InvoiceBean.ElectronicReceipt.ListBean itemBean) {
        double cost = itemBean.getAccount();
        helper.setText(R.id.item_invoice_tv,itemBean.getProjectName()+"￥"+setBigDecimals(cost));
        // This check runs after the text is set, so it overwrites the label for the placeholder
        // row only.
        if (itemBean.getProjectName().equals("暂无")&&itemBean.getAccount()==0){
            helper.setText(R.id.item_invoice_tv,"");
        }

    }
    /**
     * BigDecimal.valueOf uses the double's shortest decimal string, so 12.5 becomes 12.50 rather
     * than carrying binary noise.
     */
    private BigDecimal setBigDecimals(double mony){
        BigDecimal bigDecimal = BigDecimal.valueOf(mony);
        // Rounds half up, so 0.125 shows as 0.13.
        return bigDecimal.setScale(2,BigDecimal.ROUND_HALF_UP);
    }


}
