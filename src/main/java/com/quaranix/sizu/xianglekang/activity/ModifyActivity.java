/*
 * Screen for changing the logged-in user's password. The submit button checks the new and confirm
 * fields against a letters-and-digits pattern and requires them to match. It then picks an
 * endpoint by the stored userType: modifyByDoctor for the doctor value, otherwise modifyPassword
 * with the phone read in initView. The first flag guards against a second submit while
 * modifyPassword or modify is in flight; modifyByDoctor never changes it. On a successful doctor
 * change, the stored token is emptied and a LogoutMessage is posted. A dialog then sends the user
 * to LandActivity.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.convert.StringConvert;
import com.quaranix.sizu.xianglekang.Event.LogoutMessage;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.bean.ResponseCodeBean;
import com.quaranix.sizu.xianglekang.bean.ResultBean;
import com.quaranix.sizu.xianglekang.bean.request.RegisterRequestBean;
import com.quaranix.sizu.xianglekang.bean.request.RequestBean;
import com.quaranix.sizu.xianglekang.mybean.HeadBean;
import com.quaranix.sizu.xianglekang.mybean.UpdatePwdByDoctorBean;
import com.quaranix.sizu.xianglekang.utils.FengSweetDialogUtils;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.NoDoubleClickUtils;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;
import org.zennora.utils.SPUtils;

public class ModifyActivity extends Activity {
    @InjectView(R.id.tv_return)
    TextView mTvReturn;
    @InjectView(R.id.textView_name)
    TextView mTextViewName;
    @InjectView(R.id.im_info)
    ImageButton mImInfo;
    @InjectView(R.id.editText)
    EditText mEditText;
    @InjectView(R.id.button)
    Button mButton;
    @InjectView(R.id.linear_determine)
    LinearLayout mLinearDetermine;
    @InjectView(R.id.eidt_new)
    EditText mEidtNew;
    @InjectView(R.id.edit_confirm)
    EditText mEditConfirm;
    /**
     * Trimmed phone number from preferences; it stays null when the stored value is empty.
     */
    String phone;
    /**
     * True when no guarded request is pending. modifyPassword and modify set it false, and their
     * success and error callbacks set it back to true. While it is false, the submit button only
     * shows a pending toast.
     */
    private boolean first=true;
    /**
     * Raw body saved by the doctor request's convertSuccess, so that its onError can read a server
     * message from it.
     */
    private String error;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify);
        // Must run after setContentView so the views exist, and before initView, which uses them.
        ButterKnife.inject(this);
        initView();
    }

    private void initView() {
        mTextViewName.setText("修改密码");
        mImInfo.setVisibility(View.GONE);
        String data = (String) SPUtils.get(this, "phone_number", "");
        // Only a non-empty stored value replaces phone.
        if (data != null && data.length() > 0) {
            phone = data.toString().trim();
        }
    }

    @OnClick({R.id.tv_return, R.id.im_info, R.id.button})
    public void onClick(View view) {
        // Rapid repeat taps, as judged by NoDoubleClickUtils, are dropped before any handling.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_return:
                finish();
                break;
            case R.id.button:
                // While a request is pending, the form is not validated again.
                if (first) {
                    String old = mEditText.getText().toString();
                    String nnew = mEidtNew.getText().toString();
                    String qnnew = mEditConfirm.getText().toString();
                    // The two lookaheads reject a string that is all digits or all letters, and
                    // the class limits it to 8–16 ASCII letters or digits. For example, abc12345
                    // passes; 12345678 and abcdefgh fail; abc1234 fails on length.
                    Pattern pw_pattern = Pattern.compile("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{8,16}$");
                    Matcher matcher_pw = pw_pattern.matcher(nnew);
                    // The checks run in order: new password non-empty, pattern, confirm non-empty,
                    // then equality. The first failure shows its toast and stops. The old password
                    // is passed on without any check.
                    if (!"".equals(nnew) && nnew != null) {
                        if (matcher_pw.matches()) {
                            if (!"".equals(qnnew) && qnnew != null) {
                                if (!nnew.equals(qnnew)) {
                                    ToastUtil.showToast("两次输入的密码不一致");
                                } else {
                                    // The doctor value goes to modifyByDoctor with the old and new
                                    // passwords. Any other value, including the empty default,
                                    // goes to modifyPassword with the phone.
                                    String userType = (String) SPUtils.get(this, "userType", "");
                                    if (userType != null && userType.equals("医生")) {
                                        modifyByDoctor(old,nnew);
                                    } else {
                                        modifyPassword(phone,old,nnew);
                                    }
                                }
                            } else {
                                ToastUtil.showToast("请确认密码");
                            }
                        } else {
                            ToastUtil.showToast("密码至少为8位，且同时包含字母和数字");
                        }
                    } else {
                        ToastUtil.showToast("请输入新密码");
                    }
                }else {
                    ToastUtil.showToast("请求中...");
                }
                break;
            // mImInfo is hidden in initView, and this case does nothing.
            case R.id.im_info:
                break;
        }

    }

    private void modifyByDoctor(String old, String nnew) {
        // The stored myid is unboxed to int, so it must have been saved as an Integer.
        int myId = (int) SPUtils.get(this, "myid", 0);
        HeadBean head = new HeadBean("1", "1", "1", "1", "1", "1", "1");
        UpdatePwdByDoctorBean.Data data = new UpdatePwdByDoctorBean.Data( myId+"", old,nnew);
        UpdatePwdByDoctorBean.Data1 json = new UpdatePwdByDoctorBean.Data1(head, data);
        UpdatePwdByDoctorBean update = new UpdatePwdByDoctorBean(1, json);
        // fastjson turns the nested head and data beans into the JSON text of the request body.
        String s = JSON.toJSONString(update);
        // From here on, the local JSON names the media type and shadows the fastjson JSON class
        // within this method.
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, s);
        // Tagged with the activity so that cancelTag in onDestroy stops it. This request leaves
        // first unchanged.
        OkGo.<String>post("https://mc.health.example:8000/api/d/pass/doctor/pwd/edit").tag(this).requestBody(body).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                ToastUtil.showToast("修改成功！");
                // The token is cleared and LogoutMessage is posted before the dialog appears, so
                // logout does not wait for the button press.
                SPUtils.put(ModifyActivity.this,"token","");
                EventBus.getDefault().post(new LogoutMessage());
                FengSweetDialogUtils.showSelected(ModifyActivity.this, "温馨提醒", "密码修改成功,请先登录", new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        startActivity(new Intent(ModifyActivity.this, LandActivity.class));
                        finish();
                    }
                });
            }

            @Override
            public String convertSuccess(Response response) throws Exception {
                // Keeps a copy of the converted body in error before returning it, so onError can
                // parse it when a body was converted.
                error = StringConvert.create().convertSuccess(response);
                return error;
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                try {
                    // If error holds JSON with an error key, that text is shown. If error is
                    // empty, a generic failure toast appears. Invalid JSON or a missing key makes
                    // getString throw JSONException, which also leads to the generic failure
                    // toast.
                    if (error != null && error.length() > 0) {
                        JSONObject object = new JSONObject(error);
                        String message1 = object.getString("error");
                        ToastUtil.showToast(message1);
                    } else {
                        ToastUtil.showToast("修改失败");
                    }
                } catch (JSONException e1) {
                    e1.printStackTrace();
                    ToastUtil.showToast("修改失败");
                }
            }
        });
    }

    /**
     * Posts the token and the old and new passwords as form parameters. Only result code 203 logs
     * the user out and leads to LandActivity; any other code shows a wrong-old-password toast.
     */
    private void modify(String oldPassword, String newPassword) {
        String token = (String) SPUtils.get(this, "token", "");
        first=false;
        OkGo.<String>post("https://health.example/api/user/changePsw").tag(this).params("token", token).params("oldPsw", oldPassword).params("newPsw", newPassword).execute(new StringCallback() {
            @Override
            public void onSuccess(String data, Call call, Response response) {
                Log.e("ModifyActivity: ", data);
                first=true;
                ResponseCodeBean bean = JsonUtil.parseJsonToBean(data, ResponseCodeBean.class);
                if (bean.getCode() == 203) {
                    SPUtils.put(ModifyActivity.this, "token", "");
                    EventBus.getDefault().post(new LogoutMessage());
                    FengSweetDialogUtils.showSelected(ModifyActivity.this, "温馨提醒", "密码修改成功,请先登录", new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            startActivity(new Intent(ModifyActivity.this,LandActivity.class));
                            finish();
                        }
                    });

                } else {
                    Toast.makeText(ModifyActivity.this, "您输入的" +
                            "原始密码有误，请重新输入", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // Restores first so the button can submit again after a failed request.
                first=true;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the requests tagged with this activity, then clears the bound view fields.
        OkGo.getInstance().cancelTag(this);
        ButterKnife.reset(this);
    }

    /**
     * Wraps the phone, the old password as content, the new password and contentType "0" in a
     * RequestBean. It sends them as a JSON body, and phoneNumber must be non-null because it is
     * trimmed.
     */
    public void modifyPassword(String phoneNumber, String content, String password) {
        // Marks a request as pending; onSuccess and onError both set first back to true.
        first=false;
        RegisterRequestBean bean = new RegisterRequestBean();
        bean.phone = phoneNumber.trim();
        bean.content = content;
        bean.password = password;
        bean.contentType = "0";
        String json = JsonUtil.parseBeanToJson(new RequestBean(bean));
        OkGo.<String>post("https://mc.health.example:8000/api/m/pass/member/update/password").tag(this).upJson(json)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        first=true;
                        ResultBean bean = JsonUtil.parseJsonToBean(s, ResultBean.class);
                        // Only code 200 counts as success and closes the screen. Otherwise the
                        // server's message is shown and the form stays open.
                        if (bean.getCode() == 200) {
                            ToastUtil.showToast("修改成功");
                            finish();
                        } else {
                            ToastUtil.showToast(bean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        ToastUtil.showToast("网络连接失败");
                        first=true;
                    }

                    // onAfter and convertSuccess only defer to the base callback.
                    @Override
                    public void onAfter(String s, @Nullable Exception e) {
                        super.onAfter(s, e);

                    }

                    @Override
                    public String convertSuccess(Response response) throws Exception {
                        return super.convertSuccess(response);
                    }
                });
    }
}
