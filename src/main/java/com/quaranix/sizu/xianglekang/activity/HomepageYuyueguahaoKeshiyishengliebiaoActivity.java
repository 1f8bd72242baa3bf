/*
 * Screen whose layout is inflated and bound in setCountlayout. initView and AfterViewLogic have
 * empty bodies, so no data is loaded here, and onClick closes the activity when the return row is
 * tapped.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.base.BaseActivity;
import com.quaranix.sizu.xianglekang.github.SwipyRefreshLayout;
import com.quaranix.sizu.xianglekang.utils.NoDoubleClickUtils;

/**
 * 类：预约挂号>科室列表>医生列表
 */
public class HomepageYuyueguahaoKeshiyishengliebiaoActivity extends BaseActivity {

    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.recyclerview)
    RecyclerView recyclerview;
    @InjectView(R.id.swipyrefreshlayout)
    SwipyRefreshLayout swipyrefreshlayout;
    @InjectView(R.id.iv_page)
    ImageView ivPage;
    @InjectView(R.id.btn_reload)
    Button btnReload;
    @InjectView(R.id.rl_error)
    RelativeLayout rlError;
    @InjectView(R.id.rl_return)
    RelativeLayout rlReturn;

    @Override
    public void setCountlayout() {
        setContentView(R.layout.activity_homepage_xunyiwenzheng_yishengliebiao);
        // Binding right after setContentView means the fields are taken from the layout just
        // inflated.
        ButterKnife.inject(this);//初始化
    }

    @Override
    public void initView() {

    }

    @Override
    public void AfterViewLogic() {

    }

    @OnClick({R.id.rl_return, R.id.rl_error})
    public void onClick(View view) {
        // 过滤多次点击
        if (NoDoubleClickUtils.isDoubleClick()) {
            // A click that NoDoubleClickUtils reports as a repeat returns before the switch, so no
            // case runs.
            return;
        }
        // Only rl_return has a case; a click on rl_error passes the filter and leaves the switch
        // with no action.
        switch (view.getId()) {
            case R.id.rl_return:
                finish();
                break;
        }
    }

}
