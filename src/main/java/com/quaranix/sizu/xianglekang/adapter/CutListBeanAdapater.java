/*
 * Binds each promotional cut-list item into an item_promotion row. The row's image comes from a
 * fixed media host plus the item's relative image path. It shows the name and format separated by
 * a tab, the introduction, and both prices rounded to two places by setBigDecimals. The original
 * price is drawn struck through, so the promotion price reads as the current offer.
 */
package com.quaranix.sizu.xianglekang.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.bean.PharmacyGetMainBean;
import com.quaranix.sizu.xianglekang.utils.ImageUtils;

import java.math.BigDecimal;
import java.util.List;

public class CutListBeanAdapater extends BaseQuickAdapter<PharmacyGetMainBean.DataBean.CutListBean, BaseViewHolder> {
    /**
     * Set from the constructor and used only to load the item image.
     */
    private Context mContext;

    public CutListBeanAdapater(Context context, List<PharmacyGetMainBean.DataBean.CutListBean> data) {
        super(R.layout.item_promotion, data);
        this.mContext = context;
    }

    /**
     * Rounds to two places, half up, for display. BigDecimal.valueOf(double) takes the decimal
     * form, so 12.5 shows as "12.50" and 1.005 shows as "1.01".
     */
    private BigDecimal setBigDecimals(double needPrice) {

        BigDecimal b = BigDecimal.valueOf(needPrice);
        return b.setScale(2, BigDecimal.ROUND_HALF_UP);

    }

    @Override
    protected void convert(BaseViewHolder helper, PharmacyGetMainBean.DataBean.CutListBean item) {

        ImageView image = helper.getView(R.id.iv_cutlist_imgurl_1);
        // Concatenating with an empty string turns the cut value into a String, so it is shown as
        // text rather than taken for a string resource id by the int overload of setText.
        helper.setText(R.id.tv_fold, item.getCut() + "");

        ImageUtils.showImageOriginal(mContext, "http://media.example/" + item.getImgurl(), image);

        helper.setText(R.id.tv_cutlist_title_1, item.getName() + "\t" + item.getFormat())
                .setText(R.id.tv_Commodity_describes, item.getIntroduce());

        helper.setText(R.id.tv_cutlist_betterprice_1, "促销价:\t¥" + setBigDecimals(item.getBetterPrice()));

        //原价
        TextView tvPrice = helper.getView(R.id.tv_cutlist_originalprice_1);
        // Rounding half up means an original price of 9.999 shows as "原价:\t¥10.00". The paint's
        // setFlags that follows replaces every flag at once, so anti-aliasing is set again next to
        // the strike-through.
        tvPrice.setText("原价:\t¥" + setBigDecimals(item.getOriginalPrice()));
        //中划线
        tvPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

    }
}
