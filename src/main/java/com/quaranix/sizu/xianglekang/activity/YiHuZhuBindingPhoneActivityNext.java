/*
 * Sets the layout, then ButterKnife.inject fills mBack, mTitle and mTabNext and wires their clicks
 * to onClick. onClick ignores repeated taps and closes the screen when back is pressed.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.utils.NoDoubleClickUtils;

public class YiHuZhuBindingPhoneActivityNext extends AppCompatActivity {

    @InjectView(R.id.Back)
    TextView mBack;
    @InjectView(R.id.Title)
    TextView mTitle;
    @InjectView(R.id.TabNext)
    TextView mTabNext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yi_hu_zhu02_next);
        // Must follow setContentView, because the views are looked up in the layout that was just
        // inflated.
        ButterKnife.inject(this);
    }


    @OnClick({R.id.Back, R.id.TabNext})
    public void onClick(View view) {
        // Taps flagged as a double click by NoDoubleClickUtils return before the id switch.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.Back:
                finish();
                break;
        }
    }
}
