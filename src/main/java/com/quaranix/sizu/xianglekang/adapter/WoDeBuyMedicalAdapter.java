/*
 * Uses the same item_wodebaochou row as the reimbursement list, but binds application records
 * whose audit status is a string code. Each branch sets the label text and colour, then either
 * hides the action button or shows it. The button reads resubmit for AUDIT_FAIL and withdraw for
 * CHECK_PENDING. Clicks on it reach the host through the base adapter's child-click callback.
 */
package com.quaranix.sizu.xianglekang.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.mybean.ApplyRecordListBean;
import com.quaranix.sizu.xianglekang.utils.Timeutils;

public class WoDeBuyMedicalAdapter extends BaseQuickAdapter<ApplyRecordListBean.DataBean,BaseViewHolder>{
    private Context context;
    /**
     * The codes are compared with equals, so matching is exact and case-sensitive against the
     * value the record carries.
     */
    String CHECK_PENDING = "CHECK_PENDING";//待审核
    String AUDIT_FAIL = "AUDIT_FAIL";//审核未通过
    String AUDIT_REFUSE = "AUDIT_REFUSE";//审核拒绝
    String AUDIT_APPROVE = "AUDIT_APPROVE";//审核通过，待分摊
    String ABSORBED_COST = "ABSORBED_COST";//已分摊

    public WoDeBuyMedicalAdapter(Context context) {
        super(R.layout.item_wodebaochou);
        this.context= context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ApplyRecordListBean.DataBean item) {
        final TextView status = (TextView) helper.getView(R.id.Status);

        helper.setText(R.id.Name,item.getReimburseMemberName())
                .setText(R.id.Price,item.getReimburseAmount()+"元")
                .setText(R.id.Time, Timeutils.getShownTime(String.valueOf(item.getApplyDate(

                )))) ;
        final TextView tvWithDraw = (TextView) helper.getView(R.id.btn_withdraw_or_continuecommit);
        // getAuditStatus is dereferenced directly, so a null status throws here. A code outside
        // the five sets nothing, leaving the label and button as the recycled row last showed
        // them.
        if (item.getAuditStatus().equals(AUDIT_APPROVE)){
            status.setText("待分摊");
            status.setTextColor(context.getResources().getColor(R.color.shenhe_ing));
            tvWithDraw.setVisibility(View.GONE);
        }else if (item.getAuditStatus().equals(AUDIT_FAIL)){
            status.setText("审核未通过");
            status.setTextColor(context.getResources().getColor(R.color.shenhe_lose));
            tvWithDraw.setText("重新提交");
            tvWithDraw.setVisibility(View.VISIBLE);

        } else if (item.getAuditStatus().equals(CHECK_PENDING)){
            status.setText("待审核");
            status.setTextColor(context.getResources().getColor(R.color.wait_shenhe));
            tvWithDraw.setText("撤回");
            tvWithDraw.setVisibility(View.VISIBLE);
        }else  if (item.getAuditStatus().equals(ABSORBED_COST)){
            status.setText("已分摊");
            status.setTextColor(context.getResources().getColor(R.color.finish_juntan));

            tvWithDraw.setVisibility(View.GONE);
        }else if (item.getAuditStatus().equals(AUDIT_REFUSE)) {
            status.setText("审核拒绝");
            status.setTextColor(context.getResources().getColor(R.color.finish_juntan));
            tvWithDraw.setVisibility(View.GONE);
        }
        helper.addOnClickListener(R.id.btn_withdraw_or_continuecommit);
    }

}
