/*
 * Shows the details of one mutual-aid reimbursement case. initView reads the case id and a type
 * flag from the launching intent and picks the label wording. AfterViewLogic asks the presenter to
 * fetch the case, and the presenter hands the result to onSucssece, which fills every section and
 * decides which sections are visible. Comma-separated image paths from the result are split into
 * per-section lists, and each list feeds both a 3-column thumbnail grid and the full-screen
 * PhotoViewActivity. The prescription, diagnosis certificate and invoice sections each load a
 * stamp image asynchronously through getZhang, keyed by the record timestamp.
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
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.chrisbanes.photoview.PhotoView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.adapter.TakePhotoImageAdapterWithApi;
import com.quaranix.sizu.xianglekang.base.BaseMvpActivity;
import com.quaranix.sizu.xianglekang.bean.BaoxiaoShenheDetialBean;
import com.quaranix.sizu.xianglekang.bean.GongshiDetialsBean;
import com.quaranix.sizu.xianglekang.contract.HuzhuBaoxiaoGongshiDetialContract;
import com.quaranix.sizu.xianglekang.myadapter.ChineseAdapter;
import com.quaranix.sizu.xianglekang.myadapter.InvoiceItemAdapter;
import com.quaranix.sizu.xianglekang.myadapter.ProjectAdapter;
import com.quaranix.sizu.xianglekang.myadapter.WesternAdapter;
import com.quaranix.sizu.xianglekang.mybean.AllMhRxInfoForAppBean;
import com.quaranix.sizu.xianglekang.mybean.InvoiceBean;
import com.quaranix.sizu.xianglekang.presenter.HuzhuBaoxiaoGongshiDetialPresenter;
import com.quaranix.sizu.xianglekang.utils.BaseStrUtil;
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
 * Implements the contract's View so that the presenter from createPresenter can deliver its result
 * to onSucssece and its errors to onError.
 */
public class HuzhuBaoxiaoGongshiDetialsActivity extends BaseMvpActivity<HuzhuBaoxiaoGongshiDetialPresenter> implements HuzhuBaoxiaoGongshiDetialContract.View {

    @InjectView(R.id.Back)
    TextView mBack;
    @InjectView(R.id.Title)
    TextView mTitle;
    @InjectView(R.id.HeadIcon)
    CircleImageView mHeadIcon;
    @InjectView(R.id.reimburseMemberName)
    TextView mReimburseMemberName;
    @InjectView(R.id.illnessName)
    TextView mIllnessName;
    @InjectView(R.id.TabAnliShuoming)
    RelativeLayout mTabAnliShuoming;
    @InjectView(R.id.provinceAndCity)
    TextView mProvinceAndCity;
    @InjectView(R.id.helpedFamilyCount)
    TextView mHelpedFamilyCount;
    @InjectView(R.id.reimburseCount)
    TextView mReimburseCount;
    @InjectView(R.id.reimburseAvgAmount)
    TextView mReimburseAvgAmount;
    @InjectView(R.id.totalGet)
    TextView mTotalGet;
    @InjectView(R.id.reimburseProbability)
    TextView mReimburseProbability;
    @InjectView(R.id.eventSummary)
    TextView mEventSummary;
    /**
     * Bound to id diagnosisImgs1 but loaded with the ID card photo in onSucssece; tapping it opens
     * idCardphotoList.
     */
    @InjectView(R.id.diagnosisImgs1)
    PhotoView mIdCardImg;
    @InjectView(R.id.diagnosisImgs)
    PhotoView mDiagnosisImgs;
    @InjectView(R.id.paymentListImgs)
    PhotoView mPaymentListImgs;
    @InjectView(R.id.inspectionReportImg)
    PhotoView mInspectionReportImg;
    @InjectView(R.id.ChuFangDanImg)
    PhotoView mChuFangDanImg;//处方单
    @InjectView(R.id.SmartRefresh)
    SmartRefreshLayout refreshLayout;
    //处方单
    @InjectView(R.id.chufangdan_content_new)
    View chufangdan_content_new;
    @InjectView(R.id.money)
    TextView chufangdanMoney;
    @InjectView(R.id.item)
    LinearLayout item;
    @InjectView(R.id.Name)
    TextView mName;  //处方单创建人姓名
    @InjectView(R.id.Doctor)
    TextView mDoctor;//处方单创建人医生
    @InjectView(R.id.Diagnosis)
    TextView mDiagnosis;//处方单初步诊断
    @InjectView(R.id.ChufangContent)
    TextView mChufangContent;//处方单内容
    @InjectView(R.id.allergic)
    TextView allergic;//过敏史
    @InjectView(R.id.medical)
    TextView medical;//病史
    @InjectView(R.id.HeadIcon2)
    CircleImageView mHeadIcon2;
    @InjectView(R.id.jiaofeiqingdan_ll)
    LinearLayout jiaofeiqingdan_ll;
    @InjectView(R.id.jianchabaogao)
    LinearLayout jianchabaogao;
    //诊断证明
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
    ImageView mFapiao;//发票
    @InjectView(R.id.Time)
    TextView chufangdanTime;
    @InjectView(R.id.scrollView)
    ScrollView scrollView;

    @InjectView(R.id.join_num_tv)
    TextView joinNum;
    @InjectView(R.id.join_money_tv)
    TextView joinMoney;
    @InjectView(R.id.join_moneyall_tv)
    TextView moneyAll;
    @InjectView(R.id.money_ll)
    LinearLayout moneyLl;
    @InjectView(R.id.realName)
    TextView realNametv;
    @InjectView(R.id.idCardNo)
    TextView idCardNotv;
    @InjectView(R.id.BingQingRv)
    RecyclerView mBingQingRv;
    @InjectView(R.id.JiaoFeiRv)
    RecyclerView mJiaoFeiRv;
    @InjectView(R.id.BaoGaoRv)
    RecyclerView mBaoGaoRv;
    @InjectView(R.id.ChufangdanRv)
    RecyclerView mChufangdanRv;
    @InjectView(R.id.BaoGaoRv_fapiao)
    RecyclerView faPiaoRv;
    @InjectView(R.id.doctor_img)
    ImageView doctor_img;
    @InjectView(R.id.doctor_img1)
    ImageView doctor_img1;
    @InjectView(R.id.doctor_img2)
    ImageView doctor_img2;
    @InjectView(R.id.feiyongqingdan_ll)
    LinearLayout feiyongqingdan_ll;

    @InjectView(R.id.actual_reimbursement_money)
    TextView actual_reimbursement_money;
    @InjectView(R.id.mutual_aid_reimbursement_rate)
    TextView mutual_aid_reimbursement_rate;

    /**
     * Relative image paths, one list per section. The matching grid adapter and the viewer intent
     * use the same list instance, and entries are only ever appended, never removed.
     */
    private ArrayList<String> idCardphotoList=new ArrayList<>();
    private ArrayList<String> BingqingphotoList=new ArrayList<>();
    private ArrayList<String> JiaofeiphotoList=new ArrayList<>();
    private ArrayList<String> BaogaophotoList=new ArrayList<>();
    private ArrayList<String> ChufangdanphotoList=new ArrayList<>();
    private ArrayList<String> FapiaophotoList=new ArrayList<>();

    /**
     * Created in the init*Rv methods. The payment and report adapters are always created; the
     * condition, prescription and invoice adapters are created only when those image paths exist.
     */
    private TakePhotoImageAdapterWithApi bingQingAdapter;
    private TakePhotoImageAdapterWithApi jiaoFeiAdapter;
    private TakePhotoImageAdapterWithApi baoGaoAdapter;
    private TakePhotoImageAdapterWithApi chuFangDanAdapter;
    private TakePhotoImageAdapterWithApi faPiaoAdapter;


    //新处方单
    @InjectView(R.id.content_name)
    TextView contentName;
    @InjectView(R.id.content_content)
    TextView contentContent;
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
    @InjectView(R.id.doctor_img3)
    ImageView img3;
    @InjectView(R.id.chinese_ll)
    LinearLayout chineseLinear;
    @InjectView(R.id.vice)
    TextView vice;
    @InjectView(R.id.waystr)
    TextView waystr;
    /**
     * Created only when the response carries the new-format prescription.
     */
    private ProjectAdapter projectAdapter;
    private WesternAdapter westernAdapter;
    private ChineseAdapter chineseAdapter;

    /**
     * Case id sent to the presenter.
     */
    private int reimburseId;
    private int type; //1是预计

    //发票
    @InjectView(R.id.FaPiao_ll)
    LinearLayout faPiao_ll;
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
    /**
     * Created only when the response carries an electronic receipt.
     */
    private InvoiceItemAdapter invoiceItemAdapter;
    private int checkExpense;
    private String checkExpenseStr;

    @Override
    public void setCountlayout() {
        // The layout set here must contain every id that the injector looks up.
        setContentView(R.layout.activity_gongshixiangqing);
    }

    @Override
    public void initView() {
        mTitle.setText("公示详情");
        // getIntExtra returns 0 when the extra is absent, and that 0 is then what AfterViewLogic
        // sends.
        reimburseId = getIntent().getIntExtra("item_baoXiaoGongShiId", 0);
        type = getIntent().getIntExtra("type",0);
        // type 1 switches the four summary labels to their estimated wording; any other value,
        // including 0 from a missing extra, uses the actual-result wording.
        if (type == 1){
            joinNum.setText("预计参与互助人数");
            joinMoney.setText("预计分摊金额");
            actual_reimbursement_money.setText("预计报销金额");
            mutual_aid_reimbursement_rate.setText("预计互助报销率");
        }else {
            joinNum.setText("参与互助人数");
            joinMoney.setText("人均互助金额");
            actual_reimbursement_money.setText("实际报销金额");
            mutual_aid_reimbursement_rate.setText("互助报销率");
        }
        // Back only finishes the activity; no result is set for the caller.
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void AfterViewLogic() {
        // Depends on initView having already read reimburseId; the response arrives later in
        // onSucssece.
        mPresenter.getGongshiDetials(reimburseId);
    }


    /**
     * 获取公章图片
     */
    public void getZhang(String date, ImageView imageView){
        // Requests the stamp path for the given date and loads it into imageView when the reply
        // arrives; the method itself returns at once. tag(this) groups the request under this
        // activity so that OkGo can cancel it by tag.
        OkGo.get("http://app-server.example/api/test/getChapterUrl")
                .tag(this)
                .params("date", date)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            // A body that is not JSON, or that lacks a data key, throws
                            // JSONException here; the exception is only printed, and the image
                            // keeps whatever it showed before.
                            JSONObject jsonObject = new JSONObject(s);
                            String data = jsonObject.getString("data");
                            // A null or empty data string leaves the image unchanged.
                            if (data!=null && data.length()>0){
                                // The regex matches one backslash, so each backslash becomes a
                                // forward slash before the path is appended to the server base.
                                // For example, a returned a\b\c.png loads as a/b/c.png.
                                ImageUtils.loadImage(getContext(), "http://app-server.example/"+data.replaceAll("\\\\","/"),imageView);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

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
     * Returns a new presenter on each call; the activity uses it through mPresenter.
     */
    @Override
    protected HuzhuBaoxiaoGongshiDetialPresenter createPresenter() {
        return new HuzhuBaoxiaoGongshiDetialPresenter();
    }

    /**
     * Listens on the same six ids that the injector wires to this method.
     */
    @OnClick({R.id.ChuFangDanImg,R.id.FaPiaoImg,R.id.diagnosisImgs,R.id.diagnosisImgs1,R.id.inspectionReportImg,R.id.paymentListImgs})
    public void onClick(View view){
        // Taps that come too close together are dropped, so the viewer is not opened twice.
        if (NoDoubleClickUtils.isDoubleClick()){
            return;
        }
        // Each case opens the viewer with the whole list for its section and no position, unlike
        // the grid taps in the init*Rv methods, which pass the tapped index. A section with no
        // images still sends its empty list.
        switch (view.getId()){
            case R.id.ChuFangDanImg:
                Intent intent = new Intent(this,PhotoViewActivity.class);
                intent.putStringArrayListExtra("urlList",ChufangdanphotoList);
                startActivity(intent);
                break;
            case R.id.FaPiaoImg:
                Intent intent1 = new Intent(this,PhotoViewActivity.class);
                intent1.putStringArrayListExtra("urlList",FapiaophotoList);
                startActivity(intent1);
                break;
            case R.id.diagnosisImgs:
                Intent intent2 = new Intent(this,PhotoViewActivity.class);
                intent2.putStringArrayListExtra("urlList",BingqingphotoList);
                startActivity(intent2);
                break;
            // diagnosisImgs1 shows the ID card photo, so it opens idCardphotoList.
            case R.id.diagnosisImgs1:
                Intent intent3 = new Intent(this,PhotoViewActivity.class);
                intent3.putStringArrayListExtra("urlList",idCardphotoList);
                startActivity(intent3);
                break;
            case R.id.inspectionReportImg:
                Intent intent4 = new Intent(this,PhotoViewActivity.class);
                intent4.putStringArrayListExtra("urlList",BaogaophotoList);
                startActivity(intent4);
                break;
            case R.id.paymentListImgs:
                Intent intent5 = new Intent(this,PhotoViewActivity.class);
                intent5.putStringArrayListExtra("urlList",JiaofeiphotoList);
                startActivity(intent5);
                break;
        }
    }


    @Override
    public void onSucssece(GongshiDetialsBean bean) {
        // On a null response, the only change is the toast; every view stays as the layout
        // inflated it.
        if (bean == null){
            ToastUtil.showToast("数据错误,请稍候再试!");
            return;
        }
        mReimburseCount.setText(bean.getReimburseCount()+"人次");
        mReimburseAvgAmount.setText(bean.getReimburseAvgAmount()+"元");
        // Totals below 0.01, including 0 and any negative value, print as the fixed text 0.00元.
        // Larger totals print the value as string concatenation renders it, without rounding to
        // two places.
        if (bean.getTotalGet() >= 0.01){
            mTotalGet.setText(bean.getTotalGet()+"元");
        }else {
            mTotalGet.setText("0.00元");
        }

        mReimburseProbability.setText(bean.getReimburseProbability()+"%");
        mReimburseMemberName.setText(bean.getReimburseMemberName());
        ImageUtils.loadImage(getContext(), "http://app-server.example/" + bean.getHeadImg(), mHeadIcon);
        mIllnessName.setText(bean.getIllnessName());
        mProvinceAndCity.setText(bean.getProvinceAndCity());
        mEventSummary.setText(bean.getEventSummary());
        // The ID card path goes into its list as a single entry and is not split on commas like
        // the other sections.
        ImageUtils.loadImage(getContext(),"http://app-server.example/"+bean.getIdcardpoImg(),mIdCardImg);
        idCardphotoList.add(bean.getIdcardpoImg());
        realNametv.setText("姓名："+bean.getReimburseMemberName());
        idCardNotv.setText("身份证："+bean.getIdCardNo());
        // moneyLl is only ever made visible here; when checkExpense is 0 or less, it keeps its
        // layout visibility.
        if (bean.getCheckExpense() > 0){
            moneyAll.setText(bean.getCheckExpenseStr());
            moneyLl.setVisibility(View.VISIBLE);
        }
        if (bean.getReimburseDetail()!=null){
            // Reimburse type 1 hides the payment list and inspection report sections, and any
            // other type shows them. Without a reimburse detail, both keep their layout
            // visibility.
            if (bean.getReimburseDetail().getReimburseType() == 1){
                jiaofeiqingdan_ll.setVisibility(View.GONE);
                jianchabaogao.setVisibility(View.GONE);
            }else{
                jiaofeiqingdan_ll.setVisibility(View.VISIBLE);
                jianchabaogao.setVisibility(View.VISIBLE);
            }
        }
        // The payment and report images are loaded and their grids built unconditionally, even if
        // those sections were just hidden or the path is empty.
        ImageUtils.loadImage(getContext(),"http://app-server.example/"+bean.getPaymentListImgs(), mPaymentListImgs);
        getPhotoList(bean.getPaymentListImgs(),JiaofeiphotoList);
        initJiaofei();

        ImageUtils.loadImage(getContext(),"http://app-server.example/"+bean.getInspectionReport(), mInspectionReportImg);
        getPhotoList(bean.getInspectionReport(),BaogaophotoList);
        initBaoGaoRv();

        // The prescription and condition images are handled only when their path string is
        // non-empty.
        if (!BaseStrUtil.isEmpty(bean.getPrescriptionImg())){
            ImageUtils.loadImage(getContext(),"http://app-server.example/"+bean.getPrescriptionImg(), mChuFangDanImg);
            getPhotoList(bean.getPrescriptionImg(),ChufangdanphotoList);
            initChuFangDanRv();
        }

        if (!BaseStrUtil.isEmpty(bean.getDiagnosisImgs())){//病情
            ImageUtils.loadImage(getContext(),"http://app-server.example/"+bean.getDiagnosisImgs(), mDiagnosisImgs);
            getPhotoList(bean.getDiagnosisImgs(),BingqingphotoList);
            initBingQingRv();
        }
        // The cost list block is hidden when there is no bill image, but the electronic receipt
        // branch further down can make it visible again. That order decides the final state.
        if (bean.getReimburseDetail() != null && !BaseStrUtil.isEmpty(bean.getReimburseDetail().getBillImg())){
            ImageUtils.loadImage(getContext(),"http://app-server.example/"+bean.getReimburseDetail().getBillImg(), mFapiao);
            getPhotoList(bean.getReimburseDetail().getBillImg(),FapiaophotoList);//发票
            initFaPiaoRv();
            feiyongqingdan_ll.setVisibility(View.VISIBLE);
        }else {
            feiyongqingdan_ll.setVisibility(View.GONE);
        }

        // The new-format prescription takes priority: when it exists, item is hidden and
        // chufangdan_content_new is shown. Otherwise the new block is hidden, and item is shown
        // only if an older health-file record exists.
        if (bean.getReimburseDetail() != null){
            AllMhRxInfoForAppBean allMhRxInfoForAppBean = bean.getReimburseDetail().getAllMhRxInfoForApp();
            //处方单
            if (allMhRxInfoForAppBean != null){
                item.setVisibility(View.GONE);
                chufangdan_content_new.setVisibility(View.VISIBLE);

                contentName.setText("姓名："+allMhRxInfoForAppBean.getSickname());
                contentContent.setText("初步诊断："+allMhRxInfoForAppBean.getPrimarydiagnosestr());
                // Only the medical history gets a fallback here; a null value prints 无 after the
                // label.
                if (allMhRxInfoForAppBean.getMedicinehistory() == null){
                    contentMeidicalHistory.setText("追加病史："+"无");
                }else {
                    contentMeidicalHistory.setText("追加病史："+allMhRxInfoForAppBean.getMedicinehistory());
                }
                contentAllergichistory.setText("追加过敏史："+allMhRxInfoForAppBean.getAllergichistory());
                contentMoney.setText(allMhRxInfoForAppBean.getInquireprice());
                contentDoctorName.setText("开具医生："+allMhRxInfoForAppBean.getDocotrname());
                contentTime.setText(allMhRxInfoForAppBean.getDatetimeofrx());

                // Each drug and item list gets its own adapter and layout manager; a list that is
                // null or empty hides its RecyclerView instead of filling it.
                projectAdapter = new ProjectAdapter(R.layout.item_chufangdan_content_project);
                LinearLayoutManager manager = new LinearLayoutManager(this);
                contentProjectRecycler.setLayoutManager(manager);
                contentProjectRecycler.setAdapter(projectAdapter);
                if (allMhRxInfoForAppBean.getItembeanList()!=null && allMhRxInfoForAppBean.getItembeanList().size()>0){
                    projectAdapter.setNewData(allMhRxInfoForAppBean.getItembeanList());
                }else {
                    contentProjectRecycler.setVisibility(View.GONE);
                }

                westernAdapter = new WesternAdapter(R.layout.item_chufangdan_content);
                LinearLayoutManager manager1 = new LinearLayoutManager(this);
                contentWesternRecycler.setLayoutManager(manager1);
                contentWesternRecycler.setAdapter(westernAdapter);
                if (allMhRxInfoForAppBean.getWestDrugsbeanList()!=null && allMhRxInfoForAppBean.getWestDrugsbeanList().size()>0){
                    westernAdapter.setNewData(allMhRxInfoForAppBean.getWestDrugsbeanList());
                }else {
                    contentWesternRecycler.setVisibility(View.GONE);
                }

                // The stamp is requested only when the prescription has a datetime, but the date
                // actually sent is the record timestamp from the reimburse detail, not that
                // datetime.
                if (allMhRxInfoForAppBean.getDatetimeofrx() != null) {
                    getZhang(bean.getReimburseDetail().getTimestampofrecord(),img3);
                }

                chineseAdapter = new ChineseAdapter(R.layout.item_item_chinese_meidical,this);
                LinearLayoutManager manager2 = new LinearLayoutManager(this);
                contentChineseRecycler.setLayoutManager(manager2);
                contentChineseRecycler.setAdapter(chineseAdapter);
                // The Chinese medicine block, with its vice and waystr lines, shows only when its
                // drug list has at least one entry.
                if (allMhRxInfoForAppBean.getChineseInfosbean() != null ){
                    if (allMhRxInfoForAppBean.getChineseInfosbean().getChinesedrugsbeanList() != null && allMhRxInfoForAppBean.getChineseInfosbean().getChinesedrugsbeanList().size()>0){
                        chineseLinear.setVisibility(View.VISIBLE);
                        vice.setText(allMhRxInfoForAppBean.getChineseInfosbean().getVice());
                        waystr.setText(allMhRxInfoForAppBean.getChineseInfosbean().getWaystr());
                        chineseAdapter.setNewData(allMhRxInfoForAppBean.getChineseInfosbean().getChinesedrugsbeanList());
                    }else {
                        chineseLinear.setVisibility(View.GONE);
                    }
                }else {
                    chineseLinear.setVisibility(View.GONE);
                }

            }else {

                chufangdan_content_new.setVisibility(View.GONE);
                // Without a health-file record, item keeps its layout visibility and no stamp is
                // fetched for this section.
                if (bean.getReimburseDetail().getReimburseHealthFileHistory()!=null){
                    item.setVisibility(View.VISIBLE);
                    // parseEmpty wraps each text field; the inquiry price alone is set as
                    // returned.
                    mName.setText(BaseStrUtil.parseEmpty(bean.getReimburseDetail().getReimburseHealthFileHistory().getName()));
                    mDoctor.setText(BaseStrUtil.parseEmpty(bean.getReimburseDetail().getReimburseHealthFileHistory().getDoctor()));
                    mDiagnosis.setText(BaseStrUtil.parseEmpty(bean.getReimburseDetail().getReimburseHealthFileHistory().getDiagnosis()));
                    mChufangContent.setText(BaseStrUtil.parseEmpty(bean.getReimburseDetail().getReimburseHealthFileHistory().getContent()));
                    allergic.setText(BaseStrUtil.parseEmpty(bean.getReimburseDetail().getReimburseHealthFileHistory().getAllergic()));
                    chufangdanMoney.setText(bean.getReimburseDetail().getReimburseHealthFileHistory().getInquiryPrice());
                    medical.setText(BaseStrUtil.parseEmpty(bean.getReimburseDetail().getReimburseHealthFileHistory().getMedical()));
                    // createTime is turned into a string first because getShownTime takes one.
                    chufangdanTime.setText(Timeutils.getShownTime(String.valueOf(bean.getReimburseDetail().getReimburseHealthFileHistory().getCreateTime())));
                    // If the avatar fails to load, Glide shows the headicon drawable instead.
                    Glide.with(getContext()).load("http://app-server.example/"+bean.getReimburseDetail().getReimburseHealthFileHistory().getHeadImg()).error(R.mipmap.headicon).into(mHeadIcon2);
                    getZhang(bean.getReimburseDetail().getTimestampofrecord(),doctor_img2);
                }

            }
        }
        // The diagnosis certificate section appears only when the response carries one, and its
        // stamp goes into doctor_img.
        if (bean.getReimburseDetail() != null && bean.getReimburseDetail().getDiagnoseCertification() != null){//诊断证明
            zhenduan_ll.setVisibility(View.VISIBLE);
            GongshiDetialsBean.ReimburseDetail.DiagnoseCertification zhenduan = bean.getReimburseDetail().getDiagnoseCertification();
            zhenduan_ill_name.setText(zhenduan.getName());
            zhenduan_ill_age.setText(zhenduan.getAge());
            zhenduan_ill_sex.setText(zhenduan.getSex());
            zhenduan_certificate.setText(zhenduan.getDiagnosis());
            zhenduan_sugestion.setText(zhenduan.getProposal());
            zhenduan_title.setText(zhenduan.getMoName());
            zhenduan_keshi.setText("科室："+zhenduan.getDepartment());
            zhenduan_number.setText("编号："+zhenduan.getUniquireId());
            zhenduan_doctor.setText(zhenduan.getDocName());
            getZhang(bean.getReimburseDetail().getTimestampofrecord(),doctor_img);
        }
        if (bean.getReimburseDetail() != null && bean.getReimburseDetail().getElectronicReceipt() != null){//电子发票
            feiyongqingdan_ll.setVisibility(View.VISIBLE);
            faPiao_ll.setVisibility(View.VISIBLE);
            GongshiDetialsBean.ReimburseDetail.ElectronicReceipt faPiao = bean.getReimburseDetail().getElectronicReceipt();
            invoiceTitle.setText(faPiao.getMName());
            invoiceName.setText("姓名："+faPiao.getName());
            invoiceDate.setText("日期："+Timeutils.getShownTime(String.valueOf(faPiao.getCreateTime())));
            invoiceTotalAmout.setText("合计：￥"+faPiao.getTotalAmount());
            invoiceNameGet.setText(faPiao.getMoName());
            getInvoiceNumber.setText("编号："+faPiao.getNumber());
            // The invoice stamp goes into doctor_img1 and is again keyed by the record timestamp.
            getZhang(bean.getReimburseDetail().getTimestampofrecord(),doctor_img1);

            invoiceItemAdapter = new InvoiceItemAdapter(R.layout.item_item_invoice);
            // The grid has two columns, which is why the item count is padded to an even number
            // below.
            MyGridLayoutManager gridLayoutManager = new MyGridLayoutManager(this,2);
            invoiceRv.setLayoutManager(gridLayoutManager);
            invoiceRv.setAdapter(invoiceItemAdapter);
            if (faPiao.getList() != null ){
                // 补齐为偶数项，两列网格才能对齐
                if (faPiao.getList().size() >0 &&  faPiao.getList().size()%2>0){
                    // The placeholder is added to the response's own list, so the bean itself
                    // grows by one: 5 items become 6. An empty list is left alone because of the
                    // size check.
                    faPiao.getList().add(new BaoxiaoShenheDetialBean.ElectronicReceipt.ListBean("暂无",0.0));
                }
                // Each entry is copied, with its project name and account, into the InvoiceBean
                // list type that InvoiceItemAdapter accepts.
                List<InvoiceBean.ElectronicReceipt.ListBean> list = new ArrayList<>();
                for (int i = 0; i < faPiao.getList().size(); i++) {
                    list.add(new InvoiceBean.ElectronicReceipt.ListBean(faPiao.getList().get(i).getProjectName(), faPiao.getList().get(i).getAccount()));
                }
                this.invoiceItemAdapter.setNewData(list);
            }

        }
        // Runs after every section is filled and smoothly scrolls the page to 20 pixels from the
        // top.
        scrollView.smoothScrollTo(0,20);
    }

    /**
     * Appends each comma-separated path to photoList without clearing it, and a null or empty
     * paths string adds nothing. For example, "a.png,b.png" adds 2 entries. split drops trailing
     * empty strings, so "a.png," adds 1 entry, while ",a.png" keeps an empty first entry.
     */
    private void getPhotoList(String paths,List<String> photoList){
        if (paths != null && paths.length() >0){
            String[] ss = paths.split(",");
            if (ss!=null && ss.length>0){
                for (int i = 0; i < ss.length; i++) {
                    photoList.add(ss[i]);
                }
            }
        }
    }

    //病情资料初始化
    private void initBingQingRv() {
        // Three columns; all five photo grids use the same decoration arguments.
        mBingQingRv.setLayoutManager(new GridLayoutManager(this, 3));
        mBingQingRv.addItemDecoration(new RecyclerItemDecoration(3, 30, true));
        // The adapter receives BingqingphotoList itself, which getPhotoList has already filled
        // before this method is called.
        bingQingAdapter = new TakePhotoImageAdapterWithApi(this, R.layout.item_img,BingqingphotoList);
        bingQingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the tapped index under the key position, together with the full list, so
                // the viewer gets both the images and the choice.
                Intent intent = new Intent(HuzhuBaoxiaoGongshiDetialsActivity.this, PhotoViewActivity.class);
                intent.putStringArrayListExtra("urlList", BingqingphotoList);
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });
        mBingQingRv.setAdapter(bingQingAdapter);
    }

    //发票初始化
    private void initFaPiaoRv() {
        // Invoice photos use the same grid, decoration and click handling as the other photo
        // sections, backed by FapiaophotoList.
        faPiaoRv.setLayoutManager(new GridLayoutManager(this, 3));
        faPiaoRv.addItemDecoration(new RecyclerItemDecoration(3, 30, true));
        faPiaoAdapter = new TakePhotoImageAdapterWithApi(this, R.layout.item_img,FapiaophotoList);
        faPiaoRv.setAdapter(faPiaoAdapter);
        faPiaoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(HuzhuBaoxiaoGongshiDetialsActivity.this, PhotoViewActivity.class);
                intent.putStringArrayListExtra("urlList", FapiaophotoList);
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });
    }


    //缴费清单
    private void initJiaofei() {
        // Payment list grid. It is built even when JiaofeiphotoList is empty, which leaves an
        // empty grid.
        mJiaoFeiRv.setLayoutManager(new GridLayoutManager(this, 3));
        mJiaoFeiRv.addItemDecoration(new RecyclerItemDecoration(3, 30, true));
        jiaoFeiAdapter = new TakePhotoImageAdapterWithApi(this, R.layout.item_img,JiaofeiphotoList);
        jiaoFeiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(HuzhuBaoxiaoGongshiDetialsActivity.this, PhotoViewActivity.class);
                intent.putStringArrayListExtra("urlList", JiaofeiphotoList);
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });
        mJiaoFeiRv.setAdapter(jiaoFeiAdapter);
    }

    //检查报告
    private void initBaoGaoRv() {
        // Report grid, built the same way from BaogaophotoList.
        mBaoGaoRv.setLayoutManager(new GridLayoutManager(this, 3));
        mBaoGaoRv.addItemDecoration(new RecyclerItemDecoration(3, 30, true));
        baoGaoAdapter = new TakePhotoImageAdapterWithApi(this, R.layout.item_img,BaogaophotoList);
        mBaoGaoRv.setAdapter(baoGaoAdapter);
        baoGaoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(HuzhuBaoxiaoGongshiDetialsActivity.this, PhotoViewActivity.class);
                intent.putStringArrayListExtra("urlList", BaogaophotoList);
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });
    }

    //处方单
    private void initChuFangDanRv() {
        // Prescription photo grid, built only when a prescription image path exists.
        mChufangdanRv.setLayoutManager(new GridLayoutManager(this, 3));
        mChufangdanRv.addItemDecoration(new RecyclerItemDecoration(3, 30, true));
        chuFangDanAdapter = new TakePhotoImageAdapterWithApi(this, R.layout.item_img,ChufangdanphotoList);
        mChufangdanRv.setAdapter(chuFangDanAdapter);
        chuFangDanAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(HuzhuBaoxiaoGongshiDetialsActivity.this, PhotoViewActivity.class);
                intent.putStringArrayListExtra("urlList", ChufangdanphotoList);
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });
    }


}
