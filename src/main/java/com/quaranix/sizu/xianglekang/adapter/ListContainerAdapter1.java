/*
 * ListView adapter for a category menu: each row shows a category's first-level name, and the row
 * at selectIndex is drawn with a white background and different margins from the rest. Views are
 * reused through a ViewHolder stored in the view's tag. Callers change the highlight through
 * setIndex.
 */
package com.quaranix.sizu.xianglekang.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.bean.WaresGetClassifyBean;

import java.util.ArrayList;

//ListView适配器
public class ListContainerAdapter1 extends BaseAdapter {

    private final ArrayList<WaresGetClassifyBean.DataBean> mMenus;  //菜单
    private final Context context;  //上下文
    private int selectIndex;  //当前选中位置

    public ListContainerAdapter1(ArrayList<WaresGetClassifyBean.DataBean> mMenus, Context context, int selectIndex) {
        this.mMenus = mMenus;
        this.context = context;
        this.selectIndex = selectIndex;
    }

    @Override
    public int getCount() {
        return mMenus.size();
    }

    @Override
    public Object getItem(int position) {
        // Positions map to no item object and every id is 0; rows are read only through mMenus in
        // getView.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        //----- 基础操作：加载自定义组件，设定属性
        ViewHolder holder;
        // A new row is inflated only when no recycled view is given; otherwise the holder stored
        // in the tag supplies the TextView.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_container, null);
            holder = new ViewHolder();
            holder.tv = convertView.findViewById(R.id.tv_container);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Both layout params are rebuilt on every call. The selected row drops the right margin
        // (1, 1, 0, 0), while other rows keep a 1-pixel margin on that side (1, 1, 1, 0).
        LinearLayout.LayoutParams layoutParams_0 =
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        layoutParams_0.setMargins(1, 1, 0, 0);
        LinearLayout.LayoutParams layoutParams_1 =
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        layoutParams_1.setMargins(1, 1, 1, 0);

        // The selected row is white and all others are light grey, so the highlight follows
        // selectIndex on each redraw.
        if (position==this.selectIndex){
            holder.tv.setBackgroundColor(Color.parseColor("#ffffff"));
            holder.tv.setLayoutParams(layoutParams_0);


        }else{
            holder.tv.setBackgroundColor(Color.parseColor("#dedede"));
            holder.tv.setLayoutParams(layoutParams_1);

        }


        holder.tv.setText(mMenus.get(position).getFirstName());

        return convertView;
    }

    static class ViewHolder {
        TextView tv;
    }

    //设置选中位置
    public void setIndex(int selectIndex){
        // Only stores the index; the highlight moves once the list redraws, for example after
        // notifyDataSetChanged.
        this.selectIndex = selectIndex;
    }
}
