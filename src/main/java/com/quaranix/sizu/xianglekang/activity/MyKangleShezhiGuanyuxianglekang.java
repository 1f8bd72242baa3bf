/*
 * Shows a page with a return row and a right-hand row, built through the BaseActivity hooks
 * overridden here. setCountlayout inflates the layout and injects the views. Both rows go to
 * onClick, which ignores rapid repeat taps, finishes on the return row and opens
 * MessagePageActivity on the right row.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.base.BaseActivity;
import com.quaranix.sizu.xianglekang.global.App;
import com.quaranix.sizu.xianglekang.utils.NoDoubleClickUtils;

public class MyKangleShezhiGuanyuxianglekang extends BaseActivity {

    @InjectView(R.id.rl_return)
    LinearLayout rlReturn;

    @InjectView(R.id.rl_right)
    LinearLayout rlRight;

    @InjectView(R.id.tv_title)
    TextView tvTitle;


    @Override
    public void initView() {

    }

    @Override
    public void setCountlayout(){
        setContentView(R.layout.activity_mykangle_shezhi_guanyuxianglekang);
        // Injection has to follow setContentView, because the required lookups search the layout
        // that was just inflated.
        ButterKnife.inject(this);
    }

    @Override
    public void AfterViewLogic(){};


    @OnClick({R.id.rl_return, R.id.rl_right})
    public void onClick(View view) {
        // A tap that NoDoubleClickUtils reports as a repeat is dropped before the switch, so
        // neither branch runs for it.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_return:
                finish();
                break;
            case R.id.rl_right:
                startActivity(new Intent(App.context, MessagePageActivity.class));
                break;
            default:
                break;
        }
    }
}
