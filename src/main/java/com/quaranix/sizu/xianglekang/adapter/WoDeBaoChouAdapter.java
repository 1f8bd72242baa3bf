/*
 * Shows reimbursement records in item_wodebaochou rows: member name, amount in yuan, apply time, a
 * coloured status label and an action button. Status 0 shows under review with no button. Status 1
 * shows awaiting review with a withdraw button, and status 2 shows rejected with a resubmit
 * button. Any other status falls through to reimburseStatus, which decides the cost-sharing text.
 * The button's clicks reach the host through the base adapter's child-click callback.
 */
package com.quaranix.sizu.xianglekang.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.bean.MyAccountBean;
import com.quaranix.sizu.xianglekang.utils.Timeutils;

public class WoDeBaoChouAdapter extends BaseQuickAdapter<MyAccountBean.ReimburseRecordListBean, BaseViewHolder> {
    private Context context;

    public WoDeBaoChouAdapter(Context context) {
         super(R.layout.item_wodebaochou);
        this.context= context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final MyAccountBean.ReimburseRecordListBean item) {
         final TextView status = (TextView) helper.getView(R.id.Status);

        helper.setText(R.id.Name,item.getReimburseMemberName())
                .setText(R.id.Price,item.getReimburseAmount()+"元")
                .setText(R.id.Time, Timeutils.getShownTime(String.valueOf(item.getApplyDate(

                )))) ;
        final TextView tvWithDraw = (TextView) helper.getView(R.id.btn_withdraw_or_continuecommit);
        if (item.getStatus()==0){
            status.setText("审核中");
            status.setTextColor(context.getResources().getColor(R.color.shenhe_ing));
            tvWithDraw.setVisibility(View.GONE);
        }else if (item.getStatus()==2){
            status.setText("审核未通过");
            status.setTextColor(context.getResources().getColor(R.color.shenhe_lose));
            tvWithDraw.setText("重新提交");
            tvWithDraw.setVisibility(View.VISIBLE);

        } else
        if (item.getStatus()==1){
            status.setText("待审核");
            status.setTextColor(context.getResources().getColor(R.color.wait_shenhe));
            tvWithDraw.setText("撤回");
            tvWithDraw.setVisibility(View.VISIBLE);
        }else {
            // This branch overwrites the item's own status while binding. A reimburseStatus of 2
            // sets it to 4 (shared), and any other value sets it to 3 (awaiting sharing). Because
            // 3 and 4 are neither 0, 1 nor 2, a rebind re-enters this branch with the same result.
            // Code that reads getStatus after display sees 3 or 4 rather than the value that
            // arrived.
            if (item.getReimburseStatus()==0) {
                item.setStatus(3);
                status.setText("待分摊");
                status.setTextColor(context.getResources().getColor(R.color.wait_shenhe));
                tvWithDraw.setVisibility(View.GONE);

            }else{
                if (item.getReimburseStatus()==2){
                    status.setText("已分摊");
                    item.setStatus(4);
                    status.setTextColor(context.getResources().getColor(R.color.finish_juntan));

                    tvWithDraw.setVisibility(View.GONE);

                }else{
                    item.setStatus(3);

                    status.setText("待分摊");
                    tvWithDraw.setVisibility(View.GONE);
                    status.setTextColor(context.getResources().getColor(R.color.green_daohanglan));
                }
            }
        }
        helper.addOnClickListener(R.id.btn_withdraw_or_continuecommit);

    }

}
