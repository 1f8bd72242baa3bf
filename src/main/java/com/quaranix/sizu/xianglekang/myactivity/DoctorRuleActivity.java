/*
 * Shows a service agreement screen. initView sets the title text, and AfterViewLogic fetches an
 * HTML document through HttpClient's API and renders it in the web view; the back view closes the
 * screen.
 */
package com.quaranix.sizu.xianglekang.myactivity;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.base.BaseActivity;
import com.quaranix.sizu.xianglekang.ext.BaseObserver;
import com.quaranix.sizu.xianglekang.ext.BaseResponse;
import com.quaranix.sizu.xianglekang.ext.RxJavaHelper;
import com.quaranix.sizu.xianglekang.utils.HttpClient;

/**
 * 医生服务协议
 */

public class DoctorRuleActivity extends BaseActivity {

    @InjectView(R.id.Back)
    TextView mBack;
    @InjectView(R.id.Title)
    TextView mTitle;
    @InjectView(R.id.webView)
    WebView webView;

    @Override
    public void setCountlayout() {
        setContentView(R.layout.activity_rule);
    }

    @Override
    public void initView() {

        mTitle.setText("享乐康医师平台服务协议");
    }

    @Override
    public void AfterViewLogic() {
        getData();
    }

    /**
     * JavaScript and the cache mode are set before the request is sent, so they already apply when
     * the reply's HTML is loaded. Only onSuccess is overridden, so failures are handled only by
     * whatever BaseObserver does.
     */
    private void getData() {

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        //设置 缓存模式
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        HttpClient.api.getTxetData(106)
                .compose(RxJavaHelper.observableTransformer())
                .subscribe(new BaseObserver<String>() {

                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        // The reply's data is loaded as an HTML string in UTF-8 with a null base
                        // URL, so the web view renders the text directly instead of fetching a
                        // page address.
                        webView.loadDataWithBaseURL(null, response.getData(), "text/html", "UTF-8", null);
                    }
                });
    }

    @OnClick(R.id.Back)
    public void onClick(View v) {

        if (v.getId() == R.id.Back) {
            finish();
        }
    }
}
