/*
 * Screen for replacing the WeChat account that is bound for withdrawals, confirmed with a
 * verification code for the stored phone number. Launch data arrives through one of two
 * startActivity overloads. One passes an access_token, which makes onResume fetch the WeChat
 * profile through getWxUserId. The other passes an already fetched WXUserInfo, which initView
 * shows directly. Both paths fill userInfo, and submit needs it before it sends gid, openid, the
 * entered code and the profile name and avatar to OkGO_Group.updateCashBind, whose reply
 * ChangeWXBindCallback handles.
 */
package com.quaranix.sizu.xianglekang.activity.withdrawal;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.lzy.okgo.callback.StringCallback;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.base.BaseActivity;
import com.quaranix.sizu.xianglekang.bean.withdrawal.WXUserInfo;
import com.quaranix.sizu.xianglekang.dialogs.CallDialog;
import com.quaranix.sizu.xianglekang.global.OkGO_Group;
import com.quaranix.sizu.xianglekang.global.Verification_Code;
import com.quaranix.sizu.xianglekang.utils.ImageUtils;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;

import okhttp3.Response;

import org.zennora.utils.SPUtils;

public class ChangeWXBindActivity extends BaseActivity {

    String gid;//绑定关系id
    String nickName;
    String avatar;
    String openid;
    String access_token;
    String mErrorMsg;
    /**
     * Filled from the intent or by getWxUserId. If neither supplies it, it stays null and blocks
     * submit.
     */
    WXUserInfo userInfo;
    @InjectView(R.id.tvReturn)
    TextView tvReturn;
    @InjectView(R.id.textViewName)
    TextView textViewName;
    @InjectView(R.id.imInfo)
    ImageButton imInfo;
    @InjectView(R.id.tv_string)
    TextView tvString;
    @InjectView(R.id.RelatiteSetBackground)
    RelativeLayout RelatiteSetBackground;
    @InjectView(R.id.ivHead)
    ImageView ivHead;
    @InjectView(R.id.tvWXName)
    TextView tvWXName;
    @InjectView(R.id.llWXAuth)
    LinearLayout llWXAuth;
    @InjectView(R.id.tvPhone)
    TextView tvPhone;
    @InjectView(R.id.etPhone)
    EditText etPhone;
    @InjectView(R.id.tv_coder)
    TextView tvCoder;
    @InjectView(R.id.etCode)
    EditText etCode;
    @InjectView(R.id.bt_Code)
    Button btCode;
    @InjectView(R.id.tvConfirm)
    TextView tvConfirm;

    /**
     * @param context
     * @param gid         绑定关系id
     * @param nickName
     * @param avatar
     * @param openid
     * @param asscess_tw
     */
    public static void startActivity(Context context, String gid, String nickName, String avatar, String openid, String asscess_tw) {
        // This overload carries no userInfo extra, so the profile has to be fetched from the
        // network with the token.
        Intent intent = new Intent(context, ChangeWXBindActivity.class);
        intent.putExtra("gid", gid);//绑定关系id
        intent.putExtra("nickName", nickName);
        intent.putExtra("avatar", avatar);
        intent.putExtra("openid", openid);
        intent.putExtra("access_token", asscess_tw);
        context.startActivity(intent);
    }

    /**
     * @param context
     * @param gid         绑定关系id
     * @param nickName
     * @param avatar
     * @param openid
     * @param info
     */
    public static void startActivity(Context context, String gid, String nickName, String avatar, String openid, WXUserInfo info) {
        // This overload carries no access_token extra, so access_token stays null and onResume
        // makes no request.
        Intent intent = new Intent(context, ChangeWXBindActivity.class);
        intent.putExtra("gid", gid);//绑定关系id
        intent.putExtra("nickName", nickName);
        intent.putExtra("avatar", avatar);
        intent.putExtra("openid", openid);
        Bundle bundle = new Bundle();
        bundle.putSerializable("userInfo", info);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void setCountlayout() {
        setContentView(R.layout.activity_change_wxbind_layout);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.i("aaaaaactivity", ChangeWXBindActivity.class.getSimpleName() + "destory");
    }

    @Override
    public void initView() {

        // On API 21 and above, the content is laid out behind a transparent status bar.
        // setStatusBarColor takes effect only with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and the
        // translucent status flag cleared, which is why the flags change first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//5.0及以上
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            window.getDecorView().setSystemUiVisibility(option);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);//状态栏
        }
        // Extras that were not put by the chosen overload read as null.
        gid = getIntent().getStringExtra("gid");//绑定关系id
        nickName = getIntent().getStringExtra("nickName");
        avatar = getIntent().getStringExtra("avatar");
        openid = getIntent().getStringExtra("openid");
        access_token = getIntent().getStringExtra("access_token");
        userInfo = (WXUserInfo) getIntent().getSerializableExtra("userInfo");
        // userInfo is present only when the screen is launched with the WXUserInfo overload.
        if (userInfo != null) {
            tvWXName.setText(userInfo.getNickname());
            ImageUtils.showImageGreenHead(ChangeWXBindActivity.this, userInfo.getHeadimgurl(), ivHead);
        }
        // The phone number comes from app preferences under "phone_number". The empty default
        // leaves the field blank, and a blank field makes sendCOde refuse.
        String phone = (String) SPUtils.get(this, "phone_number", "");
        etPhone.setText(phone);
    }

    @Override
    public void AfterViewLogic() {


    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not just the first one, so with a token the profile is fetched
        // again each time the screen returns to the foreground.
        if (access_token != null) {
            getWxUserId();//获取微信认证用户信息
        }
    }

    @OnClick(R.id.tvReturn)
    public void onClick() {
        finish();
    }

    @OnClick(R.id.bt_Code)
    public void sendCOde() {
        // Only an empty field is rejected here. Otherwise the phone field and the code button are
        // handed to Verification_Code.
        if (etPhone.getText().toString().isEmpty()) {
            ToastUtil.showToast("未获取到用户手机号");
            return;
        }
        new Verification_Code(etPhone, btCode, true);
    }

    @OnClick(R.id.tvConfirm)
    public void submit() {
        // Only emptiness is checked before the confirmation dialog is shown.
        if (etCode.getText().toString().isEmpty()) {
            ToastUtil.showToast("请输入验证码");
            return;
        }
        CallDialog dialog = new CallDialog(ChangeWXBindActivity.this, "确定授权微信实名和主账户信息是否一致！否则影响提现！");
        // Only button value 2 submits, and every other value returns without a request.
        dialog.setClickListener((dialog1, button, is_check) -> {
            switch (button) {
                //确定提交
                case 2:
                    // Guards the getNickname and getHeadimgurl calls below. userInfo is still null
                    // here when the token fetch has not succeeded and no WXUserInfo was passed in.
                    if (userInfo == null) {
                        ToastUtil.showToast("未获取到微信用户信息");
                        break;
                    }
                    // Passing this gives the callback the activity it uses to open
                    // MyAccountActivity on success.
                    OkGO_Group.updateCashBind(getContext(), gid, openid, etCode.getText().toString(), userInfo.getNickname(), userInfo.getHeadimgurl(), new ChangeWXBindCallback(this));
                    break;
                default:
                    break;
            }
        });
        dialog.show();

    }

    /**
     * 获取微信授权用户信息
     */
    private void getWxUserId() {
        OkGO_Group.wxUserInfo(getContext(), openid, access_token, new StringCallback() {

            @Override
            public void onSuccess(String s, okhttp3.Call call, Response response) {
                // A reply that parses to null leaves userInfo and the displayed name and avatar
                // unchanged.
                WXUserInfo info = JsonUtil.parseJsonToBean(s, WXUserInfo.class);
                if (info != null) {
                    userInfo = info;
                    tvWXName.setText(userInfo.getNickname());
                    ImageUtils.showImageGreenHead(ChangeWXBindActivity.this, userInfo.getHeadimgurl(), ivHead);
                }
            }

            @Override
            public void onError(okhttp3.Call call, Response response, Exception e) {
                super.onError(call, response, e);
                ToastUtil.showToast(e.getMessage());
            }
        });
    }
}
