/*
 * Binds one shopping-order row. It parses the item's attch JSON into a ShoppingOrderAttch, then
 * fills the title, status, order id, creation time, paid amount and thumbnail from it and the list
 * item. When a return list is present, it totals the return amounts and makes two views open a
 * ReturnMoneyDialog. Amounts arrive in hundredths and are divided by 100 for display. Any
 * exception raised while filling views is shown as a short toast, and whatever was already set
 * stays.
 */
package com.quaranix.sizu.xianglekang.adapter.shop

import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quaranix.sizu.xianglekang.R
import com.quaranix.sizu.xianglekang.bean.shop.ShoppingOrderAttch
import com.quaranix.sizu.xianglekang.bean.shop.ShoppingOrderResp
import com.quaranix.sizu.xianglekang.bean.shop.ShoppingResponseBean
import com.quaranix.sizu.xianglekang.dialogs.ReturnMoneyDialog
import com.quaranix.sizu.xianglekang.global.App
import com.quaranix.sizu.xianglekang.utils.ImageUtils
import com.quaranix.sizu.xianglekang.utils.JsonUtil
import com.quaranix.sizu.xianglekang.utils.SpanTextViewUtil
import com.quaranix.sizu.xianglekang.utils.Timeutils

class OrderGoodsListAdapter(list: List<ShoppingOrderResp.DataBean.ListBean>):
    BaseQuickAdapter<ShoppingOrderResp.DataBean.ListBean, BaseViewHolder>(R.layout.item_shop_order_list_layout, list) {
    override fun convert(helper: BaseViewHolder, item: ShoppingOrderResp.DataBean.ListBean) {
        // Marks this holder as not recyclable, so the RecyclerView does not hand its views to
        // another row after binding.
        helper.setIsRecyclable(false)
        val attch = JsonUtil.parseJsonToBean(item.attch, ShoppingOrderAttch::class.java)
        try {
            val tvTitle = helper.getView<TextView>(R.id.tvTitle)
            tvTitle.append(SpanTextViewUtil.getIconSpanText(mContext, item.orderinfo,attch.type.toString()))
            helper.setText(R.id.tvOrderType,attch.order_status_desc)
            helper.setText(R.id.tvOrderId,"订单：${attch.order_id}")
            // Prefers the attachment's create_time, and falls back to the list item's buildtime
            // only when create_time is null.
            if(attch.create_time!=null){
                helper.setText(R.id.tvCreateDate,"创建时间：${Timeutils.timesTurnToDateSeconds(attch.create_time!!.toLong().toString())}")
            }else{
                helper.setText(R.id.tvCreateDate,"创建时间：${Timeutils.timesTurnToDateSeconds(item.buildtime.toString())}")
            }

            // Dividing by a Float gives a decimal, so a payamount of 1999 shows as 付款金额¥19.99.
            helper.setText(R.id.tvPayMoney,"付款金额¥${item.payamount/100.toFloat()}")
            helper.setText(R.id.tvPreviewTime,"付款金额 ¥${item.payamount/100.toFloat()}")
            ImageUtils.showImageOriginal(App.context, attch.goods_thumbnail_url,helper.getView(R.id.ivGoods))
            var desc1 = "¥0.00"
            var moneyAll = "¥0.00"
            var desc2 ="预计获得医保互助金"
            // Without a returnList, tvReturnMoney and ivDialog get no new text or click handler
            // from this bind.
            if (attch.returnList != null) {
                val returnListBeans =
                    JsonUtil.getObjectList(
                        attch.returnList,
                        ShoppingResponseBean.DataBean.ListBean.ReturnListBean::class.java
                    ) as ArrayList<ShoppingResponseBean.DataBean.ListBean.ReturnListBean>
                // 计算返点
                var sum = 0;
                // Each entry's returnPri decides the caption, so the last entry processed sets
                // desc2 and tvcaption, while desc1 changes only for the two matching ids.
                for (returnListBean in returnListBeans) {
                    if(returnListBean.returnPri == "72413195-eb60-44dc-84e4-47be6534c8g6" || returnListBean.returnPri == "15362195-eb60-44dc-84e4-47be653hh58d"){
                        desc1 = "¥" + (returnListBean.returnMoney / 100.toFloat())
                        desc2 ="预计可获得提现金额"
                        helper.setText(R.id.tvcaption, "预计可获得提现金额")
                    }else{
                        desc2 =item.caption
                        helper.setText(R.id.tvcaption, item.caption)
                    }
                    // Entries with this returnPri are left out of the total; for example,
                    // returnMoney 300 and 200 with the second excluded gives sum 300, shown as
                    // ¥3.0.
                    if(returnListBean.returnPri != "b3141092-50f6-44ca-94a6-1f48acbf289c"){
                        sum += returnListBean.returnMoney
                    }
                }
                val allmoney=sum / 100.toFloat()
                moneyAll = "¥$allmoney"
                helper.setText(R.id.tvReturnMoney, "¥$allmoney")
                val view = helper.getView<TextView>(R.id.tvReturnMoney)
                // The click lambdas read desc1, moneyAll and desc2 only when clicked, after the
                // loop has finished, so the dialog shows their final values.
                view.setOnClickListener {
                    val moneyCenterDialog = ReturnMoneyDialog(mContext, desc1,moneyAll,"$desc2")
                    moneyCenterDialog.show()
                }
                helper.getView<ImageView>(R.id.ivDialog).setOnClickListener {
                    val moneyCenterDialog = ReturnMoneyDialog(mContext, desc1,moneyAll,"$desc2")
                    moneyCenterDialog.show()
                }
            }
        }catch (e:Exception){
            ToastUtils.showShort("订单数据异常"+e.message)
        }

    }


}
