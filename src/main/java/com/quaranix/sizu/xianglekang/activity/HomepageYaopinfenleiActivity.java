/*
 * Category detail screen that inflates its layout, binds the return bar and title, and sets a
 * fixed title. It loads no data. Its only action is the return bar, which closes the screen.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.base.BaseActivity;

/**
 * 分类详情
 */
public class HomepageYaopinfenleiActivity extends BaseActivity {

    @InjectView(R.id.rl_return)
    RelativeLayout rlReturn;
    @InjectView(R.id.tv_title)
    TextView tvTitle;

    @Override
    public void setCountlayout() {
        // Injection has to follow setContentView so the return bar and title can be found.
        setContentView(R.layout.activity_healthstore_yaopingfenlei_fenleixiangqing);
        ButterKnife.inject(this);
    }

    @Override
    public void initView() {
        // The title is a fixed string and does not come from intent data.
        tvTitle.setText("感冒用药");
    }

    @Override
    public void AfterViewLogic() {

    }

    @OnClick(R.id.rl_return)
    public void onClick(View view) {
        // The switch on the view ID routes each listener that reaches this handler; only the
        // return bar is bound to it.
        switch (view.getId()) {
            case R.id.rl_return:
                finish();
                break;
        }
    }
}
