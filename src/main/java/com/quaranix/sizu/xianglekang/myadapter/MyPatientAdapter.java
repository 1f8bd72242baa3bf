/*
 * Shows a patient's name, sex, age and status in a fixed row layout, one text view per field.
 */
package com.quaranix.sizu.xianglekang.myadapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.mybean.PatientBean;

import java.util.ArrayList;

public class MyPatientAdapter extends BaseQuickAdapter<PatientBean, BaseViewHolder> {

    /**
     * The layout is fixed to item_mypatient; the context is kept in the base adapter's mContext
     * field.
     */
    public MyPatientAdapter(Context context,ArrayList<PatientBean> data) {
        super(R.layout.item_mypatient, data);
        this.mContext=context;

    }

    @Override
    protected void convert(BaseViewHolder helper, PatientBean itemBean) {
        helper.setText(R.id.item_mypatient_name,itemBean.getName());
        helper.setText(R.id.item_mypatient_sex,itemBean.getSex());
        helper.setText(R.id.item_mypatient_age,itemBean.getAge());
        helper.setText(R.id.item_mypatient_status,itemBean.getStatus());
    }

}
