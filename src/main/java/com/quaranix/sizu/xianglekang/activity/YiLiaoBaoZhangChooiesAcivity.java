/*
 * Shows a two-option menu titled in initView. A tap on either card opens the mutual-help plan
 * screen or the map address-selection screen, and the back button closes this one. It loads no
 * data, so AfterViewLogic has nothing to do.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.content.Intent;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.base.BaseActivity;
import com.quaranix.sizu.xianglekang.gaodemap.MapLocationSelectedAddressActivityByGaoDe;
import com.quaranix.sizu.xianglekang.utils.NoDoubleClickUtils;

public class YiLiaoBaoZhangChooiesAcivity extends BaseActivity {
    @InjectView(R.id.Back)
    TextView mBack;
    @InjectView(R.id.Title)
    TextView mTitle;
    @InjectView(R.id.Tab_YiHuZhuJiHua)
    CardView mTabYiHuZhuJiHua;
    @InjectView(R.id.Tab_YiLiaoBaoXianFuWu)
    CardView mTabYiLiaoBaoXianFuWu;

    @Override
    public void setCountlayout() {
        setContentView(R.layout.activity_yiliaobaozhang_chooseservice);
    }

    @Override
    public void initView() {
        mTitle.setText("医疗保障");
    }

    @OnClick({R.id.Back,
            R.id.Tab_YiHuZhuJiHua,
            R.id.Tab_YiLiaoBaoXianFuWu
    })
    public void onClick(View view) {
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.Back:
                finish();
                break;
            case R.id.Tab_YiHuZhuJiHua:
                startActivity(new Intent(this, YiHuZhuJiHuaActivity.class));
                break;
            case R.id.Tab_YiLiaoBaoXianFuWu:
                startActivity(new Intent(this, MapLocationSelectedAddressActivityByGaoDe.class));
                break;
        }
    }

    @Override
    public void AfterViewLogic() {
    }
}
