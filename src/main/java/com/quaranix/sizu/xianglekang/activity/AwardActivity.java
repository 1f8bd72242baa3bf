/*
 * Shows a phone input and a button that opens ReceiveActivity; onCreate sets the layout and
 * injects the two views.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.utils.NoDoubleClickUtils;

public class AwardActivity extends Activity{

    @InjectView(R.id.ed_phone)
    EditText mEdPhone;
    @InjectView(R.id.bt_receive)
    Button mBtReceive;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_award);
        ButterKnife.inject(this);
    }

    @OnClick(R.id.bt_receive)
    public void onClick() {
        // Taps that NoDoubleClickUtils reports as repeats return early, so one press starts at
        // most one ReceiveActivity within that window.
        if(NoDoubleClickUtils.isDoubleClick()){return;}
        startActivity(new Intent(AwardActivity.this,ReceiveActivity.class));
    }
}
