/*
 * Binds each western drug entry of a prescription into a list row, showing the name and spec with
 * its count unit, the usage text, and a reimbursement label.
 */
package com.quaranix.sizu.xianglekang.myadapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.mybean.AllMhRxInfoForAppBean;

public class WesternAdapter extends BaseQuickAdapter<AllMhRxInfoForAppBean.WestDrugsbeanListBean, BaseViewHolder> {
    public WesternAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllMhRxInfoForAppBean.WestDrugsbeanListBean item) {
        helper.setText(R.id.item_inspect_report_name, item.getItemdrugnamespec() + " " + item.getCountunit());
        helper.setText(R.id.waystr, "用法：" + item.getWaystr());
        // Only a flag of exactly 1 counts as reimbursable; any other value shows the
        // non-reimbursable label.
        if (item.getReburseflag() == 1)
            helper.setText(R.id.item_inspect_report_num, "可报销");
        else
            helper.setText(R.id.item_inspect_report_num, "不可报销");
    }
}
