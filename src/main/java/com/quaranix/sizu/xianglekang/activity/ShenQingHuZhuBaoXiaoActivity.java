/*
 * Screen for filing a mutual-aid reimbursement claim: the user picks one of two project labels and
 * a family member, enters an amount and an illness name, attaches proof on a separate screen,
 * ticks the rules box, then submits. initView can prefill the form from a RecordDetailBean extra
 * and starts loading the family list. Proof data comes back as a sticky MessageEventZhengming
 * handled by getMap, which clears params and stores ids, time/address strings and image parts in
 * fields. commit checks the form, adds the form values to params and posts with or without image
 * parts, using the first flag to refuse a second submit while one is pending.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.content.Intent;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.LogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.quaranix.sizu.xianglekang.Event.MessageEventZhengming;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.base.BaseActivity;
import com.quaranix.sizu.xianglekang.bean.Family;
import com.quaranix.sizu.xianglekang.ext.BaseObserver;
import com.quaranix.sizu.xianglekang.ext.BaseResponse;
import com.quaranix.sizu.xianglekang.ext.RxJavaHelper;
import com.quaranix.sizu.xianglekang.global.ShapeLoadingDialog;
import com.quaranix.sizu.xianglekang.mybean.JiuzhenJIluBean;
import com.quaranix.sizu.xianglekang.mybean.RecordDetailBean;
import com.quaranix.sizu.xianglekang.utils.CashierInputFilter;
import com.quaranix.sizu.xianglekang.utils.HttpClient;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MultipartBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class ShenQingHuZhuBaoXiaoActivity extends BaseActivity {

    @InjectView(R.id.Back)
    TextView mBack;
    @InjectView(R.id.Title)
    TextView mTitle;
    @InjectView(R.id.ProjectName)
    TextView mProjectName;
    @InjectView(R.id.Name)
    TextView mName;
    @InjectView(R.id.Price)
    EditText mPrice;
    @InjectView(R.id.BingZhengMing)
    EditText mBingzhengming;
    @InjectView(R.id.IsCommit)
    TextView mIsCommit;
    @InjectView(R.id.BtnCommit)
    Button mBtnCommit;
    @InjectView(R.id.checkbox)
    CheckBox checkBox;
    /**
     * Holds the two option labels; their order matches reimburseType 1 and 2, as the label checks
     * in onClick and commit show.
     */
    private List<String> projectNames;
    /**
     * Filled in two stages: getMap clears it and adds eventSummary, then commit adds the form
     * values on top just before sending.
     */
    Map<String, Object> params;
    /**
     * Stays null until a proof event arrives, and commit refuses to submit while it is null; an
     * empty list picks the endpoint without image parts.
     */
    List<MultipartBody.Part> imgParts;


    private ShapeLoadingDialog mShapeLoadingDialog;
    private String token;
    /**
     * True while no submit is in flight; commit sets it false, and both the success and the error
     * callbacks set it back to true.
     */
    private boolean first = true;
    /**
     * Written only from the getmhfunction response, so commit sends 0 if the proof screen was
     * never opened through that request.
     */
    private int useNewFunction;//是否使用接口新增字段的功能

    @Override
    public void setCountlayout() {
        setContentView(R.layout.activity_shenqinghuzhubaoxiao);
    }

    @Override
    public void initView() {
        mTitle.setText("申请互助报销");
        // Pairs with the unregister in onDestroy; while registered, getMap receives proof events,
        // including a stored sticky one.
        EventBus.getDefault().register(this);
        token = getToken();
        params = new HashMap<>();
        projectNames = new ArrayList<>();
        // Not read here; it is only forwarded to the proof screen in getuseNewFunction.
        recordMessage = (JiuzhenJIluBean.DataBean) getIntent().getSerializableExtra("record");
        projectNames.add("门诊购药");
        projectNames.add("重大疾病");

        InputFilter[] filters = {new CashierInputFilter()};
        mPrice.setFilters(filters);
        families = new ArrayList<>();
        mShapeLoadingDialog = new ShapeLoadingDialog(getContext());


        // When a detail record is passed in, reburseType 1 or 2 selects the matching label and any
        // other value leaves the label empty. The member id is copied directly, so a submit works
        // without opening the family picker.
        recordDetailBean = (RecordDetailBean) getIntent().getSerializableExtra("recordDetailBean");
        if (recordDetailBean != null) {
            if (recordDetailBean.getData().getReburseType() == 1) {
                mProjectName.setText("门诊购药");
            } else if (recordDetailBean.getData().getReburseType() == 2) {
                mProjectName.setText("重大疾病");
            }
            reimburseMemberId = recordDetailBean.getData().getReburseMemberId();
            if (recordDetailBean.getData().getIllnessname() != null) {
                mBingzhengming.setText(recordDetailBean.getData().getIllnessname());
            }
            if (recordDetailBean.getData().getReburseMemberName() != null) {
                mName.setText(recordDetailBean.getData().getReburseMemberName());
            }
            if (recordDetailBean.getData().getAllcommiteemoney() != null) {
                mPrice.setText(recordDetailBean.getData().getAllcommiteemoney());
            }
        }
        // The family list loads asynchronously, so the Name picker offers no entries until the
        // response arrives.
        getBaoxiaorenId(token);
    }

    private RecordDetailBean recordDetailBean;

    @Override
    public void AfterViewLogic() {

    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Set by the prefill or by the family picker; it stays 0 when neither has run.
     */
    private int reimburseMemberId;
    private List<Family> families;
    /**
     * 0 means no project chosen yet; both the proof tab and commit recompute it from the label
     * text.
     */
    private int reimburseType = 0;//互助报销的类型（门诊购药/重大疾病）
    private JiuzhenJIluBean.DataBean recordMessage;

    /**
     * The proof screen opens only after this request succeeds and its body parses, so the
     * useNewFunction value it receives is always the fresh one.
     */
    public void getuseNewFunction() {
        OkGo.post("http://health-app.example/api/test/getmhfunction")
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            // getInt throws JSONException if "data" is missing or not a number;
                            // the catch then only logs, and the proof screen does not open.
                            useNewFunction = jsonObject.getInt("data");
                            Intent intent = new Intent(ShenQingHuZhuBaoXiaoActivity.this, HuZhuBaoXiaoXiangGuanZhengMing2Activity.class);
                            intent.putExtra("reimburseType", reimburseType);
                            intent.putExtra("recordMessage", recordMessage);
                            intent.putExtra("useNewFunction", useNewFunction);
                            startActivity(intent);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        ToastUtil.showToast("数据获取失败！请重新获取！");
                    }
                });
    }

    /**
     * Each row of the response is read by position: index 0 is the id, 1 the name and 2 the image
     * URL, so every row must hold at least three strings. Rows are appended to families, which is
     * only created empty in initView.
     */
    private void getBaoxiaorenId(String token) {
        HttpClient.api.getFamily(token)
                .compose(RxJavaHelper.<List<List<String>>>observableTransformer())
                .subscribe(new BaseObserver<List<List<String>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<List<String>>> response) {
                        List<List<String>> data = response.getData();
                        for (int i = 0; i < data.size(); i++) {
                            String FamilyId = data.get(i).get(0);
                            String famiyName = data.get(i).get(1);
                            String memberUrl = data.get(i).get(2);
                            families.add(new Family(FamilyId, famiyName, memberUrl));
                        }
                    }
                });
    }

    @OnClick({R.id.Back, R.id.TabGuiZe, R.id.TabXiangGuanZhengMing, R.id.ProjectName, R.id.Name, R.id.BtnCommit})
    public void onClick(View view) {
        // Every branch keys on the clicked view's id, matching the six ids in the annotation and
        // the listeners set by the view injector.
        switch (view.getId()) {
            case R.id.Back:
                finish();
                break;
            case R.id.TabGuiZe:
                startActivity(new Intent(this, ChaKanHuZhuBaoXiaoGuiZeActivity.class));
                break;
            case R.id.TabXiangGuanZhengMing:
                // For example, the label "重大疾病" gives reimburseType 2, which fetches the flag and
                // opens the proof screen with type 2; an empty label leaves it 0 and only shows a
                // toast.
                if (mProjectName.getText().equals("门诊购药")) {
                    reimburseType = 1;
                } else if (mProjectName.getText().equals("重大疾病")) {
                    reimburseType = 2;
                }
                if (reimburseType != 0) {
                    getuseNewFunction();
                } else {
                    ToastUtil.showToast("请先选择互助报销项目");
                }
                break;
            case R.id.ProjectName:
                selector(mProjectName, projectNames);
                break;
            case R.id.Name:
                selectFamily(mName, families);
                break;
            case R.id.BtnCommit:
                // A second tap while a request is pending only shows the "in progress" toast
                // instead of sending again.
                if (first) {
                    commit();
                } else {
                    ToastUtil.showToast("请求中...");
                }
                break;
        }
    }

    /**
     * Checks run in order and the first that fails shows its message and returns: project, member,
     * amount, illness name, proof images, then the rules checkbox. Nothing is sent and first stays
     * true on any failure.
     */
    private void commit() {
        if (mProjectName.getText().toString() == null || mProjectName.getText().toString().length() == 0) {
            RxToast.normal("请选择互助报销项目");
            return;
        }
        if (mName.getText().toString() == null || mName.getText().toString().length() == 0) {
            RxToast.normal("请选择报销人");
            return;
        }
        if (mPrice.getText().toString() == null || mPrice.getText().toString().length() == 0) {
            RxToast.normal("请输入互助报销金额");
            return;
        }
        if (mBingzhengming.getText().toString() == null || mBingzhengming.getText().toString().length() == 0) {
            RxToast.normal("请输入病症名");
            return;
        }
        if (imgParts == null) {
            RxToast.normal("请添加材料证明");
            return;
        }

        if (!checkBox.isChecked()) {
            RxToast.normal("请先阅读报销规则");
            return;
        }
        if (mProjectName.getText().equals("门诊购药")) {
            reimburseType = 1;
        } else if (mProjectName.getText().equals("重大疾病")) {
            reimburseType = 2;
        }
        // The id fields hold whatever the last proof event set and stay 0 for any proof the event
        // never supplied.
        params.put("useNewFunction", useNewFunction);
        params.put("token", token);
        params.put("reimburseMemberId", reimburseMemberId);
        params.put("reimburseType", reimburseType);
        params.put("amount", mPrice.getText().toString());
        params.put("healthFileHistoryId", chufangdanId);
        params.put("diagnosecertificationId", zhenDuanId);
        params.put("electronicreceiptId", invoiceId);
        params.put("illnessName", mBingzhengming.getText().toString());
        params.put("diagnosisTimeAndAdrr", diagnosisTimeAndAdrr);
        params.put("prescriptionTimeAndAddr", prescriptionTimeAndAddr);
        params.put("billTimeAndAddr", billTimeAndAddr);
        params.put("healCertificationTimeAndAddr", healCertificationTimeAndAddr);
        params.put("isnew", 0);
        params.put("isoffline", type);
        params.put("inquireRecordId", clinicId);
        // The combined key is sent only when no invoice id is set; for example clinicId 15 and
        // type 2 give "15-2".
        if (invoiceId == 0) {
            params.put("clinicIdAndType", clinicId + "-" + type);
        }
        mShapeLoadingDialog.setLoadingText("资料提交中...");
        mShapeLoadingDialog.show();
        // Cleared after the dialog is shown and before the request starts, so any tap on the
        // button until a callback runs is refused in onClick.
        first = false;

        // Both branches build the same params and handle the response the same way; they differ
        // only in whether image parts go with the request.
        if (imgParts.size() > 0) {
            HttpClient.api.shenQingBaoXiao(params, imgParts)
                    .compose(RxJavaHelper.<String>observableTransformer())
                    .subscribe(new BaseObserver<String>() { // 此处RxJavaHelper.<>observableTransformer()必须要
                        @Override
                        public void onSuccess(BaseResponse<String> response) {
                            mShapeLoadingDialog.dismiss();
                            first = true;
                            RxToast.normal(response.getMessage());
                            // Only status 202 closes the screen. The sticky proof event is removed
                            // first so that a later instance of this screen does not receive the
                            // old proof. Any other status leaves the form as it is, with the
                            // server message shown.
                            if (response.getStatus() == 202) {
                                EventBus.getDefault().removeStickyEvent(MessageEventZhengming.class);
                                ShenQingHuZhuBaoXiaoActivity.this.finish();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            mShapeLoadingDialog.dismiss();
                            first = true;
                        }
                    });
        } else {
            HttpClient.api.shenQingBaoXiaoNoImgParts(params)
                    .compose(RxJavaHelper.<String>observableTransformer())
                    .subscribe(new BaseObserver<String>() { // 此处RxJavaHelper.<>observableTransformer()必须要
                        @Override
                        public void onSuccess(BaseResponse<String> response) {
                            mShapeLoadingDialog.dismiss();
                            first = true;
                            RxToast.normal(response.getMessage());
                            if (response.getStatus() == 202) {
                                EventBus.getDefault().removeStickyEvent(MessageEventZhengming.class);
                                ShenQingHuZhuBaoXiaoActivity.this.finish();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            mShapeLoadingDialog.dismiss();
                            first = true;
                        }
                    });
        }
    }

    /**
     * These proof fields are filled only by getMap; the int ids default to 0 until an event sets
     * them.
     */
    private int chufangdanId;
    private int invoiceId;
    private int zhenDuanId;
    private String diagnosisTimeAndAdrr;
    private String healCertificationTimeAndAddr;
    private String billTimeAndAddr;
    private String prescriptionTimeAndAddr;
    private int clinicId;
    private int type;

    /**
     * Runs on the main thread and also receives a sticky event posted before registration.
     * Clearing params drops eventSummary from any earlier event, and image parts are always
     * replaced.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getMap(MessageEventZhengming event) {
        params.clear();
        params.put("eventSummary", event.getContent());
        imgParts = event.getImgParts();
        // An id is overwritten only by a non-null, non-zero value (clinicId and type by a positive
        // one), so an event without it keeps the earlier value.
        if (event.getHealthFileHistoryId() != null && event.getHealthFileHistoryId() != 0) {
            chufangdanId = event.getHealthFileHistoryId();
        }
        if (event.getZhenDuanId() != null && event.getZhenDuanId() != 0) {
            zhenDuanId = event.getZhenDuanId();
        }
        if (event.getInvoiceId() != null && event.getInvoiceId() != 0) {
            invoiceId = event.getInvoiceId();
        }
        if (event.getClinicId() != null && event.getClinicId() > 0) {
            clinicId = event.getClinicId();
        }
        if (event.getType() != null && event.getType() > 0) {
            type = event.getType();
        }
        // A null time/address string is replaced with the fixed text "00=00" instead of keeping
        // the earlier value.
        if (event.getDiagnosisTimeAndAdrr() != null) {
            diagnosisTimeAndAdrr = event.getDiagnosisTimeAndAdrr();
        } else {
            diagnosisTimeAndAdrr = "00=00";
        }
        if (event.getHealCertificationTimeAndAddr() != null) {
            healCertificationTimeAndAddr = event.getHealCertificationTimeAndAddr();
        } else {
            healCertificationTimeAndAddr = "00=00";
        }
        if (event.getBillTimeAndAddr() != null) {
            billTimeAndAddr = event.getBillTimeAndAddr();
        } else {
            billTimeAndAddr = "00=00";
        }
        if (event.getPrescriptionTimeAndAddr() != null) {
            prescriptionTimeAndAddr = event.getPrescriptionTimeAndAddr();
        } else {
            prescriptionTimeAndAddr = "00=00";
        }
        // This text is only a visible marker that proof was attached; commit checks imgParts, not
        // this label.
        mIsCommit.setText("已添加");
        LogUtils.e("Lh", event.getContent(), event.getImgParts().size(), event.getHealthFileHistoryId());
    }


    /**
     * Builds the names in list order, so the picker's options1 index points to the same Family in
     * list. The id string goes through Integer.valueOf, which throws NumberFormatException on a
     * non-numeric id.
     */
    private void selectFamily(final TextView tv, final List<com.quaranix.sizu.xianglekang.bean.Family> list) {
        final List<String> names = new ArrayList<>();
        for (com.quaranix.sizu.xianglekang.bean.Family family : list) {
            names.add(family.getName());
        }
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String item = names.get(options1);
                reimburseMemberId = Integer.valueOf(list.get(options1).getId());
                tv.setText(item);
                LogUtils.e("lh", reimburseMemberId, item);
            }
        }).build();
        pvOptions.setPicker(names);
        pvOptions.show();
    }
}
