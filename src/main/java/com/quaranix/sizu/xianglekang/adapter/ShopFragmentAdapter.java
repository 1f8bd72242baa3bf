/*
 * Binds a collected pharmacy row with name, logo, five rating stars driven by the pharmacy level,
 * a score text, a location line and a delete control. Each item's visibility flag decides whether
 * the delete control shows, so the caller switches edit mode by changing the items and refreshing.
 * Taps on the delete control go to the base adapter's child-click listener rather than being
 * handled here.
 */
package com.quaranix.sizu.xianglekang.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.bean.CollectionBean;
import com.quaranix.sizu.xianglekang.utils.ImageUtils;

import java.util.ArrayList;

public class ShopFragmentAdapter extends BaseQuickAdapter<CollectionBean.DataBean.ListBean, BaseViewHolder> {
    private Context mContext;

    public ShopFragmentAdapter(Context mContext, ArrayList<CollectionBean.DataBean.ListBean> data) {
        super(R.layout.item_shop_fragment, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, final CollectionBean.DataBean.ListBean item) {
        Log.e("ShopFragmentAdapter: ", "convert");
        helper.setText(R.id.tv_pharmacyName, item.getPharmacyName());
        ImageView img_pharmacyLogo = helper.getView(R.id.img_pharmacyLogo);
        ImageUtils.showImageOriginalNo(mContext, "http://images.example/" + item.getPharmacyLogo(), img_pharmacyLogo);
        ImageView img_shop_01 = helper.getView(R.id.img_shop_01);
        ImageView img_shop_02 = helper.getView(R.id.img_shop_02);
        ImageView img_shop_03 = helper.getView(R.id.img_shop_03);
        ImageView img_shop_04 = helper.getView(R.id.img_shop_04);
        ImageView img_shop_05 = helper.getView(R.id.img_shop_05);
        ArrayList<ImageView> images = new ArrayList<>();
        images.add(img_shop_01);
        images.add(img_shop_02);
        images.add(img_shop_03);
        images.add(img_shop_04);
        images.add(img_shop_05);
        // Fills the first getPharmacyLevel stars (at most 5) and empties the others, as ShopAdapter does.
        for (int i = 0; i < images.size(); i++) {
            images.get(i).setImageResource(i < item.getPharmacyLevel() ? R.drawable.xin_01 : R.drawable.xin);
        }

        // Shows getScoreAvg, which is a different getter from the pharmacy level that drives the
        // stars above.
        helper.setText(R.id.tv_scoreAvg, item.getScoreAvg() + "");
        // Registers item_delete for the base adapter's child-click callback even while the view is
        // hidden; a GONE view receives no taps.
        helper.addOnClickListener(R.id.item_delete);
        int layoutPosition = helper.getLayoutPosition();

        // When position is null, tvLocal is cleared.
        if (item.getPosition() != null) {
            helper.setText(R.id.tvLocal, item.getPosition());
        } else {
            helper.setText(R.id.tvLocal, "");
        }
        // Both branches set the visibility on every bind, so a recycled row never keeps the delete
        // visibility of the item it showed before.
        if (item.isVisibility()) {
            helper.getView(R.id.item_delete).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.item_delete).setVisibility(View.GONE);
        }

    }


}
