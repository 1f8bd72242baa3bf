/*
 * Shows the home page's department list as vertical rows. Each row has the department's name, a
 * horizontal strip of its doctors driven by DepartmentHorizontalAdapter, and a more area. The row
 * count and every row's data come from the doctor list, one DoctorBean per row. Tapping the more
 * area opens DoctorListActivity for that department with its menuId, title and type 2. Tapping a
 * doctor in the strip opens the doctor page with the doctor id, the row's menuId and type 2.
 */
package com.quaranix.sizu.xianglekang.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.DoctorListActivity;
import com.quaranix.sizu.xianglekang.activity.HomepageXunyiwenzhengYishengliebiaogengduoAcitivity;
import com.quaranix.sizu.xianglekang.bean.DepartmentListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页咨询问诊医生列表  纵向Adapter
 */

public class DepartmentVerticalAdapter extends RecyclerView.Adapter<DepartmentVerticalAdapter.ViewHolder> {
    private MyRecyclerAdapter.OnItemClickListener onItemClickListener;
    private Context context;
    /**
     * One entry per row; getItemCount and onBindViewHolder read only this list.
     */
    private ArrayList<DepartmentListBean.DataBean.DoctorBean> doctor;
    private int keshi;
    private boolean isInitCache = false;

    private List<DepartmentListBean.DataBean.ClinicListBean> mClinicList;
    private List<DepartmentListBean.DataBean.HospitalListBean> mHospitalList;
    private ArrayList<DepartmentListBean.DataBean.DoctorBean.DoctorListBean> doctorListBeen;
    private ArrayList<TextView> doctors;

    public DepartmentVerticalAdapter(Context context, ArrayList<DepartmentListBean.DataBean.DoctorBean> doctor) {
        this.context = context;
        this.doctor = doctor;
    }

    /**
     * Stores the clinic and hospital lists but starts doctor as an empty list, so an adapter built
     * this way reports zero rows.
     */
    public DepartmentVerticalAdapter(Context context, List<DepartmentListBean.DataBean.ClinicListBean> mClinicList, List<DepartmentListBean.DataBean.HospitalListBean> mHospitalList) {
        this.context = context;
        this.mClinicList = mClinicList;
        this.mHospitalList = mHospitalList;
        this.doctor = new ArrayList<>();
    }

    @Override
    public DepartmentVerticalAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_homepage_xunyiwenzheng_keshi, null);
        return new DepartmentVerticalAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {


        // A new horizontal adapter and layout manager are made on every bind, so a recycled row
        // never keeps the previous department's doctors.
        final List<DepartmentListBean.DataBean.DoctorBean.DoctorListBean> doctorList = doctor.get(position).getDoctorList();
        // Final so the doctor click listener below sends the menuId of the row it was bound for.
        final int menuId = doctor.get(position).getMenuId();
        DepartmentHorizontalAdapter horizontalAdapter = new DepartmentHorizontalAdapter(doctorList, menuId, context);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setAutoMeasureEnabled(true);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.rvXunyiwenzhengYisheng.setLayoutManager(manager);
        holder.rvXunyiwenzhengYisheng.setAdapter(horizontalAdapter);
        holder.tvDoctorMenuName.setText(doctor.get(position).getMenuName());
        // The listener reads doctor at click time, using the position given at bind.
        holder.itemLinaerMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, DoctorListActivity.class);
                int departmentId = doctor.get(position).getMenuId();
                String title = doctor.get(position).getMenuName();
                intent.putExtra("menuId", departmentId);
                intent.putExtra("type", 2);
                intent.putExtra("title", title);
                context.startActivity(intent);
            }
        });
        horizontalAdapter.setOnItemClickListener(new MyRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position1) {
                Intent intent = new Intent(context, HomepageXunyiwenzhengYishengliebiaogengduoAcitivity.class);
                // position1 is the index within the horizontal strip, so it indexes doctorList,
                // not doctor.
                int doctorId1 = doctorList.get(position1).getDoctorId();
                intent.putExtra("id", doctorId1);
                intent.putExtra("menuId", menuId);
                intent.putExtra("type", 2);
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work when context is not an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);

            }
        });
    }


    @Override
    public int getItemCount() {
        return doctor.size();
    }

    public void setOnItemClickListener(MyRecyclerAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Holds the row's title, doctor strip and more area; ButterKnife.inject in the constructor
     * fills the fields from itemView.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @InjectView(R.id.tv_doctor_menuName)
        TextView tvDoctorMenuName;
        @InjectView(R.id.rv_xunyiwenzheng_yisheng)
        RecyclerView rvXunyiwenzhengYisheng;
        @InjectView(R.id.item_linaer_more)
        LinearLayout itemLinaerMore;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);

        }

    }

}
