/*
 * Lets a doctor fill in an electronic case record for the patient passed in the intent, pick up to
 * three diagnoses and submit it. Diagnoses are chosen one at a time in AddDiagnosisActivity
 * (request 100) and appended to a list the RecyclerView adapter shares, while the counter text
 * shows its size as n/3. commit validates the form, joins the diagnoses into one string and posts
 * it. On a 200 reply it opens ElectronicsPrescriptionActivity (request 10), and when that returns
 * result 12 the health-file id is passed back to this screen's caller.
 */
package com.quaranix.sizu.xianglekang.myactivity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.base.BaseActivity;
import com.quaranix.sizu.xianglekang.im.bean.HealthBean;
import com.quaranix.sizu.xianglekang.myadapter.PrescriptionDianosisAdapter;
import com.quaranix.sizu.xianglekang.mybean.DianosisBean;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class DiagnosisCertificateNewActivity extends BaseActivity {
    @InjectView(R.id.title)
    TextView title;
    @InjectView(R.id.tv_See)
    TextView tvRight;
    @InjectView(R.id.cfd_name)
    TextView name;
    @InjectView(R.id.cfd_sex)
    TextView sex;
    @InjectView(R.id.cfd_age)
    TextView age;
    @InjectView(R.id.certificate_et1)
    EditText diagnosisEt;//主诉
    @InjectView(R.id.certificate_et2)
    EditText medicalHistoryEt;//病史
    @InjectView(R.id.prescrition_beizhu)
    EditText beizhu;//拟诊意见及建议

    @InjectView(R.id.diagnosis_num)
            TextView diagnosisNum;//疾病个数
    @InjectView(R.id.diagnosis_recycler)
    RecyclerView recyclerViewDiagnosis;

    @InjectView(R.id.electronic_prescription_title)
    TextView electronicPrescriptionName;//医疗机构
    @InjectView(R.id.title_return)
    TextView tvReturn;

    /**
     * Patient record read from the "illnessId" extra. It is null when the extra is missing, which
     * blocks commit and leaves the patient fields unfilled.
     */
    private HealthBean healthBean;

    /**
     * Last diagnosis returned by AddDiagnosisActivity; it is appended to the list as soon as it
     * arrives.
     */
    private DianosisBean.DataBean dianosisBean;
    /**
     * Handed to mPrescriptionDianosisAdapter as the same object, so every add, remove or clear
     * here needs a notify call before the screen shows it.
     */
    private ArrayList<DianosisBean.DataBean> dianosisBeanArrayList;//疾病数据
    private PrescriptionDianosisAdapter mPrescriptionDianosisAdapter;
    /**
     * Rebuilt from the list on each commit and kept in a field so the success callback can forward
     * the same text.
     */
    private String primaryDiagnosis = "";//初步诊断名字

    @Override
    public void setCountlayout() {
        setContentView(R.layout.activity_diagnosis_certificate_new);
    }

    @Override
    public void initView() {
        title.setText("电子病历");
        tvRight.setVisibility(View.GONE);
        addActivity(this);
        healthBean = (HealthBean) getIntent().getSerializableExtra("illnessId");
        ImmersionBar.with(this).statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
        // Patient fields are filled only when the extra was present; isSex() true shows 男, false
        // shows 女.
        if (healthBean != null) {
            name.setText(healthBean.getData().getName());
            if (healthBean.getData().isSex()) {
                sex.setText("男");
            } else {
                sex.setText("女");
            }
            age.setText(healthBean.getData().getAge());
            electronicPrescriptionName.setText(healthBean.getData().getMoName());
        }
        dianosisBeanArrayList = new ArrayList<>();
        // setRecyclerViewDiagnosis assigns a fresh list again, and that second list is the one the
        // adapter and all later code use.
        setRecyclerViewDiagnosis();
    }
    @Override
    public void AfterViewLogic() {}

    /**
     * One handler for four views, told apart by id. The list size limits both clearing (at least
     * one item needed) and adding (allowed only below three).
     */
    @OnClick({R.id.tv_return, R.id.diagnosis_clear, R.id.electronic_prescription_diagnosis_add, R.id.certificate_commit_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_return:
                finish();
                break;
            case R.id.diagnosis_clear:
                // Clearing an empty list only shows a toast; otherwise the list, adapter and
                // counter are reset together.
                if (dianosisBeanArrayList != null && dianosisBeanArrayList.size() > 0) {
                    dianosisBeanArrayList.clear();
                    mPrescriptionDianosisAdapter.notifyDataSetChanged();
                    diagnosisNum.setText("0/3");
                } else {
                    ToastUtil.showToast("还未选择病症名！");
                }
                break;
            case R.id.electronic_prescription_diagnosis_add:
                // Adding is allowed with two items or fewer. With three, the picker is not opened,
                // and one result per launch keeps the list at three or fewer.
                if (dianosisBeanArrayList != null && dianosisBeanArrayList.size() < 3) {
                    Intent intent = new Intent(this, AddDiagnosisActivity.class);
                    // Chosen ids are joined with commas, e.g. "12" then "7" give "12,7,".
                    String descsId = "";
                    if (dianosisBeanArrayList != null && dianosisBeanArrayList.size() > 0) {
                        for (DianosisBean.DataBean d : dianosisBeanArrayList) {
                            if (d.getDescsId().equals("手动添加")) {//手动添加的疾病用描述代替id
                                descsId += d.getDescription() + ",";
                            } else {
                                descsId += d.getDescsId() + ",";
                            }
                        }
                    }
                    // Without patient data the picker still opens but gets no doctorId extra.
                    if (healthBean != null) {
                        intent.putExtra("doctorId", healthBean.getData().getDoctorId());//诊断的医生
                    }
                    intent.putExtra("descsId", descsId);
                    startActivityForResult(intent, 100);
                } else {
                    ToastUtil.showToast("最多选择三个病症名！");
                }
                break;
            case R.id.certificate_commit_btn:
                commit();
                break;
        }

    }

    /**
     * Creates the list the adapter holds, lays rows out vertically, and removes a row when its
     * clear child view is tapped. Auto-measure is on and nested scrolling off, so the list is
     * sized by its rows.
     */
    public void setRecyclerViewDiagnosis() {
        dianosisBeanArrayList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        linearLayoutManager.setAutoMeasureEnabled(true);
        recyclerViewDiagnosis.setLayoutManager(linearLayoutManager);
        mPrescriptionDianosisAdapter = new PrescriptionDianosisAdapter(this, dianosisBeanArrayList, 0);
        recyclerViewDiagnosis.setAdapter(mPrescriptionDianosisAdapter);
        recyclerViewDiagnosis.setNestedScrollingEnabled(false);
        mPrescriptionDianosisAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                switch (view.getId()) {
                    case R.id.diagnosis_first_clear:
                        // i is the adapter position of the tapped row; for example, removing one
                        // of two rows leaves the counter at "1/3".
                        dianosisBeanArrayList.remove(i);
                        mPrescriptionDianosisAdapter.notifyDataSetChanged();
                        diagnosisNum.setText(dianosisBeanArrayList.size()+"/3");
                        break;
                }
            }
        });
    }

    /**
     * Checks run in a fixed order and stop at the first failure: patient data, chief complaint,
     * history, then at least one diagnosis. Text fields are trimmed, so blank input counts as
     * empty.
     */
    public void commit() {
        if (healthBean == null) {
            ToastUtil.showToast("缺少患者信息！");
            return;
        }
        String diagnosisStr = diagnosisEt.getText().toString().trim();
        String medicalHistory = medicalHistoryEt.getText().toString().trim();
        String beizhuStr = beizhu.getText().toString().trim();
        if (diagnosisStr.isEmpty()) {
            ToastUtil.showToast("请填写主诉！");
            return;
        }
        if (medicalHistory.isEmpty()) {
            ToastUtil.showToast("请填写病史、症状及体征！");
            return;
        }
        if (dianosisBeanArrayList == null || dianosisBeanArrayList.size() <= 0) {
            ToastUtil.showToast("请填写初步诊断！");
            return;
        } else {
            // Reset before joining so a second commit does not append to the first result.
            primaryDiagnosis = "";
            for (DianosisBean.DataBean d : dianosisBeanArrayList) {
                // A single diagnosis gets no comma, but with several, every item including the
                // last ends in one. For example, A with returned "1" and B with "0" give "A(可报销
                // ),B(不可报销 ),".
                if (dianosisBeanArrayList.size() == 1) {
                    if (d.getReturned().equals("1")) {
                        primaryDiagnosis = primaryDiagnosis + d.getDescription() + "(可报销 )";
                    } else {
                        primaryDiagnosis += d.getDescription() + "(不可报销 )";
                    }
                } else {
                    if (d.getReturned().equals("1")) {
                        primaryDiagnosis = primaryDiagnosis + d.getDescription() + "(可报销 )" + ",";
                    } else {
                        primaryDiagnosis += d.getDescription() + "(不可报销 )" + ",";
                    }
                }
            }
            // The request is tagged with this activity. The loading indicator is shown in onBefore
            // and hidden in onAfter, which runs after either success or error.
            OkGo.post("https://app.example/api/test/addNewHfhAndSaveDiagnoseCertification").tag(this)
                    .params("token", getToken())
                    .params("hfhId", healthBean.getData().getHealthFileHistoryId())
                    .params("illselfdesc", diagnosisStr)
                    .params("mixcontent", medicalHistory)
                    .params("primarydiagnose", primaryDiagnosis)
                    .params("proposal", beizhuStr)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            JSONObject jsonObject = null;
                            try {
                                jsonObject = new JSONObject(s);
                                int code = jsonObject.getInt("code");
                                // The server message is shown for any code. Only 200 goes on,
                                // reading the new history id from the "data" field.
                                ToastUtil.showToast(jsonObject.getString("message"));
                                if (code == 200) {//提交成功后进入电子处方页面
                                    int hfhId = jsonObject.getInt("data");
                                    // The extras are read from the fields when the reply arrives,
                                    // so they reflect the list and text as they stand at that
                                    // moment.
                                    Intent intent = new Intent(DiagnosisCertificateNewActivity.this, ElectronicsPrescriptionActivity.class);
                                    intent.putExtra("hfhId", hfhId);
                                    intent.putExtra("illnessId", healthBean);
                                    intent.putExtra("primaryDiagnosis", primaryDiagnosis);//初步诊断名字
                                    intent.putExtra("dianosisBeanArrayList", dianosisBeanArrayList);//初步诊断列表
                                    startActivityForResult(intent, 10);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            ToastUtil.showToast("系统出错，请联系管理员！");
                        }

                        @Override
                        public void onAfter(String s, Exception e) {
                            super.onAfter(s, e);
                            hideLoading();
                        }

                        @Override
                        public void onBefore(BaseRequest request) {
                            super.onBefore(request);
                            showLoading();
                        }
                    });
        }
    }

    /**
     * Handles two flows: a picked diagnosis (request 100, result 200) and a finished prescription
     * (request 10, result 12).
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == 200) {
            dianosisBean = (DianosisBean.DataBean) data.getSerializableExtra("dianosisBean");
            // setNewData gets the same list the adapter already holds, then is notified. The new
            // row appears, and the counter, for example "2/3", follows the size.
            dianosisBeanArrayList.add(dianosisBean);
            mPrescriptionDianosisAdapter.setNewData(dianosisBeanArrayList);
            mPrescriptionDianosisAdapter.notifyDataSetChanged();
            diagnosisNum.setText(dianosisBeanArrayList.size() + "/3");
        }
        if (requestCode == 10 && resultCode == 12) {
            // The id defaults to 0 when the extra is absent. It is forwarded with the same result
            // code 12 before this screen closes, so the caller receives it.
            int hid = data.getIntExtra("healthFileId", 0);
            Intent intent = new Intent();
            intent.putExtra("healthFileId", hid);
            setResult(12, intent);
            finish();
        }
    }
}
