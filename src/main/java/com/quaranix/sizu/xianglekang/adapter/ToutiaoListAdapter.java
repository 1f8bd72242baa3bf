/*
 * Lists article entries with title and view count in a RecyclerView, hiding the image and content
 * views of the item layout. Tapping a row builds a detail address by appending the entry's id to
 * url, then starts ToutiaoActivity with that address and the title. url is read at tap time, so a
 * later setUrl changes where rows that are already bound lead.
 */
package com.quaranix.sizu.xianglekang.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.quaranix.sizu.xianglekang.activity.ToutiaoActivity;
import com.quaranix.sizu.xianglekang.bean.ToutiaoListBean;

import java.util.List;

public class ToutiaoListAdapter extends RecyclerView.Adapter<ToutiaoListAdapter.ViewHolder> {

    private Context context;

    private List<ToutiaoListBean.DataBeanX.ListBean> data;
    private String url;
    /**
     * id, urls and name are scratch values overwritten on every tap; they only ever hold the last
     * tapped entry.
     */
    private int id;
    private String urls;
    private String name;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public ToutiaoListAdapter(Context context, List<ToutiaoListBean.DataBeanX.ListBean> data, String url) {
        this.context = context;
        this.data = data;
        this.url = url;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_homepage_kanglezixunliebiao, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Image and content are hidden on every bind, so a recycled row shows only the title and
        // the view count.
        holder.ivListImg.setVisibility(View.GONE);
        holder.tvListTitle.setText(data.get(position).getTitle() + "");
        holder.tvListContent.setVisibility(View.GONE);
        holder.tvListViewscount.setText(data.get(position).getViewsCount() + "");
        holder.llItemKanglezixunliebiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ToutiaoActivity.class);
                id = data.get(position).getId();
                // Plain concatenation: a url of "base/" and id 42 give "base/42"; a null url gives
                // "null42".
                urls = url + id;
                name = data.get(position).getTitle();
                intent.putExtra("urls", urls);
                intent.putExtra("name", name);
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work when context is not an Activity,
                // such as an application context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });

    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @InjectView(R.id.iv_list_img)
        ImageView ivListImg;
        @InjectView(R.id.tv_list_title)
        TextView tvListTitle;
        @InjectView(R.id.tv_list_content)
        TextView tvListContent;
        @InjectView(R.id.tv_list_viewscount)
        TextView tvListViewscount;
        @InjectView(R.id.ll_item_kanglezixunliebiao)
        LinearLayout llItemKanglezixunliebiao;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.inject(this, view);
        }
    }

}
