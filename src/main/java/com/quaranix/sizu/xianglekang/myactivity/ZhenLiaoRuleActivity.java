/*
 * Shows a consent text fetched from the server in a WebView under a fixed title. AfterViewLogic
 * calls getData, which sets up the WebView first and then requests the text. On success the
 * returned HTML string is rendered in place. The back label only finishes the screen.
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

public class ZhenLiaoRuleActivity extends BaseActivity {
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
        mTitle.setText("互联网诊疗风险告知及知情同意书");
    }

    @Override
    public void AfterViewLogic() {
        getData();
    }

    @OnClick({R.id.Back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.Back:
                finish();
                break;
            default:
                break;
        }
    }
    private void getData(){
        // The settings are applied before the request so they are in force when the content loads.
        // Scripts and file access are off, and LOAD_CACHE_ELSE_NETWORK uses a cached copy when one
        // exists, even an expired one, and goes to the network only otherwise.
        WebSettings wSet = webView.getSettings();
        wSet.setJavaScriptEnabled(false);
        wSet.setAllowFileAccess(false);
        wSet.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        HttpClient
                .api
                .getTxetData(104)
                .compose(RxJavaHelper.<String>observableTransformer())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        // The encoding is given as UTF-8 so non-ASCII text in the document
                        // is decoded as UTF-8.
                        webView.loadDataWithBaseURL(null, baseResponse.getData(), "text/html", "UTF-8", null);
                    }
                });


    }
}
