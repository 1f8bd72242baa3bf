/*
 * Hosts a Tencent X5 web page for buying services and lets that page drive the app through a
 * JavaScript bridge named "Android": closing, WeChat payment, sharing and picking photos for file
 * inputs. initView reads the launch URL, wires the page and Chrome clients and loads the page. The
 * client tracks the current host and URL in pageHost and webUrl, which the bridge, the back key
 * and getJumpType read. File-input callbacks are kept in uploadFile or uploadFiles until a
 * TakePhoto result, cancel or failure answers them. Payment results come back as a sticky
 * MessageWXpayEvent over EventBus.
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
import android.view.Window
import android.webkit.JavascriptInterface
import android.widget.ProgressBar
import com.blankj.utilcode.util.FileUtils
import com.jph.takephoto.app.TakePhotoActivity
import com.jph.takephoto.model.TImage
import com.jph.takephoto.model.TResult
import com.quaranix.sizu.xianglekang.Event.MessageWXpayEvent
import com.quaranix.sizu.xianglekang.R
import com.quaranix.sizu.xianglekang.bean.pay.X5WebFragmentWXPayBean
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
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

/**
 * Extends TakePhotoActivity so the picker started in openFileChooseProcess reports back through
 * takeSuccess, takeCancel and takeFail below.
 */
class X5WebViewBuyServicesActivity : TakePhotoActivity() {
    /**
     * Pending single-file callback from a page file input; it is set by the openFileChooser forms
     * and cleared after one answer.
     */
    private var uploadFile: ValueCallback<Uri>? = null
    /**
     * Pending multi-file callback set by onShowFileChooser; at most one of the two callbacks is
     * normally waiting at a time.
     */
    private var uploadFiles: ValueCallback<Array<Uri>>? = null
    /**
     * Updated by the web client on each navigation and page finish, so it holds the latest URL
     * that getJumpType inspects.
     */
    var webUrl: String = ""
    private var trustedHost: String? = null//打开时页面的域名，只有这个域名的页面可以调用支付和分享
    private var pageHost: String? = null//当前页面的域名
    /**
     * Recreated on each payment using the appid carried in that payment's data.
     */
    private var api: IWXAPI? = null


    /**
     * 设置顶部状态栏
     * setStatusBar
     */
    protected fun setStatusBar() {
        // The light status bar flag needs API 23, so older devices keep the default bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val window: Window = window
            window.statusBarColor = resources.getColor(R.color.transparent)
            val decorView: View = window.decorView
            val option = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            decorView.systemUiVisibility = option
        }
    }

    /**
     * The layout must be set before initView, because initView looks up the web view and progress
     * bar by id.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBar()//更改状态栏的颜色为透明色
        setCountlayout()//加载布局
        initView()//初始化组件
        AfterViewLogic()//view逻辑
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initView so that payment events stop reaching a finished
        // activity.
        EventBus.getDefault().unregister(this)
    }

    /**
     * 布局ID
     * setCountlayout
     */
    fun setCountlayout() {
        setContentView(R.layout.activity_tencent_web_view)
    }

    /**
     * 此处写html界面的逻辑
     * initView
     */
    fun initView() {
        // Drops any sticky payment event left from an earlier screen before registering, since
        // EventBus hands a sticky event to a new subscriber at once.
        EventBus.getDefault().removeStickyEvent(MessageWXpayEvent::class.java)
        EventBus.getDefault().register(this)

        // Throws if the activity is started without a "url" extra; the companion startActivity
        // always supplies one.
        webUrl = intent.getStringExtra("url")!!
        // The host is fixed from the launch URL. pageHost starts equal to it so the first page can
        // call payfor and Share before onPageStarted runs.
        trustedHost = Uri.parse(webUrl).host
        pageHost = trustedHost
        Log.i("x5webview", webUrl)

        if (findViewById<X5WebView>(R.id.x5webView).x5WebViewExtension != null) {
            findViewById<X5WebView>(R.id.x5webView).x5WebViewExtension.setVerticalScrollBarEnabled(false)
        }
        findViewById<X5WebView>(R.id.x5webView).webViewClient = client
        findViewById<X5WebView>(R.id.x5webView).webChromeClient = object : WebChromeClient(){
            // All four chooser entry points store their callback and open the same picker; only
            // the multi-file form returns a value.
            fun openFileChooser(uploadFileL: ValueCallback<Uri>, acceptType: String) {
                Log.i("test","openFileChooser 1")
                uploadFile = uploadFileL
                openFileChooseProcess()
            }

            fun openFileChooser(uploadFileL: ValueCallback<Uri>) {
                Log.i("test","openFileChooser 2")
                uploadFile = uploadFileL;
                openFileChooseProcess()
            }

            override fun openFileChooser(uploadFileL: ValueCallback<Uri>, acceptType: String?, capture: String?) {
                Log.i("test","openFileChooser 3")
                uploadFile = uploadFileL;
                openFileChooseProcess()
            }

            // Returning true tells the engine the app will answer filePathCallback later; the log
            // line throws if the callback is null.
            override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: FileChooserParams?): Boolean {
                Log.i("test","openFileChooser 4:" + filePathCallback!!.toString())
                uploadFiles = filePathCallback;
                openFileChooseProcess()
                return true
            }

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // The bar is hidden at 100, and nothing here shows it again for later pages.
                findViewById<ProgressBar>(R.id.progressBar1).progress = newProgress
                if (newProgress == 100) {
                    findViewById<ProgressBar>(R.id.progressBar1).visibility = View.GONE
                }
            }
        }
        // The page calls these as Android.payfor(...), etc.; only methods marked
        // @JavascriptInterface are reachable from script, so onJsFunctionCalled is not.
        findViewById<X5WebView>(R.id.x5webView).addJavascriptInterface(object : WebViewJavaScriptFunction {
            override fun onJsFunctionCalled(tag: String) {
            }

            @JavascriptInterface
            fun onX5CloseClicked() {
                closeActivity()
            }

            @JavascriptInterface
            fun payfor(orderInfo: String) {
                // Compares ignoring case. For example, once the page moves to another host,
                // payment calls are silently dropped.
                if (!pageHost.equals(trustedHost, true)) return
                Log.i("aaaaaaa","微信支付参数：$orderInfo")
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

            @JavascriptInterface
            fun Share(message: String) {
                if (!pageHost.equals(trustedHost, true)) return
                Share1(message)
            }
        }, "Android")

        findViewById<X5WebView>(R.id.x5webView).loadUrl(webUrl)
    }
    private fun openFileChooseProcess() {
        PhotoAlbumUtlis(this, takePhoto, 1, 2, 8);
    }
    /**
     * Turns each picked image's original path into a file Uri. The array callback gets all of
     * them, and the single callback gets the first one, or null if none was picked.
     */
    override fun takeSuccess(result: TResult) {
        super.takeSuccess(result)

        val images: ArrayList<TImage> = result.images
        val uris:Array<Uri> = images.map {
            Uri.fromFile(FileUtils.getFileByPath(it.originalPath))
        }.toTypedArray()
        uploadFiles?.onReceiveValue(uris);
        uploadFiles = null;
        uploadFile?.onReceiveValue(uris.firstOrNull());
        uploadFile = null;
    }

    override fun takeCancel() {
        super.takeCancel()
        // Answering with an empty array or null releases the page's pending file input so that a
        // later pick can start.
        uploadFiles?.onReceiveValue(arrayOf());
        uploadFiles = null;
        uploadFile?.onReceiveValue(null);
        uploadFile = null;
    }

    override fun takeFail(result: TResult?, msg: String?) {
        super.takeFail(result, msg)
        uploadFiles?.onReceiveValue(arrayOf());
        uploadFiles = null;
        uploadFile?.onReceiveValue(null);
        uploadFile = null;
    }
    /**
     * 逻辑都写在这里，只写逻辑
     * AfterViewLogic
     */
    fun AfterViewLogic() {

    }

    fun closeActivity() {
        finish()
    }

    /**
     * Expects JSON with string keys title, content, url and cover; a missing key makes getString
     * throw, and the share is then skipped after the stack trace is printed.
     */
    fun Share1(message: String) {
        try {
            val object1 = JSONObject(message)
            val title = object1.getString("title")
            val content = object1.getString("content")
            val url = object1.getString("url")
            val cover = object1.getString("cover")
            ShareUtils.setOnekeyShare(this as Context, title, url, content,cover)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }
    /**
     * The payment JSON must nest the order fields under data.oderInfo; only JSONException is
     * caught here.
     */
    fun payfor1(message: String) {
        try {
            val bean = JsonUtil.parseJsonToBean(message, X5WebFragmentWXPayBean::class.java)
            val data = bean.data
            val oderInfo = data.oderInfo
            responseVXPayData(oderInfo)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
    /**
     * Copies the prepay fields from the page into a PayReq and registers the app id from that same
     * payload before sending.
     */
    private fun responseVXPayData(data: X5WebFragmentWXPayBean.DataBean.OderInfoBean) { //准备支付所用的数据
        val appID = data.appid
        val partnerID = data.mch_id
        val prepayID = data.prepay_id
        val pkg = data.packageX
        val noncestr = data.nonce_str
        val timestamp = data.timestamp
        val sign = data.sign
        api = WXAPIFactory.createWXAPI(this, appID, true)
        api!!.registerApp(appID)
        // 微信客户端支持支付的最低 API 版本
        if (api!!.wxAppSupportAPI >= 570425345) {
            val payRequest = PayReq()
            payRequest.appId = appID
            payRequest.partnerId = partnerID
            payRequest.prepayId = prepayID
            payRequest.packageValue = pkg
            payRequest.nonceStr = noncestr
            payRequest.timeStamp = timestamp
            payRequest.sign = sign

            //调用微信支付sdk支付方法
            api!!.sendReq(payRequest) //唤醒微信
        } else {
            // No request is sent in this branch, so the page gets no payment event.
            ToastUtil.showToast("当前微信版本不支持支付功能")
        }
    }
    companion object {
        /**
         * Puts the page address under the "url" key that initView reads.
         */
        fun startActivity(context: Context, url: String) {
            val intent = Intent(context, X5WebViewBuyServicesActivity::class.java)
            intent.putExtra("url", url)
            context.startActivity(intent)
        }

    }
    /**
     * A wxpay value of 0 clears history, so back cannot return to the payment pages, and calls the
     * page's go(); any other value is only logged.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    fun onMoonStickyEvent(messageEvent: MessageWXpayEvent) {
        val wxpay = messageEvent.wxpay
        Log.i("aaaaaa", "onMoonStickyEvent: 微信 $wxpay")
        if (wxpay == 0){
            findViewById<X5WebView>(R.id.x5webView).clearHistory()
            findViewById<X5WebView>(R.id.x5webView).loadUrl("javascript:go()")
        }
    }
    private val client: WebViewClient = object : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // A null URL parses to a null host, so bridge calls are then refused unless
            // trustedHost is also null.
            pageHost = Uri.parse(url ?: "").host
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            Log.i("onPageFinished", "onPageFinished url = $url")
            webUrl = url!!
        }

        // Both overloads reload every link inside this same view and return true, so no external
        // browser is opened for http links.
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            webUrl = url!!
            Log.i("shouldOverrideUrlLoading", "shouldOverrideUrlLoading url = $url")
            findViewById<X5WebView>(R.id.x5webView).loadUrl(webUrl)

            return true
        }

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            Log.i("shouldOverrideUrlLoading", "shouldOverrideUrlLoading url 1= " +request?.url.toString())
            val url:String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) request?.url.toString() else ""
            if (url.startsWith("alipays://")) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                startActivity(intent)
                return true
            }else {
                webUrl = url
                findViewById<X5WebView>(R.id.x5webView).loadUrl(webUrl)

            }
            return true
        }
    }

    override fun onResume() {
        super.onResume()
        Log.i("aaaaaaa", "开始轮询$webUrl")
        // Relies on the page defining begin() and cler(); onPause calls cler() so the page stops
        // its work while the activity is not in front.
        findViewById<X5WebView>(R.id.x5webView).loadUrl("javascript:begin()")
    }
    override fun onPause() {
        super.onPause()
        Log.i("aaaaaaa", "暂停轮询")
        findViewById<X5WebView>(R.id.x5webView).loadUrl("javascript:cler()")
    }


    /**
     * Marker searched for in webUrl by getJumpType to find the name of a JavaScript back handler.
     */
    var jumpStr = "doctorst"
    /**
     * Back is handled in this order: first a page-named JS function from the URL, then the web
     * view's own history, then the default activity back behavior.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        Log.i("weburl",webUrl)
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //通过JS实现当前页面拦截
            val jumpType = getJumpType()
            if (jumpType.isNotEmpty()){
                findViewById<X5WebView>(R.id.x5webView).loadUrl("javascript:$jumpType()")
                Log.i("weburl","执行javascript跳转，拦截返回")
                return  true
            }
            //浏览页面返回栈中存在站点就返回
            if (findViewById<X5WebView>(R.id.x5webView) != null && findViewById<X5WebView>(R.id.x5webView).canGoBack()) {
                findViewById<X5WebView>(R.id.x5webView).goBack()
                Log.i("weburl","浏览器返回")
                return true
            }
            Log.i("weburl","android系统返回")
            //系统兜底
            return super.onKeyDown(keyCode, event)
        }else  {
            return super.onKeyDown(keyCode, event)
        }
    }


    /**
     * 获取跳转参数
     */
    fun getJumpType():String{
        // Returns the text after the marker plus one character. For example, "…?doctorst=goHome"
        // gives index i, start i+9 skips "doctorst=", and "goHome" is returned, so back runs
        // javascript:goHome().
        var jumpType = ""
        if (webUrl.contains(jumpStr)){
            //截取参数
            val i = webUrl.indexOf(jumpStr)
            if (i != -1){
                // Capping the start at the length keeps substring from throwing when the URL ends
                // right after the marker, and an empty result lets back fall through to history.
                val startIndex = (i + 9).coerceAtMost(webUrl.length)
                val endIndex = webUrl.length
                jumpType = webUrl.substring(startIndex,endIndex)
                Log.i("weburl","拦截跳转参数："+jumpType )
            }
        }
        return  jumpType
    }
}
