/*
 * Shows hospital search results, one row per list entry, each with a cover image, a name and an
 * introduction. Rows are inflated from the item layout, and ViewHolder binds their views through
 * ButterKnife. onBindViewHolder then fills each row from the entry at its position. Tapping the
 * row opens the department screen with the entry's id as hospitalId. The more button opens the
 * institution screen with the same id and type 4.
 */
package com.quaranix.sizu.xianglekang.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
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
import com.quaranix.sizu.xianglekang.bean.DepartmentSearchBean;
import com.quaranix.sizu.xianglekang.utils.ImageUtils;

import java.util.List;

public class HomepageYuyueguahaoYiyuanSecondAdapter extends RecyclerView.Adapter<HomepageYuyueguahaoYiyuanSecondAdapter.ViewHolder> {

    /**
     * The list is kept by reference, not copied, so changes the caller makes show up once the
     * adapter is notified.
     */
    private List<DepartmentSearchBean.DataBean.ListBean> data;
    private Context context;
    /**
     * Holds only the id of the row tapped last. It is written just before being put into the
     * intent.
     */
    private int hospitalId;

    public HomepageYuyueguahaoYiyuanSecondAdapter(List<DepartmentSearchBean.DataBean.ListBean> data, Context context) {
        this.data = data;
        this.context = context;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.ll_yiyuan)
        LinearLayout llYiyuan;
        @InjectView(R.id.iv_yiyuan_coverImg)
        ImageView ivYiyuanCoverImg;
        @InjectView(R.id.tv_yiyuan_name)
        TextView tvYiyuanName;
        @InjectView(R.id.tv_yiyuan_introduce)
        TextView tvYiyuanIntroduce;
        @InjectView(R.id.btn_more)
        Button btnMore;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.inject(this, view);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is still
        // passed so that the layout's size parameters are applied.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_homepage_yuyueguahao_yiyuan, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The entry's head image path is joined to the image-server prefix before it is loaded
        // into the cover view.
        ImageUtils.showImageOriginal(context,"http://img-server.example/" + data.get(position).getHeadImage(), holder.ivYiyuanCoverImg);
        // Appending an empty string turns a null name or introduction into the text "null" rather
        // than passing null to setText.
        holder.tvYiyuanName.setText(data.get(position).getName() + "");
        holder.tvYiyuanIntroduce.setText(data.get(position).getIntroduce() + "");
        holder.llYiyuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, HomepageYuyueguahaoKeshiActivity.class);
                hospitalId = data.get(position).getId();
                intent.putExtra("hospitalId", hospitalId);
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work when context is not an Activity,
                // for example an application context.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
        //查看更多
        holder.btnMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, NonShopInstitutionActivity.class);
                // Unlike the row click, this reads the id directly, leaves hospitalId unchanged
                // and adds no task flag.
                intent.putExtra("id", data.get(position).getId());
                intent.putExtra("type", 4);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
