/*
 * A static screen that shows a fixed title over its layout and closes when the return area is
 * tapped.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.quaranix.sizu.xianglekang.R;

public class FenHongRulesActivity extends AppCompatActivity {


    @InjectView(R.id.iv_return)
    ImageView ivReturn;
    @InjectView(R.id.tv_return)
    TextView tvReturn;
    @InjectView(R.id.rl_return)
    RelativeLayout rlReturn;
    @InjectView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fenhongrules);
        // Views are looked up in the layout that setContentView just set, so tvTitle can be used
        // only after this call.
        ButterKnife.inject(this);

        tvTitle.setText("使用规则申明");
        
    }

    /**
     * This handler is bound to the return layout and applies no double-click check before
     * finishing.
     */
    @OnClick(R.id.rl_return)
    public void onViewClicked() {
        finish();
    }
}
