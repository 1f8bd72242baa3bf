/*
 * A plain RecyclerView adapter that wraps each My_GiftBean.DataBean in an ExchangeGiftItem view
 * and reports taps as adapter positions through its own OnClickListener. setList only stores the
 * reference and does not notify the RecyclerView.
 */
package com.quaranix.sizu.xianglekang.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.quaranix.sizu.xianglekang.bean.My_GiftBean;
import com.quaranix.sizu.xianglekang.view.ExchangeGiftItem;

import java.util.List;

public class ExchangeGiftAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<My_GiftBean.DataBean> mList;
    private OnClickListener mOnClickListener;

    public ExchangeGiftAdapter(Context context) {
        mContext = context;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    public void setList(List<My_GiftBean.DataBean> list) {
        mList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row view is an ExchangeGiftItem built in code rather than inflated, and VH relies on
        // that to cast itemView.
        return new VH(new ExchangeGiftItem(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        VH vh = (VH) holder;
        vh.mItem.setupViewData(mList.get(position));
        // Each bind sets a new click listener, replacing the recycled one; the reported position
        // is the one captured at bind time.
        vh.mItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnClickListener != null){
                    mOnClickListener.onClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A list that was never set counts as zero rows.
        return mList == null ? 0 : mList.size();
    }

    static class VH extends RecyclerView.ViewHolder {

        ExchangeGiftItem mItem;

        public VH(View itemView) {
            super(itemView);
            mItem  = (ExchangeGiftItem) itemView;
        }
    }

    public interface OnClickListener{
        void onClick(int position);
    }
}
