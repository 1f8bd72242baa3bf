/*
 * Sets up a screen titled "我邀请的" that has only a back control. It supplies the layout, the title
 * and an empty post-view step to BaseActivity's hooks, and the back view finishes the activity.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.base.BaseActivity;

public class MyInvitedActivity extends BaseActivity {

    @InjectView(R.id.Back)
    TextView mBack;
    @InjectView(R.id.Title)
    TextView mTitle;
    @Override
    public void setCountlayout() {

        setContentView(R.layout.activity_myinvited);
    }

    @Override
    public void initView() {
        mTitle.setText("我邀请的");
    }

    @Override
    public void AfterViewLogic() {

    }

    /**
     * Unlike the other screens in this package, this handler has no double-click guard.
     */
    @OnClick({R.id.Back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.Back:
                finish();
                break;
            default:
                break;
        }
    }
}
