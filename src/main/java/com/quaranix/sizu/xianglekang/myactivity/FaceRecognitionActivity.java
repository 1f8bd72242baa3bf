/*
 * Fetches a verification token from the server once the view logic runs, then hands it to RPSDK to
 * start face recognition and logs the audit result it reports back. The request callback stores
 * the token in a field, and setVerifyToken reads that field, so the token must be set before that
 * method is called.
 */
package com.quaranix.sizu.xianglekang.myactivity;

import android.util.Log;
import android.widget.Toast;

import com.alibaba.security.rp.RPSDK;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.base.BaseActivity;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 人脸识别
 */
public class FaceRecognitionActivity extends BaseActivity {


    /**
     * Set only from the server response in AfterViewLogic, and stays null until that response is
     * parsed.
     */
    private String verifyToken;

    @Override
    public void setCountlayout() {
        setContentView(R.layout.activity_aboutme_anli);
    }

    @Override
    public void initView() {

    }

    @Override
    public void AfterViewLogic() {
        // The request is tagged with this activity, so OkGo can find or cancel it by that tag.
        OkGo.post("https://service.example/api/d/pass/aliyun")
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            // The token comes from the "message" field. If that key is missing,
                            // getString throws and the catch below prints the trace and informs the user.
                            verifyToken = jsonObject.getString("message");
                            // A null or empty token does not start recognition and shows no
                            // message, unlike a parse failure.
                            if (verifyToken != null && verifyToken.length() > 0) {
                                setVerifyToken();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(FaceRecognitionActivity.this, "人脸识别启动失败", Toast.LENGTH_SHORT).show();
                        }

                    }
                });
    }

    public void setVerifyToken() {
        // Passes this activity as context; the listener receives the audit outcome and a string,
        // which are only logged.
        RPSDK.start(verifyToken, this, new RPSDK.RPCompletedListener() {
            @Override
            public void onAuditResult(RPSDK.AUDIT audit, String s) {
                //认证通过(PASS)、不通过(FAIL)或审核中(AUDITING)
                Log.d("message", audit+"  "+s);
                if (audit == RPSDK.AUDIT.AUDIT_PASS) {
                    //在这里处理认证通过的逻辑
                } else if (audit == RPSDK.AUDIT.AUDIT_FAIL) {
                    //在这里处理认证未通过的逻辑

                } else if (audit == RPSDK.AUDIT.AUDIT_NOT) {
                    //在这里处理未认证的逻辑
                }
            }
        });
    }

}
