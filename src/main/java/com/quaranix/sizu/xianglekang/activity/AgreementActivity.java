/*
 * Shows a user agreement page: it sets the layout, binds views, titles the bar, hides the info
 * button and fetches HTML text from the server into a WebView. The return control closes the
 * screen. The order in onCreate is required, because initView touches injected fields that stay
 * null until ButterKnife.inject runs after setContentView.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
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

public class AgreementActivity extends AppCompatActivity {


    @InjectView(R.id.tv_return)
    TextView mTvReturn;
    @InjectView(R.id.textViewName)
    TextView mTextViewName;
    @InjectView(R.id.iv_info)
    ImageButton mImInfo;
    @InjectView(R.id.tv_string)
    TextView mTvString;
    @InjectView(R.id.relatite_set_background)
    RelativeLayout mRelatiteSetBackground;
    @InjectView(R.id.action_bars)
    LinearLayout mActionBars;
    @InjectView(R.id.register_agreement)
    WebView tvAgreement;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement);
        ButterKnife.inject(this);
        initView();
    }


    /**
     * Runs once per creation. getData's request is asynchronous, so the page stays blank until the
     * response arrives.
     */
    private void initView() {
        mTextViewName.setText("用户协议");
        mImInfo.setVisibility(View.GONE);
        getData();
    }
    private void getData() {
        // Requests text entry 100; the other info screens call the same endpoint with their own
        // numbers. Only success is handled here, and nothing in this method loads the WebView when
        // the request fails.
        HttpClient.api.getTxetData(100)
                .compose(RxJavaHelper.<String>observableTransformer())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        // The HTML is passed as plain text, so percent and hash characters are kept as written.
                        tvAgreement.loadDataWithBaseURL(null, response.getData(), "text/html", "UTF-8", null);
                    }
                });
    }


    /**
     * Bound to tv_return by the generated injector, so a tap closes this screen.
     */
    @OnClick(R.id.tv_return)
    public void onClick() {
        finish();
    }
}
