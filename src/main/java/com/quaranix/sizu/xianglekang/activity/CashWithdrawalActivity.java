/*
 * Shows the withdrawal notice. setCountlayout sets a layout, initView titles the bar, and
 * AfterViewLogic calls getData, which configures the WebView and then loads HTML text fetched from
 * the server.
 */
package com.quaranix.sizu.xianglekang.activity;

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
 * 提现须知
 */
public class CashWithdrawalActivity extends BaseActivity {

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
        mTitle.setText("提现须知");
    }

    @Override
    public void AfterViewLogic() {
        getData();
    }


    @OnClick(R.id.Back)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.Back:
                finish();
                break;
        }
    }

    private void getData() {
        // Settings are applied before the request is sent, so they are in place when
        // loadDataWithBaseURL runs in the success callback. Enabling JavaScript lets scripts
        // inside the returned HTML run.
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
//优先使用缓存
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        // Text entry 103 on the shared endpoint; on success the body is loaded with a null base
        // URL.
        HttpClient.api.getTxetData(103)
                .compose(RxJavaHelper.<String>observableTransformer())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        webView.loadDataWithBaseURL(null, response.getData(), "text/html", "UTF-8", null);
                    }
                });
    }
}
