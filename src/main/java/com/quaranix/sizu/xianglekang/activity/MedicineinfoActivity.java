/*
 * Displays the activity_homepage_yongyaozixun_home layout; onCreate sets it before calling
 * initView and then initDate, so both run with its views in place.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.app.Activity;
import android.os.Bundle;

import com.quaranix.sizu.xianglekang.R;

/**
 * 用药咨询中心
 */

public class MedicineinfoActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homepage_yongyaozixun_home);
        initView();
        initDate();
    }

    private void initDate() {

    }

    private void initView() {

    }
}
