/*
 * Binds product rows (name, format, price, image and a checkbox) and restores each checkbox from a
 * Boolean list indexed by layout position. The list passed to the constructor, or later to
 * setChechBoolean, is the one read on every bind, so the caller owns it and keeps it in step with
 * the data. Checkbox taps go through the base adapter's child-click path registered with
 * addOnClickListener. Tapping the info area opens the product details screen with the item's
 * waresId.
 */
package com.quaranix.sizu.xianglekang.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.Business_Product_DetailsActivity;
import com.quaranix.sizu.xianglekang.bean.PharmacyOrdersWaresListBean;
import com.quaranix.sizu.xianglekang.global.App;
import com.quaranix.sizu.xianglekang.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

public class ShelvesAdapter extends BaseQuickAdapter<PharmacyOrdersWaresListBean.DataBean.ListBean, BaseViewHolder> {
private ArrayList<Boolean> mBoolean = new ArrayList<>();
    /**
     * Holds every checkbox bound so far. Each convert call appends one, so a recycled view can
     * appear more than once. getChechBoc exposes this list.
     */
    private ArrayList<CheckBox> mCheckBoxes=new ArrayList<>();
    public ShelvesAdapter(List<PharmacyOrdersWaresListBean.DataBean.ListBean> data, ArrayList<Boolean> mBoolean) {
        super(R.layout.item_commodity, data);
        this.mBoolean=mBoolean;
    }

    @Override
    public PharmacyOrdersWaresListBean.DataBean.ListBean getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, final PharmacyOrdersWaresListBean.DataBean.ListBean item) {
        helper.setText(R.id.Commodity_name, item.getName())//设置商品名称
                .setText(R.id.Commodity_describes, item.getFormat())
                .setText(R.id.Commodity_price, item.getPrice() + "");

        ImageView Commodity_imageUrl = helper.getView(R.id.Commodity_imageUrl);
        LinearLayout item_linear_info = (LinearLayout) helper.getView(R.id.item_linear_info);
        LinearLayout item_click_ll = (LinearLayout) helper.getView(R.id.item_click_ll);
        ImageUtils.showImageOriginalNo(App.context, "http://images.example/" + item.getImg(), Commodity_imageUrl);
        CheckBox check_btn = (CheckBox) helper.getView(R.id.check_btn);
        check_btn.setVisibility(View.VISIBLE);
        helper.addOnClickListener(R.id.check_btn);
        mCheckBoxes.add(check_btn);
        final int adapterPosition = helper.getAdapterPosition();
        final int layoutPosition = helper.getLayoutPosition();
        // The listener is cleared before setChecked, so restoring state from mBoolean cannot fire
        // a listener left over from an earlier bind.
        check_btn.setOnCheckedChangeListener(null);
        // mBoolean.get throws IndexOutOfBoundsException when the list is shorter than the layout
        // position, for example with 3 flags and a fourth row.
        check_btn.setChecked(mBoolean.get(layoutPosition));
        item_linear_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, Business_Product_DetailsActivity.class);
                intent.putExtra("id", item.getWaresId());
                intent.putExtra("parameter", 2);
                mContext.startActivity(intent);

            }
        });

    }
    public ArrayList<CheckBox> getChechBoc(){
        return mCheckBoxes;
    }

    public ArrayList<Boolean> getChechBoolean(){
        return mBoolean;
    }

    public void setChechBoolean(ArrayList<Boolean> mBoolean){
        this.mBoolean=mBoolean;
    }
}
