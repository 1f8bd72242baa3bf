package com.quaranix.sizu.xianglekang.adapter.home;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quaranix.sizu.xianglekang.bean.home.NavigationIndexResponse;
import com.quaranix.sizu.xianglekang.utils.ImageUtils;

import java.util.List;

/**
 * One page of the home screen's topic grid: each cell shows the topic's icon (the local drawable
 * when it has one, else the icon URL) and name; a tap reports the topic.
 */
public class TopicAdapter extends RecyclerView.Adapter<TopicAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onTopicItemClick(NavigationIndexResponse.DataBean.HeadBean bean);
    }

    private final Context context;
    private final List<NavigationIndexResponse.DataBean.HeadBean> data;
    private OnItemClickListener onItemClickListener;

    public TopicAdapter(Context context, List<NavigationIndexResponse.DataBean.HeadBean> data) {
        this.context = context;
        this.data = data;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context c = parent.getContext();
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, c.getResources().getDisplayMetrics());
        LinearLayout cell = new LinearLayout(c);
        cell.setOrientation(LinearLayout.VERTICAL);
        cell.setGravity(Gravity.CENTER);
        cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size * 2));
        ImageView icon = new ImageView(c);
        cell.addView(icon, new LinearLayout.LayoutParams(size, size));
        TextView name = new TextView(c);
        name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        name.setGravity(Gravity.CENTER);
        cell.addView(name);
        return new ViewHolder(cell, icon, name);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final NavigationIndexResponse.DataBean.HeadBean bean = data.get(position);
        holder.name.setText(bean.getName());
        if (bean.getIconLocal() != null) {
            holder.icon.setImageDrawable(bean.getIconLocal());
        } else if (bean.getIcon() != null) {
            ImageUtils.showImage(context, bean.getIcon(), holder.icon);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onTopicItemClick(bean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name;

        ViewHolder(View itemView, ImageView icon, TextView name) {
            super(itemView);
            this.icon = icon;
            this.name = name;
        }
    }
}
