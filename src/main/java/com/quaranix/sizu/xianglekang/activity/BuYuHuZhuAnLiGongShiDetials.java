/*
 * Shows one entry from the case list as a detail screen: initView titles the bar and copies four
 * string extras from the launching Intent into the name, time, content and status views.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.base.BaseActivity;

/**
 * 案例公示中的详情
 */
public class BuYuHuZhuAnLiGongShiDetials extends BaseActivity {

    @InjectView(R.id.Back)
    TextView mBack;
    @InjectView(R.id.Title)
    TextView mTitle;
    @InjectView(R.id.Name)
    TextView mName;
    @InjectView(R.id.Status)
    TextView mStatus;
    @InjectView(R.id.Time)
    TextView mTime;
    @InjectView(R.id.Content)
    TextView mContent;

    @Override
    public void setCountlayout() {
        setContentView(R.layout.activity_buyuhuzhuanligongshi_detials);
    }

    @Override
    public void initView() {
        mTitle.setText("详情");
        // Each key must match the one the launcher puts in the Intent. A missing extra yields
        // null, and setText(null) shows an empty view.
        String name = getIntent().getStringExtra("name");
        String time = getIntent().getStringExtra("time");
        String content = getIntent().getStringExtra("content");
        String status = getIntent().getStringExtra("status");
        mName.setText(name);
        mTime.setText(time);
        mContent.setText(content);
        mStatus.setText(status);
    }

    @Override
    public void AfterViewLogic() {

    }


    @OnClick(R.id.Back)
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }
}
