/*
 * Shows store products as cards. Each card has an image, a current price and a struck-through
 * original price, name with format, an introduction, and a badge shown only when supportReimburse
 * is 1. Tapping a card opens the product detail screen. Prices pass through setBigDecimals, so
 * each shows exactly two decimals. setAddChart sends a request through OkGO_Group.ChartAdds with
 * the stored token; when the server answers with code 202 it opens ConfirmorderActivity for the
 * returned id.
 */
package com.quaranix.sizu.xianglekang.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.callback.StringCallback;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.Business_Product_DetailsActivity;
import com.quaranix.sizu.xianglekang.activity.ConfirmorderActivity;
import com.quaranix.sizu.xianglekang.bean.ChartAddBase;
import com.quaranix.sizu.xianglekang.bean.PharmacyGetMainBean;
import com.quaranix.sizu.xianglekang.global.OkGO_Group;
import com.quaranix.sizu.xianglekang.utils.CommonUtil;
import com.quaranix.sizu.xianglekang.utils.ImageUtils;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class FlagBeanAdapter extends BaseQuickAdapter<PharmacyGetMainBean.DataBean.FlagBean, BaseViewHolder> {
    private Context mContext;
    /**
     * Token passed to each request that setAddChart sends.
     */
    private String mToken;

    public FlagBeanAdapter(Context context, String tokenId, List<PharmacyGetMainBean.DataBean.FlagBean> list) {
        super(R.layout.item_store_purchase, list);
        mContext = context;
        mToken = tokenId;
    }

    /**
     * 数据转换
     */
    private BigDecimal setBigDecimals(double price) {
        /**
         * BigDecimal.ROUND_UP进不舍
         * BigDecimal.ROUND_DOWN退舍
         * BigDecimal.ROUND_HALF_UP四舍五入
         * */
        BigDecimal b = BigDecimal.valueOf(price);
        // Rounds to two decimal places, half up: 12.345 becomes 12.35 and 3 becomes 3.00. The
        // BigDecimal is built from the double's decimal string form, so an input like 2.675
        // comes out as 2.68.
        return b.setScale(2, BigDecimal.ROUND_HALF_UP);
    }

    @Override
    protected void convert(BaseViewHolder helper, PharmacyGetMainBean.DataBean.FlagBean item) {
        ImageView image_Commodity_imageUrl = (ImageView) helper.getView(R.id.image_Commodity_imageUrl);
        // The item's image path is appended to a fixed server prefix, so the path must be relative
        // to it.
        ImageUtils.showImageOriginal(mContext, "http://app-server.example/" + item.getImgurl(), image_Commodity_imageUrl);
        helper.setText(R.id.tv_Commodity_price, "¥" + setBigDecimals(item.getBetterPrice()));
        TextView tv_Original_price = (TextView) helper.getView(R.id.tv_Original_price);
        tv_Original_price.setText("¥" + setBigDecimals(item.getOriginalPrice()));
        //设置中划线
        tv_Original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // Name and format share one text view, joined by a tab character.
        helper.setText(R.id.tv_Commodity_name, item.getName() + "\t" + item.getFormat());
        helper.setText(R.id.tv_Commodity_describes, item.getIntroduce());
        int supportReimburse = item.getSupportReimburse();
        // Only the value 1 shows the badge. Any other value hides it.
        if (supportReimburse == 1) {
            helper.getView(R.id.btn_baoxiao).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.btn_baoxiao).setVisibility(View.GONE);
        }

        LinearLayout item_linear_flag = (LinearLayout) helper.getView(R.id.item_linear_flag);
        // The listener is set again on every bind and replaces the one from the view's earlier
        // item, so a recycled card opens the product it now shows.
        item_linear_flag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pharmacyId = item.getId();
                Intent intent = new Intent(mContext, Business_Product_DetailsActivity.class);
                // The detail screen receives the product id under id and the fixed value 2 under
                // parameter.
                intent.putExtra("id", pharmacyId);
                intent.putExtra("parameter", 2);
                mContext.startActivity(intent);
            }
        });
    }

    private void setAddChart(int chartId, int number) {
        // Only chartId and number vary between calls; the other arguments are fixed.
        OkGO_Group.ChartAdds(this, mToken, 0, chartId, 1, true, number, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e(mContext.getClass().getName(), s);
                ChartAddBase chartAddBase = JsonUtil.parseJsonToBean(s,
                        ChartAddBase.class);
                // Only code 202 opens order confirmation; any other code shows the server's
                // message as a toast.
                if (chartAddBase.getCode() == 202) {
                    // The returned data is a single id, sent as a one-element integer list under
                    // chartIds.
                    int chart = chartAddBase.getData();
                    Intent intent = new Intent(mContext, ConfirmorderActivity.class);
                    ArrayList<Integer> chartIds = new ArrayList<>();
                    chartIds.add(chart);
                    intent.putIntegerArrayListExtra("chartIds", chartIds);
                    mContext.startActivity(intent);
                } else {
                    ToastUtil.showToast(chartAddBase.getMessage());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // A failed request shows the generic error string, and nothing is retried.
                super.onError(call, response, e);
                ToastUtil.showToast(CommonUtil.getString(R.string.error));
            }
        });
    }
}
