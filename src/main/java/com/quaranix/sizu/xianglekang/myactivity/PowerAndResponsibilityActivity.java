/*
 * Shows a static page titled 权利责任 from activity_power_and_responsibility. Its only behavior is
 * closing when the back view is clicked.
 */
package com.quaranix.sizu.xianglekang.myactivity;

import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.base.BaseActivity;

public class PowerAndResponsibilityActivity extends BaseActivity {
    @InjectView(R.id.title)
    TextView title;

    @Override
    public void setCountlayout() {
        setContentView(R.layout.activity_power_and_responsibility);
    }

    @Override
    public void AfterViewLogic() {
    }

    @Override
    public void initView() {
        title.setText("权利责任");
    }

    /**
     * Only the back id is handled; the switch ignores clicks from any other view.
     */
    @OnClick({R.id.back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }
}
