/*
 * Fills one row of an order line-item list from a chart entry. The row shows the image, name and
 * description, a struck-through original price and a better price, and the quantity after an X.
 * Both prices are prefixed with ¥ and rounded by setBigDecimals.
 */
package com.quaranix.sizu.xianglekang.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.bean.OrdersListBean;
import com.quaranix.sizu.xianglekang.global.App;
import com.quaranix.sizu.xianglekang.utils.ImageUtils;

import java.math.BigDecimal;
import java.util.List;

public class ItemOrdermanagementAdapter extends BaseQuickAdapter<OrdersListBean.DataBean.ListBean.ChartListBean, BaseViewHolder> {
    public ItemOrdermanagementAdapter(List<OrdersListBean.DataBean.ListBean.ChartListBean> data) {
        // Uses the same row layout that ItemListView inflates.
        super(R.layout.simple_list_item_1, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final OrdersListBean.DataBean.ListBean.ChartListBean item) {
        ImageView image = helper.getView(R.id.image);
        ImageUtils.showImageOriginal(App.context, "http://img-server.example/" + item.getImage(), image);
        helper.setText(R.id.text_name, item.getName());
        helper.setText(R.id.tv_describe, item.getDescribe());
        // Both prices pass through the same rounding, so both labels show exactly two decimals.
        helper.setText(R.id.tv_originalPrice, "¥" + setBigDecimals(item.getOriginalPrice()));
        TextView originalPrice = helper.getView(R.id.tv_originalPrice);
        // The strike-through is set on every bind because a recycled row may come from another
        // entry. setFlags also replaces the paint's other flags.
        originalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        helper.setText(R.id.tv_betterPrice, "¥" + setBigDecimals(item.getBetterPrice()));
        helper.setText(R.id.tv_number, "X" + item.getNumber());

    }

    /* 两位小数
     */
    private BigDecimal setBigDecimals(double a) {
        // BigDecimal.valueOf(double) takes the decimal form, so 2.675 rounds to 2.68 under
        // HALF_UP. 3.5 becomes 3.50.
        BigDecimal bigDecimal = BigDecimal.valueOf(a);// 要四舍五入的浮点数作为参数传进来，转成BigDecimal对象
        // The result keeps scale 2 when joined into text, so trailing zeros stay visible: 12 shows
        // as 12.00.
        return bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);

    }
}
