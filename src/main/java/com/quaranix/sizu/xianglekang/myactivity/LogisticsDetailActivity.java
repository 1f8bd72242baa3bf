/*
 * Shows the logistics-detail layout and nothing else: setCountlayout sets the content view, and
 * the other two hooks are empty.
 */
package com.quaranix.sizu.xianglekang.myactivity;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.base.BaseActivity;

public class LogisticsDetailActivity extends BaseActivity {

    @Override
    public void setCountlayout() {
        setContentView(R.layout.activity_logistics_details);
    }

    @Override
    public void AfterViewLogic() {

    }

    @Override
    public void initView() {

    }
}
