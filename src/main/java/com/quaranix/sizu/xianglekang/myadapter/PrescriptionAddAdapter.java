/*
 * Binds each selected medicine's name and specification into a fixed row layout for adding
 * prescription items.
 */
package com.quaranix.sizu.xianglekang.myadapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.mybean.ResultBean;

import java.util.ArrayList;

public class PrescriptionAddAdapter extends BaseQuickAdapter<ResultBean, BaseViewHolder> {

    /**
     * The layout is fixed to item_electronics_add, and the context is stored in the base adapter's
     * mContext.
     */
    public PrescriptionAddAdapter(Context context, ArrayList<ResultBean> medicinesBeanArrayList) {
        super(R.layout.item_electronics_add, medicinesBeanArrayList);
        this.mContext=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ResultBean itemBean) {

        // The medicine name goes into the view with id ed_nickname.
        helper.setText(R.id.ed_nickname,itemBean.getName());
        helper.setText(R.id.item_result_spec, itemBean.getSpec());

        helper.getView(R.id.tv_item_count_sub).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }


}
