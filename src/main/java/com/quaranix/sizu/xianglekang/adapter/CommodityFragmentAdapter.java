/*
 * Binds commodity rows for item_commodity_fragment: name, a price or status text, image and
 * description, worked out the same way as the checkbox list adapter. In place of selection, each
 * row has a delete view. Its clicks are routed through the base adapter's child-click mechanism,
 * and its visibility follows each item's own visibility flag.
 */
package com.quaranix.sizu.xianglekang.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.bean.CommodityBean;
import com.quaranix.sizu.xianglekang.utils.ImageUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class CommodityFragmentAdapter extends BaseQuickAdapter<CommodityBean.DataBean.ListBean, BaseViewHolder> {

    private final HashMap<Integer, ImageView> mHashMap;

    public CommodityFragmentAdapter(Context context, ArrayList<CommodityBean.DataBean.ListBean> list) {
        super(R.layout.item_commodity_fragment, list);
        // mContext is the field inherited from BaseQuickAdapter, and convert later hands it to
        // ImageUtils.
        this.mContext = context;
        mHashMap = new HashMap<>();
    }

    @Override
    protected void convert(BaseViewHolder helper, CommodityBean.DataBean.ListBean listBean) {


        helper.setText(R.id.Commodity_name, listBean.getName());

        TextView Commodity_price = helper.getView(R.id.Commodity_price);

        boolean invalidCheck = listBean.isInvalidCheck();
        boolean upAndDownCheck = listBean.isUpAndDownCheck();
        boolean specificationCheck = listBean.isSpecificationCheck();

        // The flag order matches the other commodity adapter: the expired text when invalidCheck
        // is false, the delisted text when only upAndDownCheck is false, the specification text
        // when only specificationCheck is false, and the yuan price otherwise.
        if (invalidCheck) {

            if (upAndDownCheck) {
                if (specificationCheck) {
                    Commodity_price.setText("¥" + listBean.getPrice());

                } else {
                    Commodity_price.setText("规格异常");

                }
            } else {
                Commodity_price.setText("该商品已下架");
            }


        } else {
            Commodity_price.setText("该商品已失效");
        }

        ImageView item_image_check_btn = helper.getView(R.id.item_image_check_btn);

        ImageView Commodity_imageUrl = helper.getView(R.id.Commodity_imageUrl);
        ImageUtils.showImageOriginalNo(mContext, "http://mall.example/" + listBean.getImageUrl(), Commodity_imageUrl);

        helper.setText(R.id.Commodity_describes, listBean.getDescribes() + "");

        // Registers item_delete as a child view, so its clicks reach the adapter's item-child
        // click listener along with this row's position.
        helper.addOnClickListener(R.id.item_delete);


        //控制删除是否显示
        if (listBean.isVisibility()) {
            helper.getView(R.id.item_delete).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.item_delete).setVisibility(View.GONE);
        }

        final int layoutPosition = helper.getLayoutPosition();

    }
}
