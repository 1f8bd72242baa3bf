/*
 * Shows a fixed list of 20 item_xiangqingliebiao rows. Each row's button opens the merchant
 * product detail screen. The holder binds its views with ButterKnife in its constructor and acts
 * as its own click listener. Because the count is constant and no position is used, every row
 * behaves the same.
 */
package com.quaranix.sizu.xianglekang.adapter;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.HealthstoreShangjiaShangpinxiangqingActivity;
import com.quaranix.sizu.xianglekang.global.App;

public class XiangxiliebiaoAdapter extends RecyclerView.Adapter<XiangxiliebiaoAdapter.MyViewHolder> {
    //声明接口
    private MyRecyclerAdapter.OnItemClickListener mOnItemClickListener;
    //设置的方法
    public void setOnItemClickListener(MyRecyclerAdapter.OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent skips the root's XML layout params, so the RecyclerView
        // gives the row its default layout params instead.
        View inflate = View.inflate(parent.getContext(), R.layout.item_xiangqingliebiao, null);
        return new MyViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 20;
    }
    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @InjectView(R.id.btn_item_xiangxiliebiao)
        Button btnItemXiangxiliebiao;

        public MyViewHolder(View itemView) {
            super(itemView);
            // inject must run before the button is touched; otherwise btnItemXiangxiliebiao is
            // still null when the listener is set on the next line.
            ButterKnife.inject(this, itemView);
            btnItemXiangxiliebiao.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_item_xiangxiliebiao:
                    // The start goes through App.context rather than the clicked view's context.
                    // FLAG_ACTIVITY_NEW_TASK is what Android requires when that context is not an
                    // Activity.
                    Intent intent = new Intent(App.context, HealthstoreShangjiaShangpinxiangqingActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    App.context.startActivity(intent);
                    break;
            }

        }
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

}
