/*
 * Binds shopping goods into list rows: name with a platform icon span, coupon value, summed
 * cash-back, original and discounted price, and product image. Money fields arrive as whole
 * hundredths and are divided by 100f for display.
 */
package com.quaranix.sizu.xianglekang.adapter.home

import android.graphics.Paint
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quaranix.sizu.xianglekang.R
import com.quaranix.sizu.xianglekang.bean.shop.ShoppingResponseBean
import com.quaranix.sizu.xianglekang.global.App
import com.quaranix.sizu.xianglekang.utils.ImageUtils
import com.quaranix.sizu.xianglekang.utils.SpanTextViewUtil

class PddGoodsListAdapter(list: List<ShoppingResponseBean.DataBean.ListBean>) : BaseQuickAdapter<ShoppingResponseBean.DataBean.ListBean, BaseViewHolder>(R.layout.item_shop_goods_list_layout, list) {


    override fun convert(helper: BaseViewHolder, item: ShoppingResponseBean.DataBean.ListBean) {
        // Text is appended to tvContent and cardReturn is only ever made visible, so holders are
        // kept out of recycling to stop an earlier row's text and visibility leaking into this
        // one.
        helper.setIsRecyclable(false);
        val textView = helper.getView<TextView>(R.id.tvContent)
        textView.append(SpanTextViewUtil.getIconSpanText(mContext, item.goodsName, item.platform_type));

        if (item.platform_type.equals("2")) {
            helper.setVisible(R.id.cardReturn, true)
        }

        // E.g. couponDiscount 500 shows as 5.0元券.
        helper.setText(R.id.tvCoupon, (item.couponDiscount / 100f).toString() + "元券")

        if (item.returnList != null) {
            var totalReturn = 0;
            for (ReturnList in item.returnList) {
                // Only entries whose returnPri differs from this fixed key count; e.g. two others
                // of 150 and 250 sum to 400, shown after caption as 4.0.
                if (!ReturnList.returnPri.equals("b3141092-50f6-44ca-94a6-1f48acbf289c")) {
                    totalReturn += ReturnList.returnMoney
                }
            }

            helper.setText(R.id.tvReturn, item.caption + totalReturn / 100f)
        }

        //原价
        helper.setText(R.id.tvHot, "¥" + item.price / 100f)
        //卷后价
        helper.setText(R.id.tvNewPrice, "¥" + item.preferential / 100f)

        ImageUtils.showImageOriginal(App.context, item.goodsImageUrl, helper.getView<ImageView>(R.id.iv1))

        //设置原价删除线
        val textView1 = helper.getView<TextView>(R.id.tvHot)
        // setFlags replaces every paint flag, which clears anti-aliasing, so it is switched back
        // on in the next step.
        textView1.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG)
        textView1.getPaint().setAntiAlias(true) // 去除锯齿

    }

}
