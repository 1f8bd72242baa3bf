/*
 * Binds promotion product rows: a title, the better price shown twice with two decimals, the
 * original price struck through, reimbursement and self-operated badges, a deduction amount, the
 * introduction and an image. Both the whole row and its purchase button open
 * HealthstoreFeishangjiaAtcivity with the item's id. The token given to the constructor is kept
 * for setAddChart, which posts an add-to-cart request. On code 202 that method opens
 * ConfirmorderActivity with the new cart id.
 */
package com.quaranix.sizu.xianglekang.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.callback.StringCallback;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.ConfirmorderActivity;
import com.quaranix.sizu.xianglekang.activity.HealthstoreFeishangjiaAtcivity;
import com.quaranix.sizu.xianglekang.bean.ChartAddBase;
import com.quaranix.sizu.xianglekang.bean.CommodityGetListByMenuBean;
import com.quaranix.sizu.xianglekang.global.App;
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

public class CommodityPromotionAdapter extends BaseQuickAdapter<CommodityGetListByMenuBean.DataBean.ListBean, BaseViewHolder> {

    private Context mContext;
    /**
     * Sent with the add-to-cart request in setAddChart.
     */
    private String mToken;

    public CommodityPromotionAdapter(Context context, String mToken, List<CommodityGetListByMenuBean.DataBean.ListBean> list) {
        super(R.layout.item_commodity_getlistbymenu, list);
        this.mContext = context;
        this.mToken = mToken;


    }

    /**
     * 转换为保留两位小数BigDecimal
     */
    private BigDecimal setBigDecimals(double doublePrice) {
        // BigDecimal.valueOf(double) takes the double's decimal form, so 2.675 becomes 2.68.
        return BigDecimal.valueOf(doublePrice).setScale(2, BigDecimal.ROUND_HALF_UP);
    }


    @Override
    protected void convert(BaseViewHolder helper, final CommodityGetListByMenuBean.DataBean.ListBean listBean) {


        helper.setText(R.id.tv_commoditygetListByMenu_title, listBean.getName() + "");


        BigDecimal bigDecimal = new BigDecimal(listBean.getBetterPrice()*100);
        int Imoney = bigDecimal.intValue();
        // Both price views go through setBigDecimals. For example, a better price of 12.5 prints
        // as 12.50 in the first view and as ¥12.50 in the second.
        helper.setText(R.id.tv_commoditygetListByMenu_lebi, "" + setBigDecimals(listBean.getBetterPrice()));
        helper.setText(R.id.tv_commoditygetListByMenu_cut, "¥" + setBigDecimals(listBean.getBetterPrice())
        );


        TextView tv_commoditygetListByMenu_price = helper.getView(R.id.tv_commoditygetListByMenu_price);

        //是否可以报销
        if (listBean.getSupportReimburse() == 1) {
            helper.getView(R.id.btn_baoxiao).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.btn_baoxiao).setVisibility(View.GONE);
        }

        //是否为自营
        Button btn_ziying = helper.getView(R.id.btn_ziying);
        // A pharmacy id of 0 shows the self-operated badge and leaves the pharmacy name view as it
        // is. Any other id hides the badge and writes the pharmacy name.
        if (listBean.getPharmacyId() == 0) {
            btn_ziying.setVisibility(View.VISIBLE);

        } else {
            btn_ziying.setVisibility(View.GONE);
            helper.setText(R.id.tv_commoditygetListByMenu_yaofang, listBean.getPharmacyName());
        }

        // The deduction is divided by 100.0 and printed as a plain double with no fixed scale, so
        // 250 shows as 2.5 and 1999 shows as 19.99.
        helper.setText(R.id.tv_commoditygetListByMenu_kedikoutongbi, "可使用消费金：" + (listBean.getDeduction() / 100.0));


        tv_commoditygetListByMenu_price.setText("¥" + setBigDecimals(listBean.getOriginalPrice()));
        // setFlags replaces the paint's whole flag set, so anti-aliasing is listed next to the
        // strike-through to keep it on.
        tv_commoditygetListByMenu_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);//中划线+抗锯齿


        //        卖点（商品介绍）
        helper.setText(R.id.tv_commoditygetListByMenu_describes, listBean.getIntroduce() + "");

        //        商品图片
        ImageView Commodity_imageUrl = helper.getView(R.id.iv_commoditygetListByMenu_imgUrl);

        ImageUtils.showImageOriginal(App.context, "http://mall.example/" + listBean.getImgurl(), Commodity_imageUrl);


        // This row click and the purchase-button click below do the same thing: each opens the
        // product detail screen with this item's id.
        helper.setOnClickListener(R.id.ll_commoditygetListByMenu, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(mContext, HealthstoreFeishangjiaAtcivity.class);
                intent.putExtra("id", listBean.getId());
                mContext.startActivity(intent);


            }
        });

        View bt_purchase = helper.getView(R.id.bt_purchase);

        bt_purchase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, HealthstoreFeishangjiaAtcivity.class);
                intent.putExtra("id", listBean.getId());
                mContext.startActivity(intent);


            }
        });
    }

    /**
     * 添加至购物车
     */
    private void setAddChart(int id, int count) {

        // Passes this adapter, the stored token, the given id and the given count. The other fixed
        // arguments go to OkGO_Group.ChartAdds as they stand.
        OkGO_Group.ChartAdds(this, mToken, 0, id, 1, true, count, new StringCallback() {

            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e(mContext.getClass().getName(), s);

                ChartAddBase chartAddBase = JsonUtil.parseJsonToBean(s, ChartAddBase.class);

                // Only code 202 counts as success. The returned data is the new cart id, which is
                // wrapped in a one-element list under the extra chartIds for ConfirmorderActivity.
                // Any other code shows the server's message.
                if (chartAddBase.getCode() == 202) {
                    ToastUtil.showToast("成功添加购物车");

                    int chartId = chartAddBase.getData();
                    Intent intent = new Intent(mContext, ConfirmorderActivity.class);
                    ArrayList<Integer> chartIds = new ArrayList<>();
                    chartIds.add(chartId);
                    intent.putIntegerArrayListExtra("chartIds", chartIds);
                    mContext.startActivity(intent);


                } else {
                    ToastUtil.showToast(chartAddBase.getMessage());

                }


            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);

                // Runs the base callback's error handling first, then shows the generic error
                // string.
                ToastUtil.showToast(CommonUtil.getString(R.string.error));
            }

        });
    }
}
