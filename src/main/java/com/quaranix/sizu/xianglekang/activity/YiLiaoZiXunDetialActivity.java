/*
 * Shows one detail item fetched by the id passed in the intent. AfterViewLogic reads
 * yiLiaoZiXunId, sends no request when it is 0, and otherwise calls the API through HttpClient
 * with the shared RxJava transformer. On success the title goes into mTitleName and the HTML
 * content, passed through HtmlTextHelper.getNewContent, is rendered in mWeb against the site base
 * URL. The back view closes the activity.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.base.BaseActivity;
import com.quaranix.sizu.xianglekang.bean.YiLiaoZiXunDetialBean;
import com.quaranix.sizu.xianglekang.ext.BaseObserver;
import com.quaranix.sizu.xianglekang.ext.BaseResponse;
import com.quaranix.sizu.xianglekang.ext.RxJavaHelper;
import com.quaranix.sizu.xianglekang.utils.HtmlTextHelper;
import com.quaranix.sizu.xianglekang.utils.HttpClient;

public class YiLiaoZiXunDetialActivity extends BaseActivity {
    @InjectView(R.id.Back)
    TextView mBack;
    @InjectView(R.id.Title)
    TextView mTitle;
    @InjectView(R.id.TitleName)
    TextView mTitleName;
    @InjectView(R.id.Web)
    WebView mWeb;

    @Override
    public void setCountlayout() {
        setContentView(R.layout.activity_yiliaozixun_detial);
    }

    @Override
    public void initView() {
        mTitle.setText("详情");
    }

    @Override
    public void AfterViewLogic() {
        // 0 is both the default for a missing extra and the value treated as "no id", so an intent
        // without the extra leaves the screen empty.
        int yiLiaoZiXunId = getIntent().getIntExtra("yiLiaoZiXunId", 0);
        if (yiLiaoZiXunId==0){
            return;
        }else{
            getDetial(yiLiaoZiXunId);
        }
    }

    @OnClick({R.id.Back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.Back:
                finish();
                break;
        }
    }

    /**
     * The subscriber is BaseObserver, so only onSuccess is handled here.
     */
    private void getDetial(int yiLiaoZiXunId) {
        HttpClient.api.getYiLiaoZiXunDetial(yiLiaoZiXunId)
                .compose(RxJavaHelper.observableTransformer())
                .subscribe(new BaseObserver<YiLiaoZiXunDetialBean>() {
                    @Override
                    public void onSuccess(BaseResponse<YiLiaoZiXunDetialBean> response) {
                        YiLiaoZiXunDetialBean data = response.getData();
                        mTitleName.setText(data.getTitle());
                        // The site base URL lets relative links and images in the content resolve
                        // against it; no history URL is given.
                        mWeb.loadDataWithBaseURL("http://site.example/", HtmlTextHelper.getNewContent(data.getContent()), "text/html",
                                "utf-8", null);
                    }
                });
    }
}
