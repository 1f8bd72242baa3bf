/*
 * Shows a certificate form for one health file. initView reads the healthFileId extra and loads
 * the patient, department and doctor details into read-only views, keeping the returned unique id.
 * The user types a diagnosis and a suggestion, and the commit button sends both with healthFileId
 * and that unique id. A reply with code 202 sets result code 12 and closes the screen, and
 * onDestroy cancels OkGo requests tagged with the activity.
 */
package com.quaranix.sizu.xianglekang.myactivity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.base.BaseActivity;
import com.quaranix.sizu.xianglekang.bean.CertificateBean;
import com.quaranix.sizu.xianglekang.global.OkGO_Group;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.NoDoubleClickUtils;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class DiagnosisCertificateActivity extends BaseActivity {


    @InjectView(R.id.Title)
    TextView title;
    @InjectView(R.id.cfd_name)
    TextView name;
    @InjectView(R.id.cfd_sex)
    TextView sex;
    @InjectView(R.id.cfd_age)
    TextView age;
    @InjectView(R.id.certificate_et1)
    EditText diagnosisEt;
    @InjectView(R.id.certificate_et2)
    EditText suggestEt;
    @InjectView(R.id.department_tv)
    TextView department;
    @InjectView(R.id.number_tv)
    TextView number;
    @InjectView(R.id.doctor_tv)
    TextView doctor;
    @InjectView(R.id.certificate_title)
    TextView certificateTitle;


    /**
     * Comes from the launching intent and is 0 when the extra is absent; that 0 is still used for
     * the load and the commit.
     */
    private int healthFileId;
    /**
     * Set from the loaded record in setMessage and sent back with each commit; it stays null until
     * a load succeeds.
     */
    private String uniquire;


    @Override
    public void setCountlayout() {
        setContentView(R.layout.activity_diagnosis_certificaate);
    }

    @Override
    public void initView() {
        addActivity(this);
        setFlag(true);
        title.setText("诊断证明书");
        Intent intent = getIntent();
        healthFileId = intent.getIntExtra("healthFileId", 0);
        // The load runs asynchronously, so the views are filled only when the reply arrives.
        initNotWork(healthFileId);
    }

    @Override
    public void AfterViewLogic() {

    }


    @OnClick({R.id.Back, R.id.certificate_commit_btn})
    public void onClick(View view) {
        // Applies to both buttons: whenever isDoubleClick returns true, the tap neither closes the
        // screen nor commits.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }

        switch (view.getId()) {

            case R.id.Back:
                finish();
                break;
            case R.id.certificate_commit_btn:

                // The diagnosis is checked before the suggestion, and the first empty box shows
                // its toast and stops the commit; text made only of spaces passes.
                if (diagnosisEt.getText().toString() == null || diagnosisEt.getText().toString().length() == 0) {
                    ToastUtil.showToast("请输入诊断结果...");
                    return;
                }

                if (suggestEt.getText().toString() == null || suggestEt.getText().toString().length() == 0) {
                    ToastUtil.showToast("请备注您的意见...");
                    return;
                }
                commit(healthFileId, diagnosisEt.getText().toString(), suggestEt.getText().toString());
                break;
        }

    }

    public void commit(int id, String content, String suggest) {
        final Intent intent = new Intent();
        // This intent has no extras, so the caller gets only result code 12.
        OkGO_Group.certificateCommit(this, id, content, suggest, uniquire, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    String message = jsonObject.getString("message");
                    // Only code 202 counts as success; any other code shows the server message and
                    // leaves the form open for another try.
                    if (code == 202) {
                        setResult(12, intent);
                        finish();
                        ToastUtil.showToast(message);
                    } else {
                        ToastUtil.showToast(message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                ToastUtil.showToast("数据提交失败...");
            }
        });
    }


    public void initNotWork(int id) {
        OkGO_Group.certificate(this, id, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                CertificateBean certificateBean = JsonUtil.parseJsonToBean(s, CertificateBean.class);
                if (certificateBean == null) {
                    return;
                }
                // Loading accepts code 200, unlike commit's 202; other codes show the server's
                // message.
                if (certificateBean.getCode() == 200) {
                    if (certificateBean != null) {
                        CertificateBean.DataBean dataBean = certificateBean.getData();
                        setMessage(dataBean);
                    }
                } else {
                    ToastUtil.showToast(certificateBean.getMessage());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                ToastUtil.showToast("网络异常");
            }
        });
    }


    public void setMessage(CertificateBean.DataBean bean) {
        if (bean != null) {
            name.setText(bean.getIllnessUserName());
            sex.setText(bean.getIllnessUserSex());
            age.setText(bean.getIllnessUserAge());
            // Department, number and doctor get fixed label prefixes, and the unique id shown as
            // the number is also stored for commit.
            department.setText("科室：" + bean.getMoDepartmentName());
            number.setText("编号：" + bean.getUniquireId());
            uniquire = bean.getUniquireId();
            doctor.setText("医生：" + bean.getDoctorName());
            certificateTitle.setText(bean.getMedicalOrganizationName());
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels requests tagged with this activity so their callbacks don't reach a destroyed
        // screen.
        OkGo.getInstance().cancelTag(this);
    }

}
