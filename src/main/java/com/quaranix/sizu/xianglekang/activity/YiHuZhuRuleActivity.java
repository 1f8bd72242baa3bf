/*
 * Shows a titled page whose HTML body comes from the server. initView reads the title and an id
 * from the intent. AfterViewLogic calls getData, which configures the web view, requests the text
 * for that id, and on success renders the returned string. Back closes the screen.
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

public class YiHuZhuRuleActivity extends BaseActivity {
    @InjectView(R.id.Back)
    TextView mBack;
    @InjectView(R.id.Title)
    TextView mTitle;
    @InjectView(R.id.webView)
    WebView webView;
    private int id;

    @Override
    public void setCountlayout() {
        setContentView(R.layout.activity_rule);
    }

    @Override
    public void initView() {
        String title = getIntent().getStringExtra("title");
        // If the "id" extra is missing it defaults to 0, and that 0 is still sent to getTxetData.
        id = getIntent().getIntExtra("id", 0);
        mTitle.setText(title);
    }

    @Override
    public void AfterViewLogic() {
        getData();
    }

    private void getData() {
        // Settings are applied before the request so that they are in effect when the HTML loads.
        // LOAD_CACHE_ELSE_NETWORK uses cached resources when present, even expired ones, and goes
        // to the network otherwise.
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        // Relies on id having been set by initView before AfterViewLogic runs.
        HttpClient.api.getTxetData(id).compose(RxJavaHelper.observableTransformer()).subscribe(new BaseObserver<String>() {
            @Override
            public void onSuccess(BaseResponse<String> r) {
                // The response string is the HTML itself, passed as plain UTF-8 text.
                webView.loadDataWithBaseURL(null, r.getData(), "text/html", "UTF-8", null);
            }
        });
    }

    @OnClick(R.id.Back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.Back:
                finish();
                break;
        }
    }
}
