/*
 * Shows each second-level classify entry as a button in a RecyclerView and keeps at most one of
 * them highlighted. onBindViewHolder sets each button's text, derives its selection from menuId
 * and records the button in buttonList. A click runs selectedTv, which clears every recorded
 * button and then selects the clicked one, and afterwards stores that entry's id in menuId.
 * Binding and clicks share menuId, so a rebind after a click keeps the highlight on the clicked
 * id. setMenuId lets the caller preset the selection before rows are bound.
 */
package com.quaranix.sizu.xianglekang.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.bean.GetClassifyByParentIdBean;

import java.util.ArrayList;
import java.util.List;

public class ShangpinfenleiErjifenleiAdapter extends RecyclerView.Adapter<ShangpinfenleiErjifenleiAdapter.ViewHolder> {

    private Context context;

    private List<GetClassifyByParentIdBean.DataBean> data;
    /**
     * Holds the buttons seen by onBindViewHolder. Holders are recycled, so it ends up with one
     * entry per distinct holder view, not one per data item.
     */
    private List<Button> buttonList = new ArrayList<>();
    /**
     * Id of the selected entry. Zero means nothing is selected, because onBindViewHolder never
     * selects a row while this is 0.
     */
    private int menuId;

    public ShangpinfenleiErjifenleiAdapter(Context context, List<GetClassifyByParentIdBean.DataBean> data) {
        this.context = context;
        this.data = data;
    }


    public int getMenuId() {
        return menuId;
    }

    public void setMenuId(int menuId) {
        this.menuId = menuId;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shangpinfenlei_erjifenlei, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        holder.btnShangpinfenleiErjifenlei.setText(data.get(position).getName());
        // Example: with menuId 5 only the row whose id is 5 is selected; with menuId 0 no row is
        // selected, even a row whose id is 0.
        holder.btnShangpinfenleiErjifenlei.setSelected(menuId != 0 && data.get(position).getId() == menuId);
        // Each bound button is kept once; selectedTv deselects every button in this list.
        if (!buttonList.contains(holder.btnShangpinfenleiErjifenlei)) {
            buttonList.add(holder.btnShangpinfenleiErjifenlei);
        }
        holder.btnShangpinfenleiErjifenlei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured at bind time, and the stored id comes from it.
                selectedTv(holder.btnShangpinfenleiErjifenlei,position);
                menuId=data.get(position).getId();
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.btn_shangpinfenlei_erjifenlei)
        Button btnShangpinfenleiErjifenlei;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.inject(this, view);
        }
    }

    /**
     * Deselects every button collected so far, then selects the given button.
     */
    private void selectedTv(Button button, int position) {
        for (int i = 0; i < buttonList.size(); i++) {
            buttonList.get(i).setSelected(false);
        }
        button.setSelected(true);
    }
}
