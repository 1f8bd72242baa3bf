/*
 * Displays doctors in a RecyclerView, one row per HomepageYuyueguahaoYishengBean.DataBean. Each
 * row shows a photo, name, department name, position, hospital name and specialty.
 * onCreateViewHolder inflates the row layout, and the ViewHolder binds widgets through
 * ButterKnife. onBindViewHolder copies the item's fields into them. Rows react to no clicks here.
 */
package com.quaranix.sizu.xianglekang.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.bean.HomepageYuyueguahaoYishengBean;
import com.quaranix.sizu.xianglekang.utils.ImageUtils;

import java.util.List;

public class HomepageYuyueguahaoYishengAdapter extends RecyclerView.Adapter<HomepageYuyueguahaoYishengAdapter.ViewHolder> {
    /**
     * Kept by reference, so changes to the caller's list show only after the adapter is notified.
     */
    private List<HomepageYuyueguahaoYishengBean.DataBean> data;
    private Context context;


    /**
     * Context is used only to load row images.
     */
    public HomepageYuyueguahaoYishengAdapter(List<HomepageYuyueguahaoYishengBean.DataBean> data, Context context) {
        this.data = data;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_homepage_yuyueguahao_yisheng, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ImageUtils.showImageOriginal(context, "http://images.example/"+data.get(position).getImgUrl(), holder.ivYuyueguahaoYisheng);
        // Each value gets "" appended, so it is passed to setText as a String. A null field is
        // displayed as "null" and not left blank.
        holder.tvYuyueguahaoYishengName.setText(data.get(position).getName() + "");
        holder.tvYuyueguahaoYishengMenuName.setText(data.get(position).getMenuName() + "");
        holder.tvYuyueguahaoYishengPosition.setText(data.get(position).getPosition() + "");
        holder.tvYuyueguahaoYishengHospitalName.setText(data.get(position).getHospitalName() + "");
        holder.tvYuyueguahaoYishengSpecialty.setText(data.get(position).getSpecialty() + "");
    }

    @Override
    public int getItemCount() {
        // The row count equals the list size, so an empty list shows no rows.
        return data.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.iv_yuyueguahao_yisheng)
        ImageView ivYuyueguahaoYisheng;
        @InjectView(R.id.tv_yuyueguahao_yisheng_name)
        TextView tvYuyueguahaoYishengName;
        @InjectView(R.id.tv_yuyueguahao_yisheng_menuName)
        TextView tvYuyueguahaoYishengMenuName;
        @InjectView(R.id.tv_yuyueguahao_yisheng_position)
        TextView tvYuyueguahaoYishengPosition;
        @InjectView(R.id.tv_yuyueguahao_yisheng_hospitalName)
        TextView tvYuyueguahaoYishengHospitalName;
        @InjectView(R.id.tv_yuyueguahao_yisheng_specialty)
        TextView tvYuyueguahaoYishengSpecialty;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.inject(this, view);
        }
    }
}
