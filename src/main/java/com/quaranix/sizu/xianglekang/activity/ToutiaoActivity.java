/*
 * Shows one web page in a WebView, with the title and page path taken from the launching Intent.
 * onCreate inflates the layout and lets ButterKnife fill the annotated fields. initView then reads
 * the extras, shows a loading dialog and passes the built address to responseData. responseData
 * configures the WebView, keeps link navigation inside it, and dismisses the dialog once progress
 * reaches 100. The return bar finishes the activity, and onDestroy dismisses the dialog if it
 * exists.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.global.ShapeLoadingDialog;

import org.zennora.utils.SPUtils;

public class ToutiaoActivity extends AppCompatActivity {

    @InjectView(R.id.rl_return)
    RelativeLayout rlReturn;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.wv_toutiao)
    WebView wvToutiao;
    @InjectView(R.id.tv_right)
    TextView textView;
    private String mToken;
    private ShapeLoadingDialog mShapeLoadingDialog;
    private String mUrls;
    private String mName;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_toutiao);
        // Must run after setContentView so the views exist, and before initView, which uses them.
        ButterKnife.inject(this);
        initView();

    }

    public void initView() {
        textView.setVisibility(View.GONE);
        Intent intent = getIntent();
        mUrls = intent.getStringExtra("urls");
        mName = intent.getStringExtra("name");
        // The concatenation turns a missing name extra into the text null instead of passing a
        // null reference to setText.
        tvTitle.setText("" + mName);
        mToken = (String) SPUtils.get(this,
                "token", "");
        mShapeLoadingDialog = new ShapeLoadingDialog(this);
        mShapeLoadingDialog.setLoadingText("努力加载中....");
        mShapeLoadingDialog.show();
        // The urls extra is appended to a fixed base address, so it is expected to be a relative
        // path.
        responseData("http://news-server.example/" + mUrls);

    }

    private void responseData(String url) {
        mShapeLoadingDialog.show();
        //WebView加载web资源
        WebSettings webSettings = wvToutiao.getSettings();
        webSettings.setUseWideViewPort(true);// 设置此属性，可任意比例缩放
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setDisplayZoomControls(false);// 隐藏缩放按钮
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);// 支持通过JS打开新窗口
        webSettings.setAllowFileAccess(false);// 不允许访问本地文件
        webSettings.setBuiltInZoomControls(false);// 设置是否支持多点触屏缩放
        webSettings.setSupportZoom(true);// 设置可以支持缩放
        webSettings.setTextSize(WebSettings.TextSize.SMALLER);
        webSettings.setSupportZoom(true);// 设置可以支持缩放
        //设置滚动条
        wvToutiao.setHorizontalScrollBarEnabled(false);
        wvToutiao.setVerticalScrollBarEnabled(false);
        // The dialog closes only when progress reports exactly 100, so a load that stalls below
        // that leaves it showing until onDestroy.
        wvToutiao.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress == 100) {
                    mShapeLoadingDialog.dismiss();
                }
                super.onProgressChanged(view, newProgress);
            }
        });
        wvToutiao.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.i("webview", "url = " + url);
                // Loading the address in the same view and returning true keeps every tapped link
                // inside this WebView instead of handing it to another app.
                view.loadUrl(url);

                return true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            // This callback and onPageFinished only log the address before deferring to the
            // default behaviour.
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
        wvToutiao.loadUrl(url);
    }


    @OnClick(R.id.rl_return)
    public void onViewClicked() {
        // Closing the activity returns to the screen that launched it; onDestroy then dismisses
        // the dialog.
        finish();
    }

    @Override
    protected void onDestroy() {
        // The check covers destruction before initView assigned the dialog; dismissing here keeps
        // it from outliving the activity window.
        if (mShapeLoadingDialog != null) {
            mShapeLoadingDialog.dismiss();
        }
        super.onDestroy();
    }
}
