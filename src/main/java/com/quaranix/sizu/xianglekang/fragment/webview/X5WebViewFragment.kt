/*
 * Hosts a Tencent X5 web view that loads webUrl, tracks the host of the page being shown and
 * exposes an "Android" JavaScript bridge through which pages can start sharing and WeChat payment.
 * initView must run after the layout is inflated: it registers with EventBus, records the first
 * URL's host as trustedHost, installs the page and progress clients and loads the first page. The
 * page client keeps webUrl and pageHost in step with navigation, and the bridge only acts on share
 * and pay calls while pageHost matches trustedHost, ignoring case. A sticky MessageWXpayEvent with
 * wxpay 0 resets history and calls the page's go() function, while onKeyDown turns Back into
 * either a named JavaScript call or a history step.
 */
package com.quaranix.sizu.xianglekang.fragment.webview

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.support.v4.app.Fragment
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface

import com.quaranix.sizu.xianglekang.Event.MessageWXpayEvent
import com.quaranix.sizu.xianglekang.R
import com.quaranix.sizu.xianglekang.activity.webview.X5WebView
import com.quaranix.sizu.xianglekang.bean.pay.X5WebFragmentWXPayBean
import com.quaranix.sizu.xianglekang.global.ShareUtils
import com.quaranix.sizu.xianglekang.im.Constant
import com.quaranix.sizu.xianglekang.utils.JsonUtil
import com.quaranix.sizu.xianglekang.utils.ToastUtil
import com.quaranix.sizu.xianglekang.utils.WebViewJavaScriptFunction
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

import kotlinx.android.synthetic.main.fragment_x5_web_view_layout.view.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

class X5WebViewFragment : Fragment() {

    /**
     * Starts as the configured address and is overwritten by the page client on navigation and on
     * page finish, so onKeyDown and getJumpType read the latest URL rather than the first one.
     */
    var webUrl = Constant.getInstance().jkfw
    private var trustedHost: String? = null//打开时页面的域名，只有这个域名的页面可以调用支付和分享
    private var pageHost: String? = null//当前页面的域名
    /**
     * Marker searched for in webUrl by getJumpType; its 8 characters plus one separator make up
     * the 9-character skip used there.
     */
    var jumpStr: String = "doctorst"

    /**
     * Recreated for each payment in responseVXPayData with the app id carried by that order.
     */
    private var api: IWXAPI? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_x5_web_view_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    fun initView() {
        // Drops any stale sticky payment result first, because registering a sticky subscriber
        // would otherwise deliver the last posted event at once and trigger go().
        EventBus.getDefault().removeStickyEvent(MessageWXpayEvent::class.java)
        // Guarded so a repeated initView does not register twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        Log.i("x5webview", webUrl)
        // Captured once from the initial URL; Share and payfor compare every later pageHost
        // against it.
        trustedHost = Uri.parse(webUrl).host
        pageHost = trustedHost
        if (view!!.x5webView.x5WebViewExtension != null) {
            view!!.x5webView.x5WebViewExtension.setVerticalScrollBarEnabled(false)
        }
        view!!.x5webView.webViewClient = client

        view!!.x5webView.setWebChromeClient(object : WebChromeClient() {
            //加载进度回调
            override fun onProgressChanged(webView: WebView?, newProgress: Int) {
                super.onProgressChanged(webView, newProgress)
                // The bar is hidden once a load reaches 100.
                view!!.progressBar1.progress = newProgress
                if (newProgress == 100) {
                    view!!.progressBar1.visibility = View.GONE

                }
            }

        })
        //交互接口
        view!!.x5webView.addJavascriptInterface(object : WebViewJavaScriptFunction {
            override fun onJsFunctionCalled(tag: String) {}

            @JavascriptInterface
            fun Share(message: String) {
                // Called from page script as Android.Share(json); returns silently when the
                // current page's host differs from the first page's host.
                if (!pageHost.equals(trustedHost, true)) return
                Share1(message)
            }

            @JavascriptInterface
            fun onX5CloseClicked() {
                closeActivity()
            }


            @JavascriptInterface
            fun payfor(orderInfo: String) {
                // Same host check as Share, applied before any payment request is built.
                if (!pageHost.equals(trustedHost, true)) return
                Log.i("aaaaaaa", "微信支付参数：" + orderInfo)
                payfor1(orderInfo)
            }


            @JavascriptInterface
            fun onLiteWndButtonClicked() {
                closeActivity()
            }

            @JavascriptInterface
            fun onPageVideoClicked() {
                closeActivity()
            }
        }, "Android")

        view!!.x5webView.loadUrl(webUrl)

    }


    /**
     * Expects a JSON object with title, content, url and cover strings; a missing key makes
     * getString throw JSONException, which is printed and no share is shown.
     */
    fun Share1(message: String) {
        try {
            val dataJson = JSONObject(message)
            val title = dataJson.getString("title")
            val sharecontent = dataJson.getString("content")
            val url = dataJson.getString("url")
            val cover = dataJson.getString("cover")
            ShareUtils.setOnekeyShare(
                activity,
                title,
                url,
                sharecontent,
                cover
            )
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Parses the bridge payload into X5WebFragmentWXPayBean and forwards its data.oderInfo; only
     * JSONException is caught here.
     */
    fun payfor1(message: String) {
        try {
            val dataBean: X5WebFragmentWXPayBean =
                JsonUtil.parseJsonToBean(message, X5WebFragmentWXPayBean::class.java)
            val oderInfo = dataBean.data.oderInfo
            responseVXPayData(oderInfo)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }


    /**
     * Copies each field of the order unchanged into a PayReq; the request is only sent when the
     * installed app's supported API level reaches the threshold, otherwise a toast says the
     * installed version cannot pay.
     */
    private fun responseVXPayData(orderBean: X5WebFragmentWXPayBean.DataBean.OderInfoBean) {
        val appId = orderBean.appid
        val partnerId = orderBean.mch_id
        val prepayId = orderBean.prepay_id
        val packageValue = orderBean.packageX
        val nonceStr = orderBean.nonce_str
        val timeStamp = orderBean.timestamp
        val sign = orderBean.sign
        // The client is created and registered with the order's own appid right before sending, so
        // the app id comes from the order, not from the fragment.
        api = WXAPIFactory.createWXAPI(activity, appId, true)
        api!!.registerApp(appId)
        // minimum WeChat SDK version that supports payment
        if (api!!.wxAppSupportAPI >= 570425345) {
            val payRequest = PayReq()
            payRequest.appId = appId
            payRequest.partnerId = partnerId
            payRequest.prepayId = prepayId
            payRequest.packageValue = packageValue
            payRequest.nonceStr = nonceStr
            payRequest.timeStamp = timeStamp
            payRequest.sign = sign
            api!!.sendReq(payRequest)
        } else {
            ToastUtil.showToast("当前微信版本不支持支付功能")
        }

    }

    private val client: WebViewClient = object : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // Updated at every page start so the bridge checks the host of the page being shown,
            // not the one first opened.
            pageHost = Uri.parse(url ?: "").host
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            Log.i("onPageFinished", "onPageFinished url = " + url)
            // Records the finished URL so Back handling reads the page that actually loaded.
            webUrl = url!!
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            url: String?
        ): Boolean {
            // Returning true while calling loadUrl here means the fragment performs each
            // navigation itself, with webUrl updated before the load starts.
            webUrl = url!! //获取Url
            Log.i("shouldOverrideUrlLoading", "shouldOverrideUrlLoading url = $url")
            if (webUrl.length != 0) {
                //加载URL
                if (this@X5WebViewFragment.view!!.findViewById<X5WebView>(R.id.x5webView) != null) {
                    this@X5WebViewFragment.view!!.findViewById<X5WebView>(R.id.x5webView).loadUrl(webUrl)
                }
            }
            return true
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            Log.i("shouldOverrideUrlLoading", "shouldOverrideUrlLoading url 1= ${request?.url}")
            // The request's URL is read on Lollipop and above; on older versions an empty string
            // is used.
            val url = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                request?.url.toString()
            } else {
                ""
            }
            if (url.startsWith("alipays://")) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                startActivity(intent)
                return true
            } else {
                webUrl = url
                this@X5WebViewFragment.view!!.findViewById<X5WebView>(R.id.x5webView).loadUrl(url)
            }
            return super.shouldOverrideUrlLoading(view, url)
        }
    }

    /**
     * Receives sticky events on the posting thread; wxpay 0 clears back history and runs the
     * page's global go() function, and any other value is only logged.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    fun onMoonStickyEvent(messageEvent: MessageWXpayEvent) {
        val wxpay = messageEvent.wxpay
        Log.i("aaaaaa", "onMoonStickyEvent: 微信 " + wxpay)
        if (wxpay == 0) {
            view!!.findViewById<X5WebView>(R.id.x5webView).clearHistory()
            view!!.findViewById<X5WebView>(R.id.x5webView).loadUrl("javascript:go()")
        }
    }

    override fun onResume() {
        super.onResume()

    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Not an override, so the hosting activity must forward key events here. Returns true when
     * Back was consumed, first by calling a JavaScript function named in the URL, else by stepping
     * back in history; false leaves Back to the caller.
     */
    fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        Log.i("weburl", webUrl)
        if (keyCode == KeyEvent.KEYCODE_BACK) {//点击返回按钮
            val jt = getJumpType()
            // The name is checked as a plain identifier before it is spliced into a javascript:
            // URL; parameters with other characters fall through to history navigation.
            if (jt.length > 0 && isJsFunctionName(jt)) {
                view!!.findViewById<X5WebView>(R.id.x5webView).loadUrl("javascript:$jt()")
                Log.i("weburl", "执行javascript跳转，拦截返回")
                return true
            } else {
                if (view!!.findViewById<X5WebView>(R.id.x5webView) != null && view!!.findViewById<X5WebView>(
                        R.id.x5webView
                    ).canGoBack()
                ) {
                    view!!.findViewById<X5WebView>(R.id.x5webView).goBack()
                    Log.i("weburl", "浏览器返回")
                    return true
                }
            }
        }
        return false
    }

    fun getJumpType(): String {
        var gotoStr = ""
        if (webUrl.contains(jumpStr)) {
            // For a URL ending in ?doctorst=goHome, jumpIndex points at the d, and jumpIndex + 9
            // skips "doctorst=", so gotoStr is goHome. If the marker ends the URL with no
            // separator, jumpIndex + 9 exceeds the length and the result stays empty.
            val jumpIndex = webUrl.indexOf(jumpStr) //跳过 jumpStr 及其后一个字符，取剩余字符串
            if (jumpIndex != -1 && jumpIndex + 6 + 3 <= webUrl.length) {
                val jumpParam = webUrl.substring(jumpIndex + 6 + 3, webUrl.length);
                gotoStr = jumpParam;
                Log.i("weburl", "拦截跳转参数：$jumpParam")
            }
        }
        return gotoStr
    }

    private fun isJsFunctionName(name: String): Boolean {
        // Accepts a letter, underscore or dollar followed by any mix of letters, digits,
        // underscores or dollars; an empty string fails because the first character is required.
        return Regex("^[A-Za-z_\$][A-Za-z0-9_\$]*\$").matches(name)
    }

    fun closeActivity() {
    }

}
