/*
 * Binds each deduction list item of the order-pay page to a row showing the goods name, price,
 * quantity, deduction amount and image.
 */
package com.quaranix.sizu.xianglekang.activity.order

import android.content.Context
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quaranix.sizu.xianglekang.R
import com.quaranix.sizu.xianglekang.bean.order.orderspayPageBean
import com.quaranix.sizu.xianglekang.global.App
import com.quaranix.sizu.xianglekang.utils.ImageUtils

class OrderPayAdapter(private val mContext: Context, list: List<orderspayPageBean.DataBean.DeductionsBean.DeductionBean.ListBean>) :
    BaseQuickAdapter<orderspayPageBean.DataBean.DeductionsBean.DeductionBean.ListBean, BaseViewHolder>(
        R.layout.item_order_pay_goods_list,
        list
    ) {

    override fun convert(helper: BaseViewHolder, item: orderspayPageBean.DataBean.DeductionsBean.DeductionBean.ListBean) {
        helper.setText(R.id.tvGoodsDesc, item.goodsName)
        helper.setText(R.id.tvPrice, "" + item.goodsPrice)
        helper.setText(R.id.tvNumber, "x" + item.goodsNumber)
        // deductionNeed is divided by 100.0 for display, so 250 shows as 2.5.
        helper.setText(R.id.tv_Deductible_price02, "" + item.deductionNeed /100.0)


        ImageUtils.showImageOriginal(App.context, "http://images.example/" + item.goodsImg, helper.getView<ImageView>(R.id.ivGoods))


        // Registers the button for the adapter's child-click callback, so the list's owner, not
        // this adapter, handles the tap.
        helper.addOnClickListener(R.id.checks_btn02)
    }
}
