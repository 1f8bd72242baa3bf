/*
 * Binds a list of doctor records to a RecyclerView grid, showing each doctor's name, hospital,
 * title and avatar. Each holder looks up its four child views once when it is created, and each
 * bind fills them from the record at that position. Each bind also sets the item width to one
 * fifth of the screen width. A listener can be registered through the setter, and the item click
 * handler only checks whether one is set.
 */
package com.quaranix.sizu.xianglekang.adapter.doctor;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.bean.doctor.DoctorListResp;
import com.quaranix.sizu.xianglekang.bean.home.NavigationIndexResponse;
import com.quaranix.sizu.xianglekang.utils.ImageUtils;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;

import java.util.List;

public class DoctorAdapter extends RecyclerView.Adapter<DoctorAdapter.TopicViewHolder> {

    /**
     * The caller's list is kept as passed in, so any later changes to it show only after the
     * adapter is notified, and a null list makes getItemCount throw.
     */
    private final List<DoctorListResp.DataBean> mData;
    /**
     * This is the number of items that fit across the screen, so each item is widthPixels / 5 with
     * integer division; for example, 1080 px gives 216 px.
     */
    private final int columnCount = 5;
    private final Context mContext;

    private OnItemClickListener onItemClickListener;


    public DoctorAdapter(Context context,List<DoctorListResp.DataBean> data) {
        this.mData = data;
        this.mContext=context;
    }

    @Override
    public TopicViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        return new TopicViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_doctor, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final TopicViewHolder holder, int position) {
        final DoctorListResp.DataBean dataBean = mData.get(position);
        // A null entry returns before any view is touched, so a recycled holder keeps the text and
        // image it last showed.
        if (dataBean==null){
            return;
        }
        holder.tvDoctorName.setText(dataBean.getName());
        holder.tvHospital.setText(dataBean.getHospital_name());
        holder.tvMajor.setText(dataBean.getTitle());

        //加载头像
        ImageUtils.loadImage(mContext,dataBean.getImage(),holder.ivHead);

        // A new click handler is set on every bind, so a recycled view never keeps the handler
        // from its earlier position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener!=null){
                    ToastUtil.showToast("待接入h5");
                }
            }
        });

        // The cast needs the RecyclerView to use a GridLayoutManager, since any other layout
        // params type throws ClassCastException here.
        GridLayoutManager.LayoutParams layoutParams=(GridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
        layoutParams.width=mContext.getResources().getDisplayMetrics().widthPixels/columnCount;
        holder.itemView.setLayoutParams(layoutParams);



    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public class TopicViewHolder extends RecyclerView.ViewHolder{

        public TextView tvDoctorName;
        public TextView tvHospital;
        public TextView tvMajor;
        public ImageView ivHead;


        /**
         * The view lookups run once per holder rather than on every bind, and all four ids must
         * exist in item_home_doctor.
         */
        public TopicViewHolder(View itemView) {
            super(itemView);
            tvDoctorName = itemView.findViewById(R.id.tvDoctorName);
            tvHospital=itemView.findViewById(R.id.tvHospital);
            tvMajor=itemView.findViewById(R.id.tvMajor);
            ivHead=itemView.findViewById(R.id.ivHead);
        }
    }
    public interface OnItemClickListener {
        void onTopicItemClick(NavigationIndexResponse.DataBean.HeadBean bean);
    }

    /**
     * This replaces any earlier listener, and passing null turns the click check off.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
