/*
 * Starts in-app payments. weChatPay copies the server-signed order fields into a WeChat OpenSDK
 * PayReq and sends it only when the installed client reports pay support. alipay hands the order
 * string and the result listener to AliPayUtlis.
 */
package com.quaranix.sizu.xianglekang.activity.order

import android.content.Context
import android.util.Log

import com.quaranix.sizu.xianglekang.bean.pay.WXPayOrderInfoBean
import com.quaranix.sizu.xianglekang.global.AliPayUtlis
import com.quaranix.sizu.xianglekang.global.App
import com.quaranix.sizu.xianglekang.utils.ToastUtil
import com.tencent.mm.opensdk.constants.Build
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 *desc   : 支付帮助类
 */
public class PayUtils {
    companion object {
        fun weChatPay(context: Context,data:WXPayOrderInfoBean.DataBeanX.DataBean){
            // The API object is registered under App.appid, while the request below carries the
            // appid taken from the order data.
            val mWXApi:IWXAPI? = WXAPIFactory.createWXAPI(context, App.appid, true);
            mWXApi?.registerApp(App.appid)
            val appid = data.appid
            val mch_id = data.mch_id
            val prepay_id = data.prepay_id
            val packageX = data.packageX
            val nonce_str = data.nonce_str
            val timestamp = data.timestamp
            val sign = data.sign
            val wxSdkVersion:Int? = mWXApi?.wxAppSupportAPI
            // wxAppSupportAPI is the API level the installed client supports. If it is below
            // PAY_SUPPORTED_SDK_INT, a toast is shown and no request is sent.
            if(wxSdkVersion!! >= Build.PAY_SUPPORTED_SDK_INT){
                val request = PayReq()
                request.appId = appid
                request.partnerId = mch_id
                request.prepayId = prepay_id
                request.packageValue = packageX
                request.nonceStr = nonce_str
                request.timeStamp = timestamp
                request.sign = sign
                Log.i("request","="+request.toString())
                mWXApi?.sendReq(request)//发起一个支付请求
            }else{
                ToastUtil.showToast("当前微信版本不支持支付功能")
            }
        }
        fun alipay(context: Context,payInfo:String,listener:AliPayUtlis.AliPaySuccessListener){
            // A new AliPayUtlis is built on every call, so each payment is bound to the listener
            // passed with it.
            val mAliPayUtlis = AliPayUtlis(context,listener)
            mAliPayUtlis.pay(payInfo)
        }
    }
}
