/*
 * Shows a list of gift entries; each row is a MyGiftItem view built in code and filled from one
 * My_GiftBean.DataBean. setList only swaps the reference, so the list is not redrawn until the
 * caller notifies the adapter.
 */
package com.quaranix.sizu.xianglekang.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.quaranix.sizu.xianglekang.bean.My_GiftBean;
import com.quaranix.sizu.xianglekang.view.MyGiftItem;

import java.util.List;

public class MyGiftAdapter extends RecyclerView.Adapter{

    private List<My_GiftBean.DataBean> mList;
    private final Context mContext;

    public MyGiftAdapter(Context mContext) {
        this.mContext = mContext;
    }


    public void setList(List<My_GiftBean.DataBean> list){
        this.mList = list;
    }



    /**
     * The cast is valid because onCreateViewHolder always passes a MyGiftItem.
     */
    static class VH extends RecyclerView.ViewHolder{
        MyGiftItem mBadgeViewGroup;
        public VH(View itemView) {
            super(itemView);
            mBadgeViewGroup = (MyGiftItem) itemView;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //这里创建自定义控件
        return new VH(new MyGiftItem(mContext));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The row view fills itself from the bean through setupViewData.
        My_GiftBean.DataBean dataBean = mList.get(position);
        ((VH)holder).mBadgeViewGroup.setupViewData(dataBean);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so binding never runs before setList is called.
        return mList == null?0:mList.size();
    }

}
