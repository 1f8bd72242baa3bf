/*
 * Displays a case-explanation page as server-supplied HTML in a WebView, using BaseActivity's
 * hooks: setCountlayout sets the layout, initView titles the bar, and AfterViewLogic starts the
 * fetch. onCreate binds views with ButterKnife right after the superclass call. initView and
 * getData read injected fields, which stay null until that binding runs.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.base.BaseActivity;
import com.quaranix.sizu.xianglekang.ext.BaseObserver;
import com.quaranix.sizu.xianglekang.ext.BaseResponse;
import com.quaranix.sizu.xianglekang.ext.RxJavaHelper;
import com.quaranix.sizu.xianglekang.utils.HttpClient;
import com.quaranix.sizu.xianglekang.utils.NoDoubleClickUtils;

public class AnliShuomingActivity extends BaseActivity {

    @InjectView(R.id.Back)
    TextView mBack;
    @InjectView(R.id.Title)
    TextView mTitle;
    @InjectView(R.id.webView)
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
    }

    @Override
    public void setCountlayout() {
        setContentView(R.layout.activity_anlishuoming);
    }


    @Override
    public void initView() {
        mTitle.setText("案例说明 ");
    }

    @Override
    public void AfterViewLogic() {
        getData();
    }

    @OnClick(R.id.Back)
    public void onClick(View v) {
        // Returns early when NoDoubleClickUtils reports a double click, so repeated taps do not
        // act twice.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.Back:
                finish();
                break;
        }
    }

    private void getData() {
        // Fetches text entry 5 from the same endpoint the other info pages use with their own
        // numbers.
        HttpClient.api.getTxetData(5)
                .compose(RxJavaHelper.<String>observableTransformer())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        // The HTML is passed as plain text, so percent and hash characters are kept as written.
                        webView.loadDataWithBaseURL(null, response.getData(), "text/html", "UTF-8", null);
                    }
                });
    }
}
