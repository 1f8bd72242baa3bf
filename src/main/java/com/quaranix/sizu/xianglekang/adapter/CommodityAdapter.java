/*
 * Binds commodity rows with a name, an image, a description and a price line chosen from three
 * status flags, plus a selection CheckBox and a tappable info area. Selection state is not kept on
 * the items: it lives in CommodityFragment02's static map, keyed by layout position and holding
 * the item's collection id. Every bound CheckBox is also appended to that fragment's static list.
 * mIsShow decides whether the CheckBoxes appear, and a tap on the info area opens one of two
 * detail screens depending on the item's type.
 */
package com.quaranix.sizu.xianglekang.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.Business_Product_DetailsActivity;
import com.quaranix.sizu.xianglekang.activity.HealthstoreFeishangjiaAtcivity;
import com.quaranix.sizu.xianglekang.bean.CommodityBean;
import com.quaranix.sizu.xianglekang.fragment.CommodityFragment02;
import com.quaranix.sizu.xianglekang.utils.ImageUtils;

import java.util.List;

public class CommodityAdapter extends BaseQuickAdapter<CommodityBean.DataBean.ListBean, BaseViewHolder> {

    private Context mContext;

    /**
     * Read only inside convert, so a change made through setIsShow shows up only after rows are
     * bound again.
     */
    public boolean mIsShow =false;

    public void setIsShow(boolean mIsShow) {
        this.mIsShow = mIsShow;
    }

    public CommodityAdapter(Context context, List<CommodityBean.DataBean.ListBean> list ) {
        super(R.layout.item_commodity, list);
        this.mContext = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, final CommodityBean.DataBean.ListBean listBean) {

        helper.setText(R.id.Commodity_name, listBean.getName());

        TextView Commodity_price = helper.getView(R.id.Commodity_price);

        boolean invalidCheck = listBean.isInvalidCheck();
        boolean upAndDownCheck = listBean.isUpAndDownCheck();
        boolean specificationCheck = listBean.isSpecificationCheck();

        // The flags are tested in nesting order. When invalidCheck is false the row shows the
        // expired text. When only upAndDownCheck is false it shows the delisted text. When only
        // specificationCheck is false it shows the specification-error text. A yuan price appears
        // only when all three are true.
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

        ImageView Commodity_imageUrl = helper.getView(R.id.Commodity_imageUrl);

        // The image URL is the fixed host prefix followed by the item's relative image path.
        ImageUtils.showImageOriginalNo(mContext, "http://mall.example/" + listBean.getImageUrl(), Commodity_imageUrl);

        helper.setText(R.id.Commodity_describes, listBean.getDescribes() + "");

        final CheckBox check_btn = helper.getView(R.id.check_btn);
        // The old listener is removed before setChecked. Otherwise restoring the state of a
        // recycled row would fire the previous row's listener and change the shared map.
        check_btn.setOnCheckedChangeListener(null);
        // A row counts as checked when the fragment's map holds any entry for this layout
        // position, so selection follows the position and not the item object.
        if (CommodityFragment02.mHashMap.get(helper.getLayoutPosition()) != null) {
            check_btn.setChecked(true);
        } else {
            check_btn.setChecked(false);
        }

        if (mIsShow) {
            check_btn.setVisibility(View.VISIBLE);
        } else {
            check_btn.setVisibility(View.GONE);
        }

        // This runs on every bind, so a recycled CheckBox can be added again and the logged size
        // grows with the number of binds.
        CommodityFragment02.mCheck_btn.add(check_btn);

        Log.i(TAG, "convert: " + CommodityFragment02.mCheck_btn.size());


        // The position is captured at bind time. The listener below puts this item's collection id
        // under that key when checked and removes the key when unchecked.
        final int layoutPosition = helper.getLayoutPosition();
        check_btn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    CommodityFragment02.mHashMap.put(layoutPosition, listBean.getCollectionId());

                } else {
                    CommodityFragment02.mHashMap.remove(layoutPosition);
                }

            }
        });

        LinearLayout item_linear_info = helper.getView(R.id.item_linear_info);
        item_linear_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 0 opens HealthstoreFeishangjiaAtcivity with only the id. Any other type
                // opens Business_Product_DetailsActivity with the id and parameter 2.
                int type = listBean.getType();
                int id = listBean.getID();
                if (type == 0) {
                    Intent intent = new Intent(mContext, HealthstoreFeishangjiaAtcivity.class);
                    intent.putExtra("id", id);
                    mContext.startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, Business_Product_DetailsActivity.class);
                    intent.putExtra("id", id);
                    intent.putExtra("parameter", 2);
                    mContext.startActivity(intent);

                }

            }
        });

    }

}
