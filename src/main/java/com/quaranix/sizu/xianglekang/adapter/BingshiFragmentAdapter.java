/*
 * Lists medical history entries in a RecyclerView. It reuses a news list row layout, showing the
 * doctor name as the title and the entry text as the content. Views are bound into the holder
 * through ButterKnife when each holder is created.
 */
package com.quaranix.sizu.xianglekang.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.bean.BingshiBean;

import java.util.List;

public class BingshiFragmentAdapter extends RecyclerView.Adapter<BingshiFragmentAdapter.ViewHolder> {
    private Context context;
    private List<BingshiBean.DataBean.ObjBean.MedicalHistoryListBean> data;

    /**
     * The list is kept by reference, so later changes to it show up only after the caller notifies
     * the adapter.
     */
    public BingshiFragmentAdapter(List<BingshiBean.DataBean.ObjBean.MedicalHistoryListBean> data, Context context) {
        this.data = data;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but with attachToRoot false gives the row the parent's layout
        // params without adding it to the parent.
        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_homepage_kanglezixunliebiao, parent, false);
        return new ViewHolder(layout);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The layout's image and view-count widgets have no data in this list, so they are hidden
        // on every bind.
        holder.ivListImg.setVisibility(View.GONE);
        holder.tvListViewscount.setVisibility(View.GONE);
        holder.ivViewscount.setVisibility(View.GONE);
        holder.tvListTitle.setText(data.get(position).getDoctorName());
        holder.tvListContent.setText(data.get(position).getContent());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.iv_list_img)
        ImageView ivListImg;
        @InjectView(R.id.iv_viewscount)
        ImageView ivViewscount;
        @InjectView(R.id.tv_list_content)
        TextView tvListContent;
        @InjectView(R.id.tv_list_title)
        TextView tvListTitle;
        @InjectView(R.id.ll_item_kanglezixunliebiao)
        LinearLayout llItemKanglezixunliebiao;
        @InjectView(R.id.tv_list_viewscount)
        TextView tvListViewscount;

        public ViewHolder(View view) {
            super(view);
            // Fills the annotated fields from this row view. They stay null until this call.
            ButterKnife.inject(this, view);
        }
    }

}
