/*
 * Routes the user after login based on the stored userType. For the doctor value, it shows a
 * loading dialog, logs out any connected EMClient session, then logs in the doctor account through
 * loginDoctor. A successful login opens DoctorBackstageActivity; a failure opens MainActivity.
 * Other users go to MainActivity when a ChatActivity or MessagePageActivity instance is recorded,
 * and to MessagePageActivity otherwise.
 */
package com.quaranix.sizu.xianglekang.myactivity;

import android.os.Bundle;
import android.util.Log;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.MainActivity;
import com.quaranix.sizu.xianglekang.activity.MessagePageActivity;
import com.quaranix.sizu.xianglekang.base.BaseActivity;
import com.quaranix.sizu.xianglekang.global.ShapeLoadingDialog;
import com.quaranix.sizu.xianglekang.im.ui.ChatActivity;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;
import com.vondear.rxtool.RxActivityTool;

import org.zennora.utils.SPUtils;

public class LodingActivity extends BaseActivity {
    private ShapeLoadingDialog mShapeLoadingDialog;

    /**
     * Left empty because the layout is set in onCreate instead.
     */
    @Override
    public void setCountlayout() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loding);
    }

    @Override
    public void AfterViewLogic() {

    }

    @Override
    public void initView() {
        // Closes any DoctorBackstageActivity still recorded, so only the one opened after a
        // successful login remains.
        if (DoctorBackstageActivity.this_docor != null) {
            DoctorBackstageActivity.this_docor.finish();
        }
        if (SPUtils.get(this, "userType", "").equals("医生")) {
            mShapeLoadingDialog = new ShapeLoadingDialog(getContext());
            mShapeLoadingDialog.setCanceledOnTouchOutside(false);
            mShapeLoadingDialog.setLoadingText("医生登录中...");
            mShapeLoadingDialog.show();
            // A connected session is logged out first, and loginDoctor runs only after logout
            // succeeds. When not connected, the dialog is dismissed and loginDoctor runs directly;
            // its callbacks then call dismiss a second time.
            if (EMClient.getInstance().isConnected()) {
                EMClient.getInstance().logout(true, new EMCallBack() {

                    @Override
                    public void onSuccess() {

                        loginDoctor();
                    }

                    @Override
                    public void onProgress(int progress, String status) {
                        Log.d("main", "onProgress  退出当前用户账号");
                    }

                    // A failed logout abandons the doctor login and falls back to MainActivity.
                    @Override
                    public void onError(int code, String message) {
                        mShapeLoadingDialog.dismiss();
                        ToastUtil.showToast("医生登录失败请重试");
                        Log.d("main", "onError  退出当前用户账号");
                        RxActivityTool.skipActivity(getContext(), MainActivity.class);
                        finish();

                    }
                });
            } else {
                Log.d("main", "登录聊天服务器失败！");
                mShapeLoadingDialog.dismiss();
                loginDoctor();
            }
        } else {
            // Non-doctor branch: a recorded chat or message page instance sends the user to
            // MainActivity. With neither recorded, MessagePageActivity opens.
            if (ChatActivity.activityInstance != null) {
                RxActivityTool.skipActivity(getContext(), MainActivity.class);
                finish();
            }else if (MessagePageActivity.this_message_page != null) {
                RxActivityTool.skipActivity(getContext(), MainActivity.class);
                finish();
            }else {
                RxActivityTool.skipActivity(getContext(), MessagePageActivity.class);
                finish();
            }

        }
    }

    public void loginDoctor() {
        // The chat account name is "doctor_" plus the stored doctor_im_user value, so 42 gives
        // doctor_42. A missing value defaults to 0, giving doctor_0.
        String currentUsername = "doctor_" + SPUtils.get(getContext(), "doctor_im_user", 0);
        String currentPassword = "" + SPUtils.get(getContext(), "user_pwd", "");
        EMClient.getInstance().login(currentUsername, currentPassword, new EMCallBack() {

            @Override
            public void onSuccess() {
                mShapeLoadingDialog.dismiss();
                // Loads stored conversations right after login, before switching to the doctor
                // screen.
                EMClient.getInstance().chatManager().loadAllConversations();
                Log.d("main", "登录聊天服务器成功！");
                RxActivityTool.skipActivity(getContext(), DoctorBackstageActivity.class);
                finish();
            }

            @Override
            public void onProgress(int progress, String status) {
                Log.d("main", "登录医生  onProgress");
            }

            @Override
            public void onError(int code, String message) {
                // Login failure closes the dialog and sends the user to MainActivity.
                Log.d("main", "登录医生失败！ onError");
                mShapeLoadingDialog.dismiss();
                RxActivityTool.skipActivity(getContext(), MainActivity.class);
                finish();
            }
        });
    }
}
