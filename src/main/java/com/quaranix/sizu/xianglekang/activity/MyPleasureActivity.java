/*
 * Shows a header titled 关于医互葆 above a WebView whose HTML comes from the server. setCountlayout
 * inflates and injects the views, and initView sets the title and hides the header button.
 * AfterViewLogic calls getData, which requests getTxetData with 101 and loads the returned string
 * into the WebView as UTF-8 HTML. The return view finishes the activity.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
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

/**
 * 关于医互葆
 */
public class MyPleasureActivity extends BaseActivity {

    @InjectView(R.id.textViewReturn)
    TextView mTvReturn;

    @InjectView(R.id.textview_name_header)
    TextView mTextViewName;

    @InjectView(R.id.imageButton_header)
    ImageButton mImInfo;

    @InjectView(R.id.about_mypleasure)
    WebView mTvString;


    @Override
    public void setCountlayout() {
        setContentView(R.layout.activity_mypleasure);
        // Injection must follow setContentView because initView and the request callback both use
        // these fields.
        ButterKnife.inject(this);
    }


    @Override
    public void initView() {
        mTextViewName.setText("关于医互葆");
        mImInfo.setVisibility(View.GONE);
    }


    private void getData() {
        // The RxJavaHelper transformer is applied before subscribing. Only onSuccess is overridden
        // here, so anything else is left to BaseObserver.
        HttpClient.api.getTxetData(101)
                .compose(RxJavaHelper.<String>observableTransformer())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(BaseResponse<String> contentResponse) {
                        String content = contentResponse.getData();
                        // The HTML is passed as plain text, so percent and hash characters are kept as written.
                        mTvString.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
                    }
                });
    }

    @Override
    public void AfterViewLogic() {
        getData();
    }


    @OnClick(R.id.textViewReturn)
    public void onClick() {
        finish();
    }
}
