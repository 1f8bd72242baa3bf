/*
 * A screen where the user gives a reason and ticks a checkbox to leave a plan, sent through
 * HttpClient.api.getExitPlan. The BaseActivity hooks set the layout and put the title and checkbox
 * in their first state. A commit tap must get past three checks before a request goes out: the
 * double-click guard, the first flag and the checkbox. On success the server message is shown,
 * MainActivity is opened and this screen closes.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.base.BaseActivity;
import com.quaranix.sizu.xianglekang.ext.BaseObserver;
import com.quaranix.sizu.xianglekang.ext.BaseResponse;
import com.quaranix.sizu.xianglekang.ext.RxJavaHelper;
import com.quaranix.sizu.xianglekang.utils.HttpClient;
import com.quaranix.sizu.xianglekang.utils.NoDoubleClickUtils;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;
import com.vondear.rxtool.view.RxToast;

public class ExitPlanActivity extends BaseActivity {


    @InjectView(R.id.Back)
    TextView mBack;
    @InjectView(R.id.Title)
    TextView mTitle;
    @InjectView(R.id.Commit)
    Button mCommit;
    @InjectView(R.id.Reason)
    EditText mReason;
    @InjectView(R.id.checkbox)
    CheckBox mCheckbox;

    // false while an exit request is in flight
    private boolean first = true;
    @Override
    public void setCountlayout() {
        setContentView(R.layout.activity_exitplan);
    }

    @Override
    public void initView() {

        mTitle.setText("退出计划");

        // The checkbox starts ticked, so a commit sends the request unless the user unticks it
        // first.
        mCheckbox.setChecked(true);
    }

    @Override
    public void AfterViewLogic() {

    }

    @OnClick({R.id.Back, R.id.Commit})
    public void onClick(View view) {

        // Taps that NoDoubleClickUtils reports as too close to the previous one are dropped before
        // the id switch.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.Back:
                finish();
                break;
            case R.id.Commit:
                // While a request is pending, first is false, so a repeated commit only shows a
                // toast and at most one exit request is outstanding.
                if (first) doExitPlan();
                else ToastUtil.showToast("请求中...");
                break;
        }
    }

    private void doExitPlan() {
        String token = getToken();
        // The reason is sent as typed, empty or not; only the checkbox is checked here.
        String reason = mReason.getText().toString();
        boolean checked = mCheckbox.isChecked();

        if (checked) {
            // Cleared before subscribing so taps during the request are refused; any response or
            // error sets it back.
            first = false;
            HttpClient.api.getExitPlan(token, reason)
                    .compose(RxJavaHelper.<String>observableTransformer())
                    .subscribe(new BaseObserver<String>() {
                        @Override
                        public void onNext(BaseResponse<String> response) {
                            // Restoring first in onNext and onError lets the user retry after any
                            // response or failure.
                            first = true;
                            super.onNext(response);
                        }

                        @Override
                        public void onError(Throwable e) {
                            first = true;
                            super.onError(e);
                        }

                        @Override
                        public void onSuccess(BaseResponse<String> response) {
                            first = true;
                            RxToast.normal(response.getMessage());
                            // On success the exit form is closed and MainActivity is opened in its
                            // place.
                            startActivity(new Intent(ExitPlanActivity.this, MainActivity.class));
                            finish();
                        }
                    });
        } else RxToast.normal("请同意并勾选退出计划事项");
    }
}
