/*
 * Shows a fixed list of 20 item_yaopinfenlei rows, each with one button that opens LandActivity.
 * ButterKnife binds the button and, through the @OnClick annotation, routes its clicks to the
 * holder's onClick, so no listener is set by hand.
 */
package com.quaranix.sizu.xianglekang.adapter;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.LandActivity;
import com.quaranix.sizu.xianglekang.global.App;

public class YaopinfenleiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    //声明接口
    private MyRecyclerAdapter.OnItemClickListener mOnItemClickListener;
    //设置的方法
    public void setOnItemClickListener(MyRecyclerAdapter.OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = View.inflate(parent.getContext(), R.layout.item_yaopinfenlei, null);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 20;
    }
    class ViewHolder extends RecyclerView.ViewHolder {

        @InjectView(R.id.btn_yaopinfenlei_1)
        Button btnYaopinfenlei1;

        public ViewHolder(View itemView) {
            super(itemView);
            // inject both assigns btnYaopinfenlei1 and attaches the click handler; without this
            // call the button has no listener and the field stays null.
            ButterKnife.inject(this, itemView);

        }

        @OnClick(R.id.btn_yaopinfenlei_1)
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.btn_yaopinfenlei_1:
                    // The activity is started from App.context, not an Activity context.
                    // FLAG_ACTIVITY_NEW_TASK is added because Android needs it for starts from a
                    // context that is not an Activity.
                    Intent intent = new Intent(App.context, LandActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    App.context.startActivity(intent);
                    break;
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

}
