/*
 * Binds each first-level classification row: a title from getSecondName and a nested three-column
 * grid of its second-level entries, shown by ificationContentAdapter. Row views are recycled, so
 * each bind replaces the grid's layout manager and adapter and swaps its touch listener. The
 * current listener is kept in the grid's view tag so the next bind can remove it. Tapping the
 * bt_content child of a grid entry starts WaresGetListByMenuActivity with that entry's getThirdId
 * as the menuId extra.
 */
package com.quaranix.sizu.xianglekang.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.WaresGetListByMenuActivity;
import com.quaranix.sizu.xianglekang.bean.WaresGetClassifyBean;

import java.util.List;

public class ClassificationAdapter extends BaseQuickAdapter<WaresGetClassifyBean.DataBean.FirstSonBean, BaseViewHolder> {

    /**
     * Context used to start the list activity from grid clicks.
     */
    private Context mContext;

    public ClassificationAdapter(Context context, int layoutId, List<WaresGetClassifyBean.DataBean.FirstSonBean> data) {
        super(layoutId, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, WaresGetClassifyBean.DataBean.FirstSonBean item) {
        helper.setText(R.id.tv_fenlei_name, item.getSecondName());

        List<WaresGetClassifyBean.DataBean.FirstSonBean.SecondSonBean> secondSonBeanList = item.getSecondSon();

        RecyclerView contentRecyclerView = helper.getView(R.id.item_fenlei_RecyclerView);
        // Three columns laid out top to bottom; auto-measure lets the nested grid size itself to
        // its content inside the outer row.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        manager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        manager.setAutoMeasureEnabled(true);
        contentRecyclerView.setLayoutManager(manager);
        ificationContentAdapter ef = new ificationContentAdapter(R.layout.item_ification, secondSonBeanList);
        contentRecyclerView.setAdapter(ef);
        // 单击点击事件
        RecyclerView.OnItemTouchListener previous = (RecyclerView.OnItemTouchListener) contentRecyclerView.getTag(R.id.item_fenlei_RecyclerView);
        if (previous != null) {
            contentRecyclerView.removeOnItemTouchListener(previous);
        }
        RecyclerView.OnItemTouchListener listener = new com.chad.library.adapter.base.listener.OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter passed in is the grid's own adapter, so position indexes this row's
                // second-level list.
                WaresGetClassifyBean.DataBean.FirstSonBean.SecondSonBean secondSon = (WaresGetClassifyBean.DataBean.FirstSonBean.SecondSonBean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.bt_content:
                        int id = secondSon.getThirdId();
                        Intent intent = new Intent(mContext, WaresGetListByMenuActivity.class);
                        intent.putExtra("menuId", id);
                        mContext.startActivity(intent);

                        break;
                }
            }
        };
        contentRecyclerView.addOnItemTouchListener(listener);
        // Stored with the grid's id as tag key, so the next convert on this view finds and removes
        // it.
        contentRecyclerView.setTag(R.id.item_fenlei_RecyclerView, listener);
    }
}
