/*
 * Shows a web page in an activity with a title bar, a share button and a start button. onCreate
 * reads the url, title, id and type from the launching intent and picks the page source: a
 * "health" or "getui" origin loads the passed url, and any other origin asks the server for banner
 * content by id and loads the returned address. responseData configures the WebView and loads one
 * url. The banner reply also stores the first commodity's pharmacy and item ids, which the start
 * button later reads to choose the next screen. Sharing fetches share data with the saved token
 * and hands it to the share helper.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.bean.HealthInformationShareBean;
import com.quaranix.sizu.xianglekang.bean.WebViewBean;
import com.quaranix.sizu.xianglekang.global.OkGO_Group;
import com.quaranix.sizu.xianglekang.global.ShapeLoadingDialog;
import com.quaranix.sizu.xianglekang.global.ShareUtils;
import com.quaranix.sizu.xianglekang.utils.CommonUtil;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.NoDoubleClickUtils;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.zennora.utils.SPUtils;

//文本的内容展示界面
public class WebViewActivityxlk extends Activity {


    /**
     * Filled by ButterKnife.inject in onCreate from the matching layout ids, and null until then.
     */
    @InjectView(R.id.webview)
    WebView mWebview;
    @InjectView(R.id.tv_return)
    TextView mTvReturn;
    @InjectView(R.id.textView_name)
    TextView mTextViewName;
    @InjectView(R.id.im_info)
    ImageButton mImInfo;
    @InjectView(R.id.tv_string)
    TextView mTvString;
    @InjectView(R.id.btn_start)
    Button btnStart;
    @InjectView(R.id.relatite_setBackground)
    RelativeLayout mRelatiteSetBackground;
    @InjectView(R.id.action_bars)
    LinearLayout mActionBars;
    /**
     * Last url passed to responseData, which is the one the WebView loads.
     */
    private String realUrl;
    private String mName;
    private String mUrls;
    /**
     * From the "type" extra, or 0 when absent; 0 hides the share button in initView.
     */
    private int type;
    /**
     * Content id sent with the banner request; it comes from the "id" extra and is 0 if that extra
     * is missing.
     */
    private int bannerId;
    /**
     * Set, together with id, from the first commodity of a successful banner reply; both stay 0 on
     * the other entry paths.
     */
    private int pharmacyId;
    /**
     * Login token read from shared preferences in initView, or an empty string when none is saved;
     * it is sent with the share request.
     */
    private String mToken;
    private WebViewBean bean;
    private String contentUrl;
    private int id;
    private ShapeLoadingDialog mShapeLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        // Views must be bound before initView and responseData touch them.
        ButterKnife.inject(this);

        Intent intent = getIntent();
        mUrls = intent.getStringExtra("urls");
        mName = intent.getStringExtra("name");
        bannerId = intent.getIntExtra("id", 0);
        type = intent.getIntExtra("type", 0);
        // initView reads type, so the extras have to be read first.
        initView();
        // A null or empty name falls back to a fixed default title.
        if (mName != null && !mName.equals("")) {
            mTextViewName.setText(mName);
        } else {
            mTextViewName.setText("医互葆工程");
        }
        String from = getIntent().getStringExtra("from");
        if (from != null && "health".equals(from)) {//健康讯息过来的
            responseData(mUrls);
        } else if (from != null && from.equals("getui")) {
            if (mUrls.contains("http://") || mUrls.contains("https://")) {
                responseData(mUrls);
            } else {
                responseData("http://"+mUrls);
            }
        } else {
            // A missing or any other origin fetches the content by bannerId.
            initData();
        }
    }

    private void initView() {
        if (type == 0) {
            mImInfo.setVisibility(View.GONE);
        }
        // The share icon is set even when the button was hidden above.
        mImInfo.setBackgroundResource(R.drawable.shangpingxiangqing_fenxiang);
        mToken = (String) SPUtils.get(this, "token", "");
        mShapeLoadingDialog = new ShapeLoadingDialog(this);
        mShapeLoadingDialog.setLoadingText("努力加载中....");

    }

    private void initData() {

        setRequestData();
    }

    /**
     * 获取网络数据
     */
    private void setRequestData() {

        // Loads the page address from the server; onDestroy cancels pending OkGo requests tagged
        // with this activity.
        OkGO_Group.getBannerContent(WebViewActivityxlk.this, bannerId, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                bean = JsonUtil.parseJsonToBean(s, WebViewBean.class);
                if (bean != null) {

                    // Code 200 means success; any other code shows the server's message.
                    if (bean.getCode() == 200) {
                        contentUrl = bean.getData().getContentUrl();
                        // An address containing "http" anywhere is used as is; any other is taken
                        // as a relative path and appended to the fixed host prefix, so "a/b.html"
                        // becomes that prefix followed by "a/b.html".
                        if (contentUrl.contains("http")) {
                            responseData(contentUrl);
                        } else {

                            responseData("http://app.example/" + contentUrl);

                        }

                        // Only the first commodity is kept. With an empty list, pharmacyId and id
                        // keep their earlier values.
                        List<WebViewBean.DataBean.CommoditiesBean> commodities = bean.getData().getCommodities();
                        if (commodities.size() != 0) {
                            pharmacyId = commodities.get(0).getPharmacyId();
                            id = commodities.get(0).getId();
                        }
                    } else {
                        ToastUtil.showToast(bean.getMessage());
                    }
                } else {
                    ToastUtil.showToast("暂无数据");
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // On failure only a toast appears and nothing is loaded.
                ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
            }
        });

    }

    /**
     * 加载网页中的数据
     */
    private void responseData(String s) {
        // Stored first; the same value is loaded once all settings are applied.
        realUrl = s;
        WebSettings webSettings = mWebview.getSettings();



            //设置WebView是否可以加载javascript window.open()
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        // 设置此属性，可任意比例缩放
        webSettings.setUseWideViewPort(true);

        // Together with the built-in zoom enabled below, this hides the on-screen zoom buttons but
        // keeps pinch zoom.
        webSettings.setDisplayZoomControls(false);
        webSettings.setJavaScriptEnabled(true);//是否允许执行js，默认为false。设置true时，会提醒可能造成XSS漏洞
        webSettings.setAllowFileAccess(false);//是否允许访问文件
        webSettings.setSupportZoom(true);//是否可以缩放
        webSettings.setTextSize(WebSettings.TextSize.SMALLER);

        webSettings.setSupportZoom(true);//设置可以支持缩放
        webSettings.setDomStorageEnabled(true);//设置开启DOM存储功能
        webSettings.setBuiltInZoomControls(true);
        webSettings.setTextZoom(100); //文字缩放比例100%
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE); //不加载缓存
        webSettings.setAppCacheEnabled(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setLoadsImagesAutomatically(true);  // 设置是否自动加载图片，默认true
        webSettings.setDefaultTextEncodingName("utf-8"); //设置编码格式
/**

 5.0+ 允许第三方Cookie

 **/
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Third-party cookies are switched on only on API 21 and later, where this per-WebView
            // setting exists.
            CookieManager.getInstance().setAcceptThirdPartyCookies(mWebview, true);
        }
//隐藏滚动条
        mWebview.setHorizontalScrollBarEnabled(false);
        mWebview.setVerticalScrollBarEnabled(false);
        // Only defers to the default progress handling; no progress is shown.
        mWebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }
        });
        // Each responseData call installs a new client, replacing the previous one.
        mWebview.setWebViewClient(new WebViewClient() {

            /**
             *
             * @param view 当前的view
             * @param url 当前加载的网页
             * @return true： 自己的业务处理  拦截处理
             */
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the url in this view and returning true keeps every followed link inside
                // this WebView instead of passing it to another app.
                Log.i("webview", "url = " + url);
                view.loadUrl(url);


                return true;
            }

            //证书校验失败时中止加载
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load, so that page is not shown.
                handler.cancel();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                Log.i("onPageStarted", url);
                super.onPageStarted(view, url, favicon);


            }

            @Override
            public void onPageFinished(WebView view, String url) {
                Log.i("onPageFinished", url);
                super.onPageFinished(view, url);

            }
        });

        mWebview.loadUrl(realUrl);


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops pending requests tagged with this activity so their callbacks do not run against a
        // destroyed screen.
        OkGo.getInstance().cancelTag(this);
    }

    @OnClick({R.id.btn_start, R.id.tv_return, R.id.im_info})
    public void onViewClicked(View view) {
        // Taps that NoDoubleClickUtils flags as repeats are ignored for all three buttons.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_return:
                finish();
                break;
            case R.id.im_info:
                showShare();
                break;
            case R.id.btn_start:
                // pharmacyId and id are the ones the page's content reply set. pharmacyId 0 means
                // either no commodity was loaded or the first one has no pharmacy. Both cases open
                // the non-merchant store screen.
                if (pharmacyId == 0) {
                    Intent intent = new Intent(this, HealthstoreFeishangjiaAtcivity.class);
                    intent.putExtra("id",this.id);
                    startActivity(intent);
                } else {
                    // A nonzero pharmacyId opens the product detail screen with the item id and a
                    // "parameter" extra of 2.
                    Intent shangPingIntents = new Intent(this, Business_Product_DetailsActivity.class);
                    shangPingIntents.putExtra("id", id);
                    shangPingIntents.putExtra("parameter",2);
                    startActivity(shangPingIntents);
                }
                break;
        }
    }

    /**
     * 显示制定分享
     */
    private void showShare() {
        // The request is sent even when the token is empty; the reply code then decides the
        // outcome.
        OkGO_Group.shareAwardShare(this, mToken, new StringCallback() {
            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                // Replaces the loading text set in initView and shows the dialog before the
                // request goes out.
                mShapeLoadingDialog.setLoadingText("分享中...");
                mShapeLoadingDialog.show();
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                HealthInformationShareBean bean = JsonUtil.parseJsonToBean(s, HealthInformationShareBean.class);
                if (bean == null) {
                    ToastUtil.showToast("暂无数据");
                    return;
                }
                // Any code other than 200 is reported as needing a login.
                if (bean.getCode() == 200) {
                    HealthInformationShareBean.DataBean data = bean.getData();


                    String url;
                    // The url and the cover are each used as is if they contain "http"; otherwise
                    // each is appended to the fixed host prefix, the same rule as for the banner
                    // content address.
                    if (data.getUrl() != null && data.getUrl().contains("http")) {
                        url = data.getUrl();
                    } else {
                        url = "http://app.example/" + data.getUrl();
                    }
                    String picture;
                    if (data.getCover() != null && data.getCover().contains("http")) {
                        picture = data.getCover();
                    } else {
                        picture = "http://app.example/" + data.getCover();
                    }
                    // Title, content, the resolved url and the cover image go to the share helper,
                    // which runs with this activity as its context.
                    ShareUtils.setOnekeyShare(WebViewActivityxlk.this, data.getTitle(), url, data.getContent(), picture);
                } else {
                    ToastUtil.showToast("登陆后才能分享");
                }

            }

            @Override
            public void onAfter(String s, Exception e) {
                super.onAfter(s, e);
                // Dismisses the dialog once the request has finished, whether it succeeded or
                // failed, so the dialog shown in onBefore does not stay on screen.
                mShapeLoadingDialog.dismiss();
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // A failed share request only shows the generic load-error message.
                ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
            }
        });
    }

}
