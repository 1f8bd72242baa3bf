/*
 * Shows a member-area menu with a title, a back control and four tabs, each of which opens a
 * different activity. onCreate inflates the layout, binds the views and sets the title. All taps
 * go to onClick, which ignores repeat clicks and then dispatches on the view id. The class extends
 * AppCompatActivity directly and does its own setup in onCreate.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.myactivity.WoDeZhangHuNewActivity;
import com.quaranix.sizu.xianglekang.utils.NoDoubleClickUtils;

public class HuiYuanZhuanQuActivity extends AppCompatActivity {

    @InjectView(R.id.Back)
    TextView mBack;
    @InjectView(R.id.Title)
    TextView mTitle;
    @InjectView(R.id.TabYiHuzhuRiji)
    RelativeLayout mTabYiHuzhuRiji;
    @InjectView(R.id.TabYihuBaoxiaoGongshi)
    RelativeLayout mTabYihuBaoxiaoGongshi;
    @InjectView(R.id.TabFaqiYiHuzhu)
    RelativeLayout mTabFaqiYiHuzhu;
    @InjectView(R.id.TabKangleHuzhuJinji)
    RelativeLayout mTabKangleHuzhuJinji;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must follow setContentView so the views exist. The title can only be set after
        // injection, because mTitle is null before that.
        setContentView(R.layout.activity_huiyuan_zhuanqu);
        ButterKnife.inject(this);
        mTitle.setText("成员社区");
    }

    @OnClick({R.id.TabYiHuzhuRiji, R.id.TabYihuBaoxiaoGongshi, R.id.TabFaqiYiHuzhu, R.id.TabKangleHuzhuJinji, R.id.Back})
    public void onClick(View view) {
        // 防止重复点击
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        // Each tab starts its target activity with no extras and leaves this screen on the back
        // stack. Only Back calls finish.
        switch (view.getId()) {
            case R.id.TabYiHuzhuRiji:
                startActivity(new Intent(HuiYuanZhuanQuActivity.this, WoDeZhangHuNewActivity.class));
                break;
            case R.id.TabYihuBaoxiaoGongshi:
                startActivity(new Intent(HuiYuanZhuanQuActivity.this, HuZhuBaoxiaoGongshiTestActivity.class));
                break;
            case R.id.TabFaqiYiHuzhu:
                startActivity(new Intent(HuiYuanZhuanQuActivity.this, FaqiYihuzhuActivity.class));
                break;
            case R.id.TabKangleHuzhuJinji:
                startActivity(new Intent(HuiYuanZhuanQuActivity.this, KangLeHuZhuJiJin2Activity.class));
                break;
            case R.id.Back:
                finish();
                break;

        }
    }
}
