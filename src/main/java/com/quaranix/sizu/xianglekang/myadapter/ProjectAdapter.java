/*
 * Shows an inspection or treatment item's name, count unit and whether it is reimbursable.
 */
package com.quaranix.sizu.xianglekang.myadapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.mybean.AllMhRxInfoForAppBean;

public class ProjectAdapter extends BaseQuickAdapter<AllMhRxInfoForAppBean.ItembeanListBean, BaseViewHolder> {

    public ProjectAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllMhRxInfoForAppBean.ItembeanListBean itemBean) {
        helper.setText(R.id.item_inspect_report_name, itemBean.getItemname());
        helper.setText(R.id.countunit, itemBean.getCountunit());
        // Only a flag of 1 counts as reimbursable; every other value shows the non-reimbursable
        // text.
        if (itemBean.getReburseflag()==1){
            helper.setText(R.id.item_inspect_report_num,"可报销");
        }else {
            helper.setText(R.id.item_inspect_report_num,"不可报销");
        }
    }
}
