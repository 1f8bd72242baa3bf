/*
 * Binds consultation records into item_wenzhen rows: a status label chosen from the numeric
 * status, the doctor name, the creation time converted from a timestamp, and the total amount
 * after a currency sign. It uses the base adapter's own mContext for colours, since no context is
 * passed in.
 */
package com.quaranix.sizu.xianglekang.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.bean.WenZhenBean;
import com.quaranix.sizu.xianglekang.utils.Timeutils;

public class WenZhenAdapter extends BaseQuickAdapter<WenZhenBean.ListBean, BaseViewHolder> {
    public WenZhenAdapter() {
        super(R.layout.item_wenzhen);
    }

    @Override
    protected void convert(BaseViewHolder helper, WenZhenBean.ListBean item) {
        TextView status = helper.getView(R.id.status);

        // Status 1 shows awaiting payment, and 2 and 3 both show completed in the same colour. Any
        // other value sets nothing, so the label keeps whatever text and colour the recycled row
        // last had.
        switch (item.getStatus()){
            case 1:
                status.setText("待支付");
                status.setTextColor(mContext.getResources().getColor(R.color.bluee));
                break;
            case 2:
                status.setText("已完成");
                status.setTextColor(mContext.getResources().getColor(R.color.green_daohanglan));
                break;
            case 3:
                status.setText("已完成");
                status.setTextColor(mContext.getResources().getColor(R.color.green_daohanglan));
                break;
        }

        helper.setText(R.id.name,item.getDoctorName()+"")
                .setText(R.id.time, Timeutils.timestampToDate(String.valueOf(item.getCreateTime()
))) .setText(R.id.price,"¥"+item.getTotalAmount())
        ;


    }
}
