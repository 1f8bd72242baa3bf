/*
 * Binds recommended product rows: name, deduction amount, a promotional price, a struck-through
 * original price and the first of the item's comma-separated images. Both prices are shown to two
 * decimals. Row taps reach the base adapter's child-click listener through ll_healthstore_cutlist.
 * The constructor takes no data list, so the caller supplies rows later through the base adapter.
 */
package com.quaranix.sizu.xianglekang.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.bean.TuiJianListBean;
import com.quaranix.sizu.xianglekang.utils.ImageUtils;

import java.math.BigDecimal;

public class TuiJianAdapter extends BaseQuickAdapter<TuiJianListBean, BaseViewHolder> {
    private Context context;

    public TuiJianAdapter(Context context) {
        super(R.layout.item_healthstore_cutlist);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, TuiJianListBean item) {
        helper.setText(R.id.tv_cutlist_title_1, item.getName() + "")//设置商品名称
                .setText(R.id.tv_cutlist_cut, "可使用消费金：" + item.getDeduction())
                .setText(R.id.tv_cutlist_betterprice_1, "促销价:\t¥" + setBigDecimals(item.getBetterPrice()))
                .addOnClickListener(R.id.ll_healthstore_cutlist);
        TextView tv_cutlist_originalprice_1 = (TextView) helper.getView(R.id.tv_cutlist_originalprice_1);
        // setFlags replaces all of the paint's flags, so anti-aliasing has to be set again
        // alongside the strike-through.
        tv_cutlist_originalprice_1.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        tv_cutlist_originalprice_1.setText("原价: ¥" + setBigDecimals(item.getOriginalPrice()));

        String Img = item.getImg();
        String[] split = Img.split(",");
        ImageView iv_cutlist_imgurl_1 = (ImageView) helper.getView(R.id.iv_cutlist_imgurl_1);
        // An Img of "a.jpg,b.jpg" loads only a.jpg. An Img of just "," splits into no parts,
        // because split drops trailing empty strings, so nothing loads. A null Img throws at
        // split.
        if (split.length != 0) {
            ImageUtils.loadImage(context, "http://images.example/" + split[0], iv_cutlist_imgurl_1);
        }
    }

    /**
     * Rounding mode 4 is half-up, applied to the decimal form of the double, so 2.675 shows
     * 2.68.
     */
    private BigDecimal setBigDecimals(double aDouble) {
        BigDecimal bd = BigDecimal.valueOf(aDouble);
        return bd.setScale(2, BigDecimal.ROUND_HALF_UP);//保留两位小数
    }

}
