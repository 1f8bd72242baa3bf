/*
 * Shows a certificate page in a WebView. onCreate inflates the layout and binds views through the
 * injector, then initView reads the "certificatesUrl" extra, shows a loading dialog and passes the
 * full address to requestData. requestData configures the WebView and its clients, then starts the
 * load. The dialog stays up until the page reports progress 100, and tapping the return row closes
 * the activity.
 */
package com.quaranix.sizu.xianglekang.activity;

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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.global.ShapeLoadingDialog;

public class YishengzizhiActivity extends AppCompatActivity {

    @InjectView(R.id.iv_return)
    ImageView ivReturn;
    @InjectView(R.id.tv_return)
    TextView tvReturn;
    @InjectView(R.id.rl_return)
    RelativeLayout rlReturn;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.wv_yishengzizhi)
    WebView wvYishengzizhi;
    @InjectView(R.id.tv_right)
    TextView textView;
    private String certificatesUrl;
    private ShapeLoadingDialog mShapeLoadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yishengzizhi);
        // Must come after setContentView, because binding looks the views up in the inflated
        // layout, and initView uses them right after.
        ButterKnife.inject(this);
        initView();
    }

    private void initView() {
        getIntent().getStringExtra("from");
        tvTitle.setText("资质详情");
        // A missing extra gives null, which the concatenation below turns into the text "null" at
        // the end of the address.
        certificatesUrl = getIntent().getStringExtra("certificatesUrl");
        textView.setVisibility(View.GONE);

        // The dialog must exist before requestData, which calls show on it and later dismisses it
        // from the progress callback.
        mShapeLoadingDialog=new ShapeLoadingDialog(this);
        mShapeLoadingDialog.setLoadingText("努力加载中....");
        mShapeLoadingDialog.show();
        requestData("http://certs.example/" + certificatesUrl);
    }

    private void requestData(String string) {
        mShapeLoadingDialog.show();
        // All settings and both clients are applied before the loadUrl at the end, so the first
        // page already loads with them.
        WebSettings webSettings = wvYishengzizhi.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //设置自适应屏幕，两者合用
        webSettings.setUseWideViewPort(true); //将图片调整到适合webview的大小
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//它把内容放在更居中的位置
        webSettings.setDisplayZoomControls(false);//隐藏webview缩放按钮

        webSettings.setJavaScriptEnabled(true);  //支持js
        webSettings.setAllowFileAccess(false);  //不允许访问本地文件
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);

        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(true);

        //这里设置字体大小为缩小，默认情况下是中
        webSettings.setTextSize(WebSettings.TextSize.SMALLER);
        webSettings.setSupportZoom(true);
        wvYishengzizhi.setHorizontalScrollBarEnabled(false);
        wvYishengzizhi.setVerticalScrollBarEnabled(false);

        // Progress 100 is the only point where the dialog is dismissed. A page that never reaches
        // it leaves the dialog on screen.
        wvYishengzizhi.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress == 100){
                    mShapeLoadingDialog.dismiss();
                }
                super.onProgressChanged(view, newProgress);
            }
        });
        wvYishengzizhi.setWebViewClient(new WebViewClient() {
            //防止加载网页时调起系统浏览器
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String s) {
                Log.i("webview", "url = " + s);
                view.loadUrl(s);
                return true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode,
                                        String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            // The start and finish callbacks only log the address and keep the default behaviour.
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
        wvYishengzizhi.loadUrl(string);
    }


    /**
     * Also attached by the injector's listener on rl_return, so a tap on that row ends here.
     */
    @OnClick(R.id.rl_return)
    public void onViewClicked() {
        finish();
    }
}
