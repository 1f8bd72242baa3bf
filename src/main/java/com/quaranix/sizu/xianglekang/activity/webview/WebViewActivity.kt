/*
 * Shows a web page in a WebView and sends some links out to other apps. The URL arrives in the
 * "url" extra, which the companion startActivity sets. initView reads it in intiWebView,
 * configures the WebView and loads it. The client object decides each navigation. It reloads some
 * URLs in place and opens app-scheme links with ACTION_VIEW, then finishes the activity. When the
 * target app is missing, it opens the stored webUrl externally instead. setCountlayout must run
 * before initView, because webView comes from the synthetic activity_web_view2 layout.
 */
package com.quaranix.sizu.xianglekang.activity.webview

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.support.v4.app.ActivityCompat
import android.support.v4.content.ContextCompat
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.quaranix.sizu.xianglekang.R
import com.quaranix.sizu.xianglekang.base.BaseActivity
import com.quaranix.sizu.xianglekang.utils.PddUtils
import com.quaranix.sizu.xianglekang.utils.ToastUtil

import kotlinx.android.synthetic.main.activity_web_view2.*

class WebViewActivity : BaseActivity() {

    // Log tag used by both shouldOverrideUrlLoading overloads.
    var TAG: String? = WebViewActivity::class.java.name

    companion object {
        /**
         * Puts the "url" extra that intiWebView reads with !!, so an activity started any other
         * way without that extra throws there.
         */
        fun startActivity(context: Context, url: String) {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("url", url)
            context.startActivity(intent)
        }
    }

    // The start URL, kept after loading so the client can open it in an external viewer when the
    // needed app is not installed.
    var webUrl = ""


    override fun setCountlayout() {
        setContentView(R.layout.activity_web_view2)
    }

    override fun initView() {
        setStatusBar()
        intiWebView()
    }

    private fun intiWebView() {
        // Third-party cookies for webView are accepted from API 21 on; older versions skip the
        // call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Runs only while coarse location is ungranted. Both permissions go in one request with code 1.
            if (ContextCompat.checkSelfPermission(this,
                            Manifest.permission.ACCESS_COARSE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(this@WebViewActivity,
                        arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.ACCESS_FINE_LOCATION),
                        1)
                Log.d("TTTT", "弹出提示")
            }
        }

        webUrl = intent.getStringExtra("url")!!

        // An empty URL ends setup before the client and settings are applied, so nothing is
        // loaded.
        if (TextUtils.isEmpty(webUrl))
            return

        webView.setWebViewClient(client)

        val settings = webView.settings

        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.databaseEnabled = true
        settings.setAppCacheEnabled(true)
        // Pages are always fetched from the network, even though DOM storage, database and app
        // cache are enabled.
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        settings.defaultTextEncodingName = "utf-8"
        settings.builtInZoomControls = true // 设置内置的缩放控件
        webView.requestFocusFromTouch()
        settings.useWideViewPort = false
        settings.supportMultipleWindows()
        settings.allowFileAccess = true // 设置支持文件IO
        settings.setNeedInitialFocus(true)
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.loadWithOverviewMode = true
        settings.loadsImagesAutomatically = true
        settings.blockNetworkImage = false
        // Replaces the whole user agent with the fixed string "iPhone", so servers see that string
        // rather than the WebView default.
        settings.userAgentString = "iPhone"
        // Geolocation data is kept in the app-private "database" directory.
        settings.setGeolocationDatabasePath(getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath())
        settings.setGeolocationEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From API 21, compatibility mode lets an HTTPS page load some insecure subresources,
            // as the platform decides.
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        settings.displayZoomControls = false;
        webView.loadUrl(webUrl)
    }


    // Routes every navigation in webView; intiWebView attaches it only after the URL check passes.
    var client = object : WebViewClient() {

        // String-based overload, which the platform calls on versions before API 24.
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            Log.i(TAG, "shouldOverrideUrlLoading url = ${url}")
            try {
                // A null URL is thrown so the catch returns false and the WebView handles the load
                // itself.
                if (url == null) throw  NullPointerException()
                // Web links are loaded into the same webView and consumed, so no external browser
                // is chosen.
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    webView.loadUrl(url)
                    return true
                }
                // If PddUtils.checkPDD passes, the link opens externally and the activity closes.
                // Otherwise a toast is shown and webUrl opens externally when it starts with
                // "http". Both paths return true.
                if (url.startsWith("pinduoduo://")) {
                    if (PddUtils.checkPDD(this@WebViewActivity)) {
                        val it = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        startActivity(it)
                        finish()
                    } else {
                        ToastUtil.showToast("请下载并安装拼多多")
                        if (!TextUtils.isEmpty(url) && webUrl.startsWith("http")) {
                            val it = Intent(Intent.ACTION_VIEW, Uri.parse(webUrl))
                            startActivity(it)
                            finish()
                        }
                    }
                    return true
                }
                // HTTP and HTTPS URLs already returned above, so this branch only sees other
                // schemes that contain this text. They are handled like the branch above.
                if (url.contains("mobile.yangkeduo")) {
                    if (PddUtils.checkPDD(this@WebViewActivity)) {
                        val it = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        startActivity(it)
                        finish()
                    } else {
                        ToastUtil.showToast("请下载并安装拼多多")
                        if (!TextUtils.isEmpty(url) && webUrl.startsWith("http")) {
                            val it = Intent(Intent.ACTION_VIEW, Uri.parse(webUrl))
                            startActivity(it)
                            finish()
                        }
                    }
                    return true
                }
                if (url.contains("openapp.jdmobile")) {
                    try {
                        // Throws NameNotFoundException when the package is absent. On that path
                        // the activity opens webUrl instead and returns false.
                        packageManager.getApplicationInfo("com.jingdong.app.mall", PackageManager.GET_UNINSTALLED_PACKAGES)
                        val it = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        startActivity(it)
                        finish()
                    } catch (e: PackageManager.NameNotFoundException) {

                        val it = Intent(Intent.ACTION_VIEW, Uri.parse(webUrl))
                        startActivity(it)
                        finish()
                        return false

                    }
                }

                // Every other URL, and an installed-app openapp link, returns true here, so the
                // WebView does not load it.
                return true
            } catch (e: Exception) {
                // Any exception, such as ActivityNotFoundException from startActivity when nothing
                // handles the intent, returns false, so the WebView tries the URL itself.
                return false
            }
        }

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            var url = request?.url.toString()
            Log.i(TAG, "shouldOverrideUrlLoading url = ${url}")
            try {
                if (url.startsWith("pinduoduo://")) {
                    if (PddUtils.checkPDD(this@WebViewActivity)) {
                        val it = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        startActivity(it)
                        finish()
                    } else {
                        ToastUtil.showToast("请下载并安装拼多多")
                        if (!TextUtils.isEmpty(url) && webUrl.startsWith("http")) {
                            val it = Intent(Intent.ACTION_VIEW, Uri.parse(webUrl))
                            startActivity(it)
                            finish()
                        }
                    }
                    return true
                }

            } catch (e: Exception) {
                return false
            }
            // Reached when the scheme check does not match, or when the pinduoduo branch did not
            // return.
            webView.loadUrl(url)
            return true

        }

        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            // Pages with invalid certificates are not loaded
            handler.cancel()
        }

        // From API 23 this fires for failed subresources too, so one page can raise several
        // toasts.
        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)
            ToastUtil.showToast(error.toString())
        }

    }

    // No work is needed after the views are set up.
    override fun AfterViewLogic() {

    }

    /**
     * 设置状态栏颜色透明
     */
    protected fun setStatusBar() {
        // The light-status-bar flag needs API 23, so older versions keep the default status bar.
        // Layout-fullscreen lets content draw under the transparent bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val window = window
            window.statusBarColor = resources.getColor(R.color.transparent)
            val decorView = window.decorView
            val option = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            decorView.systemUiVisibility = option
        }
    }

}
