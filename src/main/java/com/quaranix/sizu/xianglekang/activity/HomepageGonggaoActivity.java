/*
 * Shows the announcement screen with a fixed title, and the return row closes it. onCreate sets
 * the layout, binds the views, and only then sets the title text.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.quaranix.sizu.xianglekang.R;

public class HomepageGonggaoActivity extends AppCompatActivity {

    @InjectView(R.id.rl_return)
    RelativeLayout rlReturn;
    @InjectView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homepage_gonggao);
        // Binding has to follow setContentView, and initView has to follow binding, or tvTitle
        // would still be null.
        ButterKnife.inject(this);
        initView();
    }

    public void initView() {
        tvTitle.setText("公告");
    }

    @OnClick(R.id.rl_return)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_return:
                finish();
                break;
        }
    }
}
