/*
 * Shows one logo image per pharmacy entry, loaded from a fixed server prefix plus the item's logo
 * path. Registering the image as a child click target sends taps on it to the adapter's item-child
 * click listener, so no handler is created here.
 */
package com.quaranix.sizu.xianglekang.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.bean.BasicDataHomeBean;
import com.quaranix.sizu.xianglekang.global.App;
import com.quaranix.sizu.xianglekang.utils.ImageUtils;

import java.util.List;

public class FragmentHomeAdapter extends BaseQuickAdapter<BasicDataHomeBean.DataBean.PharmacyBean,
        BaseViewHolder> {
    public FragmentHomeAdapter(List<BasicDataHomeBean.DataBean.PharmacyBean> list) {
        super(R.layout.image_show_02, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, BasicDataHomeBean.DataBean.PharmacyBean item) {
        helper.addOnClickListener(R.id.imag_view);
        ImageView imag_view = (ImageView) helper.getView(R.id.imag_view);
        ImageUtils.showImageOriginal(App.context, "http://app-server.example/" + item.getLogo(), imag_view);
    }
}
