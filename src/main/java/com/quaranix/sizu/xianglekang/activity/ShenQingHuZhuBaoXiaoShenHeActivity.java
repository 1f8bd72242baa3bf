/*
 * Shows the details of one mutual-aid reimbursement application for review: applicant, status,
 * attached photos, prescription, diagnosis certificate and electronic receipt. initView reads the
 * token and the application id from the intent. AfterViewLogic asks the presenter for the details,
 * and the presenter calls back into onSuccess with a BaoxiaoShenheDetialBean. onSuccess sets
 * status and visibility rules, splits each comma-separated image field into its own list, builds
 * one three-column photo grid per list, and fills either the newer or the older prescription card.
 * getZhang fetches seal image paths in the background, and onClick opens the photo viewer with the
 * matching list.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.adapter.TakePhotoImageAdapterWithApi;
import com.quaranix.sizu.xianglekang.base.BaseMvpActivity;
import com.quaranix.sizu.xianglekang.bean.BaoxiaoShenheDetialBean;
import com.quaranix.sizu.xianglekang.contract.ShenQingHuzhuBaoxiaoShenHeContract;
import com.quaranix.sizu.xianglekang.myadapter.ChineseAdapter;
import com.quaranix.sizu.xianglekang.myadapter.InvoiceItemAdapter;
import com.quaranix.sizu.xianglekang.myadapter.ProjectAdapter;
import com.quaranix.sizu.xianglekang.myadapter.WesternAdapter;
import com.quaranix.sizu.xianglekang.mybean.AllMhRxInfoForAppBean;
import com.quaranix.sizu.xianglekang.mybean.InvoiceBean;
import com.quaranix.sizu.xianglekang.presenter.ShenQingHuzhuBaoxiaoShenHePresenter;
import com.quaranix.sizu.xianglekang.utils.ImageUtils;
import com.quaranix.sizu.xianglekang.utils.MyGridLayoutManager;
import com.quaranix.sizu.xianglekang.utils.NoDoubleClickUtils;
import com.quaranix.sizu.xianglekang.utils.RecyclerItemDecoration;
import com.quaranix.sizu.xianglekang.utils.Timeutils;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * description：互助报销申请审核
 */

public class ShenQingHuZhuBaoXiaoShenHeActivity extends BaseMvpActivity<ShenQingHuzhuBaoxiaoShenHePresenter> implements ShenQingHuzhuBaoxiaoShenHeContract.View {
    /**
     * The view fields are assigned by the companion injector by id, so each declared type here
     * must match the cast made there.
     */
    @InjectView(R.id.Back)
    TextView mBack;
    @InjectView(R.id.Title)
    TextView mTitle;
    @InjectView(R.id.HeadIcon)
    CircleImageView mHeadIcon;
    @InjectView(R.id.Name)
    TextView mName;
    @InjectView(R.id.BingQingImg)
    ImageView mBingqingImg;
    @InjectView(R.id.JiaoFeiImg)
    ImageView mJiaoFeiImg;
    @InjectView(R.id.BaoGaoImg)
    ImageView mBaoGaoImg;
    @InjectView(R.id.ChufangdanImg)
    ImageView mChufangdanImg;
    @InjectView(R.id.chufangdanHeadIcon)
    CircleImageView mChufangdanIcon;
    @InjectView(R.id.chufangdanName)
    TextView mChufangdanName;
    @InjectView(R.id.Diagnosis)
    TextView mDiagnosis;
    @InjectView(R.id.ChufangContent)
    TextView mChufangContent;
    @InjectView(R.id.allergic)
    TextView mAllergic;
    @InjectView(R.id.medical)
    TextView mMedical;
    @InjectView(R.id.Doctor)
    TextView mDoctor;
    @InjectView(R.id.Time)
    TextView mTime;
    @InjectView(R.id.Amount)
    TextView mAmount;
    @InjectView(R.id.chufangdanTime)
    TextView mChufangdanTime;
    @InjectView(R.id.item)
    LinearLayout mItem;
    @InjectView(R.id.money)
    TextView chufangdanMoney;
    @InjectView(R.id.SmartRefresh)
    SmartRefreshLayout refreshLayout;
    @InjectView(R.id.Status)
    TextView mStatus;
    @InjectView(R.id.eventSummary)
    TextView mEventSummary;
    @InjectView(R.id.zhenduan_ll)
    LinearLayout zhenduan_ll;
    @InjectView(R.id.certificate_title)
    TextView zhenduan_title;
    @InjectView(R.id.cfd_name)
    TextView zhenduan_ill_name;
    @InjectView(R.id.cfd_age)
    TextView zhenduan_ill_age;
    @InjectView(R.id.cfd_sex)
    TextView zhenduan_ill_sex;
    @InjectView(R.id.diagnosis_certificate)
    TextView zhenduan_certificate;
    @InjectView(R.id.diagnosis_sugestion)
    TextView zhenduan_sugestion;
    @InjectView(R.id.department_tv)
    TextView zhenduan_keshi;
    @InjectView(R.id.number_tv)
    TextView zhenduan_number;
    @InjectView(R.id.doctor_tv)
    TextView zhenduan_doctor;
    @InjectView(R.id.FaPiaoImg)
    ImageView mFapiao;
    @InjectView(R.id.jiaofeiqingdan_ll)
    LinearLayout jiaofeiqingdan_ll;   //缴费清单
    @InjectView(R.id.feiyongqingdan_ll)
    LinearLayout feiyongqingdan_ll;   //费用清单
    @InjectView(R.id.jianchabaogao_ll)
    LinearLayout jianchabaogao_ll;  //检查报告
    @InjectView(R.id.eventfailReason)
    TextView eventfailReason;
    @InjectView(R.id.failreason_ll)
    LinearLayout failreason_ll;
    @InjectView(R.id.BingQingRv)
    RecyclerView mBingQingRv;
    @InjectView(R.id.JiaoFeiRv)
    RecyclerView mJiaoFeiRv;
    @InjectView(R.id.BaoGaoRv)
    RecyclerView mBaoGaoRv;
    @InjectView(R.id.ChufangdanRv)
    RecyclerView mChufangdanRv;
    /**
     * This is a separate grid from mBaoGaoRv, and it is filled from the bill image list.
     */
    @InjectView(R.id.BaoGaoRv_fapiao)  //发票
            RecyclerView faPiaoRv;
    @InjectView(R.id.Amount_shiji)
    TextView mAmoutShiji;  //实际报销的
    @InjectView(R.id.failreason_ll_money)
    LinearLayout failreason_money;
    @InjectView(R.id.Amount_shiji_rl)
    RelativeLayout amouunt_shiji;
    @InjectView(R.id.eventfailReason_money)
    TextView noReason;
    @InjectView(R.id.chufangdan_content_new)
    View chufangdan_content_new;
    @InjectView(R.id.Amount_shiji_rl1)
    RelativeLayout shijiBaoxiaoNumRl;  //实际报销金额的
    @InjectView(R.id.Amount_shiji1) //实际报销金额的
    TextView shijiBaoxiaoNumTv;
    @InjectView(R.id.doctor_img1)    //医生的电子签章
            ImageView imageView1;
    @InjectView(R.id.doctor_img)
    ImageView imageView;
    @InjectView(R.id.doctor_img2)
    ImageView imageView2;
    @InjectView(R.id.Amount_rate_rl)
            RelativeLayout rateRl;


    /**
     * The value is read from the intent extra huZhuBaoXiaoId. If that extra is missing,
     * getIntExtra returns 0, and 0 is still sent to the presenter as is.
     */
    private int id;   //互助报销的id
    /**
     * This is taken from the base class in initView and is only read by AfterViewLogic.
     */
    private String token;
    /**
     * These five lists are filled by getPhotoList inside onSuccess. Each grid adapter and the
     * photo viewer intents hold these same list objects, so whatever the lists contain when a
     * click happens is what the viewer receives.
     */
    private ArrayList<String> BingqingphotoList = new ArrayList<>();
    private ArrayList<String> JiaofeiphotoList = new ArrayList<>();
    private ArrayList<String> BaogaophotoList = new ArrayList<>();
    private ArrayList<String> ChufangdanphotoList = new ArrayList<>();
    private ArrayList<String> FapiaophotoList = new ArrayList<>();
    /**
     * These are created inside onSuccess, so they stay null until the first successful load.
     */
    private TakePhotoImageAdapterWithApi bingQingAdapter, jiaoFeiAdapter, baoGaoAdapter, chuFangDanAdapter, faPiaoAdapter;
    private WesternAdapter westernAdapter;
    private ProjectAdapter projectAdapter;
    @InjectView(R.id.content_content)
    TextView contentContent;
    @InjectView(R.id.item_invoice_title)
    TextView invoiceTitle;
    @InjectView(R.id.item_invoice_name)
    TextView invoiceName;
    @InjectView(R.id.item_invoice_date)
    TextView invoiceDate;
    @InjectView(R.id.item_invoice_rv)
    RecyclerView invoiceRv;
    @InjectView(R.id.item_invoice_totalAmount)
    TextView invoiceTotalAmout;
    @InjectView(R.id.item_invoice_name_get)
    TextView invoiceNameGet;
    @InjectView(R.id.item_invoice_number)
    TextView getInvoiceNumber;
    private InvoiceItemAdapter invoiceItemAdapter;
    @InjectView(R.id.Amount_rate)  //平均报销比例
            TextView rateTv;
    @InjectView(R.id.FaPiao_ll)
    LinearLayout faPiao_ll;

    /**
     * The content view must be set before the injector runs, because every view lookup in it is a
     * required one.
     */
    @Override
    public void setCountlayout() {
        setContentView(R.layout.activity_shenqinghuzhubaoxiao_shenhe);
    }

    /**
     * token and id must both be set here before AfterViewLogic uses them to make the request.
     */
    @Override
    public void initView() {
        mTitle.setText("申请互助报销");
        token = getToken();

        id = getIntent().getIntExtra("huZhuBaoXiaoId", 0);
    }
    /**
     * This is the only place the detail request starts. The result arrives through onSuccess, or
     * through onError on failure.
     */
    @Override
    public void AfterViewLogic() {
        //获取互助报销详情
        mPresenter.getBaoxiaoShenhe(token,id);
    }

    @Override
    protected ShenQingHuzhuBaoxiaoShenHePresenter createPresenter() {
        return new ShenQingHuzhuBaoxiaoShenHePresenter();
    }

    /**
     * The order of steps matters here. showStatus sets the status rows first. Each photo list is
     * filled before its grid's adapter is built around it. The bill-image check sets
     * feiyongqingdan_ll, and the later electronic-receipt block can force it back to VISIBLE.
     */
    @Override
    public void onSuccess(final BaoxiaoShenheDetialBean bean) {
        // When there is no bean, only a toast is shown and the screen keeps its layout defaults.
        if(bean==null){
            ToastUtil.showToast("数据错误,请稍候再试!");
            return;
        }
        showStatus(bean.getReimburseStatus(), bean.getStatus());
        // The fail-reason section is shown only for status 2, the case showStatus labels as review
        // not passed.
        if (bean.getStatus() == 2) {
            failreason_ll.setVisibility(View.VISIBLE);
            eventfailReason.setText(bean.getFailReason());
        } else {
            failreason_ll.setVisibility(View.GONE);
        }
        // For type 1 the payment-list and inspection-report sections are hidden. For any other
        // type both are shown. Their image lists are still filled either way.
        if (bean.getReimburseType() == 1) { //此类型不显示缴费清单和检查报告
            jiaofeiqingdan_ll.setVisibility(View.GONE);
            jianchabaogao_ll.setVisibility(View.GONE);

        } else {
            jiaofeiqingdan_ll.setVisibility(View.VISIBLE);
            jianchabaogao_ll.setVisibility(View.VISIBLE);
        }
        // These numeric values are turned into text by string concatenation, so a value of 12.5
        // becomes "12.5元" with no rounding or formatting.
        rateTv.setText(bean.getAverageReimbursementRate() + "");  //平均报销比例
        mAmoutShiji.setText(bean.getPracticalExpense() + "元");
        shijiBaoxiaoNumTv.setText(bean.getTransferAmount() + "元");
        noReason.setText(bean.getNoReason()); //不报销的原因
        mName.setText(bean.getReimburseMemberName());    //申请人的名字
        mAmount.setText(bean.getAmount() + "元");      //申请的总金额
        // applyTime is turned into a String before Timeutils converts it to a date.
        mTime.setText(Timeutils.timesTurnToDate(String.valueOf(bean.getApplyTime())));  //申报的时间
        mEventSummary.setText(bean.getEventSummary());
        // Server paths are joined to a fixed host prefix. The value is used as given: a
        // comma-separated multi-image field is passed whole as a single URL to the header
        // ImageView.
        ImageUtils.loadImage(getContext(), "http://api-host.example/" + bean.getReimburseMemberUserHeadImg(), mHeadIcon);  //申请人的头像
        ImageUtils.loadImage(getContext(), "http://api-host.example/" + bean.getDiagnosisImgs(), mBingqingImg);  //诊断证明的图片
        //处理 诊断证明的图片
        getPhotoList(bean.getDiagnosisImgs(), BingqingphotoList);
        // The grid is built after its list has been filled, so the adapter starts with every split
        // path already present.
        initBingQingRv();
        ImageUtils.loadImage(getContext(), "http://api-host.example/" + bean.getPaymentListImgs(), mJiaoFeiImg);  //交费清单图片
        //处理交费清单图片
        getPhotoList(bean.getPaymentListImgs(), JiaofeiphotoList);
        initJiaofei();
        ImageUtils.loadImage(getContext(), "http://api-host.example/" + bean.getInspectionReport(), mBaoGaoImg);  //检查报告图片
        //处理检查报告图片
        getPhotoList(bean.getInspectionReport(), BaogaophotoList);
        initBaoGaoRv();
        ImageUtils.loadImage(getContext(), "http://api-host.example/" + bean.getPrescriptionImg(), mChufangdanImg);  //处方单图片
        //处理处方单图片
        getPhotoList(bean.getPrescriptionImg(), ChufangdanphotoList);
        initChuFangDanRv();
        ImageUtils.loadImage(getContext(), "http://api-host.example/" + bean.getBillImg(), mFapiao);  //发票图片
        // The expense-list section is shown only when the bill image field is a non-empty string.
        // It can still be turned on below when an electronic receipt exists.
        if (bean.getBillImg() != null && bean.getBillImg().length() > 0) {
            feiyongqingdan_ll.setVisibility(View.VISIBLE);
        } else {
            feiyongqingdan_ll.setVisibility(View.GONE);
        }
        //处理发票图片
        getPhotoList(bean.getBillImg(), FapiaophotoList);
        initFaPiaoRv();
            // There are two prescription layouts. When allMhRxInfoForApp exists, the newer card
            // (chufangdan_content_new) is filled and mItem is hidden. Otherwise the older card is
            // filled from getReimburseHealthFileHistory.
            AllMhRxInfoForAppBean allMhRxInfoForApp = bean.getAllMhRxInfoForApp();
            if (allMhRxInfoForApp != null) {
                mItem.setVisibility(View.GONE);
                chufangdan_content_new.setVisibility(View.VISIBLE);
                contentName.setText("姓名：" + allMhRxInfoForApp.getSickname());
                contentContent.setText("初步诊断：" + allMhRxInfoForApp.getPrimarydiagnosestr());
                // A null medicine history is shown as "无". A null allergy history gets no such
                // substitute and is concatenated directly.
                if (allMhRxInfoForApp.getMedicinehistory() == null) {
                    contentMeidicalHistory.setText("追加病史：" + "无");
                } else {
                    contentMeidicalHistory.setText("追加病史：" + allMhRxInfoForApp.getMedicinehistory());
                }
                contentAllergichistory.setText("追加过敏史：" + allMhRxInfoForApp.getAllergichistory());
                contentMoney.setText(allMhRxInfoForApp.getInquireprice());
                contentDoctorName.setText("开具医生：" + allMhRxInfoForApp.getDocotrname());
                contentTime.setText(allMhRxInfoForApp.getDatetimeofrx());
                projectAdapter = new ProjectAdapter(R.layout.item_chufangdan_content_project);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                contentProjectRecycler.setLayoutManager(linearLayoutManager);
                contentProjectRecycler.setAdapter(projectAdapter);
                // Each of the three lists gets a fresh adapter. A null or empty list hides its
                // RecyclerView, so an empty section takes no space.
                if (allMhRxInfoForApp.getItembeanList() != null && allMhRxInfoForApp.getItembeanList().size() > 0) {
                    projectAdapter.setNewData(allMhRxInfoForApp.getItembeanList());
                } else {
                    contentProjectRecycler.setVisibility(View.GONE);
                }
                westernAdapter = new WesternAdapter(R.layout.item_chufangdan_content);
                LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
                contentWesternRecycler.setLayoutManager(linearLayoutManager2);
                contentWesternRecycler.setAdapter(westernAdapter);
                if (allMhRxInfoForApp.getWestDrugsbeanList() != null && allMhRxInfoForApp.getWestDrugsbeanList().size() > 0) {
                    westernAdapter.setNewData(allMhRxInfoForApp.getWestDrugsbeanList());
                } else {
                    contentWesternRecycler.setVisibility(View.GONE);
                }
                // This adapter is the only one of the three given the activity as a constructor
                // argument.
                chineseAdapter = new ChineseAdapter(R.layout.item_item_chinese_meidical, this);
                LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(this);
                contentChineseRecycler.setLayoutManager(linearLayoutManager3);
                contentChineseRecycler.setAdapter(chineseAdapter);

                //处方的电子签章
                if (allMhRxInfoForApp.getDatetimeofrx() != null) {
                    // The seal request uses the bean's record timestamp, not the prescription
                    // date. The prescription date only decides whether the request is made.
                    getZhang(bean.getTimestampofrecord(), img3);
                }
                // Both the holder object and its drug list must be present and non-empty for the
                // Chinese-medicine block to show. Otherwise chineseLinear is hidden and vice and
                // waystr keep their previous text.
                if (allMhRxInfoForApp.getChineseInfosbean() != null) {
                    if (allMhRxInfoForApp.getChineseInfosbean().getChinesedrugsbeanList() != null && allMhRxInfoForApp.getChineseInfosbean().getChinesedrugsbeanList().size() > 0) {
                        chineseLinear.setVisibility(View.VISIBLE);
                        vice.setText(allMhRxInfoForApp.getChineseInfosbean().getVice());
                        waystr.setText(allMhRxInfoForApp.getChineseInfosbean().getWaystr());
                        chineseAdapter.setNewData(allMhRxInfoForApp.getChineseInfosbean().getChinesedrugsbeanList());
                    } else {
                        chineseLinear.setVisibility(View.GONE);
                    }
                } else {
                    chineseLinear.setVisibility(View.GONE);
                }
                if (allMhRxInfoForApp.getDatetimeofrx() != null) {
                    getZhang(bean.getTimestampofrecord(), img3);
                }
            } else {
                // On the older path the new card is hidden. mItem is shown only when the history
                // object exists, and if it does not, mItem keeps whatever visibility the layout
                // gave it.
                chufangdan_content_new.setVisibility(View.GONE);
                if (bean.getReimburseHealthFileHistory() != null) {
                    mItem.setVisibility(View.VISIBLE);
                    mChufangdanName.setText(bean.getReimburseHealthFileHistory().getName());
                    mDoctor.setText(bean.getReimburseHealthFileHistory().getDoctor());
                    mDiagnosis.setText(bean.getReimburseHealthFileHistory().getDiagnosis());
                    mChufangContent.setText(bean.getReimburseHealthFileHistory().getContent());
                    mAllergic.setText(bean.getReimburseHealthFileHistory().getAllergic());
                    mMedical.setText(bean.getReimburseHealthFileHistory().getMedical());
                    chufangdanMoney.setText(bean.getReimburseHealthFileHistory().getInquiryPrice());  //处方单价格
                    mChufangdanTime.setText(Timeutils.timesTurnToDate(String.valueOf(bean.getReimburseHealthFileHistory().getCreateTime())));
                    ImageUtils.loadImage(getContext(), "http://api-host.example/" + bean.getReimburseHealthFileHistory().getHeadImg(), mChufangdanIcon);
                    //处方单的电子签章
                    getZhang(bean.getTimestampofrecord(), imageView2);
                }
            }
        //诊断证明的实体类
        if (bean.getDiagnoseCertification() != null) {
            // The certificate section only becomes visible when the bean carries one. Nothing here
            // hides it otherwise, so its visibility then comes from the layout.
            zhenduan_ll.setVisibility(View.VISIBLE);
            BaoxiaoShenheDetialBean.DiagnoseCertification diagnoseCertification = bean.getDiagnoseCertification();
            zhenduan_ill_name.setText(diagnoseCertification.getName());
            zhenduan_ill_age.setText(diagnoseCertification.getAge());
            zhenduan_ill_sex.setText(diagnoseCertification.getSex());
            zhenduan_certificate.setText(diagnoseCertification.getDiagnosis());
            zhenduan_sugestion.setText(diagnoseCertification.getProposal());
            zhenduan_title.setText(diagnoseCertification.getMoName());
            zhenduan_keshi.setText("科室：" + diagnoseCertification.getDepartment());
            zhenduan_number.setText("编号：" + diagnoseCertification.getUniquireId());
            zhenduan_doctor.setText("医师：" + diagnoseCertification.getDocName());
            //诊断证明报告的电子签章
            getZhang(bean.getTimestampofrecord(), imageView1);
        }

        //电子发票
        if (bean.getElectronicReceipt() != null) {
            // An electronic receipt shows the expense-list section even when the bill image field
            // was empty above.
            feiyongqingdan_ll.setVisibility(View.VISIBLE);
            faPiao_ll.setVisibility(View.VISIBLE);
            BaoxiaoShenheDetialBean.ElectronicReceipt electronicReceipt = bean.getElectronicReceipt();
            invoiceTitle.setText(electronicReceipt.getMName());
            invoiceName.setText("姓名：" + electronicReceipt.getName());
            invoiceDate.setText("日期：" + Timeutils.getShownTime(String.valueOf(electronicReceipt.getCreateTime())));
            invoiceTotalAmout.setText("合计：￥" + electronicReceipt.getTotalAmount() + "");
            invoiceNameGet.setText("收款人：" + electronicReceipt.getMoName());
            getInvoiceNumber.setText("编号：" + electronicReceipt.getNumber());
            invoiceItemAdapter = new InvoiceItemAdapter(R.layout.item_item_invoice);
            // The receipt's line items are laid out as two columns per row.
            MyGridLayoutManager myGridLayoutManager = new MyGridLayoutManager(this, 2);
            invoiceRv.setLayoutManager(myGridLayoutManager);
            invoiceRv.setAdapter(invoiceItemAdapter);
            //发票的电子签章
            getZhang(bean.getTimestampofrecord(), imageView);
            // The padding check needs a non-empty list with an odd size. Example: 3 items gives 3
            // % 2 = 1, so a placeholder with name "暂无" and amount 0.00 is added, making 4 items in
            // two full rows. With 0 items nothing is added.
            if (electronicReceipt.getList() != null) {
                //两列显示，奇数个时补一个占位项
                if (electronicReceipt.getList().size() > 0&&electronicReceipt.getList().size()%2>0) {
                    // The padding is added to the bean's own list, not to a copy.
                    electronicReceipt.getList().add(new BaoxiaoShenheDetialBean.ElectronicReceipt.ListBean("暂无", 0.00));
                }
                List<InvoiceBean.ElectronicReceipt.ListBean> listBeanList = new ArrayList<>();
                int size = electronicReceipt.getList().size();
                for (int i = 0; i < size; i++) {
                    // Each receipt item is copied into an InvoiceBean item, because the adapter
                    // takes that type. Only the project name and the amount are carried over.
                    InvoiceBean.ElectronicReceipt.ListBean listBean = new InvoiceBean.ElectronicReceipt.ListBean(electronicReceipt.getList().get(i).getProjectName(), electronicReceipt.getList().get(i).getAccount());
                    listBeanList.add(listBean);
                }
                invoiceItemAdapter.setNewData(listBeanList);
            }
        }

    }
    /**
     * Loads an electronic seal image into the given ImageView, using the date parameter for the
     * lookup. Each call starts its own request, and each result goes straight into its own view,
     * so calls do not wait on each other.
     */
    public void getZhang(String date, final ImageView imageView) {

        // The request is tagged with this activity and sent with the date as a query parameter.
        // Only the success callback is overridden.
        OkGo.get("http://api-host.example/api/test/getChapterUrl")
                .tag(this)
                .params("date", date)
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            // getString throws JSONException when the data key is missing. That
                            // exception is caught below, and the ImageView then keeps its current
                            // image.
                            String data = jsonObject.getString("data");
                            if (data != null && data.length() > 0) {
                                // The regex "\\\\" matches a single backslash, so each backslash
                                // becomes a slash before the host prefix is added. Example: data
                                // "seal\\a.png" becomes "seal/a.png".
                                String newStr = "http://api-host.example/" + data.replaceAll("\\\\", "/");
                                ImageUtils.loadImage(getContext(), newStr, imageView);
                            }


                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * This only passes the call on to the base class, which keeps the contract's View methods in
     * one place.
     */
    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }

    @Override
    public void onError(Throwable e) {

    }
    /**
     * One handler serves the six ids listed in the annotation and in the injector's listeners. It
     * switches on the clicked view's id.
     */
    @OnClick({R.id.Back, R.id.BingQingImg, R.id.JiaoFeiImg, R.id.BaoGaoImg, R.id.ChufangdanImg, R.id.FaPiaoImg})
    public void onClick(View view) {
        // When NoDoubleClickUtils reports a repeated click, the click is dropped before any action
        // is taken.
        if(NoDoubleClickUtils.isDoubleClick()){
            return;
        }
        switch (view.getId()) {
            case R.id.Back:
                finish();
                break;
            case R.id.BingQingImg:
                 // The header-image clicks send only the URL list, with no position extra. The
                 // grid-item clicks below also send the tapped position.
                 Intent intent=new Intent(this,PhotoViewActivity.class);
        intent.putStringArrayListExtra("urlList",BingqingphotoList);
        startActivity(intent);
                break;
            case R.id.JiaoFeiImg:
                intent=new Intent(this,PhotoViewActivity.class);
        intent.putStringArrayListExtra("urlList",JiaofeiphotoList);
        startActivity(intent);
                break;
            case R.id.BaoGaoImg:
                intent=new Intent(this,PhotoViewActivity.class);
        intent.putStringArrayListExtra("urlList",BaogaophotoList);
        startActivity(intent);
                break;
            case R.id.ChufangdanImg:
                intent=new Intent(this,PhotoViewActivity.class);
        intent.putStringArrayListExtra("urlList",ChufangdanphotoList);
        startActivity(intent);
                break;
            case R.id.FaPiaoImg:
        intent=new Intent(this,PhotoViewActivity.class);
        intent.putStringArrayListExtra("urlList",FapiaophotoList);
        startActivity(intent);
                break;
        }

    }

    /**
     * Sets up a three-column grid for the diagnosis photos. The adapter is built around
     * BingqingphotoList itself, and the item click opens the viewer at the tapped index.
     */
    private void initBingQingRv() {
        mBingQingRv.setLayoutManager(new GridLayoutManager(this, 3));
        mBingQingRv.addItemDecoration(new RecyclerItemDecoration(3, 30, true));
        bingQingAdapter = new TakePhotoImageAdapterWithApi(this, R.layout.item_img, BingqingphotoList);
        bingQingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent=new Intent(ShenQingHuZhuBaoXiaoShenHeActivity.this,PhotoViewActivity.class);
                intent.putStringArrayListExtra("urlList",BingqingphotoList);
                // The position is the adapter index of the tapped item, which points into the same
                // list passed as urlList.
                intent.putExtra("position",position);
                startActivity(intent);

            }
        });
        mBingQingRv.setAdapter(bingQingAdapter);
    }



    /**
     * Same setup as initBingQingRv, but backed by JiaofeiphotoList.
     */
    private void initJiaofei() {
        mJiaoFeiRv.setLayoutManager(new GridLayoutManager(this, 3));
        mJiaoFeiRv.addItemDecoration(new RecyclerItemDecoration(3, 30, true));
        jiaoFeiAdapter = new TakePhotoImageAdapterWithApi(this, R.layout.item_img, JiaofeiphotoList);
        jiaoFeiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent=new Intent(ShenQingHuZhuBaoXiaoShenHeActivity.this,PhotoViewActivity.class);
                intent.putStringArrayListExtra("urlList",JiaofeiphotoList);
                intent.putExtra("position",position);
                startActivity(intent);
            }
        });
        mJiaoFeiRv.setAdapter(jiaoFeiAdapter);
    }

    /**
     * Here the adapter is attached before the click listener. The listener is still in place
     * before the user can tap anything.
     */
    private void initBaoGaoRv() {
        mBaoGaoRv.setLayoutManager(new GridLayoutManager(this, 3));
        mBaoGaoRv.addItemDecoration(new RecyclerItemDecoration(3, 30, true));
        baoGaoAdapter = new TakePhotoImageAdapterWithApi(this, R.layout.item_img, BaogaophotoList);
        mBaoGaoRv.setAdapter(baoGaoAdapter);
        baoGaoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent=new Intent(ShenQingHuZhuBaoXiaoShenHeActivity.this,PhotoViewActivity.class);
                intent.putStringArrayListExtra("urlList",BaogaophotoList);
                intent.putExtra("position",position);
                startActivity(intent);
            }
        });
    }

    /**
     * Same grid setup, but backed by ChufangdanphotoList.
     */
    private void initChuFangDanRv() {
        mChufangdanRv.setLayoutManager(new GridLayoutManager(this, 3));
        mChufangdanRv.addItemDecoration(new RecyclerItemDecoration(3, 30, true));
        chuFangDanAdapter = new TakePhotoImageAdapterWithApi(this, R.layout.item_img, ChufangdanphotoList);
        mChufangdanRv.setAdapter(chuFangDanAdapter);
        chuFangDanAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent=new Intent(ShenQingHuZhuBaoXiaoShenHeActivity.this,PhotoViewActivity.class);
                intent.putStringArrayListExtra("urlList",ChufangdanphotoList);
                intent.putExtra("position",position);
                startActivity(intent);
            }
        });
    }

    /**
     * Same grid setup, but backed by FapiaophotoList and shown in faPiaoRv.
     */
    private void initFaPiaoRv() {
        faPiaoRv.setLayoutManager(new GridLayoutManager(this, 3));
        faPiaoRv.addItemDecoration(new RecyclerItemDecoration(3, 30, true));
        faPiaoAdapter = new TakePhotoImageAdapterWithApi(this, R.layout.item_img, FapiaophotoList);
        faPiaoRv.setAdapter(faPiaoAdapter);
        faPiaoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent=new Intent(ShenQingHuZhuBaoXiaoShenHeActivity.this,PhotoViewActivity.class);
                intent.putStringArrayListExtra("urlList",FapiaophotoList);
                intent.putExtra("position",position);
                startActivity(intent);
            }
        });
    }

    /**
     * 显示报销状态
     *
     * @param reimburseStatus 分摊状态
     * @param status 审核状态
     */
    private void showStatus(int reimburseStatus, int status) {
        // The audit status is checked first, and reimburseStatus only counts when status is not 0,
        // 1 or 2. Example: status 3 with reimburseStatus 2 shows "已分摊" along with the rate and
        // amount rows. Any other combination leaves every view as it was.
        if (status == 0) {
            mStatus.setText("审核中");
            failreason_money.setVisibility(View.GONE);
            amouunt_shiji.setVisibility(View.GONE);
            shijiBaoxiaoNumRl.setVisibility(View.GONE);
        } else if (status == 2) {
            mStatus.setText("审核未通过");
            failreason_money.setVisibility(View.GONE);
            amouunt_shiji.setVisibility(View.GONE);
            shijiBaoxiaoNumRl.setVisibility(View.GONE);
        } else if (status == 1) {
            mStatus.setText("待审核");
            failreason_money.setVisibility(View.GONE);
            amouunt_shiji.setVisibility(View.GONE);
            shijiBaoxiaoNumRl.setVisibility(View.GONE);
        } else if (reimburseStatus == 0) {
            mStatus.setText("待分摊");
            failreason_money.setVisibility(View.GONE);
            amouunt_shiji.setVisibility(View.VISIBLE);
            shijiBaoxiaoNumRl.setVisibility(View.GONE);
        } else if (reimburseStatus == 2) {
            // This is the only branch that shows the no-reimbursement reason row, the rate row and
            // the second amount row, and the only one that recolors the status text.
            failreason_money.setVisibility(View.VISIBLE);
            amouunt_shiji.setVisibility(View.VISIBLE);
            mStatus.setText("已分摊");
            rateRl.setVisibility(View.VISIBLE);
            shijiBaoxiaoNumRl.setVisibility(View.VISIBLE);
            mStatus.setTextColor(getResources().getColor(R.color.green_daohanglan));
        }
    }
    /**
     * Splits a comma-separated path string and appends each piece to photoList. Example:
     * "a.jpg,b.jpg" adds two entries. Null or empty input adds nothing. The list is not cleared
     * first.
     */
    private void getPhotoList(String list, List<String> photoList) {
        if (list != null&& list.length()>0) {
            // String.split drops trailing empty strings, so "a.jpg," adds one entry, while
            // ",a.jpg" adds an empty entry followed by "a.jpg".
            String photoud[] = list.split(",");
            if(photoud !=null&&photoud.length>0){
                for (int i = 0; i < photoud.length; i++) {
                    photoList.add(photoud[i]);
                }
            }
        }
    }
    /**
     * These fields belong to the newer prescription card. They are bound by the injector just like
     * the fields declared above.
     */
    @InjectView(R.id.content_name)
    TextView contentName;
    @InjectView(R.id.content_meidical_history)
    TextView contentMeidicalHistory;
    @InjectView(R.id.content_allergichistory)
    TextView contentAllergichistory;
    @InjectView(R.id.content_money)
    TextView contentMoney;
    @InjectView(R.id.content_doctor_name)
    TextView contentDoctorName;
    @InjectView(R.id.content_time)
    TextView contentTime;
    @InjectView(R.id.content_project_recycler)
    RecyclerView contentProjectRecycler;
    @InjectView(R.id.content_western_recycler)
    RecyclerView contentWesternRecycler;
    @InjectView(R.id.content_chinese_recycler)
    RecyclerView contentChineseRecycler;
    /**
     * This adapter is created in onSuccess only when allMhRxInfoForApp exists, so on the older
     * path it stays null.
     */
    private ChineseAdapter chineseAdapter;
    @InjectView(R.id.doctor_img3)   //处方的电子签章
    ImageView img3;
    @InjectView(R.id.chinese_ll)
    LinearLayout chineseLinear;
    @InjectView(R.id.vice)
    TextView vice;
    @InjectView(R.id.waystr)
    TextView waystr;
}
