/*
 * Binds one cart row per pharmacy group: the pharmacy name, a nested vertical list of that group's
 * lines driven by a new ItemWaresAdapterList, and a group select image. Tapping the image flips
 * its selected state and sets every checkbox the inner adapter has registered to match. mMap
 * records the inner adapter's checkbox map for each select image. The module listener is passed
 * down to each inner adapter, so it must be set before rows are bound.
 */
package com.quaranix.sizu.xianglekang.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.MainActivity;
import com.quaranix.sizu.xianglekang.activity.NearpharmacyShangjiadianpuHome;
import com.quaranix.sizu.xianglekang.activity.ShoppingActivity02;
import com.quaranix.sizu.xianglekang.bean.ChartGetListBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class listwaresAdapter extends BaseQuickAdapter<ChartGetListBean.DataBean.WaresBean, BaseViewHolder> {
    /**
     * Only read and replaced through its getter and setter; binding leaves it untouched.
     */
    private HashMap<Integer, ImageView> mBoxMap = new HashMap<>();
    private ShoppingActivity02.OnModuleSelectedListener mOnModuleSelectedListener;
    private Context mContext;
    /**
     * Keyed by the select image view, so a recycled row's image maps to the inner adapter created
     * at its latest bind.
     */
    private HashMap<ImageView, HashMap<Integer, CheckBox>> mMap = new HashMap<>();
    private String mToken;

    public HashMap<Integer, ImageView> getBoxMap() {
        return mBoxMap;
    }

    public void setBoxMap(HashMap<Integer, ImageView> boxMap) {
        mBoxMap = boxMap;
    }

    public listwaresAdapter(Context context, String token, @Nullable List<ChartGetListBean.DataBean.WaresBean> data) {
        super(R.layout.item_wares, data);
        this.mContext = context;
        this.mToken = token;
    }

    public HashMap<ImageView, HashMap<Integer, CheckBox>> getMap() {
        return mMap;
    }

    public void setMap(HashMap<ImageView, HashMap<Integer, CheckBox>> map) {
        mMap = map;
    }

    private BigDecimal setBigDecimals(double number) {
        BigDecimal bigDecimal = BigDecimal.valueOf(number);
        return bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
    }

    public void setOnModuleSelectedListener(ShoppingActivity02.OnModuleSelectedListener listener) {
        mOnModuleSelectedListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, ChartGetListBean.DataBean.WaresBean item) {
        Log.e("position", "2131364174");
        helper.setText(R.id.tvs_malls, item.getPharmacyName());
        CheckBox MallSame_btn = helper.getView(R.id.checks_btn01);
        ImageView image_btn = helper.getView(R.id.iamge_btn01);
        Button tv_zhuangtai = helper.getView(R.id.tv_zhuangtais);
        // Copies the group's lines into a new list, stamping each with the group's pharmacy id so
        // the inner adapter's items carry their store.
        List<ChartGetListBean.DataBean.WaresBean.ListBean> list = new ArrayList<>();
        List<ChartGetListBean.DataBean.WaresBean.ListBean> list1 = item.getList();
        for (ChartGetListBean.DataBean.WaresBean.ListBean listBean : list1) {
            listBean.setPharmacyId(item.getPharmacyId());
            list.add(listBean);
        }

        ArrayList<CheckBox> checkBoxes = new ArrayList<>();

        RecyclerView itemRecyclerviewWares = helper.getView(R.id.item_recyclerview_wares);
        itemRecyclerviewWares.setFocusableInTouchMode(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.setAutoMeasureEnabled(true);

        itemRecyclerviewWares.setNestedScrollingEnabled(false);
        itemRecyclerviewWares.setLayoutManager(layoutManager);
        // Every bind resets each line's checkbox flag to false before the inner adapter sees the
        // list.
        setbooleanCkecks(false, list);
        // A fresh inner adapter is built on each bind, so its checkbox map starts empty and fills
        // as its rows bind.
        ItemWaresAdapterList waresAdapterList = new ItemWaresAdapterList(mContext, image_btn, item, checkBoxes, mToken, list);
        waresAdapterList.setOnModuleSelectedListener(mOnModuleSelectedListener);
        waresAdapterList.bindToRecyclerView(itemRecyclerviewWares);
        itemRecyclerviewWares.setAdapter(waresAdapterList);
        int LayoutPosition = helper.getLayoutPosition();
        // Only pharmacy id 151 gets an invisible select image, which keeps its space in the layout
        // but cannot be seen.
        if (item.getPharmacyId() == 151) {
            image_btn.setVisibility(View.INVISIBLE);
        } else {
            image_btn.setVisibility(View.VISIBLE);
        }
        image_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Read at click time, so the map holds the boxes the inner adapter has bound by
                // then.
                HashMap<Integer, CheckBox> boxHashMap = waresAdapterList.getBoxHashMap();

                if (image_btn.isSelected()) {
                    image_btn.setSelected(false);
                    // setChecked fires a box's own listener only when its state actually changes,
                    // so boxes already matching the new state post nothing.
                    setHashMapCheckBoxbox(boxHashMap, false);
                } else {
                    image_btn.setSelected(true);
                    setHashMapCheckBoxbox(boxHashMap, true);
                }
            }
        });
        mMap.put(image_btn, waresAdapterList.getBoxHashMap());
        // Restores the image's selected state from the group bean after its click listener is in
        // place.
        image_btn.setSelected(item.isSelected());

        // Tapping the group header opens the pharmacy's home screen with its id.
        helper.getView(R.id.item_liner_wares).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, NearpharmacyShangjiadianpuHome.class);
                intent.putExtra("pharmacyId", item.getPharmacyId());
                mContext.startActivity(intent);
            }
        });
        // The status button returns to the main screen.
        tv_zhuangtai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, MainActivity.class);
                mContext.startActivity(intent);
            }
        });

    }

    /**
     * An empty map leaves nothing to change.
     */
    private void setHashMapCheckBoxbox(HashMap<Integer, CheckBox> map, boolean flag) {

        for (Map.Entry<Integer, CheckBox> entry : map.entrySet()) {
            CheckBox value = entry.getValue();
            value.setChecked(flag);
        }
    }

    private void setbooleanCkecks(boolean flag, List<ChartGetListBean.DataBean.WaresBean.ListBean> list) {
        for (ChartGetListBean.DataBean.WaresBean.ListBean listbean : list) {
            listbean.setCheckBoxs(flag);
        }
    }
}
