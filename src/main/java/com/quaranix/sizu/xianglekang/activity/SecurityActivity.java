/*
 * Shows the account security screen. onCreate sets the layout, binds the views through
 * ButterKnife, then sets the header title and hides the info button. Clicks from the four listed
 * views go to one onClick, where only the return entry (close the screen) and the password entry
 * (open ModifyActivity) act.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.utils.NoDoubleClickUtils;

public class SecurityActivity extends Activity {

    @InjectView(R.id.linear_password)
    LinearLayout mLinearPassword;

    @InjectView(R.id.linear_phone)
    LinearLayout mLinearPhone;
    @InjectView(R.id.tv_setting_sex)
    TextView mTvSettingSex;

    @InjectView(R.id.tv_return)
    TextView mTvReturn;
    @InjectView(R.id.text_view_name)
    TextView mTextViewName;
    @InjectView(R.id.im_info)
    ImageButton mImInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_security);
        // Binding must follow setContentView, because the views are looked up in the layout just
        // set; initView then relies on the bound fields being non-null.
        ButterKnife.inject(this);
        initView();
    }

    private void initView() {
        mTextViewName.setText("账户安全");
        mImInfo.setVisibility(View.GONE);
    }

    @OnClick({R.id.tv_return, R.id.im_info, R.id.linear_phone, R.id.linear_password})
    public void onClick(View view) {
        // Clicks that NoDoubleClickUtils reports as repeated are dropped before the switch.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_return:
                finish();
                break;
            case R.id.linear_password:
                startActivity(new Intent(this, ModifyActivity.class));
                break;


            // im_info and linear_phone are listed in @OnClick but land here, so their clicks do
            // nothing.
            default:
                break;
        }
    }
}
