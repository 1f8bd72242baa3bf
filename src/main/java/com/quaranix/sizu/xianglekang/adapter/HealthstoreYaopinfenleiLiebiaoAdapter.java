/*
 * Shows one row per commodity category with its first-level name, and tapping a row opens the
 * commodity list activity for that category. Rows are inflated from a shared layout and bound
 * through ButterKnife. The data list and context are held by reference, so the list passed in is
 * the one that getItemCount and the click handler read.
 */
package com.quaranix.sizu.xianglekang.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.CommodityGetListByMenuActivity;
import com.quaranix.sizu.xianglekang.bean.CommodityGetClassifyBean;

import java.util.List;

public class HealthstoreYaopinfenleiLiebiaoAdapter extends RecyclerView.Adapter<HealthstoreYaopinfenleiLiebiaoAdapter.ViewHolder>
{
    private List<CommodityGetClassifyBean.DataBean> data;
    private Context context;

    public HealthstoreYaopinfenleiLiebiaoAdapter(List<CommodityGetClassifyBean.DataBean> data, Context context)
    {
        this.data = data;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        return new ViewHolder(
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_homepage_yuyueguahao_keshi, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position)
    {
        // Concatenating with an empty string hands setText a String whatever getFirstName returns;
        // a null name shows as the text null.
        holder.tvKeshi.setText(""+data.get(position).getFirstName());
        holder.llYuyueguahaoKeshi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stored context must be able to start activities. The position is captured
                // when the row is bound, so the id is read from that index at the moment of the
                // click.
                Intent intent=new Intent(context, CommodityGetListByMenuActivity.class);
                intent.putExtra("menuId",data.get(position).getFirstId());

                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount()
    {
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder
    {
        @InjectView(R.id.tv_keshi)
        TextView tvKeshi;
        @InjectView(R.id.ll_yuyueguahao_keshi)
        LinearLayout llYuyueguahaoKeshi;

        public ViewHolder(View view)
        {
            super(view);
            ButterKnife.inject(this, view);
        }

    }
}
