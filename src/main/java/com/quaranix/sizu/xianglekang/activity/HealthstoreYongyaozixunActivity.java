/*
 * Screen that only sets its layout; its other two hooks are empty and it binds no views.
 */
package com.quaranix.sizu.xianglekang.activity;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.base.BaseActivity;

/**
 * 用药咨询页面
 */
public class HealthstoreYongyaozixunActivity extends BaseActivity {

    @Override
    public void setCountlayout() {
        setContentView(R.layout.activity_healthstore_yongyaozixun);
    }

    @Override
    public void initView() {

    }

    @Override
    public void AfterViewLogic() {

    }
}
