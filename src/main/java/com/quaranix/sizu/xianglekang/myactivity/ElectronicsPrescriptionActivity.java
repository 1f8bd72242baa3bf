/*
 * Runs a screen where a doctor builds an electronic prescription for one patient health file and
 * submits it as an order. Drug rows are edited as drafts in one list (addBeanArrayList, shown in
 * recyclerViewAdd) and moved into a confirmed list (resultBeanList, shown in recyclerViewResult).
 * The commit button and tv_See switch the screen between add mode and edit mode. On submit, the
 * confirmed rows are flattened into parallel comma-joined lists and sent through the
 * DoctorOrderPresenter; a successful reply triggers a second link request and then finishes with
 * result code 12. Unfinished rows can be stored through UserDao under the health file id and
 * offered back the next time the screen opens for that file.
 */
package com.quaranix.sizu.xianglekang.myactivity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.SearchActivity;
import com.quaranix.sizu.xianglekang.base.BaseMvpActivity;
import com.quaranix.sizu.xianglekang.bean.DoctorOrderBean;
import com.quaranix.sizu.xianglekang.contract.DoctorOrderContract;
import com.quaranix.sizu.xianglekang.ext.BaseResponse;
import com.quaranix.sizu.xianglekang.im.bean.HealthBean;
import com.quaranix.sizu.xianglekang.myadapter.PrescriptionDianosisAdapter;
import com.quaranix.sizu.xianglekang.myadapter.PrescriptionResultAdapter;
import com.quaranix.sizu.xianglekang.mybean.DianosisBean;
import com.quaranix.sizu.xianglekang.mybean.MedicalBean;
import com.quaranix.sizu.xianglekang.mybean.ResultBean;
import com.quaranix.sizu.xianglekang.ormlite.User;
import com.quaranix.sizu.xianglekang.ormlite.UserDao;
import com.quaranix.sizu.xianglekang.presenter.DoctorOrderPresenter;
import com.quaranix.sizu.xianglekang.utils.ImageUtils;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;
import com.mylhyl.superdialog.SuperDialog;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.zennora.utils.SPUtils;

/**
 * The MVP view side of the doctor-order contract: mPresenter sends the order, and the reply comes
 * back through getDoctorOrder or onError.
 */
public class ElectronicsPrescriptionActivity extends BaseMvpActivity<DoctorOrderPresenter> implements DoctorOrderContract.View {

    @InjectView(R.id.title)
    TextView title;
    @InjectView(R.id.tv_See)
    TextView tvRight;
    @InjectView(R.id.prescrition_name)
    TextView orderUserName;
    @InjectView(R.id.prescrition_sex)
    TextView orderUserSex;
    @InjectView(R.id.prescrition_age)
    TextView orderUserAge;
    @InjectView(R.id.electronics_recycler_result)
    RecyclerView recyclerViewResult;
    @InjectView(R.id.diagnosis_recycler)
    RecyclerView recyclerViewDiagnosis;
    @InjectView(R.id.electronics_continue_add)
    Button continueAdd;
    @InjectView(R.id.electronics_save_btn)
    Button electronicsSave;
    @InjectView(R.id.electronics_recycler_add)
    RecyclerView recyclerViewAdd;
    @InjectView(R.id.electronics_sign_img)
    ImageView signImg;
    @InjectView(R.id.electronics_commit_btn)
    Button commitBtn;
    @InjectView(R.id.prescrition_beizhu)
    EditText beizhu;
    @InjectView(R.id.diagnosis_num)
    TextView diagnosisNum;
    @InjectView(R.id.electronic_prescription_title)
    TextView electronicPrescriptionName;
    /**
     * Draft rows bound to mAddAdapter. In add mode it holds exactly one row, and the save handler
     * reads only element 0; in edit mode it holds every confirmed row.
     */
    private ArrayList<ResultBean> addBeanArrayList;
    /**
     * Confirmed rows. This list is the source for the submitted order and for drafts written to
     * the database, and it is the same list instance that prescriptionResultAdapter displays.
     */
    private ArrayList<ResultBean> resultBeanList;
    /**
     * cdbSelect through speIds, plus the onceDay, onceCount and courseDay lists below, are
     * parallel: entry i of each describes resultBeanList row i. The commit handler clears and
     * rebuilds them on every submission.
     */
    private List<Integer> cdbSelect = new ArrayList<>();
    private List<Integer> cdbCount = new ArrayList<>();
    private List<Integer> speIds = new ArrayList<>();
    private int hfhId;
    private String primaryDiagnosis;
    private Map<String, Object> map;
    private CommonAdapter<ResultBean> mAddAdapter;
    private PrescriptionResultAdapter prescriptionResultAdapter;
    /**
     * The drug most recently returned from SearchActivity. It is reset to null whenever a fresh
     * draft starts or edit mode begins, so convert does not copy an old pick into a new row.
     */
    private MedicalBean.Data.Meidical medicalBean;
    private List<String> onceDay = new ArrayList<>();
    private List<Integer> onceCountCount = new ArrayList<>();
    private List<String> onceCountUnit = new ArrayList<>();
    private List<Integer> courseDay = new ArrayList<>();
    /**
     * Position of the draft row that the search was opened from. When there are several draft
     * rows, convert fills only this row with medicalBean.
     */
    private int index;
    /**
     * Mode marker: 0 after continue-add, 1 after entering edit mode, 2 after a drug comes back
     * from search. Only the value 1 loosens the checks in the save handler.
     */
    private int updateOrChoose;
    /**
     * When true, convert copies the stored use amount back into each row's EditText. The result
     * and restore paths set it to false.
     */
    private boolean bianji = false;
    private boolean save = false;
    private UserDao userDao;
    private List<User> userList = new ArrayList<>();
    /**
     * Gate against sending a second order request while one is pending. The commit handler clears
     * it, and every reply path in getDoctorOrder and onError sets it back to true.
     */
    private boolean isFirst = true;
    private ArrayList<DianosisBean.DataBean> dianosisBeanArrayList;
    private DianosisBean.DataBean dianosisBean;
    private HealthBean healthBean;
    private PrescriptionDianosisAdapter mPrescriptionDianosisAdapter;
    /**
     * Set from a successful order reply and returned to the caller with result code 12.
     */
    private int healthFileId;

    @Override
    public void setCountlayout() {
        setContentView(R.layout.activity_electronics_prescription);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void initView() {
        title.setText("电子处方");
        tvRight.setText("编辑");
        tvRight.setTextColor(Color.parseColor("#737373"));
        commitBtn.setText("生成处方");
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).fitsSystemWindows(true).init();
        addActivity(this);
        // The extra keyed "illnessId" carries the whole HealthBean. When it is absent, the patient
        // fields stay empty and userDao is never created, while later handlers still call
        // healthBean.getData().
        healthBean = (HealthBean) getIntent().getSerializableExtra("illnessId");
        hfhId = getIntent().getIntExtra("hfhId", 0);
        primaryDiagnosis = getIntent().getStringExtra("primaryDiagnosis");
        dianosisBeanArrayList = (ArrayList<DianosisBean.DataBean>) getIntent().getSerializableExtra("dianosisBeanArrayList");
        map = new HashMap<>();
        // Starts in add mode: one draft row with its save button visible, and continue-add hidden.
        continueAdd.setVisibility(View.GONE);
        electronicsSave.setVisibility(View.VISIBLE);
        if (healthBean != null) {
            orderUserName.setText(healthBean.getData().getName());
            if (healthBean.getData().isSex()) {
                orderUserSex.setText("男");
            } else {
                orderUserSex.setText("女");
            }
            orderUserAge.setText(healthBean.getData().getAge());
            electronicPrescriptionName.setText(healthBean.getData().getMoName());
            userDao = new UserDao(this);
            // Drafts are stored per health file id. If any exist, the user is asked whether to
            // resume them; otherwise userDao.detele() is called instead.
            userList = userDao.QueryByHealthId(healthBean.getData().getId());
            if (userList != null && userList.size() > 0) {
                showDialog();
            } else {
                userDao.detele();
            }
        }
        ImageUtils.loadImage(ElectronicsPrescriptionActivity.this, (String) SPUtils.get(ElectronicsPrescriptionActivity.this, "handsing", ""), signImg);
        // The result recycler must be set up before the add recycler, because the search click
        // inside convert passes resultBeanList to SearchActivity.
        setResultRecycler();
        setAddRecycler();
        setRecyclerViewDiagnosis();
    }

    @OnClick({R.id.electronics_commit_btn, R.id.tv_See, R.id.electronics_continue_add, R.id.electronics_save_btn, R.id.iv_douhao, R.id.electronic_prescription_diagnosis_add, R.id.diagnosis_clear})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.electronic_prescription_diagnosis_add:
                // A new diagnosis may be added only while fewer than three are listed; with three,
                // the toast is shown instead.
                if (dianosisBeanArrayList != null && dianosisBeanArrayList.size() < 3) {
                    Intent intent = new Intent(this, AddDiagnosisActivity.class);
                    String descsId = "";
                    // Builds a comma-terminated list of the existing entries. An entry whose
                    // descsId is the manual-entry marker contributes its description instead of an
                    // id, e.g. ids "12" and a manual "cough" give "12,cough,".
                    if (dianosisBeanArrayList != null && dianosisBeanArrayList.size() > 0) {
                        for (DianosisBean.DataBean dataBean : dianosisBeanArrayList) {
                            if (dataBean.getDescsId().equals("手动添加")) {
                                descsId = descsId + dataBean.getDescription() + ",";
                            } else {
                                descsId = descsId + dataBean.getDescsId() + ",";
                            }
                        }
                    }
                    intent.putExtra("doctorId", healthBean.getData().getDoctorId());
                    intent.putExtra("descsId", descsId);
                    // Request code 100 pairs with result code 200 in onActivityResult, which
                    // appends the chosen diagnosis.
                    startActivityForResult(intent, 100);
                } else {
                    ToastUtil.showToast("最多选择三个病症名！");
                }
                break;
            case R.id.diagnosis_clear:
                if (dianosisBeanArrayList != null && dianosisBeanArrayList.size() > 0) {
                    // The adapter holds this same list, so clearing it in place and notifying is
                    // enough to refresh the view; the counter is reset to match.
                    dianosisBeanArrayList.clear();
                    mPrescriptionDianosisAdapter.notifyDataSetChanged();
                    diagnosisNum.setText("0/3");
                } else {
                    ToastUtil.showToast("还未选择病症名！");
                }
                break;
            case R.id.electronics_continue_add:
                //继续添加
                setDayCount(1);
                updateOrChoose = 0;
                save = false;
                medicalBean = null;
                continueAdd.setVisibility(View.GONE);
                addBeanArrayList.clear();
                addBeanArrayList.add(new ResultBean("", "请选择使用方法", "", "", 1, "", 0, 0, "", "单位"));
                recyclerViewAdd.setAdapter(mAddAdapter);
                electronicsSave.setVisibility(View.VISIBLE);
                recyclerViewAdd.setVisibility(View.VISIBLE);
                break;
            case R.id.electronics_commit_btn:
                //设置生成处方
                if (commitBtn.getText().toString().equals("保存")) {
                    commitBtn.setText("生成处方");
                    // Copies every edited draft back into the confirmed list in order, then
                    // empties the drafts and shows the result view again.
                    resultBeanList.clear();
                    Log.d("addbean", addBeanArrayList.toString());
                    for (int i = 0; i < addBeanArrayList.size(); i++) {
                        resultBeanList.add(addBeanArrayList.get(i));
                    }
                    addBeanArrayList.clear();
                    recyclerViewResult.setVisibility(View.VISIBLE);
                    recyclerViewAdd.setVisibility(View.GONE);
                    prescriptionResultAdapter.notifyDataSetChanged();
                    continueAdd.setVisibility(View.VISIBLE);
                    bianji = false;
                    electronicsSave.setVisibility(View.GONE);
                } else {
                    // Flattens each confirmed row into the parallel lists, e.g. two rows with ids
                    // 4 and 9 give cdbSelect [4, 9], which is later sent as "4,9".
                    if (resultBeanList.size() > 0) {
                        cdbCount.clear();
                        cdbSelect.clear();
                        onceCountCount.clear();
                        onceDay.clear();
                        onceCountUnit.clear();
                        courseDay.clear();
                        speIds.clear();
                        Log.d("addbean", resultBeanList.toString());
                        for (int i = 0; i < resultBeanList.size(); i++) {
                            cdbSelect.add(resultBeanList.get(i).getId());
                            cdbCount.add(resultBeanList.get(i).getNum());
                            onceDay.add(resultBeanList.get(i).getTimeeverday());//使用频率
                            // The special amount "适量" is sent as 0. Any other amount must parse as
                            // an integer and is sent multiplied by 100, e.g. "2" becomes 200.
                            if (resultBeanList.get(i).getUseNum().equals("适量")) {
                                onceCountCount.add(0);
                            } else {
                                onceCountCount.add(Integer.parseInt(resultBeanList.get(i).getUseNum()) * 100);//每次使用量
                            }
                            onceCountUnit.add(resultBeanList.get(i).getUnit());
                            // The days value must parse as an integer; the save checks only ensure
                            // it is non-empty.
                            courseDay.add(Integer.parseInt(resultBeanList.get(i).getDay()));
                            speIds.add(resultBeanList.get(i).getSpeId());
                        }
                        // Only the first tap sends the order. Further taps show a "requesting"
                        // toast until a reply resets isFirst.
                        if (isFirst) {
                            isFirst = false;
                            getHealthOrder(cdbSelect, cdbCount, onceDay, onceCountCount, speIds, onceCountUnit, courseDay);
                        } else {
                            ToastUtil.showToast("请求中...");
                        }

                    } else {
                        ToastUtil.showToast("还未开处方");
                    }
                }
                break;

            case R.id.tv_See:
                //执行修改操作
                if (resultBeanList.size() > 0) {
                    bianji = true;
                    addBeanArrayList.clear();
                    for (int i = 0; i < resultBeanList.size(); i++) {
                        addBeanArrayList.add(resultBeanList.get(i));
                    }
                    resultBeanList.clear();
                    medicalBean = null;
                    updateOrChoose = 1;
                    recyclerViewResult.setVisibility(View.GONE);
                    recyclerViewAdd.setNestedScrollingEnabled(false);
                    recyclerViewAdd.setVisibility(View.VISIBLE);
                    recyclerViewAdd.setAdapter(mAddAdapter);
                    continueAdd.setVisibility(View.GONE);
                    commitBtn.setText("保存");
                    electronicsSave.setVisibility(View.GONE);
                } else {
                    ToastUtil.showToast("还未添加用药，不可修改");
                }
                break;
            case R.id.electronics_save_btn:

                //单次开药，保存
                if (updateOrChoose == 1) {
                    if (addBeanArrayList.get(0).getUseNum().length() > 0 && !addBeanArrayList.get(0).getUseNum().equals("0")) {
                        if (addBeanArrayList.get(0).getDay().length() > 0) {
                            ResultBean addBean = addBeanArrayList.get(0);
                            // The same ResultBean object is added to the confirmed list. The draft
                            // list is not cleared here; continue-add or the delete handler clears
                            // it later.
                            resultBeanList.add(addBean);
                            prescriptionResultAdapter.notifyDataSetChanged();
                            recyclerViewAdd.setVisibility(View.GONE);
                            continueAdd.setVisibility(View.VISIBLE);
                            electronicsSave.setVisibility(View.GONE);
                            save = true;
                        } else {
                            ToastUtil.showToast("使用天数未输入");
                        }
                    } else {
                        ToastUtil.showToast("每次用量未输入");
                    }
                } else {
                    if (medicalBean != null) {
                        if (addBeanArrayList.get(0).getUseNum().length() > 0 && !addBeanArrayList.get(0).getUseNum().equals("0")) {
                            if (addBeanArrayList.get(0).getDay().length() > 0) {
                                if (addBeanArrayList.get(0).getUnit().length() > 0 && !addBeanArrayList.get(0).getUnit().equals("单位")) {
                                    if (addBeanArrayList.get(0).getTimeeverday().length() > 0 && !addBeanArrayList.get(0).getTimeeverday().equals("请选择使用方法")) {
                                        ResultBean addBean = addBeanArrayList.get(0);
                                        resultBeanList.add(addBean);
                                        prescriptionResultAdapter.notifyDataSetChanged();
                                        recyclerViewAdd.setVisibility(View.GONE);
                                        continueAdd.setVisibility(View.VISIBLE);
                                        electronicsSave.setVisibility(View.GONE);
                                        save = true;
                                    } else {
                                        ToastUtil.showToast("使用方法未选择");
                                    }
                                } else {
                                    ToastUtil.showToast("单位未选择");
                                }
                            } else {
                                ToastUtil.showToast("使用天数未输入");
                            }
                        } else {
                            ToastUtil.showToast("每次用量未输入");
                        }
                    } else {
                        ToastUtil.showToast("药品还没有录入");
                    }
                }

                break;
            case R.id.iv_douhao:
                // Back icon: if there are confirmed rows, the user may store them as drafts before
                // leaving. Each row becomes a User keyed by the health file id, so showDialog can
                // offer them back on the next visit.
                if (resultBeanList != null && resultBeanList.size() > 0) {
                    new SuperDialog.Builder(this).setRadius(10)
                            .setMessage("是否保存未完成的处方笺?")
                            .setPositiveButton("是", getResources().getColor(R.color.black333333), new SuperDialog.OnClickPositiveListener() {
                                @Override
                                public void onClick(View v) {
                                    for (int i = 0; i < resultBeanList.size(); i++) {
                                        ResultBean addBean = resultBeanList.get(i);
                                        User user = new User(addBean.getName(), addBean.getTimeeverday(), addBean.getUseNum(), addBean.getUseWay(), addBean.getNum(), addBean.getSpec(), addBean.getId(), addBean.getSpeId(), healthBean.getData().getId(), addBean.getDay(), addBean.getUnit());
                                        userDao.add(user);
                                    }
                                    finish();
                                }
                            }).setNegativeButton("否", getResources().getColor(R.color.darkorange), new SuperDialog.OnClickNegativeListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    }).build();
                } else {
                    finish();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 返回键退出
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (resultBeanList != null && resultBeanList.size() > 0) {
                new SuperDialog.Builder(this).setRadius(10)
                        .setMessage("是否保存未完成的处方笺?")
                        .setPositiveButton("是", getResources().getColor(R.color.black333333), new SuperDialog.OnClickPositiveListener() {
                            @Override
                            public void onClick(View v) {
                                for (int i = 0; i < resultBeanList.size(); i++) {
                                    ResultBean addBean = resultBeanList.get(i);
                                    User user = new User(addBean.getName(), addBean.getTimeeverday(), addBean.getUseNum(), addBean.getUseWay(), addBean.getNum(), addBean.getSpec(), addBean.getId(), addBean.getSpeId(), healthBean.getData().getId(), addBean.getDay(), addBean.getUnit());
                                    userDao.add(user);
                                }
                                finish();
                            }
                        }).setNegativeButton("否", getResources().getColor(R.color.darkorange), new SuperDialog.OnClickNegativeListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                }).build();
            } else {
                finish();
            }
            return true;
        }

        return false;
    }

    /**
     * 是否继续使用未完成的处方笺
     */
    public void showDialog() {
        new SuperDialog.Builder(this).setRadius(10)
                .setMessage("是否继续使用未完成的处方笺?")
                .setPositiveButton("是", getResources().getColor(R.color.black333333), new SuperDialog.OnClickPositiveListener() {
                    @Override
                    public void onClick(View v) {
                        if (userList != null && userList.size() > 0) {
                            for (int i = 0; i < userList.size(); i++) {
                                User user = userList.get(i);
                                ResultBean resultBean = new ResultBean(user.getName(), user.getTimeeverday(), user.getUseNum(), user.getUseWay(), user.getNum(), user.getSpec(), user.getMeidicalid(), user.getSpeId(), user.getDay(), user.getUnit());
                                resultBeanList.add(resultBean);
                            }
                        }
                        save = true;
                        recyclerViewResult.setVisibility(View.VISIBLE);
                        recyclerViewAdd.setVisibility(View.GONE);
                        prescriptionResultAdapter.notifyDataSetChanged();
                        continueAdd.setVisibility(View.VISIBLE);
                        electronicsSave.setVisibility(View.GONE);
                        bianji = false;
                        userDao.deleteByHealthId(healthBean.getData().getId());
                    }
                }).setNegativeButton("否", getResources().getColor(R.color.darkorange), new SuperDialog.OnClickNegativeListener() {
            @Override
            public void onClick(View v) {
                userDao.deleteByHealthId(healthBean.getData().getId());
            }
        }).build();
    }


    /**
     * Builds the order request map and hands it to the presenter. The list parameters are joined
     * into comma strings in the same row order, so the server can match entry i across all of
     * them.
     */
    public void getHealthOrder(List<Integer> cdbSelectIds, List<Integer> cdbCounts, List<String> onceDays, List<Integer> onceCountCounts,
                               List<Integer> speIdList, List<String> onceCountUnits, List<Integer> courseDays) {
        // The map is a field that is reused, so clearing it first drops keys left over from an
        // earlier attempt.
        map.clear();
        // The doctor id is read from shared preferences; 0 is used when it is absent.
        map.put("doctorId", SPUtils.get(getContext(), "doctor_im_user", 0));
        map.put("hfhId", hfhId);
        map.put("primaryDiagnosis", primaryDiagnosis);
        map.put("token", getToken());
        map.put("cdbSelect", listToarry(cdbSelectIds));//药品id集合
        map.put("cdbCount", listToarry(cdbCounts));//开药数量集合
        map.put("type", healthBean.getData().getType());
        map.put("remark", "" + beizhu.getText().toString());//医嘱
        map.put("speIds", listToarry(speIdList));
        map.put("healthfileId", healthBean.getData().getId());//健康档案id
        // "createOrder" is always sent as "1" from this screen.
        map.put("createOrder", "1");
        map.put("onceDay", listTostring(onceDays));//服药次数集合
        map.put("onceCountCount", listToarry(onceCountCounts));//每次服药数量集合
        map.put("onceCountUnit", listTostring(onceCountUnits));//每次服药数量单位集合
        map.put("courseDay", listToarry(courseDays));//用药的天数集合
        mPresenter.getDoctorOrder(map);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        cdbCount.clear();
        cdbSelect.clear();
        onceCountCount.clear();
        onceDay.clear();
        onceCountUnit.clear();
        courseDay.clear();
        speIds.clear();
    }

    @Override
    protected DoctorOrderPresenter createPresenter() {
        return new DoctorOrderPresenter();
    }

    @Override
    public void AfterViewLogic() {

    }

    /**
     * Joins integers with commas and no trailing separator, e.g. [3, 5, 7] becomes "3,5,7"; an
     * empty list yields an empty string. The last index is detected by comparing with size() - 1.
     */
    public String listToarry(List<Integer> list) {
        String result = "";
        for (int i = 0; i < list.size(); i++) {
            if (i == list.size() - 1) {
                result += String.valueOf(list.get(i));
            } else {
                result += String.valueOf(list.get(i)) + ",";
            }
        }
        return result;
    }

    /**
     * The string version of listToarry: ["a", "b"] becomes "a,b". An element that already contains
     * a comma cannot be told apart in the joined value.
     */
    public String listTostring(List<String> list) {
        String result = "";
        for (int i = 0; i < list.size(); i++) {
            if (i == list.size() - 1) {
                result += list.get(i);
            } else {
                result += list.get(i) + ",";
            }
        }
        return result;
    }

    /**
     * Creates resultBeanList and an adapter that shares it, so changes to the list show up after a
     * notify. The per-row delete handler is wired here.
     */
    public void setResultRecycler() {
        resultBeanList = new ArrayList<>();
        LinearLayoutManager myLayoutManager = new LinearLayoutManager(this);
        myLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        myLayoutManager.setAutoMeasureEnabled(true);
        recyclerViewResult.setLayoutManager(myLayoutManager);
        prescriptionResultAdapter = new PrescriptionResultAdapter(this, resultBeanList);
        recyclerViewResult.setAdapter(prescriptionResultAdapter);
        recyclerViewResult.setNestedScrollingEnabled(false);
        prescriptionResultAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.item_result_delete:
                        // Removes the row at the adapter position. When the last row is gone, the
                        // screen drops back to add mode with a fresh placeholder draft, exactly as
                        // continue-add does.
                        resultBeanList.remove(position);
                        prescriptionResultAdapter.notifyDataSetChanged();
                        if (resultBeanList.size() == 0) {
                            setDayCount(1);
                            save = false;
                            medicalBean = null;
                            continueAdd.setVisibility(View.GONE);
                            addBeanArrayList.clear();
                            addBeanArrayList.add(new ResultBean("", "请选择使用方法", "", "", 1, "", 0, 0, "", "单位"));
                            recyclerViewAdd.setAdapter(mAddAdapter);
                            electronicsSave.setVisibility(View.VISIBLE);
                            recyclerViewAdd.setVisibility(View.VISIBLE);
                        }
                        break;
                }
            }
        });
    }

    /**
     * Creates an empty diagnosis list when the intent supplied none. The adapter shares that list,
     * so add, clear and delete all work on the same instance.
     */
    public void setRecyclerViewDiagnosis() {
        if (dianosisBeanArrayList == null) {
            dianosisBeanArrayList = new ArrayList<>();
        }
        LinearLayoutManager myLayoutManager = new LinearLayoutManager(this);
        myLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        myLayoutManager.setAutoMeasureEnabled(true);
        recyclerViewDiagnosis.setLayoutManager(myLayoutManager);
        mPrescriptionDianosisAdapter = new PrescriptionDianosisAdapter(this, dianosisBeanArrayList, 1);
        recyclerViewDiagnosis.setAdapter(mPrescriptionDianosisAdapter);
        recyclerViewDiagnosis.setNestedScrollingEnabled(false);
        mPrescriptionDianosisAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.diagnosis_first_clear:
                        dianosisBeanArrayList.remove(position);
                        mPrescriptionDianosisAdapter.notifyDataSetChanged();
                        // The counter text is the current size out of three, e.g. "2/3" after one
                        // of three entries is removed.
                        diagnosisNum.setText(dianosisBeanArrayList.size() + "/3");
                        break;
                }
            }
        });
    }

    public void setAddRecycler() {
        addBeanArrayList = new ArrayList<>();
        // Placeholder draft: empty name, the method prompt, empty amount and days, count 1, and
        // the unit prompt "单位". The save handler rejects a row whose method or unit still equals
        // these prompts.
        addBeanArrayList.add(new ResultBean("", "请选择使用方法", "", "", 1, "", 0, 0, "", "单位"));

        LinearLayoutManager myLayoutManager = new LinearLayoutManager(this);
        myLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        myLayoutManager.setAutoMeasureEnabled(true);
        recyclerViewAdd.setLayoutManager(myLayoutManager);
        mAddAdapter = new CommonAdapter<ResultBean>(this, R.layout.item_electronics_add, addBeanArrayList) {
            @Override
            protected void convert(ViewHolder holder, ResultBean addBean, final int position) {
                final TextView tv_number = holder.getView(R.id.tv_item_number);
                final TextView useWay = holder.getView(R.id.tv_item_use_way);
                final EditText useNum = holder.getView(R.id.et_item_use_num);
                final EditText useDay = holder.getView(R.id.et_item_use_day);
                // Recycled EditTexts keep the watchers from their previous bind. These are removed
                // before any setText below, so filling this row does not write into the bean of
                // the row the view showed before.
                if (useNum.getTag() instanceof TextWatcher) {
                    useNum.removeTextChangedListener((TextWatcher) useNum.getTag());
                }
                if (useDay.getTag() instanceof TextWatcher) {
                    useDay.removeTextChangedListener((TextWatcher) useDay.getTag());
                }
                final RelativeLayout useUnitRl = holder.getView(R.id.rl_item_use_unit);
                final TextView userUnitTv = holder.getView(R.id.tv_item_use_unit);
                final TextView name = holder.getView(R.id.ed_name);
                final TextView countSub = holder.getView(R.id.tv_item_count_sub);
                final TextView countAdd = holder.getView(R.id.tv_item_count_add);
                name.setTag(position);//设置position位置
                //判断是否选择了药品，如有则填入
                if (addBeanArrayList.size() > 1) {
                    if (medicalBean != null) {
                        if (position == index) {
                            name.setText(medicalBean.getCdbName());
                            userUnitTv.setText(medicalBean.getCdbminunit());
                            addBeanArrayList.get(position).setName(medicalBean.getCdbName());
                            addBeanArrayList.get(position).setSpec(medicalBean.getFormat());
                            addBeanArrayList.get(position).setId(medicalBean.getCdbId());
                            addBeanArrayList.get(position).setSpeId(medicalBean.getSpeId());
                            addBeanArrayList.get(position).setInventory(medicalBean.getInventory());
                            addBeanArrayList.get(position).setUnit(medicalBean.getCdbminunit());

                        }
                    } else {
                        name.setText(addBean.getName());
                        if (bianji) {
                            useNum.setText(addBean.getUseNum() + "");
                        }
                        userUnitTv.setText(addBean.getUnit());
                        useDay.setText(addBean.getDay());
                        useWay.setText(addBean.getTimeeverday());
                        tv_number.setText(addBean.getNum() + "");
                        tv_number.setTag(position);//设置position位置
                        countSub.setTag(position);//设置position位置
                        countAdd.setTag(position);//设置position位置
                    }
                } else {
                    // With a single draft row, a picked drug is first copied into the bean and
                    // then displayed from the bean. Without a pick, the bean's values are shown as
                    // they are.
                    if (medicalBean != null) {
                        name.setText(medicalBean.getCdbName());
                        userUnitTv.setText(medicalBean.getCdbminunit());
                        addBeanArrayList.get(position).setUnit(medicalBean.getCdbminunit());
                        addBeanArrayList.get(position).setName(medicalBean.getCdbName());
                        addBeanArrayList.get(position).setSpec(medicalBean.getFormat());
                        addBeanArrayList.get(position).setId(medicalBean.getCdbId());
                        addBeanArrayList.get(position).setSpeId(medicalBean.getSpeId());
                        addBeanArrayList.get(position).setInventory(medicalBean.getInventory());
                    }
                    name.setText(addBean.getName());
                    if (bianji) {
                        useNum.setText(addBean.getUseNum() + "");
                    }
                    userUnitTv.setText(addBean.getUnit());
                    useDay.setText(addBean.getDay());
                    useWay.setText(addBean.getTimeeverday());
                    tv_number.setText(addBean.getNum() + "");
                    tv_number.setTag(position);//设置position位置
                    countSub.setTag(position);//设置position位置
                    countAdd.setTag(position);//设置position位置
                }

                //每次用量
                TextWatcher useNumWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // Only non-empty text is written back, so clearing the field leaves the
                        // bean's previous amount in place.
                        if (editable.toString().length() > 0) {
                            if (editable.equals("适量")){
                                addBeanArrayList.get(position).setUseNum("0");
                            }else {
                                addBeanArrayList.get(position).setUseNum(editable.toString());
                            }
                        }
                    }
                };
                useNum.addTextChangedListener(useNumWatcher);
                // The watcher is kept in the view's tag so the next bind of this view can remove
                // it.
                useNum.setTag(useNumWatcher);

                //使用天数
                TextWatcher useDayWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        if (editable.toString().length() > 0) {
                            // As with the amount, an emptied days field does not overwrite the
                            // stored value.
                            addBeanArrayList.get(position).setDay(editable.toString());
                        }
                    }
                };
                useDay.addTextChangedListener(useDayWatcher);
                useDay.setTag(useDayWatcher);

                //选择药品
                holder.getView(R.id.ed_name_rl).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the drug search with request code 0, the row position and the
                        // current confirmed rows. The chosen drug and the position come back
                        // through onActivityResult.
                        Intent intent = new Intent(ElectronicsPrescriptionActivity.this.getContext(), SearchActivity.class);
                        intent.putExtra("index", position);
                        intent.putExtra("medical", resultBeanList);
                        intent.putExtra("healthFileId", healthBean.getData().getId());
                        startActivityForResult(intent, 0);
                        // Stores the method text shown in the row into the bean before the search
                        // screen covers it.
                        addBeanArrayList.get(position).setTimeeverday(useWay.getText().toString());
                    }
                });
                //减少数量
                holder.getView(R.id.tv_item_count_sub).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position comes from the tag set during binding. The count never
                        // drops below 1.
                        int in = addBeanArrayList.get((Integer) v.getTag()).getNum();
                        if (in > 1) {
                            addBeanArrayList.get((Integer) v.getTag()).setNum(--in);
                            tv_number.setText(in + "");
                        } else {
                            ToastUtil.showToast("无法再减少了");
                        }
                    }
                });
                //加数量
                holder.getView(R.id.tv_item_count_add).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Incrementing requires a drug name in the row. It is capped by the
                        // inventory of the picked drug, or of the bean when nothing new was
                        // picked: with inventory 3, a count of 2 becomes 3 and a count of 3 shows
                        // the out-of-stock toast.
                        if (name.getText().toString() == null || name.getText().toString().length() < 1) {
                            ToastUtil.showToast("还未选择药品!");
                        } else {
                            if (medicalBean != null){
                                int in = addBeanArrayList.get((Integer) v.getTag()).getNum();
                                int inventory = Integer.parseInt(medicalBean.getInventory());
                                if (inventory < in + 1) {
                                    ToastUtil.showToast("库存不足！");
                                } else {
                                    addBeanArrayList.get((Integer) v.getTag()).setNum(++in);
                                    tv_number.setText(in + "");
                                }
                            }else {
                                int in = addBeanArrayList.get((Integer) v.getTag()).getNum();
                                int inventory = Integer.parseInt(addBeanArrayList.get(position).getInventory());
                                if (inventory < in + 1) {
                                    ToastUtil.showToast("库存不足！");
                                } else {
                                    addBeanArrayList.get((Integer) v.getTag()).setNum(++in);
                                    tv_number.setText(in + "");
                                }
                            }

                        }
                    }
                });

                //使用方法选择
                holder.getView(R.id.tv_item_use_way_rl).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Fetches the list of use methods as a JSON object whose "data" array
                        // holds strings. A malformed reply or a request error shows a retry toast
                        // instead of the picker.
                        OkGo.post("http://api.example/api/test/getOnceDayList")
                                .tag(this)
                                .execute(new StringCallback() {
                                    @Override
                                    public void onSuccess(String s, Call call, Response response) {
                                        List<String> list = new ArrayList<>();
                                        try {
                                            JSONObject object = new JSONObject(s);
                                            JSONArray jsonArray = object.getJSONArray("data");
                                            for (int i = 0; i < jsonArray.length(); i++) {
                                                list.add(jsonArray.getString(i));
                                            }
                                            selector(useWay, list, position);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                            ToastUtil.showToast("获取失败，重新获取！");
                                        }

                                    }

                                    @Override
                                    public void onError(Call call, Response response, Exception e) {
                                        super.onError(call, response, e);
                                        ToastUtil.showToast("获取失败，重新获取！");
                                    }
                                });
                    }
                });
                //单位点击事件
                holder.getView(R.id.rl_item_use_unit).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 判断"请选择药品"，不可点击
                        if (medicalBean == null && (addBean.getUnit().length() == 0 || addBean.getUnit().equals("单位"))) {
                            ToastUtil.showToast("请先选择药品！");
                        } else {
                            // The unit list is requested for the freshly picked drug's id when
                            // there is one, otherwise for the id stored in the row's bean.
                            if (medicalBean != null) {
                                OkGo.post("http://api.example/api/test/getunit")
                                        .tag(this)
                                        .params("cdbId", medicalBean.getCdbId())
                                        .execute(new StringCallback() {
                                            @Override
                                            public void onSuccess(String s, Call call, Response response) {
                                                List<String> list = new ArrayList<>();
                                                try {
                                                    JSONObject object = new JSONObject(s);
                                                    JSONArray jsonArray = object.getJSONArray("data");
                                                    for (int i = 0; i < jsonArray.length(); i++) {
                                                        list.add(jsonArray.getString(i));
                                                    }
                                                    selector1(userUnitTv, list, position, useNum);
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
                                            }

                                            @Override
                                            public void onError(Call call, Response response, Exception e) {
                                                super.onError(call, response, e);
                                                ToastUtil.showToast("获取失败，重新获取！");
                                            }
                                        });
                            } else {
                                OkGo.post("http://api.example/api/test/getunit")
                                        .tag(this)
                                        .params("cdbId", addBean.getId())
                                        .execute(new StringCallback() {
                                            @Override
                                            public void onSuccess(String s, Call call, Response response) {
                                                List<String> list = new ArrayList<>();
                                                try {
                                                    JSONObject object = new JSONObject(s);
                                                    JSONArray jsonArray = object.getJSONArray("data");
                                                    for (int i = 0; i < jsonArray.length(); i++) {
                                                        list.add(jsonArray.getString(i));
                                                    }
                                                    selector1(userUnitTv, list, position, useNum);
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
                                            }

                                            @Override
                                            public void onError(Call call, Response response, Exception e) {
                                                super.onError(call, response, e);
                                                ToastUtil.showToast("获取失败，重新获取！");
                                            }
                                        });
                            }
                        }

                    }
                });
            }
        };
        recyclerViewAdd.setAdapter(mAddAdapter);
        recyclerViewAdd.setNestedScrollingEnabled(false);
    }

    /**
     * 使用方法点击弹窗
     */
    protected void selector(final TextView tv, final List<String> list, final int position) {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(ElectronicsPrescriptionActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String time = list.get(options1);
                tv.setText(time);
                setDayCount(options1 + 1);
                addBeanArrayList.get(position).setTimeeverday(time);
            }
        }).build();
        pvOptions.setPicker(list);//一级选择器
        pvOptions.setDialogOutSideCancelable();
        pvOptions.show();
    }

    /**
     * 单位点击
     */
    protected void selector1(final TextView tv, final List<String> list, final int position, final EditText editText) {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(ElectronicsPrescriptionActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String time = list.get(options1);
                tv.setText(time);
                setDayCount(options1 + 1);
                addBeanArrayList.get(position).setUnit(time);
                if (time.equals("适量")) {
                    editText.setFocusable(false);
                    editText.setText(time);
                } else {
                    // Any other unit unlocks and focuses the amount field. A numeric amount
                    // already entered is kept, while an empty or "适量" amount is cleared in both
                    // the bean and the field.
                    editText.setFocusable(true);
                    editText.setFocusableInTouchMode(true);
                    editText.requestFocus();
                    /*
                     如果当前输入框不为空且具有数值，选择单位后保持不变
                     */
                    if (editText.getText().toString() != null) {
                        if (editText.getText().toString().length() > 0 && !editText.getText().toString().equals("适量")) {

                        } else {
                            addBeanArrayList.get(position).setUseNum("");
                            editText.setText("");
                        }
                    } else {
                        ToastUtil.showToast("您还未输入使用数量！");
                    }


                }

            }
        }).build();
        pvOptions.setPicker(list);//一级选择器
        pvOptions.setDialogOutSideCancelable();
        pvOptions.show();
    }

    /**
     * 返回接收搜索返回值到此
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0 && resultCode == 1) {
            medicalBean = (MedicalBean.Data.Meidical) data.getSerializableExtra("name");
            updateOrChoose = 2;
            // When the search result has no index, row 0 receives the drug.
            index = data.getIntExtra("index", 0);
            // Rebinding makes convert copy medicalBean into the target row.
            mAddAdapter.notifyDataSetChanged();
            Log.e("medicalbean", medicalBean.toString());
        }
        if (requestCode == 10 && resultCode == 12) {
            Intent intent = new Intent();
            intent.putExtra("healthFileId", healthFileId);
            setResult(12, intent);
            finish();
        }

        if (requestCode == 100 && resultCode == 200) {
            dianosisBean = (DianosisBean.DataBean) data.getSerializableExtra("dianosisBean");
            dianosisBeanArrayList.add(dianosisBean);
            // setNewData is given the list the adapter already holds, then the counter is updated
            // to the new size out of three.
            mPrescriptionDianosisAdapter.setNewData(dianosisBeanArrayList);
            mPrescriptionDianosisAdapter.notifyDataSetChanged();
            diagnosisNum.setText(dianosisBeanArrayList.size() + "/3");
        }

    }

    /**
     * 处方生成结果
     */
    @Override
    public void getDoctorOrder(BaseResponse<DoctorOrderBean> result) {
        final Intent intent = new Intent();
        if (result != null) {
            ToastUtil.showToast(result.getMessage());
            if (result.getStatus() == 203 && result.getData() != null) {
                // The draft rows are dropped once the order is created.
                addBeanArrayList.clear();
                final DoctorOrderBean healthFileBean = result.getData();
                OkGo.post("http://api.example/api/test/addInquireLink")
                        .tag(this)
                        .params("parentid", healthBean.getData().getHealthFileHistoryId())
                        .params("sessid", healthFileBean.getHealthFileHistoryId())
                        .params("doctorId", healthBean.getData().getDoctorId())
                        .params("userId", healthBean.getData().getIllnessUserId())//用户id
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(String s, Call call, Response response) {
                                isFirst = true;
                                // The result is returned only when both a non-zero history id and
                                // a non-empty ordonnance came back. In that case the stored drafts
                                // for this health file are deleted, and code 12 carries both
                                // values to the caller.
                                if (healthFileBean.getHealthFileHistoryId() != 0) {
                                    healthFileId = healthFileBean.getHealthFileHistoryId();
                                    intent.putExtra("healthFileId", healthFileId);
                                    if (healthFileBean.getOrdonnance() != null && healthFileBean.getOrdonnance().length() > 0) {
                                        intent.putExtra("ordonnance", healthFileBean.getOrdonnance());
                                        userDao.deleteByHealthId(healthBean.getData().getId());
                                        setResult(12, intent);
                                        finish();
                                    } else {
                                        ToastUtil.showToast("系统出错");
                                    }
                                } else {
                                    ToastUtil.showToast("系统出错");
                                }
                            }

                            @Override
                            public void onError(Call call, Response response, Exception e) {
                                super.onError(call, response, e);
                                isFirst = true;
                                ToastUtil.showToast("系统出错!");
                            }
                        });
            } else {
                isFirst = true;
            }
        } else {
            isFirst = true;
            ToastUtil.showToast("处方单生成失败！");
        }

    }

    @Override
    public void onError(Throwable e) {
        isFirst = true;
    }
}
