/*
 * Binds collected pharmacy rows: name, logo, a five-star rating, a score text and an optional
 * checkbox. Selection state lives in static fields of ShopFragment02. mHashMap maps a checked
 * row's layout position to its collection id, and mCheck_btn gathers every checkbox that gets
 * bound. setIsShow only affects rows bound afterwards, so the caller must refresh the adapter
 * before rows already on screen change. Tapping the info area opens the pharmacy home screen with
 * the item's pharmacyId.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.NearpharmacyShangjiadianpuHome;
import com.quaranix.sizu.xianglekang.bean.CollectionBean;
import com.quaranix.sizu.xianglekang.fragment.ShopFragment02;
import com.quaranix.sizu.xianglekang.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

public class ShopAdapter extends BaseQuickAdapter<CollectionBean.DataBean.ListBean, BaseViewHolder> {

    private final Context mContext;
    public boolean mIsShow = false;

    public ShopAdapter(Context mContext, List<CollectionBean.DataBean.ListBean> data) {
        super(R.layout.item_shop, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, final CollectionBean.DataBean.ListBean item) {
        helper.setText(R.id.tv_pharmacyName, item.getPharmacyName());
        ImageView img_pharmacyLogo = helper.getView(R.id.img_pharmacyLogo);
        ImageUtils.showImageOriginalNo(mContext, "http://images.example/" + item.getPharmacyLogo(), img_pharmacyLogo);
        ImageView img_shop_01 = helper.getView(R.id.img_shop_01);
        ImageView img_shop_02 = helper.getView(R.id.img_shop_02);
        ImageView img_shop_03 = helper.getView(R.id.img_shop_03);
        ImageView img_shop_04 = helper.getView(R.id.img_shop_04);
        ImageView img_shop_05 = helper.getView(R.id.img_shop_05);
        final CheckBox check_btn = (CheckBox) helper.getView(R.id.check_btn_03);
        ShopFragment02.mCheck_btn.add(check_btn);

        ArrayList<ImageView> images = new ArrayList<>();

        images.add(img_shop_01);
        images.add(img_shop_02);
        images.add(img_shop_03);
        images.add(img_shop_04);
        images.add(img_shop_05);

        check_btn.setOnCheckedChangeListener(null);
        // Checked state is restored from mHashMap keys while the listener is detached, so a
        // recycled checkbox does not add or remove map entries for the row it showed before.
        check_btn.setChecked(ShopFragment02.mHashMap.containsKey(helper.getLayoutPosition()));
        Log.e("ShopAdapter: ", item.getScoreAVG() + "");
        // A star is filled while i is below getScoreAVG. A score of 3 fills indices 0 to 2 and
        // empties 3 and 4; a score of 0 or less fills none.
        for (int i = 0; i < 5; i++) {
            if (i < item.getScoreAVG()) {
                images.get(i).setImageResource(R.drawable.xin_01);
            } else {
                images.get(i).setImageResource(R.drawable.xin);
            }
        }
        helper.setText(R.id.tv_scoreAvg, item.getScoreAvg() + "");
        // Captured at bind time, so the map key stays the position this row had when it was bound,
        // even if rows move later.
        final int layoutPosition = helper.getLayoutPosition();
        check_btn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    ShopFragment02.mHashMap.put(layoutPosition, item.getCollectionId());
                } else {
                    ShopFragment02.mHashMap.remove(layoutPosition);
                }
            }

        });
        // GONE rather than INVISIBLE, so a hidden checkbox takes up no space in the row.
        if (this.mIsShow) {
            check_btn.setVisibility(View.VISIBLE);
        } else {
            check_btn.setVisibility(View.GONE);
        }
        LinearLayout item_linear_info = (LinearLayout) helper.getView(R.id.item_linear_info);

        item_linear_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pharmacyId = item.getPharmacyId();
                Intent intent = new Intent(mContext, NearpharmacyShangjiadianpuHome.class);
                intent.putExtra("pharmacyId", pharmacyId);
                mContext.startActivity(intent);

            }
        });
    }


    public void setIsShow(boolean isShow) {
        this.mIsShow = isShow;
    }


}
