/*
 * Lets the user pay for one or more orders: it loads a payment summary for the order ids passed
 * in, shows the items, address and totals, and sends the payment request through Alipay or WeChat
 * Pay. initView reads the intent extras and wires up the payment-method toggles. AfterViewLogic
 * then adds the deduction checkbox handling and starts the load. When the load succeeds,
 * responseData fills the screen and marks every item as deducted. Each checkbox change updates
 * mHashMap and detailIds and calls setActualPayments, which rewrites the payable total that
 * setOrdersConfirmPayWork later reads back from tvTotalPrice.
 */
package com.quaranix.sizu.xianglekang.activity.order

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.Log
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.request.BaseRequest
import com.quaranix.sizu.xianglekang.Event.MessageWXpayEvent
import com.quaranix.sizu.xianglekang.R
import com.quaranix.sizu.xianglekang.activity.MyOrderActivity
import com.quaranix.sizu.xianglekang.base.BaseActivity
import com.quaranix.sizu.xianglekang.bean.order.orderspayPageBean
import com.quaranix.sizu.xianglekang.bean.pay.AlipayOrderInfoBean
import com.quaranix.sizu.xianglekang.bean.pay.WXPayOrderInfoBean
import com.quaranix.sizu.xianglekang.global.AliPayUtlis
import com.quaranix.sizu.xianglekang.global.App
import com.quaranix.sizu.xianglekang.global.NestedRadioGroup
import com.quaranix.sizu.xianglekang.global.OkGO_Group
import com.quaranix.sizu.xianglekang.global.ShapeLoadingDialog
import com.quaranix.sizu.xianglekang.utils.CommonUtil
import com.quaranix.sizu.xianglekang.utils.JsonUtil
import com.quaranix.sizu.xianglekang.utils.ToastUtil

import java.io.Serializable
import java.math.BigDecimal

import okhttp3.Call
import okhttp3.Response

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.zennora.utils.SPUtils

//订单支付
class OrderPayActivity : BaseActivity() {

    /**
     * Order ids from the intent extra, stored as strings; every request sends them.
     */
    private var mOrdersIds: ArrayList<String>? = null
    /**
     * Detail ids of the items whose deduction is applied; sent with the payment request.
     */
    var detailIds: ArrayList<String>? = null
    /**
     * Intent flag: 0 lets the user toggle deductions and shows the reduced price, while 1 marks
     * the order type sent with the payment and shows ¥0 as the amount to pay.
     */
    private var huodongshangpin = 0
    var is_Checked = false
    /**
     * Maps an adapter position to that item's deduction price; the sum of the values is the amount
     * subtracted from the total.
     */
    var mHashMap: HashMap<Int, Double>? = null
    private var mToken: String? = null


    private var mShapeLoadingDialog: ShapeLoadingDialog? = null


    /**
     * Order total in yuan from the pay page; setActualPayments starts every recalculation from
     * this value.
     */
    private var mTotle: Double = 0.toDouble()
    var money = 0//实际支付的金额，单位为分


    /**
     * Called by BaseActivity to set the layout before initView runs.
     */
    override fun setCountlayout() {
        setContentView(R.layout.activity_order_pay_layout)
    }


    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initView, so a finished screen no longer gets WeChat Pay
        // results.
        EventBus.getDefault().unregister(this)
    }

    override fun initView() {
        // Clears any stored payment result before registering, because sticky delivery would
        // otherwise replay it at once.
        EventBus.getDefault().removeStickyEvent(MessageWXpayEvent::class.java)
        EventBus.getDefault().register(this)
        // A missing token reads as the default empty string.
        mToken = SPUtils.get(this@OrderPayActivity, "token", "") as String
        huodongshangpin = intent.getIntExtra("huodongshangpin", 0)
        mOrdersIds = ArrayList()
        mHashMap = HashMap()
        setStatusBar()
        mShapeLoadingDialog = ShapeLoadingDialog(this)
        mShapeLoadingDialog!!.setLoadingText(CommonUtil.getString(R.string.loading))
        mShapeLoadingDialog!!.setCanceledOnTouchOutside(false)
        (findViewById<View>(R.id.RadioGroup_selete) as NestedRadioGroup).check(R.id.radio_zaixianzhifu)
        (findViewById<View>(R.id.image_zhifubao) as ImageView).isSelected = true
        (findViewById<View>(R.id.TwinklingRefresh) as TwinklingRefreshLayout).setEnableRefresh(false)//不启用下拉刷新
        (findViewById<View>(R.id.TwinklingRefresh) as TwinklingRefreshLayout).setEnableLoadmore(false)
        (findViewById<View>(R.id.image_zhifubao) as ImageView).setOnClickListener {
            (findViewById<View>(R.id.image_zhifubao) as ImageView).isSelected = true
            (findViewById<View>(R.id.image_weixin) as ImageView).isSelected = false
            // Alipay is also the default: zhifu starts at 1 and this image starts selected.
            zhifu = 1
        }
        (findViewById<View>(R.id.image_weixin) as ImageView).setOnClickListener {
            (findViewById<View>(R.id.image_weixin) as ImageView).isSelected = true
            (findViewById<View>(R.id.image_zhifubao) as ImageView).isSelected = false
            zhifu = 2
        }
        (findViewById<View>(R.id.tv_return) as TextView).setOnClickListener { finish() }
        // The cast throws if the extra is missing; each element is kept through toString, so an
        // Int 42 becomes "42".
        val dataList = intent
                .getSerializableExtra("dataList") as List<*>
        for (i in dataList.indices) {
            mOrdersIds?.add(dataList[i].toString())
        }
    }

    override fun AfterViewLogic() {
        detailIds = ArrayList()
        // The deduction checkboxes are only wired for ordinary orders; for huodongshangpin 1 the
        // deductions set in responseData stay as they are.
        if (huodongshangpin == 0) {
            (findViewById<View>(R.id.rvGoods) as RecyclerView).addOnItemTouchListener(object : OnItemChildClickListener() {
                override fun onSimpleItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    val deductionNeed: Int
                    val deductionPrice: Double
                    val mId: String


                    // The clicked item's price and detail id are captured now, so the checkbox
                    // listener below always acts on this row's values.
                    deductionNeed = (adapter.getItem(position) as orderspayPageBean.DataBean.DeductionsBean.DeductionBean.ListBean).deductionNeed
                    deductionPrice = (adapter.getItem(position) as orderspayPageBean.DataBean.DeductionsBean.DeductionBean.ListBean).deductionPrice.toDouble()
                    mId = "" + (adapter.getItem(position) as orderspayPageBean.DataBean.DeductionsBean.DeductionBean.ListBean).detailId
                    (view as CheckBox).setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
                        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                            // Unchecking drops this row's price from the map and removes every
                            // copy of its detail id from detailIds.
                            if (!isChecked) {
                                if (null != mHashMap)
                                    mHashMap!!.remove(position)


                                is_Checked = !is_Checked
                                var i = 0
                                while (i < detailIds!!.size) {
                                    if (detailIds!![i] == mId) {
                                        detailIds!!.removeAt(i)
                                        // Steps back after a removal so that the element shifted
                                        // into slot i is also checked.
                                        i--
                                    }


                                    if (null != mHashMap) {
                                        setActualPayments(mHashMap!!, deductionNeed)


                                    }
                                    i++
                                }
                            } else {


                                if (null != mHashMap)
                                    // Checking puts the price back under the same position key; a
                                    // repeated put replaces the entry instead of adding a second
                                    // one.
                                    mHashMap!!.put(position, deductionPrice)
                                detailIds!!.add(mId)
                                is_Checked = !is_Checked



                                if (null != mHashMap) {
                                    setActualPayments(mHashMap!!, deductionNeed)
                                }
                            }
                        }
                    })
                }
            })
        }

        // Runs after the listener is attached, so checkbox changes on rows loaded later are
        // handled.
        initNetWork()
    }

    /**
     * 透明状态栏
     */
    protected fun setStatusBar() {
        // Only on API 23 and above: the status bar becomes transparent, the layout extends under
        // it, and its icons are drawn dark.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//android6.0及以上版本
            val window = window
            window.statusBarColor = resources.getColor(R.color.transparent)//设置状态栏颜色
            val decorView = window.decorView
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    private fun initNetWork() {
        // Each order id goes into the URL as an ordersIds parameter, and the token goes in the
        // POST body.
        OkGo.post("https://shop.example/api/orders/payPage").params("token", mToken).addUrlParams("ordersIds", mOrdersIds).execute(object : StringCallback() {
            override fun onSuccess(s: String, call: Call, response: Response) {
                val bean = JsonUtil.parseJsonToBean(s, orderspayPageBean::class.java)
                if (bean != null) {
                    // Any code other than 200, or a body that does not parse, closes the screen
                    // and shows a message; a network error only shows a toast.
                    if (bean.code == 200) {
                        val data = bean.data
                        responseData(data!!)
                    } else {
                        finish()
                        ToastUtil.showToast(bean.message)
                    }
                } else {
                    finish()
                    ToastUtil.showToast("系统出错")
                }
            }

            override fun onError(call: Call?, response: Response?, e: Exception?) {
                super.onError(call, response, e)
                ToastUtil.showToast(CommonUtil.getString(R.string.load_error))
            }

            // onBefore and onAfter show the loading dialog and close it around the request, on
            // both success and failure.
            override fun onAfter(s: String?, e: Exception?) {
                super.onAfter(s, e)
                if (mShapeLoadingDialog != null) {
                    mShapeLoadingDialog!!.dismiss()
                }
            }

            override fun onBefore(request: BaseRequest<*>?) {
                super.onBefore(request)
                if (mShapeLoadingDialog != null) {
                    mShapeLoadingDialog!!.show()
                }
            }
        })
    }

    private fun responseData(data: orderspayPageBean.DataBean) {
        // Any null among the nested fields (the !! calls) ends up in this catch, which shows the
        // exception text, and the pay button is then never wired.
        try {
            val linearLayoutManager = LinearLayoutManager(this)
            linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
            linearLayoutManager.isAutoMeasureEnabled = true
            (findViewById<View>(R.id.rvGoods) as RecyclerView).layoutManager = linearLayoutManager
            val rv = findViewById<View>(R.id.rvGoods) as RecyclerView
            rv.isNestedScrollingEnabled = false
            val deductions = data.deductions
            val deductionBean = deductions!!.deduction!!
            val goodsBeans = deductionBean.list
            val adapter = OrderPayAdapter(this@OrderPayActivity, goodsBeans)
            rv.adapter = adapter
            (findViewById<TextView>(R.id.tvXiaofeiBalance)).setText((data.copper / 100.toDouble()).toString())
            (findViewById<TextView>(R.id.tvName)).setText(deductionBean.addressInfo.name)
            (findViewById<TextView>(R.id.tvPhone)).setText(deductionBean.addressInfo.phone)
            (findViewById<TextView>(R.id.tvAddress)).setText(deductionBean.addressInfo.address)
            (findViewById<TextView>(R.id.tvTotalPrice)).setText(data.totle.toString())
            (findViewById<TextView>(R.id.tvFreight)).setText("¥" + deductionBean.freight)
            (findViewById<TextView>(R.id.tv_Order_money)).setText("原订单金额 : " + data.totle.toString())
            (findViewById<TextView>(R.id.tv_Actual_money)).setText(data.totle.toString())
            mTotle = data.totle.toDouble()

            for (get in deductionBean.list!!) {
                detailIds?.add(get.detailId.toString())
            }

            // Starts with every item's deduction applied; the total is recalculated after each
            // entry, and the last pass covers the whole list.
            for (i in deductionBean.list.indices) {
                detailIds?.add(deductionBean.list[i].detailId.toString())
                if (null != mHashMap)
                    mHashMap!!.put(i, deductionBean.list[i].deductionPrice.toDouble())

                if (null != mHashMap) {
                    setActualPayments(mHashMap!!, 1)
                }
            }
            (findViewById<View>(R.id.tvPay) as TextView).setOnClickListener { setOrdersConfirmPayWork() }
        } catch (e: Exception) {
            ToastUtil.showToast(e.message)
        }

    }

    private fun setOrdersConfirmPayWork() {
        // Reads the payable amount from the screen, which setActualPayments has overwritten when
        // huodongshangpin is 0; text that is not a number throws here.
        val tvTotlePrice = (findViewById<View>(R.id.tvTotalPrice) as TextView).text.toString().toDouble()
        // Converts to fen and truncates, so 21.0 gives 2100.
        money = (tvTotlePrice * 100).toInt()
        val is_types = huodongshangpin == 1

        // zhifu chooses the payment channel and, below, which response type the body is parsed
        // into.
        OkGO_Group.OrdersPays(this@OrderPayActivity, mToken, is_types, mOrdersIds, detailIds, "", zhifu, object : StringCallback() {
            override fun onSuccess(s: String, call: Call, response: Response) {
                if (zhifu == 1) {
                    val bean2 = JsonUtil.parseJsonToBean(s, AlipayOrderInfoBean::class.java)
                    try {
                        if (bean2!!.code == 200) {
                            // Saves a refresh flag before Alipay opens; only the Alipay branch
                            // sets it.
                            SPUtils.put(App.context, "isRefresh", true)
                            val alipayOrderInfo = bean2.data
                            val data1 = alipayOrderInfo.data
                            alipay(data1!!)
                        } else {
                            ToastUtil.showToast(bean2.message)
                        }
                    } catch (e: Exception) {
                        // A null bean or null nested data throws inside the try and ends up as
                        // this generic failure toast.
                        ToastUtil.showToast("支付失败")
                    }
                } else if (zhifu == 2) {
                    val bean2 = JsonUtil.parseJsonToBean(s, WXPayOrderInfoBean::class.java)
                    try {
                        if (bean2!!.code == 200) {
                            val wxPayOrderInfo = bean2.data
                            val data1 = wxPayOrderInfo.data
                            weChatPay(data1!!)
                        } else {
                            ToastUtil.showToast(bean2.message)
                        }
                    } catch (e: Exception) {
                        ToastUtil.showToast("支付失败")
                    }
                }
            }

            override fun onError(call: Call?, response: Response?, e: Exception?) {
                super.onError(call, response, e)
                ToastUtil.showToast(CommonUtil.getString(R.string.load_error))
            }

            override fun onAfter(s: String?, e: Exception?) {
                super.onAfter(s, e)
                mShapeLoadingDialog!!.dismiss()
            }

            override fun onBefore(request: BaseRequest<*>?) {
                super.onBefore(request)
                mShapeLoadingDialog!!.show()
            }
        })
    }

    /**
     * On a successful Alipay payment the screen opens the order list and closes.
     */
    fun alipay(payInfo: String) {
        PayUtils.alipay(this, payInfo, object : AliPayUtlis.AliPaySuccessListener {
            override fun AliPaySuccess() {
                ToastUtil.showToast("支付成功")
                startActivity(Intent(this@OrderPayActivity, MyOrderActivity::class.java))
                finish()
            }
        })
    }

    /**
     * Only starts WeChat Pay; the result comes back later as a MessageWXpayEvent.
     */
    fun weChatPay(data: WXPayOrderInfoBean.DataBeanX.DataBean) {
        PayUtils.weChatPay(this, data)
    }


    /**
     * A result left from an earlier payment is removed before register runs in initView, so only
     * this payment's result arrives. Only 0, a paid order, opens the order list. POSTING runs this
     * on the posting thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    fun onMoonStickyEvent(messageEvent: MessageWXpayEvent) {
        val wxpay = messageEvent.wxpay
        if (wxpay == 0) {
            startActivity(Intent(this, MyOrderActivity::class.java))
            finish()
        }
    }


    /**
     * BigDecimal(double) keeps the exact binary value before rounding half up to two places, so
     * 0.125, which is exact in binary, becomes 0.13.
     */
    private fun setBigDecimals(v: Double): BigDecimal {
        var b = BigDecimal(v)
        b = b.setScale(2, BigDecimal.ROUND_HALF_UP)// 四舍五入
        return b
    }


    /**
     * mTotle is turned into fen, the summed deduction prices are subtracted, and the result is
     * truncated to whole fen and shown in yuan. Example: mTotle 25.50 with map values 300.0 and
     * 150.0 gives 2550.00 fen, a deduction of 450 (shown as ¥4.50), 2100 remaining, and "¥21.0"
     * displayed.
     */
    internal fun setActualPayments(hashMap: HashMap<Int, Double>, deductionNeed: Int) {
        var tempIndexPrice = 0.0
        val fenPerYuan = 100
        val bigDecimal = setBigDecimals(mTotle * fenPerYuan)

        val integers = hashMap.entries
        for (entry in integers) {
            val price = entry.value
            tempIndexPrice += price

        }

        // The deduction prices are treated as fen, so the sum is divided by 100 to get the amount
        // shown.
        val TempMoneyCopper = tempIndexPrice / fenPerYuan//需要消耗的消费金
        val number = setBigDecimals(TempMoneyCopper)

        (findViewById<View>(R.id.tv_Deductible) as TextView).setText("¥" + number)//抵扣的金额


        var bigDecimals: BigDecimal

        bigDecimals = setBigDecimals(bigDecimal.toDouble() - tempIndexPrice)

        // toInt drops any fraction of a fen, so 2099.7 becomes 2099.0.
        val valueAfter = (bigDecimals.toInt()).toDouble()


        // Only ordinary orders update tvTotalPrice, so for huodongshangpin 1 the pay request reads
        // the original total.
        if (huodongshangpin == 0) {
            (findViewById<View>(R.id.tv_Actual_money) as TextView).text = "¥" + valueAfter / fenPerYuan//要支付的金额
            (findViewById<View>(R.id.tvTotalPrice) as TextView).text = "" + valueAfter / fenPerYuan
        } else {
            (findViewById<View>(R.id.tv_Actual_money) as TextView).text = "¥0"
        }
        Log.e("HealthstoreGouw=", "" + valueAfter.toString())
        (findViewById<View>(R.id.tv_Deductible_number) as TextView).setText("" + TempMoneyCopper.toString() + "\t消费金")//抵扣的数量


    }

    var first = true

    /**
     * Changed by the two payment images; onSuccess checks it when the payment response arrives.
     */
    var zhifu = 1//1为支付宝支付 2为微信支付


    companion object {
        /**
         * The Int ids travel as one Serializable list, so the list passed in must really implement
         * Serializable (an ArrayList does), or the cast throws.
         */
        fun startActivity(context: Context, dataList: List<Int>, huodongshangpin: Int) {
            val intent = Intent(context, OrderPayActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("dataList", dataList as Serializable)
            intent.putExtras(bundle)
            intent.putExtra("huodongshangpin", huodongshangpin)
            context.startActivity(intent)
        }
    }
}
