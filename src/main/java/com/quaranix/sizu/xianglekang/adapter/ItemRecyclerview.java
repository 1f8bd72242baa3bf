/*
 * Binds order line items into rows like ItemOrdermanagementAdapter, with the same ¥ prices rounded
 * to two decimals. It skips reloading the image when the row's image view already shows the same
 * path. That path is remembered in a keyed tag on the image view, and the tag stays with the view
 * when the view is recycled.
 */
package com.quaranix.sizu.xianglekang.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.bean.OrdersBean;
import com.quaranix.sizu.xianglekang.global.App;
import com.quaranix.sizu.xianglekang.utils.ImageUtils;

import java.math.BigDecimal;
import java.util.List;

public class ItemRecyclerview extends BaseQuickAdapter<OrdersBean.DataBean.ListBean.ChartListBean, BaseViewHolder> {

    public ItemRecyclerview(Context context, List<OrdersBean.DataBean.ListBean.ChartListBean> data) {
        super(R.layout.simple_list_item_1, data);
    }


    /* 两位小数
     */
    private BigDecimal setBigDecimals(double a) {
        // Rounds the decimal form: 2.675 gives 2.68 and 1.005 gives 1.01, while 3.5 gives
        // 3.50.
        BigDecimal bigDecimal = BigDecimal.valueOf(a);// 要四舍五入的浮点数作为参数传进来，转成BigDecimal对象
        return bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);

    }

    @Override
    protected void convert(final BaseViewHolder helper, final OrdersBean.DataBean.ListBean.ChartListBean item) {
        ImageView image = helper.getView(R.id.image);
        // A recycled row still carries the path of the entry it last showed. This read therefore
        // tells whether a new load is needed.
        String tag = (String) image.getTag(R.id.image);
        // 只在imageview的tag与当前图片不同时加载图片并记下tag(Glide自己用无key的tag)
        if (tag == null || !tag.equals(item.getImage())) {
            ImageUtils.showImageOriginal(App.context, "http://img-server.example/" + item.getImage(), (ImageView) helper.getView(R.id.image));
            // The tag is stored only after the load is requested. A new row (null tag) or a row
            // that held another path reloads, while rebinding the same entry leaves the image
            // untouched.
            image.setTag(R.id.image, item.getImage());
            // Logs the stored path at info level.
            Log.i(TAG, "convert: " + image.getTag(R.id.image));
        }

        helper.setText(R.id.text_name, item.getName());
        helper.setText(R.id.tv_describe, item.getDescribe());
        TextView originalPrice = helper.getView(R.id.tv_originalPrice);
        // Set on the fetched view directly rather than through helper, using the same rounding as
        // the better price.
        originalPrice.setText("¥" + setBigDecimals(item.getOriginalPrice()));
        originalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        helper.setText(R.id.tv_betterPrice, "¥" + setBigDecimals(item.getBetterPrice()));
        helper.setText(R.id.tv_number, "X" + item.getNumber());
        // Setting an empty listener makes the whole row clickable, but nothing happens on tap.
        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

    }
}
