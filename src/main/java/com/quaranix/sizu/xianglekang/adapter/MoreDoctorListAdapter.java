/*
 * Binds department rows whose picture path is joined to a fixed base URL and loaded through the
 * application-wide context.
 */
package com.quaranix.sizu.xianglekang.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.bean.AllDepartmentBean;
import com.quaranix.sizu.xianglekang.global.App;
import com.quaranix.sizu.xianglekang.utils.ImageUtils;

/**
 * List of all departments: each row shows the department's picture and name. Rows come later
 * through setNewData.
 */
public class MoreDoctorListAdapter extends BaseQuickAdapter<AllDepartmentBean.DataBean, BaseViewHolder> {

    public MoreDoctorListAdapter(Context context) {
        // The adapter starts with no data (the library uses an empty list for null), and the
        // context argument is not kept.
        super(R.layout.item_department_new, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllDepartmentBean.DataBean item) {
        helper.setText(R.id.item_department_tv, item.getName());
        // The image path from the bean is appended to the base URL as it stands, and the loader
        // gets App.context rather than the constructor's context.
        ImageUtils.showImage(App.context, "http://api.example/" + item.getImageUrl(), (ImageView) helper.getView(R.id.item_department_img));
    }
}
