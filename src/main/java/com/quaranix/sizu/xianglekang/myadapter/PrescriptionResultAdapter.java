/*
 * Renders each prescribed medicine as a row with quantity, frequency, dose, duration and
 * specification, and routes its delete button to the host as a child click.
 */
package com.quaranix.sizu.xianglekang.myadapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.mybean.ResultBean;

import java.util.ArrayList;

public class PrescriptionResultAdapter extends BaseQuickAdapter<ResultBean, BaseViewHolder> {

    public PrescriptionResultAdapter(Context context, ArrayList<ResultBean> medicinesBeanArrayList) {
        super(R.layout.item_electronics_result, medicinesBeanArrayList);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ResultBean itemBean) {

        helper.setText(R.id.item_result_name, itemBean.getName());
        // The quantity is prefixed with "x", so a count of 3 shows as "x3".
        helper.setText(R.id.item_result_spec_num, "x" + itemBean.getNum());
        helper.setText(R.id.item_result_time_everyday, itemBean.getTimeeverday());
        // The null check comes first so equals is never called on a missing unit; the unit "适量" is
        // shown alone with no number.
        if (itemBean.getUnit() != null && itemBean.getUnit().equals("适量")) {
            helper.setText(R.id.item_result_time_num, "每次" + itemBean.getUnit());
        } else {
            // Dose and unit are concatenated directly, so a dose of 2 with unit "片" shows as
            // "每次2片".
            helper.setText(R.id.item_result_time_num, "每次" + itemBean.getUseNum() + itemBean.getUnit());
        }
        helper.setText(R.id.item_result_time_day, "使用" + itemBean.getDay() + "天");
        helper.setText(R.id.item_result_spec, itemBean.getSpec());
        // Taps on the delete button reach the adapter's item-child click listener.
        helper.addOnClickListener(R.id.item_result_delete);
    }
}
