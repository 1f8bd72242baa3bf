/*
 * Shows the logistics page for one order. onCreate reads the order id, user flag and saved token,
 * shows a loading dialog, then asks OkGO_Group.Logistics for a tracking URL. A 200 code opens that
 * URL in a configured WebView. Any other code, or a failed request, shows a toast instead, and the
 * dialog is dismissed in both callbacks. Links tapped in the page stay in the WebView when they
 * are http or https, and are handed to other apps otherwise. onDestroy cancels OkGo requests under
 * this activity's tag and unbinds the views.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.bean.DeliveryBean;
import com.quaranix.sizu.xianglekang.global.OkGO_Group;
import com.quaranix.sizu.xianglekang.global.ShapeLoadingDialog;
import com.quaranix.sizu.xianglekang.utils.CommonUtil;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

import org.zennora.utils.SPUtils;

public class LogisticsActivity extends Activity {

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
    @InjectView(R.id.relatite_set_background)
    RelativeLayout mRelatiteSetBackground;

    /**
     * Read from SPUtils under "token", falling back to an empty string when nothing is saved.
     */
    private String mToken;
    /**
     * Taken from the "orders_Id" extra; getStringExtra gives null when the extra is absent.
     */
    private String mOrders_id;
    /**
     * Taken from the "isUser" extra, false when absent, and passed straight to the request.
     */
    private boolean mIsUser;
    private String TAG = "LogisticsActivity";
    private ShapeLoadingDialog mShapeLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        ButterKnife.inject(this);
        initView();
        initData();
    }

    private void initView() {
        mTextViewName.setText("查看物流");
        mImInfo.setVisibility(View.GONE);
        Intent intent = getIntent();
        mOrders_id = intent.getStringExtra("orders_Id");
        mIsUser = intent.getBooleanExtra("isUser", false);
        mToken = (String) SPUtils.get(this, "token", "");
        mShapeLoadingDialog = new ShapeLoadingDialog(this);
        mShapeLoadingDialog.setLoadingText("努力加载中....");
        // The dialog is shown before initData starts the request, and both callbacks below dismiss
        // it.
        mShapeLoadingDialog.show();
    }

    private void initData() {
        OkGO_Group.Logistics(this, mToken, mOrders_id, mIsUser, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {

                Log.i(TAG, s);
                DeliveryBean deliveryBean = JsonUtil.parseJsonToBean(s, DeliveryBean.class);
                // Only code 200 loads the page. Any other code shows the server's message and
                // leaves the WebView empty.
                if (deliveryBean.getCode() == 200) {
                    responseData(deliveryBean.getData().getUrl());
                } else {
                    ToastUtil.showToast(deliveryBean.getMessage());
                }
                // Dismissed after either branch, so the dialog never stays over the result.
                mShapeLoadingDialog.dismiss();
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // A failed request shows the generic load_error string, since there is no server
                // message to use.
                ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
                mShapeLoadingDialog.dismiss();
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs before ButterKnife.reset clears the view fields.
        OkGo.getInstance().cancelTag(this);//取消网络请求
        ButterKnife.reset(this);//解绑
    }

    /**
     * Every setting and client is applied before loadUrl at the end, so they already hold for the
     * first page.
     */
    private void responseData(final String url) {
        //设置WebView属性
        WebSettings settings = mWebview.getSettings();
        //开启JavaScript脚本
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Makes the WebView honour the page's viewport tag, and SINGLE_COLUMN asks it to lay
        // content out in one column.
        settings.setUseWideViewPort(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setDisplayZoomControls(false);//隐藏webview缩放按钮
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true); // 允许访问文件
        settings.setBuiltInZoomControls(false); // 不使用内置缩放控件
        settings.setSupportZoom(true);

        // SMALLER scales page text down from the default size.
        settings.setTextSize(WebSettings.TextSize.SMALLER);
        settings.setSupportZoom(true);//设true才能响应webview中的缩放操作
        mWebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }
        });
        mWebview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, final String url) {
                Log.i("webview", "url = " + url);
                String scheme = Uri.parse(url).getScheme();
                if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
                    view.loadUrl(url);
                } else {
                    // If no installed app accepts the URL, the exception is caught and the tap
                    // does nothing.
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        // no app can handle this link
                    }
                }
                return true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public void onPageStarted(WebView view, String s, Bitmap bitmap) {
                Log.i("onPageStarted", s);
                super.onPageStarted(view, s, bitmap);
            }

            @Override
            public void onPageFinished(WebView view, String s) {
                Log.i("onPageFinished", s);
                super.onPageFinished(view, s);
            }
        });

        // The URL is the one taken from the server's response data.
        mWebview.loadUrl(url);


    }

    @OnClick(R.id.tv_return)
    public void onClick() {
        finish();
    }
}
