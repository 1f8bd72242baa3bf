/*
 * Shows consultation categories as buttons of which at most one is selected, like a radio group.
 * Each bound button is remembered in a list. A click clears the selection on all remembered
 * buttons, selects the clicked one, records its position and stores its menu id, which callers
 * read back through getMenuId. Binding reapplies selection from the stored position so that
 * recycled buttons show the right state.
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
import com.quaranix.sizu.xianglekang.bean.ConsultGetClassifyBean;

import java.util.ArrayList;
import java.util.List;

public class HomepageYongyaozixunChooseAdapter extends RecyclerView.Adapter<HomepageYongyaozixunChooseAdapter.ViewHolder> {
    private List<ConsultGetClassifyBean.DataBean> data;
    private Context context;
    /**
     * Stays 0 until a button is clicked or setMenuId is called.
     */
    private  int menuId;
    /**
     * Holds each distinct Button ever bound. Recycled holders reuse the same Button, so the
     * contains check keeps duplicates out.
     */
    private List<Button> buttonList = new ArrayList<Button>();
    /**
     * -1 means nothing is selected, since it matches no row position.
     */
    private int selectedPosition = -1;
    static class ViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.btn_homepage_yongyaozixun_choose)
        Button btnHomepageYongyaozixunChoose;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.inject(this, view);
        }

    }

    public HomepageYongyaozixunChooseAdapter(List<ConsultGetClassifyBean.DataBean> data, Context context) {
        this.data = data;
        this.context = context;
    }

    public int getMenuId() {
        return menuId;
    }

    public void setMenuId(int menuId) {
        this.menuId = menuId;
    }

    @Override
    public HomepageYongyaozixunChooseAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HomepageYongyaozixunChooseAdapter.ViewHolder(
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_homepage_yongyaozixun_choose, parent, false));
    }

    @Override
    public void onBindViewHolder(final HomepageYongyaozixunChooseAdapter.ViewHolder holder, final int position) {
        // 1.数据获取
        // 2.绑定数据
        holder.btnHomepageYongyaozixunChoose.setText("" + data.get(position).getMenuName());
        if (!buttonList.contains(holder.btnHomepageYongyaozixunChoose)) {
            buttonList.add(holder.btnHomepageYongyaozixunChoose);
        }
        // Without this, a recycled button could keep the selected state of the row it showed
        // before.
        holder.btnHomepageYongyaozixunChoose.setSelected(position == selectedPosition);
        holder.btnHomepageYongyaozixunChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                selectedTv(holder.btnHomepageYongyaozixunChoose, position);
                menuId=data.get(position).getMenuId();

            }
        });
    }

    /**
     * Clears only the buttons in the list, then marks the clicked one. For example, clicking
     * position 2 after position 0 deselects the button of 0 and sets selectedPosition to 2.
     */
    private void selectedTv(Button tv, int position) {
        // 将点击的条目设置为选中状态
        // 将其它的条目设置为未选中状态
        for(int i=0;i<buttonList.size();i++) {
            buttonList.get(i).setSelected(false);
        }
            tv.setSelected(true);
            selectedPosition = position;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
