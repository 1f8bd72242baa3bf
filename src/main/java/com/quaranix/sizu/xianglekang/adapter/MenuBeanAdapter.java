/*
 * Lists second-level department menu entries as buttons, each labelled with the entry's name.
 * Tapping a button starts DoctorListActivity with the entry's id as menuId and a type extra of 2.
 */
package com.quaranix.sizu.xianglekang.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.DoctorListActivity;
import com.quaranix.sizu.xianglekang.bean.DepartmentListBean;

import java.util.List;

/**
 * 二级科室菜单点击展示界面
 */

public class MenuBeanAdapter extends BaseQuickAdapter<DepartmentListBean.DataBean.MenuBean, BaseViewHolder> {
    private Context mContext;

    public MenuBeanAdapter(Context context, List<DepartmentListBean.DataBean.MenuBean> data) {
        super(R.layout.item_menubean, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final DepartmentListBean.DataBean.MenuBean item) {
        Button menuBeanButton = helper.getView(R.id.btn_department_list_name);
        menuBeanButton.setText(item.getName());
        int layoutPosition = helper.getLayoutPosition();
        int itemCount = getItemCount();
        // 单击点击事件
        menuBeanButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, DoctorListActivity.class);
                item.getId();
                intent.putExtra("menuId", item.getId());
                intent.putExtra("type", 2);

                mContext.startActivity(intent);
            }
        });
    }
}
