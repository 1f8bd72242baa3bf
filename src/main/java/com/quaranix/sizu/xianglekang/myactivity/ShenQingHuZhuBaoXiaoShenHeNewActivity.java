/*
 * Shows one mutual-aid reimbursement application, either an online drug purchase or an online
 * inquiry, depending on the intent extras read in initView. With an applyRecordId, getApplyDetail
 * posts a JSON body and fills time, amount and status from the server's status string. It then
 * chains getApplyDetailByOld with the returned heal order id and reimbursetype 3. Without that id,
 * getApplyDetailByOld runs at once with the old id and 1. Either way freshData fills the fee list
 * and the remaining fields; for reimbursetype 1 it takes the status from the type extra and calls
 * getZhang to load an image into the doctor view.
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
import com.quaranix.sizu.xianglekang.mybean.ApplyDetailBean;
import com.quaranix.sizu.xianglekang.mybean.ApplyDetailMessageBean;
import com.quaranix.sizu.xianglekang.mybean.ApplyRecordDetailBean;
import com.quaranix.sizu.xianglekang.mybean.HeadBean;
import com.quaranix.sizu.xianglekang.utils.ImageUtils;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.Timeutils;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 申请互助报销审核-新
 */

public class ShenQingHuZhuBaoXiaoShenHeNewActivity extends BaseActivity {


    @InjectView(R.id.doctor_img)
    ImageView imageView;
    @InjectView(R.id.title)
    TextView title;
    @InjectView(R.id.tv_See)
    TextView rightTv;
    @InjectView(R.id.apply_detail_user_name)
    TextView userName;
    @InjectView(R.id.apply_detail_status)
    TextView applyStatus;
    @InjectView(R.id.apply_detail_time)
    TextView applyTime;
    @InjectView(R.id.apply_detail_money)
    TextView applyMoney;
    @InjectView(R.id.feiyongqingdan_rl)
    RecyclerView recyclerView;

    @InjectView(R.id.failreason_ll)
    LinearLayout failreason_ll;
    @InjectView(R.id.eventfailReason)
    TextView eventfailReason;
    @InjectView(R.id.Amount_rate)
    TextView rateTv;
    @InjectView(R.id.Amount_shiji)
    TextView mAmoutShiji;
    @InjectView(R.id.HeadIcon)
    CircleImageView mHeadIcon;
    @InjectView(R.id.apply_all_money)
    TextView applyAllMoney;

    @InjectView(R.id.Amount_shiji_rl)
    LinearLayout amountShijiLl;
    @InjectView(R.id.Amount_rate_rl)
    LinearLayout amountRateLl;

    /**
     * Raw body of the getApplyDetail response, stored by convertSuccess so that onSuccess and
     * onError parse this text instead of the callback argument; it stays null until a body has
     * been converted.
     */
    private String applyDetail;

    /**
     * Rebuilt on every freshData call over that response's drug fee list and then set on
     * recyclerView.
     */
    private CommonAdapter<ApplyRecordDetailBean.DataBean.DrugfeeListBean> commonAdapter;

    private String applyRecordId;//申请互助线上ID
    private int applyRecordIdOld;//申请互助旧的ID
    @InjectView(R.id.apply_record_type)
    TextView applyType;
    @InjectView(R.id.apply_buy_time)
    TextView applyBuyTime;
    @InjectView(R.id.apply_type_change)
    TextView apply_type_change;
    @InjectView(R.id.doctor_ll)
    LinearLayout doctorLl;
    /**
     * The type extra, 0 when absent; freshData maps the values 0 to 4 onto a status text, and only
     * on the reimbursetype 1 path.
     */
    private int type;

    @Override
    public void initView() {
        rightTv.setVisibility(View.GONE);
        title.setText("申请互助报销");
        RelativeLayout rl = (RelativeLayout) findViewById(R.id.toptop);
        ImmersionBar.setTitleBar(this, rl); //解决状态栏和布局重叠问题
        ImmersionBar.with(this)
                .init();

        applyRecordId = getIntent().getStringExtra("applyRecordId");
        applyRecordIdOld = getIntent().getIntExtra("huZhuBaoXiaoId", 0);
        // Missing extras fall back to null, 0 and 0, so a bare intent takes the inquiry path with
        // old id 0.
        type = getIntent().getIntExtra("type", 0);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        //有线上ID时为购药记录，否则按旧ID查询问诊记录
        if (applyRecordId != null) {
            // The purchase path leaves doctorLl as the layout defines it; only the inquiry path
            // below makes it visible.
            applyType.setText("在线购药");
            getApplyDetail();
        } else {
            applyType.setText("在线问诊");
            getApplyDetailByOld(applyRecordIdOld, 1);
            doctorLl.setVisibility(View.VISIBLE);
        }

    }

    public void getZhang(String data, ImageView imageView) {


        OkGo.get("http://app.example/api/test/getChapterUrl").tag(this)
                .params("date", data, new boolean[0]).
                execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            String data = jsonObject.getString("data");
                            if (data != null && data.length() > 0) {
                                ImageUtils.loadImage(ShenQingHuZhuBaoXiaoShenHeNewActivity.this, "http://app.example/" + data.replaceAll("\\\\", "/"), imageView);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });

    }

    /**
     * Status strings that the getApplyDetail reply is compared against with equals; a status
     * matching none of them leaves the status text and the optional rows as the layout defines
     * them.
     */
    String CHECK_PENDING = "CHECK_PENDING";//待审核
    String AUDIT_FAIL = "AUDIT_FAIL";//审核不通过
    String AUDIT_REFUSE = "AUDIT_REFUSE";//审核拒绝
    String AUDIT_APPROVE = "AUDIT_APPROVE";//待分摊 审核通过
    String ABSORBED_COST = "ABSORBED_COST";//已分摊


    @Override
    public void AfterViewLogic() {

    }

    /**
     * 获取数据
     */
    public void getApplyDetail() {
        // The request body is the JSON of ApplyDetailBean: a header of fixed "1" values plus an
        // object carrying applyRecordId, sent as application/json in UTF-8.
        ApplyDetailBean.ObjBean objBean = new ApplyDetailBean.ObjBean(applyRecordId);
        HeadBean headBean = new HeadBean("1", "1", "1", "1", "1", "1", "1");
        ApplyDetailBean.DataBean dataBean = new ApplyDetailBean.DataBean(headBean, objBean);
        ApplyDetailBean bean = new ApplyDetailBean(1, dataBean);
        String stringjson = JSON.toJSONString(bean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), stringjson);
        OkGo.post("http://mc.app.example:8000/api/m/pass/member/apply/record/detail").tag(this)
                .requestBody(body)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // The callback string is ignored and the same text is read from
                        // applyDetail, which convertSuccess filled earlier; if it is null, nothing
                        // happens.
                        if (applyDetail != null) {
                            ApplyDetailMessageBean bean = JsonUtil.parseJsonToBean(applyDetail, ApplyDetailMessageBean.class);
                            if (bean != null) {
                                if (bean.getCode() == 200) {
                                    // Starts the second lookup with reimbursetype 3, so freshData
                                    // takes its purchase branch. That branch only adds the name,
                                    // purchase time, fee list and total, and leaves the time,
                                    // amount and status set here untouched.
                                    getApplyDetailByOld(bean.getData().getHealOrderId(), 3);

                                    // buildTime is turned into a string by concatenation before
                                    // Timeutils formats it.
                                    applyTime.setText("申请时间:" + Timeutils.timesTurnToDate(bean.getData().getBuildTime() + ""));
                                    applyMoney.setText(bean.getData().getAmount() + "元");

                                    // Example: AUDIT_APPROVE shows 待分摊 and reveals the
                                    // actual-amount row with auditAmount. ABSORBED_COST shows
                                    // realAmount under a different label and also reveals the rate
                                    // row with a % appended. AUDIT_FAIL and AUDIT_REFUSE both
                                    // reveal the failure row with the caption.
                                    if (bean.getData().getStatus().equals((CHECK_PENDING))) {
                                        applyStatus.setText("待审核");
                                    } else if (bean.getData().getStatus().equals((AUDIT_FAIL))) {
                                        applyStatus.setText("审核不通过");
                                        failreason_ll.setVisibility(View.VISIBLE);
                                        eventfailReason.setText(bean.getData().getCaption() + "");
                                    } else if (bean.getData().getStatus().equals((AUDIT_REFUSE))) {
                                        applyStatus.setText("审核拒绝");
                                        failreason_ll.setVisibility(View.VISIBLE);
                                        eventfailReason.setText(bean.getData().getCaption() + "");
                                    } else if (bean.getData().getStatus().equals((AUDIT_APPROVE))) {
                                        applyStatus.setText("待分摊");
                                        amountShijiLl.setVisibility(View.VISIBLE);
                                        mAmoutShiji.setText(bean.getData().getAuditAmount() + "元");
                                        apply_type_change.setText("符合互助报销金额");
                                    } else if (bean.getData().getStatus().equals((ABSORBED_COST))) {

                                        applyStatus.setText("已分摊");
                                        amountShijiLl.setVisibility(View.VISIBLE);
                                        apply_type_change.setText("实际获得报销金额");
                                        mAmoutShiji.setText(bean.getData().getRealAmount() + "元");
                                        amountRateLl.setVisibility(View.VISIBLE);
                                        rateTv.setText(bean.getData().getApplyRate() + "%");
                                    }
                                } else {
                                    // Any code other than 200 shows the server's message instead
                                    // of filling the view.
                                    ToastUtil.showToast(bean.getMessage());
                                }
                            } else {
                                ToastUtil.showToast("系统出错!");
                            }
                        }

                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // When a body was captured, shows its error field; a body that is not JSON
                        // or has no error key only prints the exception and shows no toast.
                        super.onError(call, response, e);
                        if (applyDetail != null) {
                            try {
                                JSONObject jsonObject = new JSONObject(applyDetail);
                                ToastUtil.showToast(jsonObject.getString("error"));
                            } catch (JSONException e1) {
                                e1.printStackTrace();
                            }
                        } else {
                            ToastUtil.showToast("系统出错!");
                        }
                    }

                    @Override
                    public String convertSuccess(Response response) throws Exception {
                        //响应体只能读取一次，保存后直接返回
                        applyDetail = StringConvert.create().convertSuccess(response);
                        return applyDetail;
                    }
                });
    }

    /**
     * 获取旧数据接口详情
     *
     * @param applyRecordIdOld
     */
    public void getApplyDetailByOld(int applyRecordIdOld, int reimbursetype) {
        // Form post carrying the token, the record id and reimbursetype, which is 1 from initView
        // and 3 from getApplyDetail. Only code 200 reaches freshData, and a failed request gets
        // nothing beyond the superclass handling.
        OkGo.post("http://app.example/api/mutual-help/member/newReimburseDetail").tag(this)
                .params("token", getToken(), new boolean[0])
                .params("id", applyRecordIdOld, new boolean[0])
                .params("reimbursetype", reimbursetype, new boolean[0])
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        ApplyRecordDetailBean bean = JsonUtil.parseJsonToBean(s, ApplyRecordDetailBean.class);
                        if (bean != null) {
                            if (bean.getCode() == 200) {
                                freshData(bean, reimbursetype);
                            } else {
                                ToastUtil.showToast(bean.getMessage());
                            }
                        } else {
                            ToastUtil.showToast("系统出错！");
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                    }
                });


    }

    /**
     * Only tv_Back is handled, and it closes the screen; other ids fall through the switch.
     */
    @OnClick({R.id.tv_Back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_Back:

                finish();
                break;
        }
    }

    @Override
    public void setCountlayout() {
        // Supplies the layout that must hold every id the view injector looks up, since each
        // lookup is required.
        setContentView(R.layout.activity_buy_medical_detail);
    }

    /**
     * 刷新数据
     *
     * @param bean
     * @param reimburseType 1为问诊记录，其他为购药记录
     */
    public void freshData(ApplyRecordDetailBean bean, int reimburseType) {


        // Each row writes the name, spec, unit price, count and line total with their labels, e.g.
        // a unit price of 12.5 shows as 单价：￥12.5.
        commonAdapter = new CommonAdapter<ApplyRecordDetailBean.DataBean.DrugfeeListBean>(ShenQingHuZhuBaoXiaoShenHeNewActivity.this,
                R.layout.item_apply_buy_medical, bean.getData().getDrugfeeList()) {
            @Override
            protected void convert(ViewHolder holder, ApplyRecordDetailBean.DataBean.DrugfeeListBean o, int position) {
                holder.setText(R.id.medical_name, o.getCdbname());
                holder.setText(R.id.medical_spec, o.getCdbformat());
                holder.setText(R.id.medical_better_price, "单价：￥" + o.getCdbbetterprice() + "");
                holder.setText(R.id.medical_num, "数量：X" + o.getCdbnumber() + "");
                holder.setText(R.id.medical_total_price, "总价：￥" + o.getCdbsingletotal() + "");
            }
        };
        // Inquiry records take their status from the type extra rather than the server reply. For
        // example, type 4 shows 已分摊 and the transferAmount, and reveals the rate row with
        // averageReimbursementRate as returned, without the % that getApplyDetail appends. A type
        // outside 0 to 4 leaves the status unchanged.
        if (reimburseType == 1) {

            // The apply time, turned into a string, is the date sent to getZhang.
            getZhang(bean.getData().getApplyTime() + "", imageView);
            applyTime.setText("申请时间:" + Timeutils.timesTurnToDate(bean.getData().getApplyTime() + ""));
            applyMoney.setText(bean.getData().getAmount() + "元");
            if (type == 0) {
                applyStatus.setText("审核中");
            } else if (type == 1) {
                applyStatus.setText("待审核");
            } else if (type == 2) {
                applyStatus.setText("审核不通过");
                failreason_ll.setVisibility(View.VISIBLE);
                eventfailReason.setText(bean.getData().getFailReason() + "");
            } else if (type == 3) {
                applyStatus.setText("待分摊");
                amountShijiLl.setVisibility(View.VISIBLE);
                apply_type_change.setText("符合互助报销金额");
                mAmoutShiji.setText(bean.getData().getPracticalExpense() + "元");
            } else if (type == 4) {
                applyStatus.setText("已分摊");
                amountShijiLl.setVisibility(View.VISIBLE);
                apply_type_change.setText("实际获得报销金额");
                mAmoutShiji.setText(bean.getData().getTransferAmount() + "元");
                amountRateLl.setVisibility(View.VISIBLE);
                rateTv.setText(bean.getData().getAverageReimbursementRate());

            }
            userName.setText(bean.getData().getReimburseMemberName());
            applyBuyTime.setText("问诊时间:" + Timeutils.timesTurnToDate(bean.getData().getInquiretime() + ""));
        } else {
            // On the purchase path, getApplyDetail has already set the time, amount and status, so
            // only the name and purchase time are written here.
            userName.setText(bean.getData().getReimburseMemberName());
            applyBuyTime.setText("购药时间:" + Timeutils.timesTurnToDate(bean.getData().getBuytime() + ""));
        }
        applyAllMoney.setText("合计金额：￥" + bean.getData().getTotalfee());
        // The adapter is attached last, after all text fields are filled.
        recyclerView.setAdapter(commonAdapter);


    }


}
