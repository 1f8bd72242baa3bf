/*
 * Shows the activity_receive layout when created and has no other behavior.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.app.Activity;
import android.os.Bundle;

import com.quaranix.sizu.xianglekang.R;

public class ReceiveActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receive);
    }
}
