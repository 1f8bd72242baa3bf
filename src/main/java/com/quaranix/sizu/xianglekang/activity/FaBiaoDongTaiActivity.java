/*
 * A simple screen that sets its layout, binds views with ButterKnife.inject and shows a fixed
 * title. Back closes it and the release button only shows a toast. Both taps first go through the
 * double-click guard.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.utils.NoDoubleClickUtils;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;

public class FaBiaoDongTaiActivity extends AppCompatActivity {


    @InjectView(R.id.Back)
    TextView mBack;
    @InjectView(R.id.Title)
    TextView mTitle;
    @InjectView(R.id.BtnRelease)
    Button mBtnRelease;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_fabiaodongtai);
        // inject must come after setContentView, because it looks views up in that layout. mTitle
        // stays null until it runs.
        ButterKnife.inject(this);

        mTitle.setText("发表动态");

    }

    @OnClick({R.id.Back, R.id.BtnRelease})
    public void onClick(View view) {

        // Taps that come too soon after the previous one are ignored for both buttons.
        if (NoDoubleClickUtils.isDoubleClick()){
            return;
        }

        switch (view.getId()) {
            case R.id.Back:
                finish();
                break;
            case R.id.BtnRelease:
                ToastUtil.showToast("发表动态");
                break;
        }
    }
}
