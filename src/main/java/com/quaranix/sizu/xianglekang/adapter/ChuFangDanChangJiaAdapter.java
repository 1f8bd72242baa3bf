/*
 * Lists pharmacies for a prescription, each row with an image, a name and a radio button.
 */
package com.quaranix.sizu.xianglekang.adapter;

import android.widget.ImageView;
import android.widget.RadioButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.bean.ChuFangDan;
import com.quaranix.sizu.xianglekang.utils.ImageUtils;

import java.util.List;

public class ChuFangDanChangJiaAdapter extends BaseQuickAdapter<ChuFangDan.PharmacyListBean, BaseViewHolder> {

    private List<ChuFangDan.PharmacyListBean> list;

    public ChuFangDanChangJiaAdapter(List<ChuFangDan.PharmacyListBean> list) {
        // The same list is handed to the base adapter and kept in a field, so both refer to one
        // list object.
        super(R.layout.item_img_tv, list);
        this.list = list;
    }

    @Override
    protected void convert(BaseViewHolder helper, ChuFangDan.PharmacyListBean item) {
        ImageView item_img = helper.getView(R.id.item_img);
        RadioButton item_rb = helper.getView(R.id.item_rb);
        // mContext here is the base adapter's own field, not a context passed into this
        // constructor.
        ImageUtils.loadImage(mContext, "http://app-server.example/" + item.getImg(), item_img);
        helper.setText(R.id.item_name, item.getName());
        item_rb.setSelected(true);
    }
}
