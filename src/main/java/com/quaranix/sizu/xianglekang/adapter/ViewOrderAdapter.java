/*
 * Renders the goods lines of one order into item_vieworder rows and makes each row open a product
 * detail screen. For each row it reads the nested deal-details object, loads its image at original
 * size, and formats the creation date. It shows the current price, the struck-through original
 * price and the quantity, with both prices rounded to two decimals half-up. The detail screen that
 * opens depends on the value given to setPid, which is read when the row is clicked.
 */
package com.quaranix.sizu.xianglekang.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.Business_Product_DetailsActivity;
import com.quaranix.sizu.xianglekang.activity.HealthstoreFeishangjiaAtcivity;
import com.quaranix.sizu.xianglekang.bean.OrdersGetOrderInfosBean;
import com.quaranix.sizu.xianglekang.utils.ImageUtils;
import com.quaranix.sizu.xianglekang.utils.Timeutils;

import java.math.BigDecimal;
import java.util.List;

public class ViewOrderAdapter extends BaseQuickAdapter<OrdersGetOrderInfosBean.DataBean.ChartListBean, BaseViewHolder> {
    private Context mContext;
    /**
     * -1 means setPid has not been called. Any value other than 0, including -1, routes clicks to
     * the merchant product detail screen.
     */
    private int type = -1;

    public ViewOrderAdapter(Context context, List<OrdersGetOrderInfosBean.DataBean.ChartListBean> data) {
        super(R.layout.item_vieworder, data);
        mContext = context;

    }

    /**
     * @param pid 为 0 时点击进入健康商城商品详情，否则进入商家商品详情
     */
    public void setPid(int pid) {
        this.type = pid;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrdersGetOrderInfosBean.DataBean.ChartListBean item) {
        ImageView img = helper.getView(R.id.img);
        final OrdersGetOrderInfosBean.DataBean.ChartListBean.GoodsDealDetailsBean goodsDealDetails = item.getGoodsDealDetails();
        ImageUtils.showImageOriginal(mContext, "http://app-host.example/" + goodsDealDetails.getImage(), img);
        String createDate = goodsDealDetails.getCreateDate();
        String time = Timeutils.formatTime(createDate, "yyyy-MM-dd HH:mm:ss");
        helper.setText(R.id.content, goodsDealDetails.getName())
                .setText(R.id.price, "¥" + setBigDecimals(goodsDealDetails.getBetterPrice()))
                .setText(R.id.info, goodsDealDetails.getDescribes())
                .setText(R.id.tv_time, time + "")
                .setText(R.id.tv_number, "X" + item.getNumber())
        ;
        TextView noPrice = helper.getView(R.id.no_price);
        noPrice.setText("¥" + setBigDecimals(goodsDealDetails.getOriginalPrice()));

        // setFlags replaces the paint's whole flag set with strike-through plus anti-aliasing. It
        // runs on every bind, so a recycled TextView always ends up with exactly these two flags.
        noPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);//中划线

        // A new listener is attached on each bind so it captures this row's goods. type is read
        // when the click happens, so a later setPid call changes the target of rows already on
        // screen.
        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 0) {
                    Intent intent = new Intent(mContext, HealthstoreFeishangjiaAtcivity.class);
                    intent.putExtra("id",goodsDealDetails.getGoodsId());
                    mContext.startActivity(intent);

                } else {
                    // Only the merchant screen also gets parameter 2 next to the goods id; the
                    // health store screen receives just the id.
                    Intent intent = new Intent(mContext, Business_Product_DetailsActivity.class);
                    intent.putExtra("id",goodsDealDetails.getGoodsId());
                    intent.putExtra("parameter",2);
                    mContext.startActivity(intent);
                }

            }
        });


    }

    /**
     * BigDecimal.valueOf works from the double's shortest decimal form, so 12.345 rounds half-up
     * to 12.35 and 3.0 becomes 3.00; the result always has two decimal places.
     */
    private BigDecimal setBigDecimals(double price) {
        //设置保留位数 四舍五入
        return BigDecimal.valueOf(price).setScale(2, BigDecimal.ROUND_HALF_UP);
    }


}
