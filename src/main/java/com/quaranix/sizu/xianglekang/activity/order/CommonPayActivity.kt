/*
 * Pays for an inquiry order with Alipay or WeChat Pay. initView reads the order id, amount and
 * discount from the intent extras and tracks the chosen method in zhifu. When tvPay is tapped, it
 * sends the amount and discount in hundredths to OkGO_Group.inquiryOrderPay. The reply is parsed
 * into an Alipay or a WeChat order bean according to zhifu, and its payment data is handed to
 * PayUtils. Alipay reports success through a listener, while the WeChat result comes back as a
 * sticky EventBus event. Either success opens XianXiaWenZhenActivity and closes this screen.
 */
package com.quaranix.sizu.xianglekang.activity.order

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import com.quaranix.sizu.xianglekang.Event.MessageWXpayEvent
import com.quaranix.sizu.xianglekang.R
import com.quaranix.sizu.xianglekang.activity.XianXiaWenZhenActivity
import com.quaranix.sizu.xianglekang.base.BaseActivity
import com.quaranix.sizu.xianglekang.bean.pay.AlipayOrderInfoBean
import com.quaranix.sizu.xianglekang.bean.pay.WXPayOrderInfoBean
import com.quaranix.sizu.xianglekang.global.AliPayUtlis
import com.quaranix.sizu.xianglekang.global.App
import com.quaranix.sizu.xianglekang.global.OkGO_Group
import com.quaranix.sizu.xianglekang.utils.JsonUtil
import com.quaranix.sizu.xianglekang.utils.ToastUtil
import com.vondear.rxtool.RxActivityTool
import com.lzy.okgo.callback.StringCallback
import kotlinx.android.synthetic.main.activity_common_pay_layout.*
import okhttp3.Call
import okhttp3.Response
import org.zennora.utils.SPUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.math.BigDecimal
import java.util.HashMap

class CommonPayActivity : BaseActivity() {


    private var alldiscount: Double = 0.toDouble()
    private var mToken: String? = null
    private val map: HashMap<String, Any> = HashMap<String, Any>()
    private var totalAmount: Double = 0.toDouble()
    private var healthFileHistoryId: String? = null
    /**
     * Selected payment method: 1 for Alipay and 2 for WeChat Pay. It starts at 1 to match the
     * Alipay option checked in initView, and it also decides how the server reply is parsed.
     */
    var zhifu: Int = 1
    private var orderId: Int = 0

    /**
     * Copy of alldiscount that the pay request multiplies back by 100. An extra of 150 becomes 1.5
     * here and 150 again in the request.
     */
    private var alldiscountPayfor: Double = 0.toDouble()
    override fun setCountlayout() {
        setContentView(R.layout.activity_common_pay_layout)
    }

    override fun initView() {
        // Registered here and unregistered in onDestroy. The subscriber is sticky, so a
        // MessageWXpayEvent left from an earlier payment is removed first.
        EventBus.getDefault().removeStickyEvent(MessageWXpayEvent::class.java)
        EventBus.getDefault().register(this)
        setStatusBar()
        RadioGroup_selete.check(R.id.image_zhifubao)
        image_zhifubao.isSelected = true
        TwinklingRefresh.setEnableRefresh(false);//禁止刷新
        TwinklingRefresh.setEnableLoadmore(false);
        // Each option's click listener sets its own selected state, clears the other one and
        // updates zhifu, so the highlighted option and the method sent stay in step.
        image_zhifubao.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                image_zhifubao.isSelected = true
                image_weixin.isSelected = false
                zhifu = 1
            }

        })

        image_weixin.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                image_weixin.isSelected = true
                image_zhifubao.isSelected = false
                zhifu = 2
            }

        })
        tv_return.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                finish()
            }

        })
        tvPay.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Converts the amount to hundredths with half-up rounding before truncating. As a
                // double, 19.99 times 100 is 1998.9999999999998, which rounds to 1999.00 and is
                // sent as 1999, where a bare toInt would give 1998.
                val payAmount = BigDecimal(totalAmount * 100).setScale(2, BigDecimal.ROUND_HALF_UP).toDouble();

                map["token"] = getToken()
                map["inquiryOrderId"] = orderId
                map["paySilver"] = payAmount.toInt()
                map["payType"] = zhifu
                map["discount"] = (alldiscountPayfor * 100).toInt()
                map["inputPayPsw"] = ""

                OkGO_Group.inquiryOrderPay(
                    this@CommonPayActivity,
                    getToken(),
                    orderId,
                    payAmount.toInt(),
                    zhifu,
                    (alldiscountPayfor * 100).toInt(),
                    object : StringCallback() {
                        override fun onSuccess(s: String?, call: Call?, response: Response?) {

                            // zhifu is read when the reply arrives, not when the request was sent,
                            // so the option selected at that moment decides which bean the reply
                            // is parsed into.
                            if (zhifu == 1) {
                                val bean = JsonUtil.parseJsonToBean(s, AlipayOrderInfoBean::class.java)
                                // Inside this try, a null bean, null data or any other exception
                                // from the !! checks or from alipay ends in a failure toast
                                // instead of a crash.
                                try {

                                    if (bean!!.code == 200) {
                                        // The isRefresh flag is stored as true once the server
                                        // returns an Alipay order, before the payment itself runs.
                                        SPUtils.put(App.context, "isRefresh", true)
                                        val data = bean!!.data!!
                                        val data1 = data.data!!

                                        alipay(data1!!)
                                    } else {
                                        ToastUtil.showToast(bean!!.message);
                                    }
                                } catch (e: Exception) {
                                    ToastUtil.showToast("支付失败");
                                }

                            } else if (zhifu == 2) {
                                val bean = JsonUtil.parseJsonToBean(s, WXPayOrderInfoBean::class.java)

                                if (bean!!.code == 200) {
                                    val data = bean!!.data!!
                                    val data1 = data.data!!
                                    weChatPay(data1!!)
                                } else {
                                    ToastUtil.showToast(bean!!.message);
                                }
                            }

                        }

                    })
            }

        })

        mToken = getToken()
        // Reading extras with !! throws if the activity was started without any extras. Missing
        // keys fall back to 0, 0.0 or null.
        orderId = intent.extras!!.getInt("id")
        healthFileHistoryId = intent.extras!!.getString("healthFileHistoryId")
        totalAmount = intent.extras!!.getDouble("totalAmount")
        alldiscount = intent.extras!!.getDouble("alldiscount") / 100.0f
        alldiscountPayfor = alldiscount

        // Shown as the plain Double string, so 12.5 appears as "12.5".
        tvTotalPrice.setText("" + totalAmount)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the sticky subscriber registered in initView, so no payment event is
        // delivered to a destroyed activity.
        EventBus.getDefault().unregister(this)
    }

    @SuppressLint("NewApi")
    protected fun setStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.statusBarColor = resources.getColor(R.color.transparent)
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    override fun AfterViewLogic() {

    }

    fun alipay(payInfo: String) {
        // Only success is handled here. It shows a toast, replaces this screen with
        // XianXiaWenZhenActivity through RxActivityTool and then finishes.
        PayUtils.alipay(this, payInfo, object : AliPayUtlis.AliPaySuccessListener {
            override fun AliPaySuccess() {
                ToastUtil.showToast("支付成功")
                RxActivityTool.skipActivity(this@CommonPayActivity, XianXiaWenZhenActivity::class.java)
                finish()
            }
        })
    }

    /**
     * Only starts WeChat Pay. The result comes back through onMoonStickyEvent rather than through
     * a callback here.
     */
    fun weChatPay(data: WXPayOrderInfoBean.DataBeanX.DataBean) {
        PayUtils.weChatPay(this, data)


    }

    /**
     * The event carries the WeChat Pay result. Only 0, a paid order, navigates to the consultation
     * screen and closes this one. A result left from an earlier payment is removed before the
     * activity registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    fun onMoonStickyEvent(messageEvent: MessageWXpayEvent) {
        val wxpay = messageEvent.wxpay
        if (wxpay == 0) {
            startActivity(Intent(this, XianXiaWenZhenActivity::class.java))

            finish()
        }
    }

    companion object {
        /**
         * The order id and the price are put as "id" and "totalAmount", so initView reads
         * "alldiscount" as 0 and "healthFileHistoryId" as null.
         */
        fun startActivity(context: Context, id: Int, price: String) {
            val intent = Intent(context, CommonPayActivity::class.java)
            val bundle = Bundle()
            intent.putExtras(bundle)
            intent.putExtra("id", id)
            intent.putExtra("totalAmount", price.toDouble())
            context.startActivity(intent)
        }
    }


}
