/*
 * Binds a store's product list into rows showing the name, usable spending credit, promotion
 * price, a struck-through original price, an image and a reimbursement badge. Tapping a row opens
 * the product details screen, passing that product's id.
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
import com.quaranix.sizu.xianglekang.bean.PharmacygetAllBean;
import com.quaranix.sizu.xianglekang.global.App;
import com.quaranix.sizu.xianglekang.utils.ImageUtils;

import java.math.BigDecimal;
import java.util.List;

/**
 * 商家详情 全部商品
 */
public class AllGoodsAdapter extends BaseQuickAdapter<PharmacygetAllBean.DataBean.ListBean, BaseViewHolder> {
    private Context mContext;

    public AllGoodsAdapter(Context mContext, List<PharmacygetAllBean.DataBean.ListBean> data) {
        super(R.layout.item_healthstore_cutlist, data);
        this.mContext = mContext;
    }

    /**
     * Rounds half up to two places. BigDecimal.valueOf starts from the double's shortest decimal
     * text, so 19.9 becomes 19.90 and 12.345 becomes 12.35.
     */
    private BigDecimal setBigDecimals(double a) {
        BigDecimal b = BigDecimal.valueOf(a);
        return b.setScale(2, BigDecimal.ROUND_HALF_UP); //保留两位小数
    }


    @Override
    protected void convert(BaseViewHolder helper, final PharmacygetAllBean.DataBean.ListBean item) {
        helper.setText(R.id.btn_cutlist_cut_1, "\t\t" + item.getCut() + "元");
        helper.setText(R.id.tv_cutlist_title_1, item.getName() + "");
        TextView tv_cutlist_originalprice_1 = helper.getView(R.id.tv_cutlist_originalprice_1);
        TextView tv_cutlist_betterprice_1 = helper.getView(R.id.tv_cutlist_betterprice_1);
        TextView tv_cutlist_cut = helper.getView(R.id.tv_cutlist_cut);
        // Both branches set visibility because rows are recycled and may still hold another item's
        // state. Only a value of 1 shows the badge.
        if (item.getSupportReimburse() == 1) {
            helper.getView(R.id.item_kebaoxiao).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.item_kebaoxiao).setVisibility(View.GONE);
        }
        // intValue drops any fraction, so a cut of 5.8 shows here as 5, while the button above
        // shows the raw value.
        tv_cutlist_cut.setText("可使用消费金：" + new BigDecimal(item.getCut()).intValue());
        tv_cutlist_betterprice_1.setText("促销价:\t¥" + setBigDecimals(item.getBetterPrice()));
        // setFlags replaces all paint flags, so anti-aliasing is set again alongside the
        // strikethrough.
        tv_cutlist_originalprice_1.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        helper.setText(R.id.tv_cutlist_originalprice_1, "原价: ¥" + setBigDecimals(item.getOriginalPrice()));
        ImageView iv_cutlist_imgurl_1 = helper.getView(R.id.iv_cutlist_imgurl_1);
        // The item's image path is appended to the fixed server prefix before loading.
        ImageUtils.showImageOriginal(App.context, "http://app-server.example/" + item.getImgurl(), iv_cutlist_imgurl_1);


        helper.setOnClickListener(R.id.ll_healthstore_cutlist, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(App.context, Business_Product_DetailsActivity.class);
                intent.putExtra("id", item.getId());
                mContext.startActivity(intent);
            }
        });
    }

}
