/*
 * Shows brand regions as expandable rows, each holding a nested vertical list of that region's
 * pharmacies. Which rows are open is kept in an identity set, so the state survives view recycling
 * and is reapplied on every bind. Tapping a region header toggles it, and tapping a pharmacy opens
 * its store home with the pharmacy id.
 */
package com.quaranix.sizu.xianglekang.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.NearpharmacyShangjiadianpuHome;
import com.quaranix.sizu.xianglekang.bean.PharmacyBrandMainsBase;
import com.quaranix.sizu.xianglekang.global.App;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

/**
 * 品牌分区
 */
public class BrandAdapter extends BaseQuickAdapter<PharmacyBrandMainsBase.DataBean.ListBean, BaseViewHolder> {
    private final Context mContext;
    /**
     * Keyed by object identity, not equals, so a region counts as open only while that same bean
     * instance is in the list. Fresh beans from a reload start closed.
     */
    private final Set<PharmacyBrandMainsBase.DataBean.ListBean> mExpanded =
            Collections.newSetFromMap(new IdentityHashMap<PharmacyBrandMainsBase.DataBean.ListBean, Boolean>());

    public BrandAdapter(Context mContext, List<PharmacyBrandMainsBase.DataBean.ListBean> data) {
        super(R.layout.item_brand, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, final PharmacyBrandMainsBase.DataBean.ListBean item) {
        helper.setText(R.id.tv_region, item.getQuName());
        final RecyclerView recyclerview = helper.getView(R.id.item_bradn_recyclerview);
        final ImageView item_CheckBox_add = helper.getView(R.id.item_CheckBox_add);
        LinearLayout item_linear_region = helper.getView(R.id.item_linear_region);
        // The checkbox selection and list visibility are both set from the set here, because the
        // recycled views may still show another item's state.
        boolean expanded = mExpanded.contains(item);
        item_CheckBox_add.setSelected(expanded);
        recyclerview.setVisibility(expanded ? View.VISIBLE : View.GONE);

        item_linear_region.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checkbox's selected state serves as the current open flag. The set is
                // updated alongside it so the next bind agrees.
                if (item_CheckBox_add.isSelected()) {
                    item_CheckBox_add.setSelected(false);
                    mExpanded.remove(item);
                    recyclerview.setVisibility(View.GONE);
                } else {
                    item_CheckBox_add.setSelected(true);
                    mExpanded.add(item);
                    recyclerview.setVisibility(View.VISIBLE);

                }
            }
        });
        LinearLayoutManager linearLayout = new LinearLayoutManager(mContext);
        linearLayout.setOrientation(LinearLayoutManager.VERTICAL); //设置recycleView垂直滑动
        /**
         * 嵌套子RecyclerView,设置宽高测量模式并关闭嵌套滚动
         */
        linearLayout.setAutoMeasureEnabled(true);
        // With nested scrolling off, the inner list scrolls with the outer list rather than on its
        // own.
        recyclerview.setNestedScrollingEnabled(false);
        recyclerview.setLayoutManager(linearLayout);

        List<PharmacyBrandMainsBase.DataBean.ListBean.PharmacyListBean> pharmacyList = item.getPharmacyList();
        // A new inner adapter is built on every bind, so the pharmacy list always matches the
        // current item.
        ItemBrandAdapter peopleAdapter = new ItemBrandAdapter(mContext, pharmacyList);
        recyclerview.setAdapter(peopleAdapter);
        // The last click listener is stored in the view's tag under the RecyclerView's id.
        // Removing it first keeps recycled rows from stacking listeners that would open the store
        // screen once per earlier bind.
        Object oldListener = recyclerview.getTag(R.id.item_bradn_recyclerview);
        if (oldListener instanceof RecyclerView.OnItemTouchListener) {
            recyclerview.removeOnItemTouchListener((RecyclerView.OnItemTouchListener) oldListener);
        }
        RecyclerView.OnItemTouchListener pharmacyClickListener = new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position comes from the inner adapter, so the item is one of this region's
                // pharmacies.
                PharmacyBrandMainsBase.DataBean.ListBean.PharmacyListBean pharmacyListBean = (PharmacyBrandMainsBase.DataBean.ListBean.PharmacyListBean) adapter.getItem(position);
                int getpharmacyId = pharmacyListBean.getId();
                Intent intent = new Intent(App.context, NearpharmacyShangjiadianpuHome.class);
                intent.putExtra("pharmacyId", getpharmacyId);
                mContext.startActivity(intent);

            }
        };
        recyclerview.addOnItemTouchListener(pharmacyClickListener);
        recyclerview.setTag(R.id.item_bradn_recyclerview, pharmacyClickListener);
    }


}
