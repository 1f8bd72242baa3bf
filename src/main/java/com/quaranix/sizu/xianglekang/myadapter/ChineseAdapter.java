/*
 * Fills one row of a herbal-medicine list for each drug item: its name, its count unit and a
 * reimbursement label.
 */
package com.quaranix.sizu.xianglekang.myadapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.mybean.AllMhRxInfoForAppBean;

/**
 * 中药adapter
 */

public class ChineseAdapter extends BaseQuickAdapter<AllMhRxInfoForAppBean.ChineseInfosbeanBean.ChinesedrugsbeanListBean, BaseViewHolder> {
    private Context context;
    public ChineseAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AllMhRxInfoForAppBean.ChineseInfosbeanBean.ChinesedrugsbeanListBean item) {
        helper.setText(R.id.item_inspect_report_name, item.getChinesedrugname());
        helper.setText(R.id.countunit,item.getCountunit());
        // Only a flag of exactly 1 gives the reimbursable label; 0 or any other value gives the
        // not-reimbursable one.
        if (item.getReburseflag() == 1){
            helper.setText(R.id.item_inspect_report_num,"可报销");
        }else {
            helper.setText(R.id.item_inspect_report_num,"不可报销");
        }

    }
}
