/*
 * Shows a mutual-aid reimbursement publicity detail screen and fills its views from chained HTTP
 * requests. initView reads intent extras. An applyRecordId starts getApplyDetail, whose success
 * calls getPublicityExpect for the statistics and getApplyDetailMessage with type 3 for the drug
 * list. A nonzero item_baoXiaoGongShiId starts getApplyDetailMessage with type 1, which also loads
 * the stamp image and the symptom list. The two JSON POST callbacks read the response body from
 * fields that their convertSuccess overrides fill first. Each detail load ends in freshData, which
 * builds the drug-fee list and the total.
 */
package com.quaranix.sizu.xianglekang.myactivity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.convert.StringConvert;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.base.BaseActivity;
import com.quaranix.sizu.xianglekang.mybean.ApplyDeailMessageBean;
import com.quaranix.sizu.xianglekang.mybean.ApplyDetailBean;
import com.quaranix.sizu.xianglekang.mybean.ApplyDetailMessageBean;
import com.quaranix.sizu.xianglekang.mybean.HeadBean;
import com.quaranix.sizu.xianglekang.mybean.PublicityExpectBean;
import com.quaranix.sizu.xianglekang.mybean.SmsCodeBean;
import com.quaranix.sizu.xianglekang.utils.ImageUtils;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.Timeutils;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 互助报销公示详情
 */

public class HuzhuBaoxiaoGongshiDetialsNewActivity extends BaseActivity {


    /**
     * The injected fields are package-private so that the generated ViewInjector can assign them
     * and null them in reset.
     */
    @InjectView(R.id.title)
    TextView title;
    @InjectView(R.id.tv_See)
    TextView rightTv;
    @InjectView(R.id.head_user_name)
    TextView userName;
    @InjectView(R.id.head_user_id_card)
    TextView userIdCard;
    @InjectView(R.id.join_num_tv)
    TextView joinNum;
    @InjectView(R.id.join_money_tv)
    TextView joinMoney;
    @InjectView(R.id.apply_type)
    TextView applyType;
    @InjectView(R.id.apply_buy_medical_time)
    TextView applyBuyMedicalMoney;
    @InjectView(R.id.apply_detail_rv)
    RecyclerView recyclerView;
    @InjectView(R.id.apply_detail_all_money)
    TextView applyDetailAllMoney;
    @InjectView(R.id.publicity_detail_symptom_ll)
    LinearLayout publicity_detail_symptom_ll;
    @InjectView(R.id.tv1)
    TextView tv1;
    @InjectView(R.id.tv2)
    TextView tv2;
    @InjectView(R.id.tv3)
    TextView tv3;
    @InjectView(R.id.tv4)
    TextView tv4;
    @InjectView(R.id.doctor_ll)
    LinearLayout doctorLl;
    @InjectView(R.id.doctor_img)
    ImageView imageView;
    /**
     * Comes from the intent and stays null when the extra is absent, which skips the record-detail
     * request.
     */
    private String applyRecordId;
    /**
     * From the intent, defaulting to 0. A value above 0 switches the four labels to actual
     * figures, while exactly 1 picks the share-stat endpoint in getApplyDetail.
     */
    private int type;
    /**
     * The publicity item id from the intent; 0 means no such item and skips the type 1 detail
     * load.
     */
    private int reimburseId;
    /**
     * Adapter for the drug-fee rows, rebuilt by freshData on every successful detail load.
     */
    private CommonAdapter<ApplyDeailMessageBean.DataBean.NewReimburseDetailBean.DrugfeeListBean> commonAdapter;
    /**
     * Adapter for the symptom names, created only on the type 1 path.
     */
    private CommonAdapter<String> commonAdapter1;
    /**
     * Raw body of the last record-detail response, stored by convertSuccess and then read by that
     * request's onSuccess and onError.
     */
    private String applyDetail;
    /**
     * Raw body of the last statistics response, filled the same way by getPublicityExpect's
     * convertSuccess.
     */
    private String publicityExpectMessage;
    @InjectView(R.id.totalGet)
    TextView mTotalGet;
    @InjectView(R.id.reimburseProbability)
    TextView mReimburseProbability;
    @InjectView(R.id.publicity_detail_hospital_name)
    TextView publicity_detail_hospital_name;
    @InjectView(R.id.publicity_detail_time)
    TextView publicity_detail_time;
    @InjectView(R.id.symptom_rv)
    RecyclerView symptomRecyclerview;

    /**
     * Supplies the layout whose ids the injected fields refer to.
     */
    @Override
    public void setCountlayout() {
        setContentView(R.layout.activity_gongshixiangqing_new);
    }

    /**
     * Sets up the title bar and the list manager, then chooses which requests to start from the
     * intent extras.
     */
    @Override
    public void initView() {
        title.setText("公示详情");
        rightTv.setVisibility(View.GONE);
        ///状态栏
        RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.toptop);
        // Lets the top bar sit correctly under the status bar, and asks for dark status-bar icons.
        ImmersionBar.setTitleBar(this, relativeLayout);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        applyRecordId = getIntent().getStringExtra("applyRecordId");
        type = getIntent().getIntExtra("type", 0);
        // Example: type 2 shows the actual-value labels, while 0 or any negative value shows the
        // expected-value labels.
        if (type > 0) {
            tv1.setText("参与互助人数");
            tv2.setText("人均互助金额");
            tv3.setText("获得互助金额");
            tv4.setText("互助报销率");
        } else {
            tv1.setText("预计参与互助人数");
            tv2.setText("预计人均互助金额");
            tv3.setText("预计获得互助金额");
            tv4.setText("预计互助报销率");
        }
        // The record path hides the symptom block, because only the type 1 detail fills the
        // symptom list.
        if (applyRecordId != null) {
            publicity_detail_symptom_ll.setVisibility(View.GONE);
            getApplyDetail();
        }

        reimburseId = getIntent().getIntExtra("item_baoXiaoGongShiId", 0);
        // Runs after the record check, so if both extras are present both loads start and the last
        // response to arrive sets the shared views.
        if (reimburseId != 0) {
            publicity_detail_symptom_ll.setVisibility(View.VISIBLE);
            getApplyDetailMessage(reimburseId + "", 1);
            doctorLl.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only the back image is bound, so every click that reaches here closes the screen.
     */
    @OnClick({R.id.imageView})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imageView:
                finish();

                break;
            default:
                break;
        }
    }

    @Override
    public void AfterViewLogic() {
    }


    // 按日期获取印章图片并显示
    public void getZhang(String date, final ImageView imageView) {
        OkGo.get("http://health.example/api/test/getChapterUrl")
                .tag(this)
                .params("date", date)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {

                            JSONObject jsonObject = new JSONObject(s);
                            String data = jsonObject.getString("data");
                            // An empty or missing path loads nothing.
                            if (data != null && data.length() > 0) {
                                // The regex \\\\ matches one backslash, so a path such as a\b.png
                                // becomes a/b.png before it is joined to the image host.
                                ImageUtils.loadImage(HuzhuBaoxiaoGongshiDetialsNewActivity.this, "http://health.example/" + data.replaceAll("\\\\", "/"), imageView);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Serializes a fixed request envelope with fastjson and posts it as a UTF-8 JSON body. The
     * response then drives the next two requests.
     */
    public void getApplyDetail() {
        ApplyDetailBean.ObjBean objBean = new ApplyDetailBean.ObjBean(applyRecordId);
        // Every header field is the literal "1"; the same header is built in getPublicityExpect.
        HeadBean headBean = new HeadBean("1", "1", "1", "1", "1", "1", "1");
        ApplyDetailBean.DataBean dataBean = new ApplyDetailBean.DataBean(headBean, objBean);
        ApplyDetailBean applyDetailBean = new ApplyDetailBean(1, dataBean);
        String data_json = JSON.toJSONString(applyDetailBean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), data_json);
        OkGo.post("http://mc.health.example:8000/api/m/pass/member/apply/record/detail")
                .tag(this)
                .requestBody(body)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // Reads the body cached by convertSuccess instead of the s parameter. A
                        // null cache shows nothing at all.
                        if (applyDetail != null) {
                            ApplyDetailMessageBean applyDetailMessageBean = JsonUtil.parseJsonToBean(applyDetail, ApplyDetailMessageBean.class);
                            if (applyDetailMessageBean != null) {
                                // Only code 200 fills the views; any other code shows the server
                                // message as a toast.
                                if (applyDetailMessageBean.getCode() == 200) {
                                    applyType.setText("在线购药");
                                    applyBuyMedicalMoney.setText("购药时间:" + Timeutils.timesTurnToDate(applyDetailMessageBean.getData().getBuildTime() + ""));
                                    // freshData later overwrites this total with the drug-fee
                                    // total once the type 3 detail returns.
                                    applyDetailAllMoney.setText(applyDetailMessageBean.getData().getAmount() + "元");
                                    // Chooses which statistics endpoint getPublicityExpect posts
                                    // to; both fill the same four views.
                                    if (type == 1) {
                                        getPublicityExpect(applyDetailMessageBean.getData().getId(), "http://mc.health.example:8000/api/m/pass/apply/share/stat");
                                    } else {
                                        getPublicityExpect(applyDetailMessageBean.getData().getId(), "http://mc.health.example:8000/api/m/pass/apply/record/publicity/expect");
                                    }
                                    // The heal order id is sent as the reimburseId parameter with
                                    // type 3, which fills only the name, the masked id card and
                                    // the drug list.
                                    getApplyDetailMessage(applyDetailMessageBean.getData().getHealOrderId() + "", 3);
                                } else {
                                    ToastUtil.showToast(applyDetailMessageBean.getMessage());
                                }
                            } else {
                                ToastUtil.showToast("系统出错!");
                            }
                        }

                    }

                    // Tries to show the error field from the cached body. Unparsable JSON or a
                    // null cache falls back to a generic failure toast.
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        if (applyDetail != null) {
                            try {
                                JSONObject jsonObject = new JSONObject(applyDetail);
                                ToastUtil.showToast(jsonObject.getString("error"));
                            } catch (JSONException e1) {
                                e1.printStackTrace();
                                ToastUtil.showToast("系统出错!");
                            }
                        } else {
                            ToastUtil.showToast("系统出错!");
                        }
                    }

                    // OkGo calls this first on the raw response. Keeping the body in applyDetail
                    // is what lets onSuccess and onError read it.
                    @Override
                    public String convertSuccess(Response response) throws Exception {
                        applyDetail = StringConvert.create().convertSuccess(response);
                        return applyDetail;
                    }
                });
    }

    /**
     * Sends jqId inside the SmsCodeBean envelope to the given url and fills the four statistics
     * views from the reply.
     */
    public void getPublicityExpect(String jqId, String url) {
        HeadBean headBean = new HeadBean("1", "1", "1", "1", "1", "1", "1");
        SmsCodeBean.Data data = new SmsCodeBean.Data(headBean, jqId);
        SmsCodeBean smsCodeBean = new SmsCodeBean(1, data);
        String data_json = JSON.toJSONString(smsCodeBean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), data_json);
        OkGo.post(url)
                .tag(this)
                .requestBody(body)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if (publicityExpectMessage != null) {
                            PublicityExpectBean publicityExpectBean = JsonUtil.parseJsonToBean(publicityExpectMessage, PublicityExpectBean.class);
                            if (publicityExpectBean != null) {
                                // Example: a count of 12 and an average of 3.5 show as "12人次" and
                                // "3.5元"; the probability gets a percent sign.
                                if (publicityExpectBean.getCode() == 200) {
                                    joinNum.setText(publicityExpectBean.getData().getReimburseCount() + "人次");
                                    joinMoney.setText(publicityExpectBean.getData().getReimburseAvgAmount() + "元");
                                    mTotalGet.setText(publicityExpectBean.getData().getTotalGet() + "元");
                                    mReimburseProbability.setText(publicityExpectBean.getData().getReimburseProbability() + "%");
                                } else {
                                    ToastUtil.showToast(publicityExpectBean.getMessage());
                                }
                            } else {
                                ToastUtil.showToast("加载失败！");
                            }
                        } else {
                            ToastUtil.showToast("加载失败！");
                        }
                    }

                    // Shows the message field of the cached body. When that body is null or is not
                    // JSON, no toast appears.
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        if (publicityExpectMessage != null) {
                            try {
                                JSONObject jsonObject = new JSONObject(publicityExpectMessage);
                                ToastUtil.showToast(jsonObject.getString("message"));
                            } catch (JSONException e1) {
                                e1.printStackTrace();
                            }
                        }

                    }

                    // Stores the body before onSuccess runs, just as in getApplyDetail.
                    @Override
                    public String convertSuccess(Response response) throws Exception {
                        publicityExpectMessage = StringConvert.create().convertSuccess(response);
                        return publicityExpectMessage;
                    }
                });
    }

    /**
     * Loads one publicity detail by id. The same view fields are filled differently according to
     * reimbursetype: 1 for the enquiry item, 3 for the record path.
     */
    public void getApplyDetailMessage(String jid, final int reimbursetype) {
        OkGo.get("http://health.example/api/mutual-help/publicity/newReimbursePublicityDetail")
                .tag(this)
                .params("reimburseId", jid)
                .params("reimbursetype", reimbursetype)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // Unlike the POST requests, this one parses the s parameter directly, so
                        // it needs no convertSuccess override.
                        ApplyDeailMessageBean applyDeailMessageBean = JsonUtil.parseJsonToBean(s, ApplyDeailMessageBean.class);
                        if (applyDeailMessageBean != null) {
                            if (applyDeailMessageBean.getCode() == 200) {
                                // Only type 1 fills the enquiry fields, the stamp, the symptoms
                                // and the statistics. Its id card text is shown as received,
                                // without hideId.
                                if (reimbursetype == 1) {
                                    applyType.setText("在线问询");
                                    userName.setText(applyDeailMessageBean.getData().getNewReimburseDetail().getReimburseMemberName());
                                    applyBuyMedicalMoney.setText("申请时间:" + Timeutils.timesTurnToDate(applyDeailMessageBean.getData().getApplyTime() + ""));
                                    // The raw apply time is passed to getZhang, while the
                                    // displayed time goes through Timeutils.
                                    getZhang(applyDeailMessageBean.getData().getApplyTime(), imageView);
                                    publicity_detail_hospital_name.setText(applyDeailMessageBean.getData().getNewReimburseDetail().getPharmacyname());
                                    publicity_detail_time.setText("问诊时间："+Timeutils.timesTurnToDate(applyDeailMessageBean.getData().getNewReimburseDetail().getInquiretime()+""));
                                    List<String> symptomList = applyDeailMessageBean.getData().getNewReimburseDetail().getDiaseaselist();
                                    // One item_symptom row per disease string; the adapter is
                                    // given the list from the bean.
                                    commonAdapter1 = new CommonAdapter<String>(HuzhuBaoxiaoGongshiDetialsNewActivity.this, R.layout.item_symptom, symptomList) {
                                        @Override
                                        protected void convert(ViewHolder holder, String symptomBean, int position) {
                                            holder.setText(R.id.symptom_name, symptomBean);
                                        }
                                    };
                                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(HuzhuBaoxiaoGongshiDetialsNewActivity.this);
                                    symptomRecyclerview.setLayoutManager(linearLayoutManager);
                                    symptomRecyclerview.setAdapter(commonAdapter1);

                                    joinNum.setText(applyDeailMessageBean.getData().getReimburseCount() + "人次");
                                    joinMoney.setText(applyDeailMessageBean.getData().getReimburseAvgAmount() + "元");
                                    //互助获得金额
                                    if (applyDeailMessageBean.getData().getTotalGet() >= 0.01) {
                                        mTotalGet.setText(applyDeailMessageBean.getData().getTotalGet() + "元");
                                    } else {
                                        mTotalGet.setText("0.00元");
                                    }
                                    mReimburseProbability.setText(applyDeailMessageBean.getData().getReimburseProbability() + "%");
                                    userIdCard.setText(applyDeailMessageBean.getData().getIdCardNo());
                                } else {
                                    // Type 3 shows only the member name and the masked id card;
                                    // the statistics come from getPublicityExpect instead.
                                    userName.setText(applyDeailMessageBean.getData().getNewReimburseDetail().getReimburseMemberName());
                                    userIdCard.setText(hideId(applyDeailMessageBean.getData().getNewReimburseDetail().getIdcard()));
                                }
                                // Runs for both types after a code 200 reply, so the drug list and
                                // the total are always refreshed together.
                                freshData(applyDeailMessageBean, reimbursetype);
                            } else {
                                ToastUtil.showToast(applyDeailMessageBean.getMessage());
                            }
                        } else {
                            ToastUtil.showToast("数据获取失败！");
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        ToastUtil.showToast("数据获取失败！");
                    }
                });
    }

    /**
     * Replaces characters 4 to 13 with four asterisks, keeping the first four and anything from
     * index 14 on. Example: ABCDEFGHIJKLMNOPQR becomes ABCD****OPQR. StringBuilder.replace throws
     * when the string is shorter than 4 characters, and a null idNum throws in the constructor.
     */
    public static String hideId(String idNum) {
        StringBuilder stringBuilder = new StringBuilder(idNum);
        stringBuilder.replace(4, 14, "****");

        return stringBuilder.toString();
    }

    /**
     * Replaces the drug-fee adapter with a new one over the bean's list and sets the total.
     * reimbursetype is not read here.
     */
    public void freshData(ApplyDeailMessageBean bean, int reimbursetype) {
        commonAdapter = new CommonAdapter<ApplyDeailMessageBean.DataBean.NewReimburseDetailBean.DrugfeeListBean>(this, R.layout.item_apply_buy_medical, bean.getData().getNewReimburseDetail().getDrugfeeList()) {
            @Override
            protected void convert(ViewHolder holder, ApplyDeailMessageBean.DataBean.NewReimburseDetailBean.DrugfeeListBean drugfeeListBean, int position) {
                // Each row shows name, spec, unit price, quantity and line total from one drug-fee
                // entry.
                holder.setText(R.id.medical_name, drugfeeListBean.getCdbname());
                holder.setText(R.id.medical_spec, drugfeeListBean.getCdbformat());
                holder.setText(R.id.medical_better_price, "单价：￥" + drugfeeListBean.getCdbbetterprice());
                holder.setText(R.id.medical_num, "数量：X" + drugfeeListBean.getCdbnumber());
                holder.setText(R.id.medical_total_price, "总价：￥" + drugfeeListBean.getCdbsingletotal());
            }
        };
        // Overwrites the amount text that getApplyDetail may have set, now with the total fee from
        // the detail bean.
        applyDetailAllMoney.setText("合计金额：￥" + bean.getData().getNewReimburseDetail().getTotalfee());
        recyclerView.setAdapter(commonAdapter);
    }
}
