/*
 * Shows a horizontal list of a department's doctors, with one row inflated per list entry. Each
 * bind sets the doctor's name, position and image, then makes the row's container clickable. A
 * click forwards that view and the row position to the listener installed through
 * setOnItemClickListener. The listener field is typed as MyRecyclerAdapter's OnItemClickListener,
 * so callers pass that type. The list is kept by reference, so edits to it show after the adapter
 * is notified.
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
import com.quaranix.sizu.xianglekang.bean.DepartmentListBean;
import com.quaranix.sizu.xianglekang.utils.ImageUtils;

import java.util.List;

public class DepartmentHorizontalAdapter extends RecyclerView.Adapter<DepartmentHorizontalAdapter.ViewHolder> {
    private boolean isInitCache = false;
    private int menuId;
    private Context context;
    /**
     * Read by position in onBindViewHolder; its size is the item count.
     */
    private List<DepartmentListBean.DataBean.DoctorBean.DoctorListBean> doctorListBeen;

    /**
     * Holds the row views, which ButterKnife.inject fills from the annotated ids when the holder
     * is constructed.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.iv_doctorlist_doctorimage)
        ImageView ivDoctorlistDoctorimage;
        @InjectView(R.id.tv_doctorlist_doctorname)
        TextView tvDoctorlistDoctorname;
        @InjectView(R.id.tv_doctorlist_doctorposition)
        TextView tvDoctorlistDoctorposition;
        @InjectView(R.id.tv_departmentlist_menuname)
        TextView tvDepartmentlistMenuname;
        @InjectView(R.id.ll_doctorlist_doctor_1)
        LinearLayout llDoctorlistDoctor1;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.inject(this, view);
        }
    }


    /**
     * Passing null removes the listener; clicks then do nothing because onClick checks for null
     * first.
     */
    public void setOnItemClickListener(MyRecyclerAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private MyRecyclerAdapter.OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View v, int pos);

    }

    /**
     * The id is stored as menuId, and the context is used to load the doctor images.
     */
    public DepartmentHorizontalAdapter(List<DepartmentListBean.DataBean.DoctorBean.DoctorListBean> list, int id, Context context) {

        this.doctorListBeen = list;
        this.context = context;
        this.menuId = id;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_homepage_xunyiwenzheng_yisheng, parent, false);
        return new ViewHolder(view);
    }


    //绑定数据
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {


        holder.tvDoctorlistDoctorname.setText(doctorListBeen.get(position).getDoctorName());
        holder.tvDoctorlistDoctorposition.setText(doctorListBeen.get(position).getDoctorPosition());
        ImageUtils.showImage(context, "http://media.example/" + doctorListBeen.get(position).getDoctorImage(), holder.ivDoctorlistDoctorimage);


        // A fresh listener is attached on every bind and replaces the one from the row's earlier
        // use, so a recycled row reports the position it was last bound to.
        holder.llDoctorlistDoctor1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(holder.llDoctorlistDoctor1, position);

                }
            }
        });


    }

    //Recyclerview的item个数
    @Override
    public int getItemCount() {
        // Equals the size of the list given to the constructor; an empty list shows no rows.
        return doctorListBeen.size();
    }

}
