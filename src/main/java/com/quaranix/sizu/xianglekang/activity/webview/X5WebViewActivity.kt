/*
 * Shows a web page in a Tencent X5 WebView, opened with a URL extra, and links it to native WeChat
 * payment, sharing, photo picking and closing. initView wires a WebViewClient, a chrome client and
 * a script bridge before loading the URL. As pages change, the client keeps webUrl and pageHost
 * current. Bridge calls for pay and share run only while pageHost matches trustedHost, which is
 * taken once from the launch URL. File-chooser callbacks are held in fields until a TakePhoto
 * result answers them, and the back key checks webUrl for a jump function before using page
 * history.
 */
package com.quaranix.sizu.xianglekang.activity.webview

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.webkit.JavascriptInterface
import com.blankj.utilcode.util.FileUtils
import com.jph.takephoto.app.TakePhotoActivity
import com.jph.takephoto.model.TResult
import com.quaranix.sizu.xianglekang.Event.MessageWXpayEvent
import com.quaranix.sizu.xianglekang.R
import com.quaranix.sizu.xianglekang.activity.LandActivity
import com.quaranix.sizu.xianglekang.activity.share.ShareBannerActivity
import com.quaranix.sizu.xianglekang.bean.VXPayPresBean
import com.quaranix.sizu.xianglekang.global.App
import com.quaranix.sizu.xianglekang.global.PhotoAlbumUtlis
import com.quaranix.sizu.xianglekang.global.ShareUtils
import com.quaranix.sizu.xianglekang.utils.JsonUtil
import com.quaranix.sizu.xianglekang.utils.ToastUtil
import com.quaranix.sizu.xianglekang.utils.WebViewJavaScriptFunction
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import kotlinx.android.synthetic.main.activity_tencent_web_view.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject
import org.zennora.utils.SPUtils

class X5WebViewActivity : TakePhotoActivity() {

    /**
     * Callback from the older single-file chooser path, kept until takeSuccess, takeCancel or
     * takeFail answers it and clears it.
     */
    private var uploadFile: ValueCallback<Uri>? = null
    /**
     * Callback from onShowFileChooser for multiple files, answered and cleared by the same three
     * TakePhoto callbacks.
     */
    private var uploadFiles: ValueCallback<Array<Uri>>? = null
    /**
     * Current page URL, rewritten by the client on navigation and page finish, and read by
     * getJumpType when back is pressed.
     */
    var webUrl: String = ""
    private var trustedHost: String? = null//打开时页面的域名，只有这个域名的页面可以调用支付和分享
    private var pageHost: String? = null//当前页面的域名
    private var api: IWXAPI? = null
    var noStateBar: Boolean = false//是否显示状态栏 true不显示 false 显示

    companion object {
        /**
         * Opens the page with the status-bar layout; the "url" extra is required because initView
         * unwraps it with !!.
         */
        fun startActivity(context: Context, url: String) {
            val intent = Intent(context, X5WebViewActivity::class.java)
            intent.putExtra("url", url)
            context.startActivity(intent)
        }

        fun startActivity(context: Context, url: String, noStateBar: Boolean) {
            val intent = Intent(context, X5WebViewActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("noStateBar", noStateBar)
            context.startActivity(intent)
        }
    }


    /**
     * The order matters: noStateBar must be read before setCountlayout picks a layout, and
     * initView needs that layout's x5webView and progressBar1.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStatusBar()
        noStateBar = intent.getBooleanExtra("noStateBar", false)
        setCountlayout()
        initView()
        AfterViewLogic()
    }

    /**
     * 设置状态栏背景状态
     */
    protected fun setStatusBar() {
        // From API 23, the status bar becomes transparent with dark icons, and LAYOUT_FULLSCREEN
        // lets the content draw beneath it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.statusBarColor = resources.getColor(R.color.transparent)
            val decorView = window.decorView
            val option = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            decorView.systemUiVisibility = option
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        //注销事件
        EventBus.getDefault().unregister(this)
    }

    /**
     * set your layout id or view {  @link setContentView()}
     */
    fun setCountlayout() {

        if (noStateBar) {
            setContentView(R.layout.activity_tencent_web_view_no_state_bar)
        } else {
            setContentView(R.layout.activity_tencent_web_view)
        }
    }


    fun AfterViewLogic() {

    }

    fun initView() {

        // The stale sticky event is removed before register, because registering a sticky
        // subscriber delivers any stored event at once and would replay an old payment result.
        EventBus.getDefault().removeStickyEvent(MessageWXpayEvent::class.java)
        EventBus.getDefault().register(this)
        webUrl = intent.getStringExtra("url")!!
        trustedHost = Uri.parse(webUrl).host
        pageHost = trustedHost
        Log.i("x5webview", webUrl)
        if (x5webView.x5WebViewExtension != null) {
            x5webView.x5WebViewExtension.setVerticalScrollBarEnabled(false)
        }
        x5webView.webViewClient = client

        x5webView.webChromeClient = object : WebChromeClient() {
            //表单的提交
            fun openFileChooser(uploadMsg: ValueCallback<Uri>, acceptType: String) {
                Log.i("test", "openFileChooser 1")
                uploadFile = uploadMsg
                openFileChooseProcess()
            }

            fun openFileChooser(uploadMsgs: ValueCallback<Uri>) {
                Log.i("test", "openFileChooser 2")
                uploadFile = uploadMsgs
                openFileChooseProcess()
            }

            override fun openFileChooser(
                uploadMsg: ValueCallback<Uri>,
                acceptType: String?,
                capture: String?
            ) {
                Log.i("test", "openFileChooser 3")
                uploadFile = uploadMsg
                openFileChooseProcess()
            }

            //表单的提交
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: WebChromeClient.FileChooserParams?
            ): Boolean {
                // Returning true tells the WebView the app handles the chooser, so the request
                // stays pending until a TakePhoto callback answers uploadFiles.
                Log.i("test", "openFileChooser 4:" + filePathCallback!!.toString())
                uploadFiles = filePathCallback
                openFileChooseProcess()
                return true
            }

            override fun onProgressChanged(webView: WebView?, i: Int) {
                super.onProgressChanged(webView, i)
                progressBar1.progress = i
                // The bar is hidden once progress reaches 100.
                if (i == 100) {
                    progressBar1.visibility = View.GONE

                }
            }
        }

        // 和js交互
        x5webView.addJavascriptInterface(object : WebViewJavaScriptFunction {
            override fun onJsFunctionCalled(tag: String) {
            }

            //支付
            @JavascriptInterface
            fun payfor(message: String) {
                // pageHost is updated in onPageStarted, so a page that navigated to another host
                // cannot start a payment through this bridge.
                if (!pageHost.equals(trustedHost, true)) return
                Log.i("aaaaaaa", "微信支付参数：" + message)
                payfor1(message)
            }

            //分享
            @JavascriptInterface
            fun Share(message: String) {
                if (!pageHost.equals(trustedHost, true)) return
                Share1(message)
            }

            //APP分享
            @JavascriptInterface
            fun ShareByApp(message: String) {
                if (!pageHost.equals(trustedHost, true)) return
                ShareByApp1()
            }

            /**
             * 点击网页上的X号，关闭webview
             */
            @JavascriptInterface
            fun onX5CloseClicked() {
                // The three close methods have no host check, so any loaded page can finish the
                // activity.
                closeActivity()
            }


            /**
             * 点击H5页面 video视频, 关闭webview
             */
            @JavascriptInterface
            fun onPageVideoClicked() {
                closeActivity()
            }

            /**
             * 点击浮窗上的X号
             */
            @JavascriptInterface
            fun onLiteWndButtonClicked() {
                closeActivity()
            }

        }, "Android")
        x5webView.loadUrl(webUrl)

    }

    //分享
    fun Share1(message: String) {
        try {
            // The JSON must contain all four keys; if any is missing, getString throws
            // JSONException, which is logged and nothing is shared. The utility takes url before
            // content.
            val jsonObject = JSONObject(message)
            val title = jsonObject.getString("title")
            val content = jsonObject.getString("content")
            val url = jsonObject.getString("url")
            val cover = jsonObject.getString("cover")

            ShareUtils.setOnekeyShare(this, title, url, content, cover)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }

    //APP分享
    fun ShareByApp1() {
        //判断是否登陆了
        val token = SPUtils.get(App.context, "token", "") as String
        // The token is read with "" as the default, so an absent token counts as logged out and
        // opens the login screen instead of the banner share.
        if (token == "") {
            ToastUtil.showToast("请先登录")
            startActivity(Intent(this, LandActivity::class.java))
        } else {
            ShareBannerActivity.startActivity(this)
        }
    }


    /**
     * 关闭当前页面的webview
     */
    fun closeActivity() {
        finish()
    }


    //打开图库选择图片
    private fun openFileChooseProcess() {
        // The numeric arguments are passed as they stand to PhotoAlbumUtlis, which drives
        // takePhoto; the result returns through the take* overrides below.
        PhotoAlbumUtlis(this, takePhoto, 1, 2, 8)
    }

    // 回掉上传文件
    override fun takeSuccess(result: TResult) {
        super.takeSuccess(result)
        // Each picked image's original path becomes a file Uri, e.g. two photos give an array of
        // two.
        val uris = result.images.map {
            Uri.fromFile(FileUtils.getFileByPath(it.originalPath))
        }.toTypedArray()

        // The multi-file callback receives the whole array, while the single-file callback
        // receives only the first Uri, or null when nothing was picked; both are then cleared so
        // the next chooser request starts fresh.
        uploadFiles?.onReceiveValue(uris)
        uploadFiles = null
        uploadFile?.onReceiveValue(uris.firstOrNull())
        uploadFile = null
    }

    // 回掉上传文件
    override fun takeCancel() {
        super.takeCancel()
        // Cancel and failure still answer any pending callback, with an empty array or null, so
        // the WebView's chooser request is closed rather than left waiting.
        uploadFiles?.onReceiveValue(arrayOf())
        uploadFiles = null
        uploadFile?.onReceiveValue(null)
        uploadFile = null
    }

    // 回掉上传文件
    override fun takeFail(result: TResult?, msg: String?) {
        super.takeFail(result, msg)
        uploadFiles?.onReceiveValue(arrayOf())
        uploadFiles = null
        uploadFile?.onReceiveValue(null)
        uploadFile = null
    }

    // 微信支付
    fun payfor1(message: String) {
        try {
            // The string is parsed once so malformed JSON is caught here, then reserialized for
            // JsonUtil to map into the payment bean.
            val jsonObject = JSONObject(message)
            val dataBean = JsonUtil.parseJsonToBean(
                jsonObject.toString(),
                VXPayPresBean.DataBean::class.java
            )
            responseVXPayData(dataBean)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    private fun responseVXPayData(data: VXPayPresBean.DataBean) {
        val appid = data.appid
        val mch_id = data.mch_id
        val prepay_id = data.prepay_id
        val packageValue = data.packageX
        val nonce_str = data.nonce_str
        val timestamp = data.timestamp
        val sign = data.sign

        // The API instance is created and registered with the appid the page supplied, not a fixed
        // one, and is kept in api.
        api = WXAPIFactory.createWXAPI(this, appid, true)
        api!!.registerApp(appid)
        // 微信支付所需的最低版本
        if (api!!.wxAppSupportAPI >= 570425345) {
            // Each PayReq field is copied directly from the bean, so the page must supply every
            // value already signed.
            val req = PayReq()
            req.appId = appid
            req.partnerId = mch_id
            req.prepayId = prepay_id
            req.packageValue = packageValue
            req.nonceStr = nonce_str
            req.timeStamp = timestamp
            req.sign = sign
            api!!.sendReq(req)
        } else {
            ToastUtil.showToast("当前微信版本不支持支付功能")
        }
    }

    /**
     * Sticky subscription: an event posted before registration is still delivered on register,
     * which is why initView clears old ones first.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    fun onMoonStickyEvent(messageEvent: MessageWXpayEvent) {
        val wxpay = messageEvent.getWxpay()
        Log.i("aaaaaa", "onMoonStickyEvent: 微信 $wxpay")
        // Only wxpay == 0 acts: history is cleared so back cannot return to the pre-payment pages,
        // then the page's go() function runs.
        if (wxpay == 0) {
            x5webView.clearHistory()
            x5webView.loadUrl("javascript:go()")
        }
    }


    override fun onResume() {
        super.onResume()
        Log.i("aaaaaaa", "开始轮询" + webUrl)
        // Calls the page's own begin() and cler() functions on resume and pause; a page without
        // them gets nothing from these calls.
        x5webView.loadUrl("javascript:begin()")
    }

    override fun onPause() {
        super.onPause()
        Log.i("aaaaaaa", "暂停轮询")
        x5webView.loadUrl("javascript:cler()")
    }

    /**
     * As a property initializer, this object is built when the activity is constructed, so it
     * already exists when initView assigns it in onCreate.
     */
    private val client = object : WebViewClient() {
        override fun onPageStarted(webView: WebView?, str: String?, bitmap: Bitmap?) {
            super.onPageStarted(webView, str, bitmap)
            // Each new page updates pageHost, which the pay and share bridge methods compare
            // against trustedHost; a null URL gives a null host.
            pageHost = Uri.parse(str ?: "").host
        }

        override fun onPageFinished(webView: WebView?, str: String?) {
            super.onPageFinished(webView, str)
            Log.i("onPageFinished", "onPageFinished url = $str")
            webUrl = str!!
        }

        // 加载url
        override fun shouldOverrideUrlLoading(webView: WebView?, str: String?): Boolean {
            webUrl = str!!
            Log.i("shouldOverrideUrlLoading", "shouldOverrideUrlLoading url = $str")
            try {
                if (webUrl.startsWith("alipays://")) {
                    val intent = Intent("android.intent.action.VIEW", Uri.parse(webUrl))
                    startActivity(intent)
                    return true
                }
                // Other URLs are loaded in this same view, and returning true stops the default
                // handling.
                x5webView.loadUrl(webUrl)
            } catch (e: Exception) {
                ToastUtil.showToast("请先下载支付宝app")
            }
            return true
        }

        // 加载url
        override fun shouldOverrideUrlLoading(
            webView: WebView?,
            webResourceRequest: WebResourceRequest?
        ): Boolean {
            Log.i("shouldOverrideUrlLoading", "shouldOverrideUrlLoading url 1= ${webResourceRequest?.url}")
            var url = ""
            // Below Lollipop the request URL is not read, so url stays "".
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                url = webResourceRequest?.url.toString()
            }
            try {
                if (url.startsWith("alipays://")) {
                    val intent = Intent("android.intent.action.VIEW", Uri.parse(url))
                    startActivity(intent)
                    return true
                }
                webUrl = url
                x5webView.loadUrl(url)
            } catch (e: Exception) {
                ToastUtil.showToast("请先下载支付宝app")
            }
            return true
        }
    }

    var jumpStr: String = "doctorst"
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        Log.i("weburl", webUrl)
        //获取点击key 是返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            /*判断h5界面是否有跳转参数
            有跳转参数，执行javascript:跳转参数()
            没有，执行浏览器跳转
            没有浏览器跳转执行android系统返回
           */
            val jumpType = getJumpType()
            // Back order: a jump function named in the URL runs first, then WebView history, then
            // normal activity back.
            if (jumpType.length > 0) {
                x5webView.loadUrl("javascript:${jumpType}()")
                Log.i("weburl", "执行javascript跳转，拦截返回")
                return true
            } else if (x5webView != null && x5webView.canGoBack()) {
                x5webView.goBack()
                Log.i("weburl", "浏览器返回")
                return true
            } else {
                Log.i("weburl", "android系统返回")
                return super.onKeyDown(keyCode, event)
            }
        } else {
            return super.onKeyDown(keyCode, event)

        }
    }


    /**
     * 获取跳转类型
     */
    fun getJumpType(): String {
        var jumpType = ""
        if (webUrl.contains(jumpStr)) {
            val signStart = webUrl.indexOf(jumpStr)
            if (signStart != -1) {
                // 跳过 "doctorst" 及其后的分隔符
                jumpType = webUrl.substring(minOf(signStart + 9, webUrl.length), webUrl.length)
                Log.i("weburl", "拦截跳转参数：" + jumpType)
            }
        }
        return jumpType
    }

}
