/*
 * Shows a greeting screen for a place. It reads the name, address and image URL from the intent
 * extras, puts the name in the title, writes a welcome line with the name and address, and loads
 * the image. The return area closes the screen.
 */
package com.quaranix.sizu.xianglekang.myactivity;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.base.BaseActivity;
import com.quaranix.sizu.xianglekang.utils.ImageUtils;

/**
 * 聊天回复
 */

public class ChatAnserActivity extends BaseActivity {

    @InjectView(R.id.tv_title)
    TextView hospital;
    @InjectView(R.id.tv_chatcontent)
    TextView message;
    @InjectView(R.id.hospital_img)
    ImageView imageView;
    private String name;
    private String address;
    private String url;


    @Override
    public void setCountlayout() {
        setContentView(R.layout.activity_chat_anser);
    }

    @Override
    public void initView() {

        // getExtras() returns null when the intent carries no extras, so the launching intent must
        // include them.
        name = getIntent().getExtras().getString("name");
        address = getIntent().getExtras().getString("address");
        url = getIntent().getExtras().getString("url");

        hospital.setText(name);
        // With name "X" and address "Y", the line reads "你好，欢迎光临X,地址：Y".
        message.setText("你好，欢迎光临" + name + ",地址：" + address);
        ImageUtils.showImage(this, url, imageView);

    }

    @Override
    public void AfterViewLogic() {

    }

    @OnClick({R.id.rl_return})
    public void onClick() {
        finish();
    }
}
