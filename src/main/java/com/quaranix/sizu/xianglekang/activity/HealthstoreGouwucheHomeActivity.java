/*
 * Shopping-cart screen on BaseActivity that inflates its layout and binds a return TextView;
 * initView and AfterViewLogic do nothing.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.base.BaseActivity;

public class HealthstoreGouwucheHomeActivity extends BaseActivity {


    @InjectView(R.id.tv_return)
    TextView tvReturn;

    public HealthstoreGouwucheHomeActivity() {
    }

    /**
     * Inflates the content first, then injects, so tv_return can be found in the inflated views.
     */
    @Override
    public void setCountlayout() {
        setContentView(R.layout.activity_healthstore_gouwuche_home);
        ButterKnife.inject(this);
    }

    @Override
    public void initView() {

    }

    @Override
    public void AfterViewLogic() {

    }
}
