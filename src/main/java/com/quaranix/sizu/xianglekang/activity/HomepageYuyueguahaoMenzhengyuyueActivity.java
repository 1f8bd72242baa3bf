/*
 * Screen that inflates its layout and binds two views in setCountlayout, leaves initView and
 * AfterViewLogic empty, and closes itself when the title-bar return row is clicked.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.base.BaseActivity;
import com.quaranix.sizu.xianglekang.utils.NoDoubleClickUtils;

/**
 * 类：预约挂号>门诊预约
 */
public class HomepageYuyueguahaoMenzhengyuyueActivity extends BaseActivity {

    @InjectView(R.id.rl_title_return)
    RelativeLayout rlTitleReturn;
    @InjectView(R.id.tv_xuanzejiuzhenren_start)
    Button tvXuanzejiuzhenrenStart;

    @Override
    public void setCountlayout() {
        setContentView(R.layout.activity_homepage_yuyueguahao_menzhenyuyue);
        ButterKnife.inject(this);//初始化
    }

    @Override
    public void initView() {

    }

    @Override
    public void AfterViewLogic() {

    }

    @OnClick({R.id.rl_title_return, R.id.tv_xuanzejiuzhenren_start})
    public void onClick(View view) {
        // 过滤多次点击
        if (NoDoubleClickUtils.isDoubleClick()) {
            // Clicks that NoDoubleClickUtils reports as repeats stop here, before the id is
            // checked.
            return;
        }
        // The start button's id has no case, so its click ends here with no action.
        switch (view.getId()) {
            case R.id.rl_title_return:
                finish();
                break;
        }
    }

}
