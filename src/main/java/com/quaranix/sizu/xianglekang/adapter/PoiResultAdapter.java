/*
 * Lists place search results, showing each place's name and address. Tapping a row hands that
 * place back to the hosting activity as its result and then closes the activity. Rows are inflated
 * from item_baidusearch, and their views are bound through ButterKnife in ViewHolder.
 */
package com.quaranix.sizu.xianglekang.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.bean.MrPoiResult;

import java.util.List;

public class PoiResultAdapter extends RecyclerView.Adapter<PoiResultAdapter.ViewHolder> {


    private List<MrPoiResult> data;
    private Activity context;
    private double latitude;
    private double longitude;
    private String name;
    private String address;

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Concatenating with an empty string turns a null name or address into the text "null"
        // instead of failing.
        holder.tvBaidusearch.setText(data.get(position).getName() + "");
        holder.tvBaiduAdd.setText(data.get(position).getAddress() + "");
        // Each bind overwrites these fields. The click handler reads the captured item instead, so
        // it always sends the row that was actually tapped.
        name = data.get(position).getName();
        address = data.get(position).getAddress();
        latitude = data.get(position).getLatitude();
        longitude = data.get(position).getLongitude();
        final MrPoiResult item = data.get(position);
        Log.e("latitude2", latitude+"");
        Log.e("longitude2", longitude+"");

        holder.llBaidusearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The extras carry fragid 1, the place's name, address and coordinates, and a
                // fixed city string.
                intent.putExtra("fragid", 1);
                intent.putExtra("name", item.getName());
                intent.putExtra("city", "成都");
                intent.putExtra("address",item.getAddress());
                intent.putExtra("latitude", item.getLatitude());
                intent.putExtra("longitude", item.getLongitude());

                // The result code is 1, not RESULT_OK, so the calling activity must check for 1 to
                // receive the place.
                context.setResult(1, intent);
                context.finish();

            }
        });

    }


    public PoiResultAdapter(List<MrPoiResult> data, Activity context) {
        this.data = data;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_baidusearch, parent, false));
    }

    @Override
    public int getItemCount() {
        // data must not be null. The list is read live, so changes to it only show after a notify
        // call.
        return data.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.tv_baidusearch)
        TextView tvBaidusearch;
        @InjectView(R.id.tv_baidu_add)
        TextView tvBaiduAdd;

        @InjectView(R.id.ll_baidusearch)
        LinearLayout llBaidusearch;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.inject(this, view);
        }
    }
}
