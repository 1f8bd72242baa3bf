/*
 * Shows a text fetched from the server and offers two actions: go back, or set a shared flag and
 * open YiHuZhuActivity01. setCountlayout sets the layout, injects the views and sets the title.
 * AfterViewLogic then requests the text and puts the response data into the text view.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.quaranix.sizu.xianglekang.PublicInfo;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.base.BaseActivity;
import com.quaranix.sizu.xianglekang.ext.BaseObserver;
import com.quaranix.sizu.xianglekang.ext.BaseResponse;
import com.quaranix.sizu.xianglekang.ext.RxJavaHelper;
import com.quaranix.sizu.xianglekang.utils.HttpClient;
import com.quaranix.sizu.xianglekang.utils.NoDoubleClickUtils;

public class AddFamilyActivity extends BaseActivity {

    @InjectView(R.id.Back)
    TextView mBack;
    @InjectView(R.id.Title)
    TextView mTitle;
    @InjectView(R.id.Next)
    Button mNext;
    @InjectView(R.id.add_family_txt)
    TextView webView;

    @Override
    public void setCountlayout() {
        setContentView(R.layout.activity_add_family);
        // Injection runs right after setContentView, so mTitle is bound before the next line sets
        // its text.
        ButterKnife.inject(this);
        mTitle.setText("添加家人");
    }

    @Override
    public void initView() {
        addActivity(this);

    }

    @Override
    public void AfterViewLogic() {
        getData();
    }

    @OnClick({R.id.Back, R.id.Next})
    public void onClick(View view) {
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.Back:
                finish();
                break;
            case R.id.Next:
                // Sets the shared static flag PublicInfo.isAddFamily to true before
                // YiHuZhuActivity01 starts; nothing in this class sets it back.
                PublicInfo.isAddFamily = true;
                startActivity(new Intent(AddFamilyActivity.this, YiHuZhuActivity01.class));
                break;
        }
    }


    private void getData() {
        // The RxJavaHelper transformer is applied before subscribing. Only onSuccess is
        // overridden, so failures are left to BaseObserver.
        HttpClient.api.getTxetData(9)
                .compose(RxJavaHelper.<String>observableTransformer())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        webView.setText(response.getData());
                    }
                });
    }
}
