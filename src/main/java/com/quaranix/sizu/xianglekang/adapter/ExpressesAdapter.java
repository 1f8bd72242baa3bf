/*
 * Lists delivery options: each PharmacyExpressesBean.DataBean fills one item_expresses row with
 * its image, loaded by appending the image name to a fixed host prefix, and its name.
 */
package com.quaranix.sizu.xianglekang.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.bean.PharmacyExpressesBean;
import com.quaranix.sizu.xianglekang.global.App;
import com.quaranix.sizu.xianglekang.utils.ImageUtils;

import java.util.List;

//配送方式适配

public class ExpressesAdapter extends BaseQuickAdapter<PharmacyExpressesBean.DataBean, BaseViewHolder> {
    /**
     * The data list goes to the base adapter unchanged; no Context is stored, so images load with
     * App.context.
     */
    public ExpressesAdapter(List<PharmacyExpressesBean.DataBean> data) {
        super(R.layout.item_expresses, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PharmacyExpressesBean.DataBean item) {
        ImageView imageView = helper.getView(R.id.item_expresses_iamge);
        ImageUtils.showImageOriginal(App.context, "http://images.example/" + item.getImage(), imageView);
        helper.setText(R.id.item_tv_expresses,item.getName());
    }
}
