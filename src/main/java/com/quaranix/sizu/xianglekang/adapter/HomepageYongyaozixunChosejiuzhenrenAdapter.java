/*
 * Shows a list of health-file entries in a RecyclerView, one row per HealthfileListsBean.DataBean.
 * Each row shows an image, name, age and a sex label. onCreateViewHolder inflates the row, and the
 * ViewHolder constructor binds its widgets through ButterKnife. onBindViewHolder then fills those
 * widgets from the item at the given position. No click handling is attached here.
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
import com.quaranix.sizu.xianglekang.bean.HealthfileListsBean;
import com.quaranix.sizu.xianglekang.utils.ImageUtils;

import java.util.List;

public class HomepageYongyaozixunChosejiuzhenrenAdapter extends RecyclerView.Adapter<HomepageYongyaozixunChosejiuzhenrenAdapter.ViewHolder> {
    /**
     * Caller's list, held by reference and not copied; getItemCount and binding read it directly,
     * so it must not be null.
     */
    private List<HealthfileListsBean.DataBean> data;
    private Context context;


    public HomepageYongyaozixunChosejiuzhenrenAdapter(List<HealthfileListsBean.DataBean> data, Context context) {
        this.data = data;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the layout params of the root resolve.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_yongyaozixun_xuanzejiuzhenren, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        ImageUtils.showImageOriginal(context, "http://images.example/"+data.get(position).getImage(), holder.ivConsultgethealthfileImage);
        // Appending "" makes the argument a String, so the text overload of setText is used; a
        // bare int would be taken as a string resource id.
        holder.tvConsultgethealthfileAge.setText(data.get(position).getAge()+"");
        holder.tvConsultgethealthfileName.setText(data.get(position).getName()+"");
        // A true sex flag shows "男", and false shows "女"; no third case exists.
        if (data.get(position).isSex()) {
            holder.tvConsultgethealthfileSex.setText("男");
        } else {
            holder.tvConsultgethealthfileSex.setText("女");
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.iv_consultgethealthfile_image)
        ImageView ivConsultgethealthfileImage;
        @InjectView(R.id.tv_consultgethealthfile_name)
        TextView tvConsultgethealthfileName;
        @InjectView(R.id.tv_consultgethealthfile_sex)
        TextView tvConsultgethealthfileSex;
        @InjectView(R.id.tv_consultgethealthfile_age)
        TextView tvConsultgethealthfileAge;
        @InjectView(R.id.iv_consultgethealthfile_choose)
        ImageView ivConsultgethealthfileChoose;
        @InjectView(R.id.ll_consultgethealthfile)
        LinearLayout llConsultgethealthfile;
        @InjectView(R.id.ll_yongyaozixun_xuanzejiuzhenren)
        LinearLayout llYongyaozixunXuanzejiuzhenren;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.inject(this, view);
        }
    }
}
