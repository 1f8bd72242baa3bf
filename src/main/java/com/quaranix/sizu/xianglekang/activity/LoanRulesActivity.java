/*
 * Shows a rules statement page. onCreate sets the layout, binds the views, sets the title and
 * hides the right-hand text. It then fetches text record 102 from the server and renders the
 * returned string as HTML in a WebView. Tapping the return bar closes the page.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.ext.BaseObserver;
import com.quaranix.sizu.xianglekang.ext.BaseResponse;
import com.quaranix.sizu.xianglekang.ext.RxJavaHelper;
import com.quaranix.sizu.xianglekang.utils.HttpClient;

/**
 * 使用规则申明的页面
 */

public class LoanRulesActivity extends AppCompatActivity {
    @InjectView(R.id.rl_return)
    RelativeLayout rlReturn;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.tv_right)
    TextView tvRight;
    @InjectView(R.id.lebi_rules)
    WebView lebi_rules;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan_rules);
        // Injection must follow setContentView because the views are looked up in that layout.
        // initView and getData rely on the injected fields being non-null.
        ButterKnife.inject(this);
        initView();
        getData();
    }

    public void initView() {
        tvTitle.setText("使用规则申明");
        tvRight.setVisibility(View.GONE);
    }

    @OnClick(R.id.rl_return)
    public void onViewClicked(View view) {
        // The id check keeps any other view wired to this handler from closing the page.
        if (view.getId() == R.id.rl_return) {
            finish();
        }
    }

    //获取规则文本数据
    private void getData() {
        // The response body is shown as HTML, decoded as UTF-8.
        HttpClient.api.getTxetData(102)
                .compose(RxJavaHelper.observableTransformer())
                .subscribe(new BaseObserver<String>() {
                    // Only success is handled here. Anything else is left to BaseObserver's own
                    // behaviour, so on failure the WebView simply stays empty.
                    @Override
                    public void onSuccess(BaseResponse<String> stringBaseResponse) {
                        // The base URL and history URL are both null, so the HTML string is the
                        // whole input.
                        lebi_rules.loadDataWithBaseURL(null, stringBaseResponse.getData(), "text/html", "UTF-8", null);
                    }
                });
    }
}
