/*
 * Shows the family registration agreement in a WebView. initView sets the title. AfterViewLogic
 * then fetches text 14 through the API client and renders the returned string as HTML. The back
 * control closes the screen.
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
 * 协议
 */

public class AddRelationShipActivity extends BaseActivity {

    @InjectView(R.id.Back)
    TextView mBack;
    @InjectView(R.id.Title)
    TextView mTitle;
    @InjectView(R.id.user_question_later_web)
    WebView webView;
    @Override
    public void setCountlayout() {
        setContentView(R.layout.activity_rule);
    }

    @Override
    public void initView() {
        mTitle.setText("家人注册协议");
    }

    @Override
    public void AfterViewLogic() {
        // The fetch starts only after initView, so the WebView field is already bound.
        getData();
    }

    @OnClick({R.id.Back})
    public void onClick(View view){
        if (view.getId()==R.id.Back){
            finish();
        }
    }

    private void getData() {
        WebSettings webSettings = webView.getSettings();
        //设置WebView属性，能够执行JavaScript脚本
        webSettings.setJavaScriptEnabled(true);
        //优先使用缓存
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

        // Fetches text 14 and shows it as HTML, passed as plain UTF-8 text.
        HttpClient.api.getTxetData(14)
                .compose(RxJavaHelper.<String>observableTransformer()).subscribe(new BaseObserver<String>() {
            @Override
            public void onSuccess(BaseResponse<String> model) {
                // A null base URL makes relative links and resources in the HTML resolve against
                // about:blank.
                webView.loadDataWithBaseURL(null, model.getData(), "text/html", "UTF-8", null);
            }
        });
    }
}
