/*
 * Shows each classify entry's menu name in an item_neartclassofocation row.
 */
package com.quaranix.sizu.xianglekang.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.bean.PharmacyGetMainBean;

import java.util.ArrayList;

/**
 * 就近康健主界面通用适配器
 */
public class NearClassificationAdapter extends BaseQuickAdapter<PharmacyGetMainBean.DataBean.ClassifyBean, BaseViewHolder> {

    /**
     * The context argument is not kept; only the layout and the list reach the base adapter.
     */
    public NearClassificationAdapter(Context applicationContext,ArrayList<PharmacyGetMainBean.DataBean.ClassifyBean> data) {
        super(R.layout.item_neartclassofocation, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PharmacyGetMainBean.DataBean.ClassifyBean item) {
        helper.setText(R.id.tv_classify_menuId, item.getMenuName());
        LinearLayout linearLayout = helper.getView(R.id.item_linear_lntent);
        // A new listener is set on every bind, replacing the one a recycled row held.
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }
}
