/*
 * Sign-up screen: the user confirms joining an event whose int id arrives in the launching intent,
 * and the sign-up button sends that id with the user's token to the server. setCountlayout
 * supplies the layout and initView sets the heading and reads the id and token. onClick drops
 * rapid repeat taps, and a successful response shows the server's message and closes the screen.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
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
import com.vondear.rxtool.view.RxToast;

public class WoYaoBaoMingActivity extends BaseActivity {


    @InjectView(R.id.Back)
    TextView mBack;
    @InjectView(R.id.Title)
    TextView mTitle;
    @InjectView(R.id.checkbox1)
    CheckBox mCheckbox1;
    @InjectView(R.id.checkbox2)
    CheckBox mCheckbox2;
    @InjectView(R.id.checkbox3)
    CheckBox mCheckbox3;
    @InjectView(R.id.BtnBaoMing)
    Button mBtnBaoMing;
    /**
     * Defaults to 0 when the intent has no "item_baoXiaoGongShiId" extra; token is read once in
     * initView and reused for every request.
     */
    private int id;
    private String token;

    @Override
    public void setCountlayout() {
        setContentView(R.layout.activity_woyaobaoming);
    }

    @Override
    public void initView() {
        mTitle.setText("我要报名");
        id = getIntent().getIntExtra("item_baoXiaoGongShiId", 0);
        token = getToken();
    }

    @Override
    public void AfterViewLogic() {

    }

    @OnClick({R.id.Back, R.id.checkbox1, R.id.checkbox2, R.id.checkbox3, R.id.BtnBaoMing})
    public void onClick(View view) {
        // A tap that NoDoubleClickUtils reports as a repeat is ignored, so one quick double tap on
        // the sign-up button sends at most one request.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.Back:
                finish();
                break;
            // The checkboxes have no effect here, and their checked state is not sent with the
            // request.
            case R.id.checkbox1:
                break;
            case R.id.checkbox2:
                break;
            case R.id.checkbox3:
                break;
            case R.id.BtnBaoMing:
                baoMing(token, id);
                break;
            default:
                break;
        }
    }


    /**
     * The request goes through RxJavaHelper's transformer before subscribing; only onSuccess is
     * overridden here, so success shows the message and finishes the activity.
     */
    private void baoMing(String token, int id) {
        HttpClient.api.getJoinHuodong(token, id).
                compose(RxJavaHelper.observableTransformer())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(BaseResponse<String> baseResponse) {
                        RxToast.normal(baseResponse.getMessage());
                        finish();

                    }
                });

    }


}
