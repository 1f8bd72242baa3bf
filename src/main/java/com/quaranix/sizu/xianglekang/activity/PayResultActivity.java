/*
 * Shows the pay result layout and nothing else; onCreate only calls the superclass and sets the
 * content view.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.quaranix.sizu.xianglekang.R;

public class PayResultActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_result);

    }
}
