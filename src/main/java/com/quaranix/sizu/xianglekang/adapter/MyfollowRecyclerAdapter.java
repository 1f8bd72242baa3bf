/*
 * Shows exactly 20 rows of the item_myfollow layout, inflating each row but binding nothing into
 * it.
 */
package com.quaranix.sizu.xianglekang.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.quaranix.sizu.xianglekang.R;

public class MyfollowRecyclerAdapter extends RecyclerView.Adapter<MyfollowRecyclerAdapter.MyViewHolder> {
    /**
     * Typed with MyRecyclerAdapter's listener interface rather than the OnItemClickListener
     * declared at the bottom of this class.
     */
    private MyRecyclerAdapter.OnItemClickListener mOnItemClickListener;
    public void setOnItemClickListener(MyRecyclerAdapter.OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent view, so the row gets no layout params from the RecyclerView at
        // inflation time.
        View view = View.inflate(parent.getContext(), R.layout.item_myfollow,null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // Fixed at 20, independent of any data.
        return 20;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
