/*
 * Screen class whose three BaseActivity overrides are all empty, so it sets no layout or views.
 */
package com.quaranix.sizu.xianglekang.activity;

import com.quaranix.sizu.xianglekang.base.BaseActivity;

public class HomepageJiankangjihuaLiebiaoActivity extends BaseActivity {


    @Override
    public void setCountlayout() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void AfterViewLogic() {

    }


}
