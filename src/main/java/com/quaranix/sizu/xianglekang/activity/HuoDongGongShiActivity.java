/*
 * Notice screen built directly on AppCompatActivity rather than BaseActivity, so onCreate sets its
 * own layout, binds the views and sets the title. Its only actions are going back and opening the
 * materials detail screen.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.utils.NoDoubleClickUtils;

public class HuoDongGongShiActivity extends AppCompatActivity {

    @InjectView(R.id.Back)
    TextView mBack;
    @InjectView(R.id.Title)
    TextView mTitle;
    @InjectView(R.id.HeadIcon)
    ImageView mHeadIcon;
    @InjectView(R.id.Name)
    TextView mName;
    @InjectView(R.id.Address)
    TextView mAddress;
    @InjectView(R.id.Time)
    TextView mTime;
    @InjectView(R.id.ChaKanCaiLiao)
    TextView mChaKanCaiLiao;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huodonggongshi);
        // Must follow setContentView, because binding looks the ids up in the content just set;
        // mTitle is null before this call.
        ButterKnife.inject(this);
        mTitle.setText("活动公示");
    }
    @OnClick({R.id.Back, R.id.ChaKanCaiLiao})
    public void onClick(View view) {
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.Back:
                finish();
                break;
            case R.id.ChaKanCaiLiao:
                // Starts the detail screen with no extras, unlike HuoDongDetialActivity, which
                // passes an "item_baoXiaoGongShiId".
                startActivity(new Intent(HuoDongGongShiActivity.this,HuzhuBaoxiaoGongshiDetialsActivity.class));
                break;
        }
    }



}
