/*
 * Shows only the avatar of each helper in a project detail row, using a fixed item layout. The
 * bean's image path is appended to the server prefix and loaded through ImageUtils with the stored
 * context.
 */
package com.quaranix.sizu.xianglekang.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.bean.HelperListBean;
import com.quaranix.sizu.xianglekang.utils.ImageUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class HelperProveAdapter extends BaseQuickAdapter<HelperListBean.ListBean, BaseViewHolder> {
    private Context context;

    public HelperProveAdapter(Context context) {
        super(R.layout.item_chouzhu_projectdetial_helper);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HelperListBean.ListBean item) {
        CircleImageView HeadIcon = helper.getView(R.id.HeadIcon);
        ImageUtils.loadImage(context, "http://xlk.example/" + item.getHeadImg(), HeadIcon);
    }
}
