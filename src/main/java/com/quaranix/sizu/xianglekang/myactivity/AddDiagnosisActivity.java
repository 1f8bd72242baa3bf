/*
 * Lets the user search diagnoses by keyword for a doctor and hand one back to the calling screen.
 * Each non-empty text change sends a POST search, and the reply is dropped if the box no longer
 * holds the same keyword. A code-200 reply fills the list and hides the manual-add controls. Any
 * other reply, or a body that cannot be parsed, empties the list and shows those controls. Tapping
 * a result, or committing the typed name, returns a DianosisBean.DataBean under "dianosisBean"
 * with result code 200, unless descsId marks it as already added.
 */
package com.quaranix.sizu.xianglekang.myactivity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.base.BaseActivity;
import com.quaranix.sizu.xianglekang.myadapter.PrescriptionDianosisAdapter;
import com.quaranix.sizu.xianglekang.mybean.DianosisBean;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 添加诊断
 */

public class AddDiagnosisActivity extends BaseActivity {

    @InjectView(R.id.add_diagnosis_recyclerview)
    RecyclerView diagnosisRecyclerView;
    @InjectView(R.id.add_dianosis_btn)
    EditText search;
    @InjectView(R.id.save_diagnosis)
    ImageView saveImg;
    @InjectView(R.id.add_diagnosis_commit)
    TextView add_diagnosis_commit;
    /**
     * These are the rows the adapter shows. Item clicks index into this field by adapter position,
     * so it has to stay in step with what is displayed.
     */
    private List<DianosisBean.DataBean> dianosisBeanArrayList;
    private ArrayList<DianosisBean.DataBean> saveDianosisList;
    private PrescriptionDianosisAdapter mPrescriptionDianosisAdapter;
    /**
     * Taken from the intent extra, 0 when absent, and sent with every search.
     */
    private int doctorId;
    /**
     * An empty or missing value turns off both duplicate checks, on item taps and on manual
     * commit.
     */
    private String descsId;

    @Override
    public void setCountlayout() {
        setContentView(R.layout.actitivty_diagnosis_add);
    }

    @Override
    public void initView() {
        saveDianosisList = new ArrayList<>();
        setFlag(true);
        Intent intent = getIntent();
        doctorId = intent.getIntExtra("doctorId", 0);
        descsId = intent.getStringExtra("descsId");

        // Creates the list and the adapter before any text change or reply can touch them.
        setDiagnosisRecyclerView();

        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Each non-empty change starts its own request, so typing "ab" sends one for "a"
                // and one for "ab". onSuccess keeps only the reply matching the current text.
                if (s.length() > 0) {
                    showLoading();
                    initNetwork(s.toString(), doctorId);
                } else {
                    if (dianosisBeanArrayList != null && dianosisBeanArrayList.size() > 0) {
                        dianosisBeanArrayList.clear();
                        mPrescriptionDianosisAdapter.notifyDataSetChanged();
                    }
                    saveImg.setVisibility(View.GONE);
                    add_diagnosis_commit.setVisibility(View.GONE);
                }


            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }


    public void initNetwork(final String content, int doctorId) {
        // Asks for the first 200 matches (offset 0, limit 200). Tagging with the activity lets
        // these requests be found by that tag.
        OkGo.<String>post("http://api.example/api/test/queryDiagdscriptinfosescsPage")
                .tag(this)
                .params("keyword", content)
                .params("doctorId", doctorId)
                .params("offset", 0)
                .params("limit", 200)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String body, Call call, Response response) {
                        // Drops replies for an old keyword. For example, a late reply for "a" is
                        // ignored once the box reads "ab". onAfter still hides the loading
                        // indicator.
                        if (!content.equals(search.getText().toString())) {
                            return;
                        }
                        DianosisBean dianosisBean = JsonUtil.parseJsonToBean(body, DianosisBean.class);
                        if (dianosisBean != null) {
                            // A 200 code means matches were found. The manual-add controls are
                            // hidden because an existing entry can be picked instead.
                            if (dianosisBean.getCode() == 200) {
                                dianosisBeanArrayList = dianosisBean.getData();
                                mPrescriptionDianosisAdapter.setNewData(dianosisBeanArrayList);
                                saveImg.setVisibility(View.GONE);
                                add_diagnosis_commit.setVisibility(View.GONE);
                            } else {
                                if (dianosisBeanArrayList != null && dianosisBeanArrayList.size() > 0) {
                                    dianosisBeanArrayList.clear();
                                    mPrescriptionDianosisAdapter.notifyDataSetChanged();
                                }
                                saveImg.setVisibility(View.VISIBLE);
                                add_diagnosis_commit.setVisibility(View.VISIBLE);
                            }

                        } else {
                            if (dianosisBeanArrayList != null && dianosisBeanArrayList.size() > 0) {
                                dianosisBeanArrayList.clear();
                                mPrescriptionDianosisAdapter.notifyDataSetChanged();
                            }
                            saveImg.setVisibility(View.VISIBLE);
                            add_diagnosis_commit.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // On a network error the list and the controls keep their previous state,
                        // and only a toast is shown.
                        ToastUtil.showToast("系统出错，请重新搜索！");
                    }

                    @Override
                    public void onAfter(String body, Exception e) {
                        super.onAfter(body, e);
                        // Runs after both success and error, closing the showLoading started in
                        // onTextChanged.
                        hideLoading();
                    }
                });
    }


    @OnClick({R.id.add_diagnosis_commit, R.id.add_dianosis_btn, R.id.add_return, R.id.save_diagnosis})
    public void onClick(View view) {
        // The search field and the save icon also route here but match no case, so clicks on them
        // do nothing.
        switch (view.getId()) {
            case R.id.add_return:
                finish();
                break;
            case R.id.add_diagnosis_commit:
                //添加诊断
                if (search.getText() == null || search.getText().toString().length() <= 0) {
                    ToastUtil.showToast("请输入您要添加的病症名!");
                    return;
                }
                //判断是否重复添加
                if (descsId != null && descsId.length() > 0) {
                    // This check looks for the typed name anywhere in the descsId text, not as
                    // whole comma-separated entries.
                    if (descsId.contains(search.getText().toString())) {
                        ToastUtil.showToast("该病症名已经存在!");
                    } else {
                        //组装手动添加的病症
                        DianosisBean.DataBean dianosisBean = new DianosisBean.DataBean("手动添加", search.getText().toString(), 0, "0", false);
                        Intent intent = new Intent();
                        intent.putExtra("dianosisBean", dianosisBean);
                        // The result code is 200, not RESULT_OK (-1), so the caller has to check
                        // for 200.
                        setResult(200, intent);
                        finish();
                    }
                } else {
                    // With no descsId there is nothing to compare against, so the typed name is
                    // returned directly.
                    DianosisBean.DataBean dianosisBean = new DianosisBean.DataBean("手动添加", search.getText().toString(), 0, "0", false);
                    Intent intent = new Intent();
                    intent.putExtra("dianosisBean", dianosisBean);
                    setResult(200, intent);
                    finish();
                }
                break;
        }
    }

    public void setDiagnosisRecyclerView() {
        dianosisBeanArrayList = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Auto-measure, together with nested scrolling turned off below, lets the list size itself
        // to its content.
        layoutManager.setAutoMeasureEnabled(true);
        diagnosisRecyclerView.setLayoutManager(layoutManager);
        // The adapter starts with the same list object as dianosisBeanArrayList, so clear()
        // followed by notifyDataSetChanged() empties what is shown.
        mPrescriptionDianosisAdapter = new PrescriptionDianosisAdapter(this, dianosisBeanArrayList, 1);
        diagnosisRecyclerView.setAdapter(mPrescriptionDianosisAdapter);
        diagnosisRecyclerView.setNestedScrollingEnabled(false);

        mPrescriptionDianosisAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //通过intent获取传递过来的 添加过的病痛
                if (descsId != null && descsId.length() > 0) {
                    // The position indexes dianosisBeanArrayList, which holds the same rows that
                    // setNewData gave the adapter.
                    DianosisBean.DataBean dataBean = dianosisBeanArrayList.get(position);
                    // Compares the item's descsId with each whole id in descsId, which the callers
                    // join with commas.
                    if (Arrays.asList(descsId.split(",")).contains(dataBean.getDescsId())) {
                        ToastUtil.showToast("该诊断已经添加！");
                    } else {
                        Intent intent = new Intent();
                        intent.putExtra("dianosisBean", dataBean);
                        setResult(200, intent);
                        finish();
                    }
                } else {
                    // Without descsId any tapped row is returned at once, with result code 200.
                    DianosisBean.DataBean dataBean = dianosisBeanArrayList.get(position);
                    Intent intent = new Intent();
                    intent.putExtra("dianosisBean", dataBean);
                    setResult(200, intent);
                    finish();
                }

            }
        });


    }


    @Override
    public void AfterViewLogic() {

    }


}
