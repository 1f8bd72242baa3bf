/*
 * Shows the reimbursement-rule page as server HTML in a WebView. Views are bound inside
 * setCountlayout, right after setContentView, so the fields exist once the layout is set.
 * AfterViewLogic then titles the bar, attaches the back click and starts the fetch, and initView
 * is left empty.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.base.BaseActivity;
import com.quaranix.sizu.xianglekang.ext.BaseObserver;
import com.quaranix.sizu.xianglekang.ext.BaseResponse;
import com.quaranix.sizu.xianglekang.ext.RxJavaHelper;
import com.quaranix.sizu.xianglekang.utils.HttpClient;

/**
 * 查看互助报销规则
 */
public class ChaKanHuZhuBaoXiaoGuiZeActivity extends BaseActivity {

    @InjectView(R.id.Back)
    TextView mBack;
    @InjectView(R.id.Title)
    TextView mTitle;
    @InjectView(R.id.webView)
    WebView webView;

    @Override
    public void setCountlayout() {
        setContentView(R.layout.activity_chakanhuzhubaoxiaoguize);
        // Binding here depends on setContentView having just run, because ButterKnife looks the
        // ids up in the activity's current content view.
        ButterKnife.inject(this);
    }

    @Override
    public void initView() {

    }

    @Override
    public void AfterViewLogic() {
        mTitle.setText("查看互助报销规则");
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        getData();
    }


    private void getData() {
        // Text entry 6 on the shared endpoint, loaded with a null base URL on success.
        HttpClient.api.getTxetData(6)
                .compose(RxJavaHelper.<String>observableTransformer())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        webView.loadDataWithBaseURL(null, response.getData(), "text/html", "UTF-8", null);
                    }
                });
    }
}
