/*
 * Shows allergy-history entries as RecyclerView rows using the home-page list item layout.
 * onCreateViewHolder inflates that layout, and the ViewHolder constructor has ButterKnife fill its
 * fields. Binding writes the doctor name and content into the title and body text views, and hides
 * the image and view-count widgets that the layout also carries. The list is held by reference, so
 * its size at each getItemCount call decides the row count.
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

public class GuominshiFragmentAdapter extends RecyclerView.Adapter<GuominshiFragmentAdapter.ViewHolder> {
    private List<BingshiBean.DataBean.ObjBean.AllergicHistoryListBean> data;
    private Context context;

    public GuominshiFragmentAdapter(List<BingshiBean.DataBean.ObjBean.AllergicHistoryListBean> data, Context context) {
        this.data = data;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_homepage_kanglezixunliebiao, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Hidden on every bind, because these entries have no image or view count; recycled rows
        // therefore never show them.
        holder.ivListImg.setVisibility(View.GONE);
        holder.tvListViewscount.setVisibility(View.GONE);
        holder.ivViewscount.setVisibility(View.GONE);
        // position indexes the data list directly, with no offset for header rows.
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
        @InjectView(R.id.tv_list_title)
        TextView tvListTitle;
        @InjectView(R.id.tv_list_content)
        TextView tvListContent;
        @InjectView(R.id.tv_list_viewscount)
        TextView tvListViewscount;
        @InjectView(R.id.ll_item_kanglezixunliebiao)
        LinearLayout llItemKanglezixunliebiao;

        /**
         * ButterKnife.inject runs after super has stored the item view; it fills the annotated
         * fields above through the matching $$ViewInjector class.
         */
        public ViewHolder(View view) {
            super(view);
            ButterKnife.inject(this, view);
        }
    }
}
