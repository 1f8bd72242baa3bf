/*
 * Shows a WeChat account's nickname and avatar taken from intent extras and, on confirm, sends a
 * WeChat SendAuth request with the app id. The reply is handled in onEvent as a WXAuthEvent, which
 * reaches the activity through EventBus between registration in initView and unregistration in
 * onDestroy. When the event has a code and its modify flag is "true", the code is exchanged
 * through OkGO_Group.getOpenId. With an openid, ChangeWXBindActivity opens with gid, nickname,
 * avatar, openid and access token, and this screen closes.
 */
package com.quaranix.sizu.xianglekang.activity.withdrawal;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.util.ArrayMap;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.quaranix.sizu.xianglekang.Event.WXAuthEvent;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.base.BaseActivity;
import com.quaranix.sizu.xianglekang.bean.withdrawal.JsonCallback;
import com.quaranix.sizu.xianglekang.bean.withdrawal.OpenIdResp;
import com.quaranix.sizu.xianglekang.global.App;
import com.quaranix.sizu.xianglekang.global.OkGO_Group;
import com.quaranix.sizu.xianglekang.utils.ImageUtils;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能: 微信授权
 */
public class ToWXAuthActivity extends BaseActivity {


    @InjectView(R.id.tv_return)
    TextView tvReturn;
    @InjectView(R.id.textView_name)
    TextView textViewName;
    @InjectView(R.id.im_info)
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
    @InjectView(R.id.tvConfirm)
    TextView tvConfirm;

    /**
     * Read from the starting intent in initView and passed on unchanged to ChangeWXBindActivity
     * once an openid arrives.
     */
    String gid;
    String nickName;
    String avatar;

    String mErrorMsg = "";

    /**
     * These extra keys must match the ones read in initView; a null argument arrives there as null
     * and goes straight to tvWXName and the image loader.
     */
    public static void startActivity(Context context, String gid, String nickName, String avatar) {
        Intent intent = new Intent(context, ToWXAuthActivity.class);
        intent.putExtra("gid", gid);
        intent.putExtra("nickName", nickName);
        intent.putExtra("avatar", avatar);
        context.startActivity(intent);
    }


    @Override
    public void setCountlayout() {
        setContentView(R.layout.activity_to_wxauth_layout);
    }

    @Override
    public void AfterViewLogic() {

    }

    @Override
    public void initView() {
        // Must be registered before the WeChat reply is posted, or onEvent never runs; onDestroy
        // undoes this so events stop reaching a closed activity.
        EventBus.getDefault().register(this);
        // On API 21 and above the content is drawn under a transparent status bar and behind the
        // navigation area.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { // 5.0及以上
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }


        gid = getIntent().getStringExtra("gid");
        nickName = getIntent().getStringExtra("nickName");
        avatar = getIntent().getStringExtra("avatar");

        tvWXName.setText(nickName);

        ImageUtils.showImageGreenHead(ToWXAuthActivity.this, avatar, ivHead);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the indicator shown by wxAuth once the activity is paused, as happens when another
        // app comes to the foreground.
        hideLoading();
    }

    @OnClick(R.id.tv_return)
    public void onClick() {
        finish();
    }

    /** 提交授权 */
    @OnClick(R.id.tvConfirm)
    public void wxAuth() {
        showLoading();
        // A new API object is made from App.appid on each tap; sendReq returns no result here, and
        // the outcome is expected later as a WXAuthEvent in onEvent.
        IWXAPI api = WXAPIFactory.createWXAPI(getContext(), App.appid);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "true";
        api.sendReq(req);
    }

    /**
     * Runs on the main thread, so the toasts and the start of the next activity happen on the UI
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WXAuthEvent event) {
        // A null or empty code is treated as the user cancelling: a toast is shown and the screen
        // stays open.
        if (event.getCode() == null || event.getCode().length() <= 0) {
            ToastUtil.showToast("取消微信授权");
            return;
        }

        // Only a flag equal to "true" goes on; any other value drops the event without a message.
        if (event.isModifyWX().equals("true")) {
            ArrayMap<String, String> params = new ArrayMap<String, String>();
            params.put("code", event.getCode());

            // Every success outcome finishes this screen: after opening ChangeWXBindActivity when
            // the response and its openid are non-null, or after a toast otherwise.
            OkGO_Group.getOpenId(getContext(), event.getCode(), new JsonCallback<OpenIdResp>() {
                @Override
                public void onSuccess(OpenIdResp openIdResp, Call call, Response response) {

                    if (openIdResp != null) {
                        String openId = openIdResp.getOpenid();
                        if (openId != null) {
                            ChangeWXBindActivity.startActivity(ToWXAuthActivity.this, gid, nickName, avatar, openIdResp.getOpenid(), openIdResp.getAccess_token());
                            finish();
                        } else {
                            ToastUtil.showToast("未获取到用户信息");
                            finish();
                        }
                    } else {
                        ToastUtil.showToast("未获取到用户信息");
                        finish();
                    }
                }

                // On failure the exception message is toasted and the screen stays open, so
                // confirm can be tapped again.
                @Override
                public void onError(Call call, Response response, Exception e) {
                    super.onError(call, response, e);
                    ToastUtil.showToast(e.getMessage());
                }
            });

        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView.
        EventBus.getDefault().unregister(this);
    }
}
