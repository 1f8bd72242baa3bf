package com.quaranix.sizu.xianglekang.activity;

import android.text.Html;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.base.BaseActivity;
import com.quaranix.sizu.xianglekang.ext.BaseObserver;
import com.quaranix.sizu.xianglekang.ext.BaseResponse;
import com.quaranix.sizu.xianglekang.ext.RxJavaHelper;
import com.quaranix.sizu.xianglekang.utils.HttpClient;

import butterknife.InjectView;

/**
 * 设置里的用户协议：协议正文与注册页的用户协议相同（服务器文本 100）。
 */
public class SettingYonghuxieyiActivity extends BaseActivity {

    @InjectView(R.id.iv_return)
    ImageView ivReturn;
    @InjectView(R.id.tv_return)
    TextView tvReturn;
    @InjectView(R.id.rl_return)
    RelativeLayout rlReturn;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.tv_yonghuxieyi)
    TextView tvYonghuxieyi;

    @Override
    public void setCountlayout() {
        setContentView(R.layout.activity_setting_yonghuxieyi);
    }

    @Override
    public void initView() {
        tvTitle.setText("用户协议");
    }

    @Override
    public void AfterViewLogic() {
        HttpClient.api.getTxetData(100)
                .compose(RxJavaHelper.observableTransformer())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        if (response.getData() != null) {
                            tvYonghuxieyi.setText(Html.fromHtml(response.getData()));
                        }
                    }
                });
    }

    public void onViewClicked() {
        finish();
    }
}
