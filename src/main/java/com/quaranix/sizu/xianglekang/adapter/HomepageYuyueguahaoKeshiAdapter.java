/*
 * Lists the departments of one hospital as text rows. Tapping a row starts
 * HomepageYuyueguahaoYishengActivity with that hospital's id and the tapped department's id. The
 * hospital id is fixed when the adapter is built. The department id is read from the list item at
 * click time. The ViewHolder binds its one text view through ButterKnife.
 */
package com.quaranix.sizu.xianglekang.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.HomepageYuyueguahaoYishengActivity;
import com.quaranix.sizu.xianglekang.bean.HomepageYuyueguahaoKeshiBean;

import java.util.List;

public class HomepageYuyueguahaoKeshiAdapter extends RecyclerView.Adapter<HomepageYuyueguahaoKeshiAdapter.ViewHolder> {
    private List<HomepageYuyueguahaoKeshiBean.DataBean> data;
    private Context context;
    /**
     * hospitalId comes from the constructor and is the same for every row; menuId is overwritten
     * on each click before it is put into the intent.
     */
    private int hospitalId, menuId;

    public HomepageYuyueguahaoKeshiAdapter(List<HomepageYuyueguahaoKeshiBean.DataBean> data, int hospitalId, Context context) {
        this.data = data;
        this.hospitalId = hospitalId;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_homepage_yuyueguahao_keshi, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The department name fills the row's only text view; a null name becomes the text "null".
        holder.tvKeshi.setText(data.get(position).getName() + "");
        // A new listener replaces the old one on every bind, so a recycled holder opens the row it
        // now shows. The captured position is the one from bind time.
        holder.tvKeshi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, HomepageYuyueguahaoYishengActivity.class);
                menuId = data.get(position).getId();
                intent.putExtra("hospitalId", hospitalId);
                intent.putExtra("menuId", menuId);
                // FLAG_ACTIVITY_NEW_TASK lets startActivity run even when context is not an
                // Activity, such as an application context.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.tv_keshi)
        TextView tvKeshi;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.inject(this, view);
        }
    }
}
