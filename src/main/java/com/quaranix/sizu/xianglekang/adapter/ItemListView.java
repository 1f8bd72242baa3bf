/*
 * Supplies the rows of a plain ListView for the line items of an order: the image, name,
 * description, a struck-through original price, a better price and the quantity. getView inflates
 * a row only when no recycled view is given. It caches the row's six views in a ViewHolder kept as
 * the view's tag, then refills them from the entry at position i.
 */
package com.quaranix.sizu.xianglekang.adapter;

import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.bean.OrdersBean;
import com.quaranix.sizu.xianglekang.global.App;
import com.quaranix.sizu.xianglekang.utils.ImageUtils;

import java.util.List;

class ItemListView extends BaseAdapter {
    /**
     * The list is used by reference, so getCount and getView always reflect its current contents.
     */
    public List<OrdersBean.DataBean.ListBean.ChartListBean> listBean;

    public ItemListView(List<OrdersBean.DataBean.ListBean.ChartListBean> listBean) {
        this.listBean = listBean;
    }

    @Override
    public int getCount() {
        return listBean.size();
    }

    @Override
    public Object getItem(int i) {
        return listBean.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position also serves as the row id.
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A null view means there is nothing to recycle. The row is then inflated from the
        // application context with no parent, and its view lookups are stored in the tag.
        if (view == null) {
            view = View.inflate(App.context, R.layout.simple_list_item_1, null);
            viewHolder = new ViewHolder();
            viewHolder.image = (ImageView) view.findViewById(R.id.image);
            viewHolder.text_name = (TextView) view.findViewById(R.id.text_name);
            viewHolder.tv_describe = (TextView) view.findViewById(R.id.tv_describe);
            viewHolder.tv_originalPrice = (TextView) view.findViewById(R.id.tv_originalPrice);
            viewHolder.tv_betterPrice = (TextView) view.findViewById(R.id.tv_betterPrice);
            viewHolder.tv_number = (TextView) view.findViewById(R.id.tv_number);
            view.setTag(viewHolder);
        }
        // The holder is read back from the tag on both paths, so new and recycled rows share the
        // fill code below.
        viewHolder = (ViewHolder) view.getTag();
        ImageUtils.showImageOriginal(App.context, "http://img-server.example/" + listBean.get(i).getImage(), viewHolder.image);
        viewHolder.text_name.setText(listBean.get(i).getName());
        viewHolder.tv_describe.setText(listBean.get(i).getDescribe());
        // Prices are shown in their plain string form, with no currency sign.
        viewHolder.tv_originalPrice.setText("" + listBean.get(i).getOriginalPrice());
        // setFlags replaces the paint's flags with the strike-through flag. It is applied on every
        // fill because the view may be reused.
        viewHolder.tv_originalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        viewHolder.tv_betterPrice.setText("" + listBean.get(i).getBetterPrice());
        viewHolder.tv_number.setText("X" + listBean.get(i).getNumber());
        return view;
    }

    /**
     * Holds the six views found once per inflated row, so later fills skip findViewById.
     */
    class ViewHolder {
        ImageView image;
        TextView text_name;
        TextView tv_betterPrice;
        TextView tv_originalPrice;
        TextView tv_describe;
        TextView tv_number;
    }
}
