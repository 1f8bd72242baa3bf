/*
 * Publish-item screen that inflates its layout, injects the four views, sets the title and handles
 * clicks from the return text and publish button.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.quaranix.sizu.xianglekang.R;

public class ReleaseActivity extends Activity {
    @InjectView(R.id.tv_return)
    TextView mTvReturn;
    @InjectView(R.id.textView_name)
    TextView mTextViewName;
    @InjectView(R.id.im_info)
    ImageButton mImInfo;
    @InjectView(R.id.button_fabu)
    Button mButtonFabu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_release);
        // Injection follows setContentView so initView can set the title on the injected field.
        ButterKnife.inject(this);
        initView();
    }

    private void initView() {
        mTextViewName.setText("发布商品");
    }

    @OnClick({R.id.tv_return, R.id.button_fabu})
    public void onClick(View view) {
        // The return view's click closes the activity.
        switch (view.getId()) {
            case R.id.tv_return:
                finish();
                break;
        }
    }
}
