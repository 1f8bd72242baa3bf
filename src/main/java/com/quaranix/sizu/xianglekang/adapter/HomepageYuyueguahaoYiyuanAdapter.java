/*
 * Lists hospitals in a RecyclerView, one row per HomepageYuyueguahaoYiyuanBean.DataBean, with
 * cover image, name and introduction. Each row has two click targets, and both read the item's id
 * at click time. Tapping the row container opens HomepageYuyueguahaoKeshiActivity with that id as
 * "hospitalId". Tapping the "more" button opens NonShopInstitutionActivity with the id and a fixed
 * type of 4. The ViewHolder binds its widgets through ButterKnife.
 */
package com.quaranix.sizu.xianglekang.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.HomepageYuyueguahaoKeshiActivity;
import com.quaranix.sizu.xianglekang.activity.NonShopInstitutionActivity;
import com.quaranix.sizu.xianglekang.bean.HomepageYuyueguahaoYiyuanBean;
import com.quaranix.sizu.xianglekang.utils.ImageUtils;

import java.util.List;

public class HomepageYuyueguahaoYiyuanAdapter extends RecyclerView.Adapter<HomepageYuyueguahaoYiyuanAdapter.ViewHolder> {
    private List<HomepageYuyueguahaoYiyuanBean.DataBean> data;
    private Context context;
    /**
     * Written only inside the row click handler, just before it goes into the intent; it holds the
     * id of the last row tapped.
     */
    private int hospitalId;

    public HomepageYuyueguahaoYiyuanAdapter(List<HomepageYuyueguahaoYiyuanBean.DataBean> data, Context context) {
        this.data = data;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_homepage_yuyueguahao_yiyuan, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        ImageUtils.showImageOriginal(context, "http://images.example/"+data.get(position).getCoverImg(), holder.ivYiyuanCoverImg);
        holder.tvYiyuanName.setText(data.get(position).getName() + "");
        holder.tvYiyuanIntroduce.setText(data.get(position).getIntroduce() + "");
        // Both listeners are set again on every bind and replace the earlier ones, so a recycled
        // holder acts on its current item. position is the value captured when the row was bound.
        holder.llYiyuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, HomepageYuyueguahaoKeshiActivity.class);
                hospitalId = data.get(position).getId();
                intent.putExtra("hospitalId", hospitalId);
                // No FLAG_ACTIVITY_NEW_TASK is set, so context is expected to be an Activity for
                // this start to work.
                context.startActivity(intent);
            }
        });
        holder.btnMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logs at error level each time the button is tapped, before the activity starts.
                Log.e("HomepageYuyueguah: ", "setOnClickListener");
                Intent intent=new Intent(context, NonShopInstitutionActivity.class);
                // Passes the same item id as the row click, but under the key "id" and together
                // with the type extra.
                intent.putExtra("id",data.get(position).getId());
                intent.putExtra("type",4);
                context.startActivity(intent);

            }
        });
    }

    @Override
    public int getItemCount() {
        // Row count follows the list size directly; an empty list shows nothing.
        return data.size();
    }


    /**
     * Holds the row widgets. The constructor calls ButterKnife.inject, so every annotated id must
     * exist in item_homepage_yuyueguahao_yiyuan.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.iv_yiyuan_coverImg)
        ImageView ivYiyuanCoverImg;
        @InjectView(R.id.tv_yiyuan_name)
        TextView tvYiyuanName;
        @InjectView(R.id.tv_yiyuan_introduce)
        TextView tvYiyuanIntroduce;
        @InjectView(R.id.ll_yiyuan)
        LinearLayout llYiyuan;
        @InjectView(R.id.btn_more)
        Button btnMore;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.inject(this, view);
        }
    }
}
