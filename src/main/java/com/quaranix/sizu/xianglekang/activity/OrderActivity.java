/*
 * Sets up a form screen with text fields, a male/female radio group and two buttons.
 * setCountlayout sets the layout and binds the views, while initView and AfterViewLogic are left
 * empty. Only the btn_xuanzejiuzhenren button reacts; it shows a toast and starts LandActivity.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.content.Intent;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.base.BaseActivity;
import com.quaranix.sizu.xianglekang.global.App;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;

public class OrderActivity extends BaseActivity {


    @InjectView(R.id.ll_return)
    LinearLayout llReturn;
    @InjectView(R.id.textView)
    TextView textView;
    @InjectView(R.id.im_touxiang)
    ImageView imTouxiang;
    @InjectView(R.id.tv_name)
    TextView tvName;
    @InjectView(R.id.textView3)
    TextView textView3;
    @InjectView(R.id.btn_xuanzejiuzhenren)
    Button btnXuanzejiuzhenren;
    @InjectView(R.id.radioMale)
    RadioButton radioMale;
    @InjectView(R.id.radioFemale)
    RadioButton radioFemale;
    @InjectView(R.id.radioGroup)
    RadioGroup radioGroup;
    @InjectView(R.id.btn_tijiaoyuyue_restart)
    Button btnTijiaoyuyueRestart;

    @Override
    public void initView() {

    }

    @Override
    public void AfterViewLogic() {

    }

    @Override
    public void setCountlayout() {
    setContentView(R.layout.activity_homepage_yuyueguahao_menzhenyuyue_tijiaoyuyue);
        // inject must come after setContentView because binding looks the views up in the layout
        // that was just set. In the reverse order every required lookup would fail.
        ButterKnife.inject(this);
    }

    /**
     * The view injector's listener calls this with no view argument, so the signature has to stay
     * parameterless.
     */
    @OnClick(R.id.btn_xuanzejiuzhenren)
    public void onClick() {
        ToastUtil.showToast("点击这里了");
        // App.context only supplies the package for the target component. The launch itself goes
        // through this activity's startActivity.
        startActivity(new Intent(App.context, LandActivity.class));
    }
}
