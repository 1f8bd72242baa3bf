/*
 * Sets the layout activity_homepage_xunyiwenzheng_yishengliebiao, then calls initView and
 * initDate, both of which have empty bodies.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.app.Activity;
import android.os.Bundle;

import com.quaranix.sizu.xianglekang.R;

public class XunYinLieBiaoActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homepage_xunyiwenzheng_yishengliebiao);
        initView();
        initDate();
    }
    private void initView() {
    }
    private void initDate() {
    }
}
