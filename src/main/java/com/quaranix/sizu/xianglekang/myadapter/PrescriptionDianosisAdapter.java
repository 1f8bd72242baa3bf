/*
 * Lists diagnosis entries as labelled chips, marking each as reimbursable or not and styling it to
 * match. A search flag set at construction decides whether each chip's clear icon is shown, and
 * taps on that icon are passed to the host as child clicks.
 */
package com.quaranix.sizu.xianglekang.myadapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.mybean.DianosisBean;

import java.util.List;

public class PrescriptionDianosisAdapter extends BaseQuickAdapter<DianosisBean.DataBean, BaseViewHolder> {

    /**
     * Set once by the constructor; 1 hides the clear icon on every row, any other value shows it.
     */
    private int mSearch;

    public PrescriptionDianosisAdapter(Context context, List<DianosisBean.DataBean> medicinesBeanArrayList, int searchNum) {
        super(R.layout.item_diagnosis, medicinesBeanArrayList);
        this.mContext = context;
        this.mSearch = searchNum;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    protected void convert(BaseViewHolder helper, DianosisBean.DataBean itemBean) {

        LinearLayout add_diagnosis_ll = helper.getView(R.id.add_diagnosis_ll);
        TextView diagnosis_first_name = helper.getView(R.id.diagnosis_first_name);
        // Only the exact string "1" counts as reimbursable; every other value takes the second
        // branch.
        if (itemBean.getReturned().equals("1")) {
            helper.setText(R.id.diagnosis_first_name, "(可报销)" + itemBean.getDescription());
            // Both branches set text, background and text color, so a recycled row never keeps the
            // other style.
            add_diagnosis_ll.setBackgroundResource(R.drawable.shape_btn_shixincircle_blue_new);
            diagnosis_first_name.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            helper.setText(R.id.diagnosis_first_name, "(不可报销)" + itemBean.getDescription());
            add_diagnosis_ll.setBackgroundResource(R.drawable.shape_btn_shixincircle_white_new);
            diagnosis_first_name.setTextColor(mContext.getResources().getColor(R.color.green));
        }

        // The clear icon's taps are delivered to the adapter's item-child click listener, where
        // the host reads the position to remove the entry.
        helper.addOnClickListener(R.id.diagnosis_first_clear);
        // Visibility is set in both branches because rows are recycled and may arrive with the
        // other state.
        if (mSearch == 1) {
            ImageView diagnosis_first_clear = helper.getView(R.id.diagnosis_first_clear);
            diagnosis_first_clear.setVisibility(View.GONE);
        } else {
            ImageView diagnosis_first_clear = helper.getView(R.id.diagnosis_first_clear);
            diagnosis_first_clear.setVisibility(View.VISIBLE);
        }

    }

}
