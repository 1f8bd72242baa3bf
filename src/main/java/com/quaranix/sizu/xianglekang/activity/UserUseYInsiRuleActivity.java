/*
 * Displays an HTML document, fetched from the server, inside a WebView. It uses the same rule
 * layout as UserUseRuleActivity but a different title and entry. The BaseActivity overrides set
 * the layout, set the title and start getData. getData configures the WebView, then asks
 * HttpClient.api.getTxetData for entry 109 and loads the returned string as HTML.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.annotation.SuppressLint;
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
 * 隐私权条款
 */

public class UserUseYInsiRuleActivity extends BaseActivity {

    @InjectView(R.id.Back)
    TextView mBack;
    @InjectView(R.id.Title)
    TextView mTitle;
    @InjectView(R.id.wv_rule)
    WebView webView;

    @Override
    public void setCountlayout() {
        setContentView(R.layout.activity_rule);
    }

    @Override
    public void initView() {
        mTitle.setText("享乐康隐私权条款");
    }

    @Override
    public void AfterViewLogic() {
        getData();

    }

    @SuppressLint("SetJavaScriptEnabled")
    private void getData() {

        WebSettings settings = webView.getSettings();
        // JavaScript is turned on so that any scripts in the loaded HTML run; the annotation above
        // silences the lint warning about this.
        settings.setJavaScriptEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK); // 优先使用缓存

        // The call passes through the shared RxJavaHelper transformer, and BaseObserver handles
        // the outcome; only onSuccess is overridden here.
        HttpClient.api.getTxetData(109).compose(RxJavaHelper.<String>observableTransformer())
                .subscribe(new BaseObserver<String>() {

                    // The data string is loaded as UTF-8 HTML with a null base URL, so relative
                    // links inside it resolve against about:blank.
                    @Override
                    public void onSuccess(BaseResponse<String> t) {
                        //协议
                        webView.loadDataWithBaseURL(null, t.getData(), "text/html", "UTF-8", null);
                    }
                });


    }


    /**
     * Only the back view is bound here, and a click on it closes the screen.
     */
    @OnClick(R.id.Back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.Back:
                finish();
                break;

        }
    }
}
