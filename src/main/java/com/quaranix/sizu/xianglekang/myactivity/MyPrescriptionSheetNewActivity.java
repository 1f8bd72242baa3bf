/*
 * Shows one prescription sheet: the patient and diagnosis header, lab test items, western drugs
 * and a Chinese herbal recipe, with a button that leads either to payment or to an order view.
 * initView reads the intent extras and sets up the two lists. AfterViewLogic sets the button's
 * paid state, either from a passed-in inquiry order or from a payment-status request, and then
 * starts two JSON POST requests keyed by the stored user id and the health file id. Each request
 * keeps its raw body in a field inside convertSuccess, and its onSuccess parses that field and
 * hands the data to setView or setRecyclerView. OnClick then routes by order status or by the
 * isPayfor flag, and refuses while all three item lists are empty.
 */
package com.quaranix.sizu.xianglekang.myactivity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.convert.StringConvert;
import com.lzy.okgo.request.BaseRequest;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.order.CommonPayActivity;
import com.quaranix.sizu.xianglekang.base.BaseActivity;
import com.quaranix.sizu.xianglekang.bean.WenZhenBean;
import com.quaranix.sizu.xianglekang.mybean.DataBeanClose;
import com.quaranix.sizu.xianglekang.mybean.HeadBean;
import com.quaranix.sizu.xianglekang.mybean.MyPrescriptionSheetBean;
import com.quaranix.sizu.xianglekang.mybean.MyPrescriptionSheetIntroductionBean;
import com.quaranix.sizu.xianglekang.utils.ImageUtils;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;
import org.zennora.utils.SPUtils;

/**
 * 我的处方单
 */

public class MyPrescriptionSheetNewActivity extends BaseActivity {


    @InjectView(R.id.Title)
    TextView mTitle;

    @InjectView(R.id.kaijuchufangdan_title)
    TextView prescriptionSheetTitle;              //处方单名字

    @InjectView(R.id.cfd_name)
    TextView patientName;                          //姓名

    @InjectView(R.id.cfd_sex)
    TextView patientSex;                            //性别

    @InjectView(R.id.cfd_age)
    TextView patientAge;                            //年龄

    @InjectView(R.id.cfd_content)
    TextView diagnosisContent;                      //临床诊断内容

    @InjectView(R.id.cfd_content_remark)
    TextView remarkContent;                        //备注内容

    @InjectView(R.id.my_prescription_sheet_inspection_report_rv)
    RecyclerView inspectionReportRv;                 //检验报告

    @InjectView(R.id.my_prescription_sheet_western_medicine_rv)
    RecyclerView westernMedicineRv;                   //西药

    @InjectView(R.id.my_prescription_sheet_chinese_medicine)
    TextView chineseMedicineTv;                       //中药

    @InjectView(R.id.my_prescription_sheet_dose_ll)
    LinearLayout userNumLl;                        //中药剂量及用法布局

    @InjectView(R.id.my_prescription_sheet_dose)
    TextView doseTv;                           //剂量

    @InjectView(R.id.my_prescription_sheet_userinfo)
    TextView userInfoTv;                       //用药详情

    @InjectView(R.id.electronics_sign_img)
    ImageView doctorSignImg;                         //电子签名图片

    @InjectView(R.id.kaijuchufangdan_img)
    ImageView sealImg;                             //医院印章

    @InjectView(R.id.cfd_submit)
    Button submintBtn;                    //提交按钮

    /**
     * The three item lists start empty and are replaced only by server data that is present. That
     * is what lets OnClick refuse checkout before anything has loaded.
     */
    private List<MyPrescriptionSheetBean.DataBean.Items> dataBeanList = new ArrayList<>();
    private List<MyPrescriptionSheetBean.DataBean.WestDrugs> westDrugsList = new ArrayList<>();
    private List<MyPrescriptionSheetBean.DataBean.CentralDrugs.CentralDrugName> centralDrugsList = new ArrayList<>();

    private String inquireid;                         //问诊id
    private String healthFileHistoryId;                //健康档案id
    private CommonAdapter<MyPrescriptionSheetBean.DataBean.Items> inspectionReportAdapter;        //检验报告adapter
    private CommonAdapter<MyPrescriptionSheetBean.DataBean.WestDrugs> westernMedicineAdapter;        //西药adapter
    /**
     * Stays false until the order status or the payment-status request reports 2. It is passed on
     * to the order confirmation screen.
     */
    private boolean isPayfor;                         //是否已经支付过
    /**
     * Read from the intent extra with default 0; only the values 0 and 2 are tested when choosing
     * the title.
     */
    private int type;

    /**
     * These hold raw response bodies. Each request's convertSuccess writes its field, and that
     * request's onSuccess and onError read the field back instead of the callback argument.
     */
    private String myPrescriptionSheetIntroductionBean;        //处方单部分网络数据
    private String myPrescriptionSheetBean;                  //检验单、药品网络数据


    @Override
    public void setCountlayout() {
        // The injected fields refer to ids inside this layout, so it must be set before the views
        // are bound.
        setContentView(R.layout.activity_my_prescription_sheet_new);
    }

    /**
     * Reads the extras the rest of the screen depends on. healthFileHistoryId goes into both
     * request bodies and into the next screens. inquireid goes into the status request and the
     * confirmation screen. data, when present, takes the place of the status request.
     */
    @Override
    public void initView() {
        mTitle.setText("我的处方");
        healthFileHistoryId = getIntent().getStringExtra("healthFileHistoryId");
        inquireid = getIntent().getStringExtra("inquireid");
        type = getIntent().getIntExtra("type", 0);
        data = (WenZhenBean.ListBean) getIntent().getSerializableExtra("data");

        // Title choice: type 0 shows 用药建议, type 2 shows 我的处方, and any other value keeps the 我的处方
        // set above.
        if (type == 0) {
            mTitle.setText("用药建议");
        } else if (type == 2) {
            mTitle.setText("我的处方");
        }

        // Each RecyclerView gets its own LinearLayoutManager, because one layout manager can be
        // attached to only one RecyclerView at a time.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        inspectionReportRv.setLayoutManager(manager);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        westernMedicineRv.setLayoutManager(layoutManager);

        addActivity(this);

    }

    /**
     * Null unless the caller passed an inquiry order. OnClick uses it to choose between the
     * payment and confirmation screens.
     */
    private WenZhenBean.ListBean data;         //问诊订单

    /**
     * With an order passed in, its status alone sets the button: 1 shows 结算 with isPayfor false, 2
     * shows 查看订单 with isPayfor true, and any other value leaves both unchanged. Without an order,
     * the same mapping is applied to the data value from the payment-status request, and isPayfor
     * stays false until that reply arrives. The two prescription requests start right away in
     * either case, without waiting for the status.
     */
    @Override
    public void AfterViewLogic() {
        if (data != null) {
            if (data.getStatus() == 1) {
                isPayfor = false;
                submintBtn.setText("结算");
            } else if (data.getStatus() == 2) {
                isPayfor = true;
                submintBtn.setText("查看订单");
            }
        } else {
            // Asks for the payment status of this inquiry using the token and inquireid as form
            // parameters.
            OkGo.<String>post("https://api.example/api/inquiryOrder/isPayOver")
                    .tag(this)
                    .params("token", getToken())
                    .params("inquireId", inquireid)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                // A code other than 200 shows the server's message and leaves the
                                // button as it was. A body that is not JSON, or lacks these keys,
                                // is only logged.
                                if (jsonObject.getInt("code") == 200) {
                                    // This local int shadows the order field data only inside this
                                    // callback.
                                    int data = jsonObject.getInt("data");
                                    //1 表示未支付过 2 表示已经支付过
                                    if (data == 1) {
                                        isPayfor = false;
                                        submintBtn.setText("结算");
                                    } else if (data == 2) {
                                        isPayfor = true;
                                        submintBtn.setText("查看订单");
                                    }
                                } else {
                                    ToastUtil.showToast(jsonObject.getString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                        }

                        // The loading indicator is shown here and hidden in onAfter, which OkGo
                        // calls after both success and failure.
                        @Override
                        public void onBefore(BaseRequest request) {
                            super.onBefore(request);
                            showLoading();
                        }

                        @Override
                        public void onAfter(String s, Exception e) {
                            super.onAfter(s, e);
                            hideLoading();
                        }
                    });
        }

        initNetwork();
        initNetworkByDrtails();

    }

    /**
     * Back closes the screen. Submit first refuses when the lab, western and Chinese lists are all
     * empty, which is also the state before the prescription requests have filled them.
     */
    @OnClick({R.id.Back, R.id.cfd_submit})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.Back:
                finish();
                break;

            case R.id.cfd_submit:

                if (westDrugsList.size() <= 0 && centralDrugsList.size() <= 0 && dataBeanList.size() <= 0) {
                    ToastUtil.showToast("没有开取任何药品,无法结算!");
                } else {
                    // With an order passed in, status 1 opens payment with the order id, health
                    // file id, total amount and discount. Status 2 opens the order confirmation
                    // screen. Any other status does nothing.
                    if (data != null) {
                        if (data.getStatus() == 1) {
                            Intent intent = new Intent(MyPrescriptionSheetNewActivity.this, CommonPayActivity.class);
                            intent.putExtra("id", data.getId());
                            intent.putExtra("healthFileHistoryId", healthFileHistoryId);
                            intent.putExtra("totalAmount", data.getTotalAmount());
                            intent.putExtra("alldiscount", data.getDiscount());
                            startActivity(intent);
                        } else if (data.getStatus() == 2) {
                            Intent intent = new Intent(MyPrescriptionSheetNewActivity.this, ConfirmationOrderNewActivity.class);
                            intent.putExtra("inquireid", inquireid);
                            intent.putExtra("healthFileHistoryId", healthFileHistoryId);
                            intent.putExtra("ispayfor", isPayfor);
                            startActivity(intent);
                        }
                    } else {
                        // Without an order, both branches open the confirmation screen with the
                        // same extras. isPayfor tells that screen whether payment was made, and it
                        // is still false if the status request has not answered or answered with
                        // something other than 2.
                        if (isPayfor) {
                            Intent intent = new Intent(MyPrescriptionSheetNewActivity.this, ConfirmationOrderNewActivity.class);
                            intent.putExtra("inquireid", inquireid);
                            intent.putExtra("healthFileHistoryId", healthFileHistoryId);
                            intent.putExtra("ispayfor", isPayfor);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(MyPrescriptionSheetNewActivity.this, ConfirmationOrderNewActivity.class);
                            intent.putExtra("inquireid", inquireid);
                            intent.putExtra("healthFileHistoryId", healthFileHistoryId);
                            intent.putExtra("ispayfor", isPayfor);
                            startActivity(intent);
                        }
                    }
                }

                break;
        }
    }


    /**
     * 获取处方简介信息
     */
    public void initNetwork() {
        // The user id comes from SharedPreferences with default 0. Both ids are turned into
        // strings by concatenation, so a missing healthFileHistoryId is sent as the text null.
        int myid = (int) SPUtils.get(this, "myid", 0);
        // The header bean is built from seven empty strings and the envelope from the number 1.
        // initNetworkByDrtails builds the same body again.
        HeadBean headBean = new HeadBean("", "", "", "", "", "", "");
        DataBeanClose.Data data = new DataBeanClose.Data(myid + "", healthFileHistoryId + "");
        DataBeanClose.Data1 dataBeanClose1 = new DataBeanClose.Data1(headBean, data);
        DataBeanClose dataBeanClose = new DataBeanClose(1, dataBeanClose1);


        // fastjson serialises the nested beans, and the text is posted as a UTF-8 JSON body rather
        // than as form parameters.
        String jsonClose = JSON.toJSONString(dataBeanClose);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),//
                jsonClose);
        OkGo.<String>post("https://mc.api.example:8000/api/d/pass/rxs/info/user")
                .tag(this)
                .requestBody(requestBody)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // Parses the body kept by convertSuccess rather than s. An empty or
                        // missing body shows 加载失败, code 200 fills the header through setView, and
                        // any other code shows the server's message. A body that parses to null is
                        // dropped without a message.
                        if (myPrescriptionSheetIntroductionBean != null && myPrescriptionSheetIntroductionBean.length() > 0) {
                            MyPrescriptionSheetIntroductionBean myPrescriptionSheetIntroductionBean = JsonUtil.parseJsonToBean(MyPrescriptionSheetNewActivity.this.myPrescriptionSheetIntroductionBean, MyPrescriptionSheetIntroductionBean.class);
                            if (myPrescriptionSheetIntroductionBean != null) {
                                if (myPrescriptionSheetIntroductionBean.getCode() == 200) {
                                    setView(myPrescriptionSheetIntroductionBean.getData());
                                } else {
                                    ToastUtil.showToast(myPrescriptionSheetIntroductionBean.getMessage());
                                }

                            }
                        } else {
                            ToastUtil.showToast("加载失败!");
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // Shows the error field of the body convertSuccess last stored. When no
                        // body was kept, the failure passes without a message.
                        if (myPrescriptionSheetIntroductionBean != null && myPrescriptionSheetIntroductionBean.length() > 0) {
                            try {
                                JSONObject jsonObject = new JSONObject(myPrescriptionSheetIntroductionBean);
                                ToastUtil.showToast(jsonObject.getString("error"));
                            } catch (JSONException e1) {
                                e1.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onCacheSuccess(String s, Call call) {
                        super.onCacheSuccess(s, call);
                    }

                    // Runs during OkGo's conversion step, before onSuccess, and stores the body in
                    // the field that the callbacks read.
                    @Override
                    public String convertSuccess(Response response) throws Exception {
                        myPrescriptionSheetIntroductionBean = StringConvert.create().convertSuccess(response);
                        return myPrescriptionSheetIntroductionBean;
                    }
                });
    }

    /**
     * Posts the same body as initNetwork to the items endpoint. The reply is read in the same way
     * and fills the lab, western and Chinese sections.
     */
    public void initNetworkByDrtails() {
        int myid = (int) SPUtils.get(MyPrescriptionSheetNewActivity.this, "myid", 0);
        HeadBean headBean = new HeadBean("", "", "", "", "", "", "");
        DataBeanClose.Data data = new DataBeanClose.Data(myid + "", healthFileHistoryId + "");
        DataBeanClose.Data1 dataBeanClose1 = new DataBeanClose.Data1(headBean, data);
        DataBeanClose dataBeanClose = new DataBeanClose(1, dataBeanClose1);


        String jsonClose = JSON.toJSONString(dataBeanClose);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),//
                jsonClose);
        OkGo.<String>post("https://mc.api.example:8000/api/d/pass/rxs/items/info/user")
                .tag(this)
                .requestBody(requestBody)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // Unlike the header request, a null parse result here also shows 加载失败.
                        // Code 200 hands the data to setRecyclerView.
                        if (myPrescriptionSheetBean != null && myPrescriptionSheetBean.length() > 0) {
                            MyPrescriptionSheetBean bean = JsonUtil.parseJsonToBean(myPrescriptionSheetBean, MyPrescriptionSheetBean.class);
                            if (bean != null) {
                                if (bean.getCode() == 200) {
                                    MyPrescriptionSheetNewActivity.this.setRecyclerView(bean.getData());
                                } else {
                                    ToastUtil.showToast(bean.getMessage());
                                }
                            } else {
                                ToastUtil.showToast("加载失败!");
                            }
                        } else {
                            ToastUtil.showToast("加载失败!");
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        if (myPrescriptionSheetBean != null && myPrescriptionSheetBean.length() > 0) {
                            try {
                                JSONObject jsonObject = new JSONObject(myPrescriptionSheetBean);
                                ToastUtil.showToast(jsonObject.getString("error"));
                            } catch (JSONException e1) {
                                e1.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public String convertSuccess(Response response) throws Exception {
                        myPrescriptionSheetBean = StringConvert.create().convertSuccess(response);
                        return myPrescriptionSheetBean;
                    }
                });
    }


    /**
     * 获取处方简介内容
     *
     * @param dataBean
     */
    public void setView(MyPrescriptionSheetIntroductionBean.DataBean dataBean) {
        // A null data object shows 加载失败. A blank organisation name returns before anything is set,
        // so every header view keeps its layout text.
        if (dataBean != null) {
            if (dataBean.getOrgName() == null || dataBean.getOrgName().length() <= 0) {
                return;
            }
            prescriptionSheetTitle.setText(dataBean.getOrgName());
            Log.d("prescriptionSheetBean", dataBean.toString());
            Log.d("getOrgName", dataBean.getOrgName());
            patientName.setText(dataBean.getSickName());
            // Sex 1 shows 男; every other value, 0 included, shows 女.
            if (dataBean.getSex() == 1) {
                patientSex.setText("男");
            } else {
                patientSex.setText("女");
            }
            // Concatenating the age with an empty string turns it into text for the view.
            patientAge.setText(dataBean.getAge() + "");
            diagnosisContent.setText("临床诊断:" + dataBean.getDiag());
            remarkContent.setText("备注:" + dataBean.getAdvice());

            //加载图片
            String url = dataBean.getSignUrl().replace("&", "");
            // Every & has been removed from the sign URL before loading, e.g. a?x=1&y=2 becomes
            // a?x=1y=2. The hospital seal image is not loaded here.
            ImageUtils.loadImage(MyPrescriptionSheetNewActivity.this, url, doctorSignImg);
        } else {
            ToastUtil.showToast("加载失败！");
        }

    }

    /**
     * 对药品进行分类
     *
     * @param dataBean
     */
    public void setRecyclerView(MyPrescriptionSheetBean.DataBean dataBean) {
        // Each section replaces its list only when the reply carries data, so a missing section
        // keeps what the list held before (empty on first load). OnClick's emptiness check reads
        // these same lists.
        if (dataBean != null) {
            //检验报告详情
            if (dataBean.getItems() != null && dataBean.getItems().size() > 0) {
                dataBeanList = dataBean.getItems();
                setinspectionReportAdapter();
            }
            //西药数据
            if (dataBean.getWestDrugs() != null && dataBean.getWestDrugs().size() > 0) {
                westDrugsList = dataBean.getWestDrugs();
                setWestDrugsAdapter();
            }
            //中药数据
            if (dataBean.getCentralDrugs() != null) {
                if (dataBean.getCentralDrugs().getCentralDrugNames() != null) {
                    centralDrugsList = dataBean.getCentralDrugs().getCentralDrugNames();
                }
            }
            // The herbal block is shown only when at least one herb exists; otherwise the
            // dose-and-usage layout is hidden.
            if (centralDrugsList != null && centralDrugsList.size() > 0) {
                userNumLl.setVisibility(View.VISIBLE);
                String chinmed = "";
                for (int i = 0; i < centralDrugsList.size(); i++) {

                    // figure is parsed as a double, divided by 1000 and rounded to two places. For
                    // example, a herb X with figure 1500 becomes X1.50g. Each entry ends in a
                    // space, so the whole recipe reads as one line.
                    chinmed += centralDrugsList.get(i).getDrugName() + setBigDecimals(Double.parseDouble(centralDrugsList.get(i).getFigure()) / 1000) + "g ";
                }
                chineseMedicineTv.setText(chinmed);
                // Dose shows the vice value followed by 副. Usage joins method, freq and mea with
                // single spaces.
                doseTv.setText("剂量:" + dataBean.getCentralDrugs().getVice() + "副");
                userInfoTv.setText("用法:" + dataBean.getCentralDrugs().getMethod() + " " + dataBean.getCentralDrugs().getFreq() + " " + dataBean.getCentralDrugs().getMea());

            } else {
                userNumLl.setVisibility(View.GONE);
            }
        } else {
            ToastUtil.showToast("加载失败!");
        }

    }

    /**
     * 保留2位小数
     *
     * @param number 参数
     */
    private BigDecimal setBigDecimals(double number) {
        // new BigDecimal(double) keeps the exact binary value, and setScale rounds half up to two
        // places. For example, 0.125 gives 0.13 and 1.5 gives 1.50.
        BigDecimal bigDecimal = new BigDecimal(number);
        return bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
    }

    /**
     * The adapter is built over the current dataBeanList reference, so it is rebuilt each time
     * setRecyclerView assigns a new list.
     */
    public void setinspectionReportAdapter() {
        inspectionReportAdapter = new CommonAdapter<MyPrescriptionSheetBean.DataBean.Items>(this, R.layout.item_inspect_report, dataBeanList) {
            @Override
            protected void convert(ViewHolder viewHolder, MyPrescriptionSheetBean.DataBean.Items item, int position) {
                // Only returned equal to the string 1 is labelled 可报销; null or any other value
                // gives 不可报销.
                if (item.getReturned() != null && item.getReturned().equals("1")) {
                    viewHolder.setText(R.id.item_inspect_report_name, item.getItemName() + "(" + "可报销" + ")");
                } else {
                    viewHolder.setText(R.id.item_inspect_report_name, item.getItemName() + "(" + "不可报销" + ")");
                }
                // figure is parsed as an int and divided by 1000 with integer division before the
                // unit text is appended. For example, 2500 gives X2 and 500 gives X0.
                viewHolder.setText(R.id.item_inspect_report_num, "X" + Integer.parseInt(item.getFigure())/1000 + item.getItemUint());
            }
        };
        inspectionReportRv.setAdapter(inspectionReportAdapter);
    }

    /**
     * Western drug rows use the same reimbursable labelling as lab items, on a separate row
     * layout.
     */
    public void setWestDrugsAdapter() {
        westernMedicineAdapter = new CommonAdapter<MyPrescriptionSheetBean.DataBean.WestDrugs>(this, R.layout.item_chufangdan_shuoming, westDrugsList) {
            @Override
            protected void convert(ViewHolder viewHolder, MyPrescriptionSheetBean.DataBean.WestDrugs item, int position) {
                if (item.getReturned() != null && item.getReturned().equals("1")) {
                    viewHolder.setText(R.id.item_cfd_name, item.getWestDrugName() + "(" + "可报销" + ")");
                } else {
                    viewHolder.setText(R.id.item_cfd_name, item.getWestDrugName() + "(" + "不可报销" + ")");
                }

                // The quantity line is spec followed by X and num. The usage line joins genFreq
                // and dose, then a comma, then ways and days.
                viewHolder.setText(R.id.item_cfd_guige, item.getSpec() + "X" + item.getNum());
                viewHolder.setText(R.id.item_cfd_use, item.getGenFreq() + " " + item.getDose() + "," + item.getWays() + " " + item.getDays());
            }
        };
        westernMedicineRv.setAdapter(westernMedicineAdapter);
    }
}
