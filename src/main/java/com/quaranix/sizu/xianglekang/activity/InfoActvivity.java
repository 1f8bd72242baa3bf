/*
 * Activity that only shows the info layout; it has no fields, handles no input and keeps no state.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.app.Activity;
import android.os.Bundle;

import com.quaranix.sizu.xianglekang.R;

public class InfoActvivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_info);

    }

}
