/*
 * Runs a reimbursement application screen: the user picks a reimbursement project, a family member
 * and a visit or purchase record, attaches photos to several image lists, passes a slider check
 * that requests an SMS code, and submits. Each image list is shared by reference with its
 * TakePhotoImageAdapter, and the int field type tells takeSuccess which list a returned photo
 * belongs to. Record selection and detail requests fill shared fields (reimburseType, recordId,
 * amount, allAmount, clinictype) that the submit methods read later. Intent extras can preload an
 * earlier record and lock some choices, and submission goes to one of three requests chosen by
 * reimburseType and resubmit state.
 */
package com.quaranix.sizu.xianglekang.myactivity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoActivity;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.convert.StringConvert;
import com.lzy.okgo.request.BaseRequest;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.ChaKanHuZhuBaoXiaoGuiZeActivity;
import com.quaranix.sizu.xianglekang.activity.ChufangdanActivity;
import com.quaranix.sizu.xianglekang.activity.PhotoViewActivity;
import com.quaranix.sizu.xianglekang.activity.ShenQingHuZhuBaoXiaoActivity;
import com.quaranix.sizu.xianglekang.activity.WebViewActivityxlk;
import com.quaranix.sizu.xianglekang.activity.webview.X5WebViewActivity;
import com.quaranix.sizu.xianglekang.adapter.TakePhotoImageAdapter;
import com.quaranix.sizu.xianglekang.bean.ChufangdanList;
import com.quaranix.sizu.xianglekang.bean.Family;
import com.quaranix.sizu.xianglekang.ext.BaseObserver;
import com.quaranix.sizu.xianglekang.ext.BaseResponse;
import com.quaranix.sizu.xianglekang.ext.RxJavaHelper;
import com.quaranix.sizu.xianglekang.global.App;
import com.quaranix.sizu.xianglekang.global.PhotoAlbumUtlis;
import com.quaranix.sizu.xianglekang.global.ShapeLoadingDialog;
import com.quaranix.sizu.xianglekang.global.Verification_Code;
import com.quaranix.sizu.xianglekang.im.Constant;
import com.quaranix.sizu.xianglekang.myadapter.ChineseAdapter;
import com.quaranix.sizu.xianglekang.myadapter.InvoiceItemAdapter;
import com.quaranix.sizu.xianglekang.myadapter.ProjectAdapter;
import com.quaranix.sizu.xianglekang.myadapter.WesternAdapter;
import com.quaranix.sizu.xianglekang.mybean.AllMhRxInfoForAppBean;
import com.quaranix.sizu.xianglekang.mybean.ApplyBuyMedicalResubmitBean;
import com.quaranix.sizu.xianglekang.mybean.BuyMedicalCommitBean;
import com.quaranix.sizu.xianglekang.mybean.DiagnosisCertificateBean;
import com.quaranix.sizu.xianglekang.mybean.HeadBean;
import com.quaranix.sizu.xianglekang.mybean.InvoiceBean;
import com.quaranix.sizu.xianglekang.mybean.JiuzhenJIluBean;
import com.quaranix.sizu.xianglekang.mybean.RecordDetailBean;
import com.quaranix.sizu.xianglekang.utils.HttpClient;
import com.quaranix.sizu.xianglekang.utils.ImageUtils;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.MyGridLayoutManager;
import com.quaranix.sizu.xianglekang.utils.RecyclerItemDecoration;
import com.quaranix.sizu.xianglekang.utils.Timeutils;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;
import com.quaranix.sizu.xianglekang.utils.WaterMarkUtils;
import com.vondear.rxtool.view.RxToast;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.zennora.utils.SPUtils;

/**
 * Extending TakePhotoActivity makes getTakePhoto() available to the click handlers and routes
 * picked or captured images back into the overridden takeSuccess, which then uses the type field
 * to decide where they go.
 */
public class ShenQingHuZhuBaoXiaoNewActivity extends TakePhotoActivity implements TakePhoto.TakeResultListener, InvokeListener {



    /**
     * Session token read from SharedPreferences in onCreate and passed to the family list request;
     * commit and the record requests read the token from preferences again instead of using this
     * field.
     */
    String token;
    @InjectView(R.id.BaoGaoRv)
    RecyclerView mBaoGaoRv;
    @InjectView(R.id.BaoGaoRv_fapiao)
    RecyclerView faPiaoRv;
    @InjectView(R.id.BingQingRv)
    RecyclerView mBingQingRv;
    @InjectView(R.id.Back)
    TextView mBack;
    @InjectView(R.id.allergic)
    TextView allergic;
    @InjectView(R.id.medical)
    TextView medical;
    @InjectView(R.id.JiaoFeiRv)
    RecyclerView mJiaoFeiRv;
    @InjectView(R.id.Title)
    TextView mTitle;
    @InjectView(R.id.ProjectName_all_money)
    TextView allMoney;
    @InjectView(R.id.ProjectName_reimbursement_money)
    TextView reimbursementMoney;
    @InjectView(R.id.ProjectName_own_expense_money)
    TextView ownExpenseMoney;
    @InjectView(R.id.ProjectName)
    TextView projectNameTv;
    @InjectView(R.id.ed_register_phone)
    EditText mEdRegisterPhone;
    @InjectView(R.id.ed_confirm)
    EditText mEdConfirm;
    @InjectView(R.id.bt_confirm)
    Button mBtConfirm;
    @InjectView(R.id.BtnCommit)
    Button mBtnCommit;
    @InjectView(R.id.ProjectName_visiting_record)
    TextView projectnameRecord;
    @InjectView(R.id.ChufangdanRv)
    RecyclerView mChufangdanRv;
    //首诊医生
    @InjectView(R.id.Doctor)
    TextView mDoctor;
    //诊断
    @InjectView(R.id.Diagnosis)
    TextView mDiagnosis;
    //处方单内容
    @InjectView(R.id.ChufangContent)
    TextView mChufangContent;
    //处方单时间
    @InjectView(R.id.Time)
    TextView time;
    //处方单金额
    @InjectView(R.id.money)
    TextView chufangdanMoney;
    //患者头像
    @InjectView(R.id.HeadIcon)
    CircleImageView mHeadIcon;
    //患者姓名
    @InjectView(R.id.Name)
    TextView mName;
    /**
     * Rebuilt by responseDataChoose each time a help dialog receives its note list, so it always
     * wraps the shared list field.
     */
    CommonAdapter<String> mChooseAdapter;

    /**
     * Rebuilt on every successful record list response; its click handler reads the bean captured
     * from that response, not this field.
     */
    CommonAdapter<JiuzhenJIluBean.DataBean> mChoosejiuzhenjiluAdapter;
    //图片类型
    private int type;
    /**
     * These request constants are handed to PhotoAlbumUtlis. The Add buttons pass them as
     * (TAKEPHOTO, SELECTPHOTO) and the camera buttons as (SELECTPHOTO, TAKEPHOTO), so the helper
     * receives them in opposite order depending on which button was tapped.
     */
    private final int TAKEPHOTO = 1;//拍照
    private final int SELECTPHOTO = 2;//选择照片
    private final int REQUEST_TAKE_PHOTO_PERMISSION = 10001;
    private final int REQUEST_READ_PHOTO_PERMISSION = 10002;
    private FileInputStream is = null;
    //拍照的图片地址列表
    private ArrayList<TImage> images;
    //病情图片地址列表
    private List<String> bingQingImgs;
    //缴费清单图片地址列表
    private List<String> jiaoFeiAImgs;
    //诊断报告单图片地址列表
    private List<String> baoGaoImgs;
    //处方单图片地址列表
    private List<String> chuFangDanImgs;
    //治疗证明图片地址列表
    private List<String> zhiliaozhengmingImgs;
    /**
     * Receives original, uncompressed paths alongside zhiliaozhengmingImgs whenever
     * addImgUriToList is called for that list; the calls for the other lists pass a fresh
     * throwaway list instead. Nothing in this class clears it, so deleting from
     * zhiliaozhengmingImgs does not shorten it.
     */
    private List<String> zhiliaozhengmingImgs1 = new ArrayList<>();
    /**
     * Capped at five entries by both invoice buttons; cleared together with hiding the invoice
     * pane by Delete_fapiao.
     */
    private List<String> fapiaoImgs;
    //重新提交时的图片Base64列表
    List<String> stringList = new ArrayList<>();
    /**
     * Set from the health file history entry when setChufangdanMessage falls back to the older
     * prescription layout.
     */
    int healthFileHistoryId;
    /**
     * Set by setInvoice from the electronic receipt id of the loaded record.
     */
    private int invoiceId;
    //项目名称
    List<String> projectNames;
    //存有多个文件信息中间转换
    List<MultipartBody.Part> imgParts;
    //家属列表
    List<Family> families;
    //报销类型
    int reimburseType;
    //报销人id
    int reimburseMemberId;
    //金额
    private String amount;
    //是否新问诊
    private String isNew;
    //本次支付总价
    private String allAmount;
    //病情描述
    private String illnessName;
    //是否线下
    private int clinictype;
    //西药适配器
    WesternAdapter westernAdapter;
    //中药适配器
    ChineseAdapter chineseAdapter;
    //项目适配器
    ProjectAdapter projectAdapter;

    /**
     * Created anew on every setInvoice call to feed the two-column receipt item grid.
     */
    InvoiceItemAdapter invoiceItemAdapter;
    /**
     * Reused across commit calls; each call puts every key again, so a value from an earlier
     * attempt is overwritten rather than kept alongside the new one.
     */
    private Map<String, Object> params;
    /**
     * Loading overlay shown during submission; each submit path dismisses it in both its success
     * and error callbacks.
     */
    private ShapeLoadingDialog mShapeLoadingDialog;
    /**
     * Adapters for the id-card front, id-card back and invoice grids; each one wraps its list
     * object by reference, which is why clear() only needs a notify afterwards.
     */
    private TakePhotoImageAdapter idcardpoImgAdapter, idcardconImgAdapter, faPiaoAdapter;
    /**
     * Raw response body captured by convertSuccess in commitNew and commitNewResubmit; it is reset
     * to null before each request so the callbacks can tell whether a body arrived for this
     * attempt.
     */
    private String commitResult;
    /**
     * Non-null only when the caller passes an earlier outpatient record; onCreate then prefills
     * amounts, member, record and detail panes and locks the pickers.
     */
    private RecordDetailBean recordDetailBean;
    /**
     * Non-null when resubmitting a purchase reimbursement; it makes BtnCommit gather Base64 images
     * and call commitNewResubmit instead of commitNew.
     */
    private ApplyBuyMedicalResubmitBean applyBuyMedicalResubmitBean;
    /**
     * Kept as text; set from the intent beans or from a clicked record, and sent as
     * inquireRecordId in commit or as the record id inside the JSON submits.
     */
    private String recordId;
    /**
     * Starts from the intent extra with default 0, then is overwritten by getuseNewFunction when
     * the server answers; commit sends whatever value is current at the moment of the tap.
     */
    private int useNewFunction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shenqinghuzhubaoxiao_new);
        // Injection must run before any view field is touched and before the later
        // setOnClickListener(null) calls; clearing a listener after injection is what removes the
        // @OnClick handler from the locked fields.
        ButterKnife.inject(this);
        // A missing token gives an empty string, which is still passed to the family request.
        token = (String) SPUtils.get(ShenQingHuZhuBaoXiaoNewActivity.this, "token", "");
        mTitle.setText("申请互助报销");
        useNewFunction = getIntent().getIntExtra("useNewFunction",0);
        recordDetailBean = (RecordDetailBean) getIntent().getSerializableExtra("recordDetailBean");
        applyBuyMedicalResubmitBean = (ApplyBuyMedicalResubmitBean) getIntent().getSerializableExtra("applyBuyMedicalResubmitBean");
        // Picker options shown by selector; its branches compare against these exact strings, so
        // editing one of them changes which branch runs.
        projectNames = new ArrayList<>();
        projectNames.add("门诊报销");
        projectNames.add("购药报销");
        projectNames.add("住院报销");
        mShapeLoadingDialog = new ShapeLoadingDialog(this);
        families = new ArrayList<>();
        params = new HashMap<>();
        map = new HashMap<>();
        String phone_number = (String) SPUtils.get(ShenQingHuZhuBaoXiaoNewActivity.this, "phone_number", "");
        // The stored phone number, with spaces removed, prefills the field that the SMS code
        // request and commitNew read.
        mEdRegisterPhone.setText(phone_number.replaceAll(" ", ""));
        // initList must run before the init grid calls, because every adapter is built around
        // these list objects and later add and clear calls rely on sharing the same reference.
        initList();
        initIdcardpoImgs();
        initIdcardconImgs();
        initIzhiliaozhengmingImgs();
        initBingQingRv();
        initJiaofei();
        initBaoGaoRv();
        initChuFangDanRv();
        initFaPiaoRv();
        // Both requests are asynchronous: families and useNewFunction fill in later, so a very
        // early tap on the member picker can still find an empty list.
        getuseNewFunction();
        getBaoxiaorenId(token);
        // Outpatient resubmit: shows the materials and zhiliaozhengming sections, copies amounts
        // and ids from the bean, and locks the project and record pickers by removing their touch
        // focus and click handlers.
        if (recordDetailBean != null){
            ziliaoLl.setVisibility(View.VISIBLE);
            zhiliaozhengming_ll.setVisibility(View.VISIBLE);
            allMoney.setText(recordDetailBean.getData().getAllcommiteemoney());
            reimbursementMoney.setText(recordDetailBean.getData().getHighestrebursemoney());
            ownExpenseMoney.setText(recordDetailBean.getData().getLowestexpensivemoney());
            projectUserName.setText(recordDetailBean.getData().getReburseMemberName());
            // A member id of 0 also disables the member picker; otherwise the field stays
            // touchable and its injected click handler remains.
            if (recordDetailBean.getData().getReburseMemberId() == 0){
                projectUserName.setFocusableInTouchMode(false);
                projectUserName.setOnClickListener(null);
            }else {
                projectUserName.setFocusableInTouchMode(true);
            }

            projectnameRecord.setText(recordDetailBean.getData().getReimburseHealthFileHistory().getDiagnosis());
            projectnameRecord.setFocusableInTouchMode(false);
            projectnameRecord.setOnClickListener(null);
            // Only types 1 and 2 get a label here; any other value leaves the text as laid out,
            // while reimburseType still copies the raw value below.
            if (recordDetailBean.getData().getReburseType() == 1) {
                projectNameTv.setText("门诊报销");
            }else if (recordDetailBean.getData().getReburseType() == 2){
                projectNameTv.setText("重大疾病报销");
            }
            reimburseType = recordDetailBean.getData().getReburseType();
            projectNameTv.setFocusableInTouchMode(false);
            projectNameTv.setOnClickListener(null);
            reimburseMemberId = recordDetailBean.getData().getReburseMemberId();
            // These three fill the prescription, certificate and invoice panes from the same bean;
            // each one handles its own absent data by hiding or returning.
            setChufangdanMessage(recordDetailBean);
            setCertificate(recordDetailBean);
            setInvoice(recordDetailBean);
            amount = recordDetailBean.getData().getHighestrebursemoney();
            allAmount = recordDetailBean.getData().getAllcommiteemoney();
            clinictype = recordDetailBean.getData().getType();
            // Concatenating with an empty string turns the numeric ids into text, so an id of 57
            // is stored as "57".
            recordId = recordDetailBean.getData().getInquireRecordId()+"";
            isNew = recordDetailBean.getData().getIsnew() + "";
            illnessName = recordDetailBean.getData().getReimburseHealthFileHistory().getDiagnosis();
            // Stored image paths arrive as one comma-separated string; each piece gets the server
            // base prefix, which marks it as remote. commit later strips that prefix into
            // oldpictureurl and getImgPart skips such entries. Example: "a.jpg,b.jpg" becomes two
            // remote entries.
            if (recordDetailBean.getData().getHealCertificationImgs() != null && recordDetailBean.getData().getHealCertificationImgs().length() > 0) {
                String[] arr = recordDetailBean.getData().getHealCertificationImgs().split(",");
                for (int i = 0; i < arr.length; i++) {
                    zhiliaozhengmingImgs.add("http://service.example/"+arr[i]);
                }
                zhiliaozhengmingImgAdapter.setNewData(zhiliaozhengmingImgs);
            }
        }
        // Purchase resubmit: hides the materials section, fixes the project to purchase
        // (reimburseType 3) and shows amounts from the bean. Unlike the outpatient branch, image
        // paths are added without a prefix, and BtnCommit tells remote from local by looking for
        // "http".
        if (applyBuyMedicalResubmitBean != null){
            ziliaoLl.setVisibility(View.GONE);
            zhiliaozhengming_ll.setVisibility(View.VISIBLE);
            projectNameTv.setText("购药报销");
            projectNameTv.setFocusableInTouchMode(false);
            projectNameTv.setOnClickListener(null);
            projectnameRecord.setText(applyBuyMedicalResubmitBean.getData().getPharmacyName());
            projectnameRecord.setFocusableInTouchMode(false);
            projectnameRecord.setOnClickListener(null);
            projectUserName.setText(applyBuyMedicalResubmitBean.getData().getName());
            projectUserName.setFocusableInTouchMode(false);
            projectUserName.setOnClickListener(null);
            reimburseType = 3;
            recordId = applyBuyMedicalResubmitBean.getData().getRecordId();
            // parseDouble throws on null or non-numeric text, so both amounts must be numeric
            // strings. Example: pay 120.5 and reimburse 80 display as 120.50元, 80.00元 and the
            // difference 40.50元.
            double allMoney = Double.parseDouble(applyBuyMedicalResubmitBean.getData().getPayAmount());
            double reimburseMoney = Double.parseDouble(applyBuyMedicalResubmitBean.getData().getReimburseAmount());
            this.allMoney.setText(setBigDecimals(allMoney)+"元");
            reimbursementMoney.setText(setBigDecimals(reimburseMoney)+"元");
            ownExpenseMoney.setText(setBigDecimals(allMoney-reimburseMoney)+"元");
            // bt_confirm treats a non-null allAmount as proof that a record has been chosen.
            allAmount = applyBuyMedicalResubmitBean.getData().getPayAmount();
            if (applyBuyMedicalResubmitBean.getData().getHealCertificationImgs() != null && applyBuyMedicalResubmitBean.getData().getHealCertificationImgs().length() > 0) {
                String[] arr = applyBuyMedicalResubmitBean.getData().getHealCertificationImgs().split(",");
                for (int i = 0; i < arr.length; i++) {
                    zhiliaozhengmingImgs.add(arr[i]);
                }
                zhiliaozhengmingImgAdapter.setNewData(zhiliaozhengmingImgs);
            }
        }
    }

    /**
     * Creates every image list exactly once; afterwards the lists are only cleared or appended to,
     * never replaced, which keeps each list and its adapter pointing at the same object.
     */
    private void initList() {
        bingQingImgs = new ArrayList<>();
        jiaoFeiAImgs = new ArrayList<>();
        baoGaoImgs = new ArrayList<>();
        chuFangDanImgs = new ArrayList<>();
        imgParts = new ArrayList<>();
        idcardpoImgs = new ArrayList<>();
        idcardconImgs = new ArrayList<>();
        fapiaoImgs = new ArrayList<>();
        zhiliaozhengmingImgs = new ArrayList<>();
    }

    /**
     * Front and back id-card image paths, each limited to one entry by the click handlers; commit
     * uploads both as multipart parts.
     */
    List<String> idcardpoImgs, idcardconImgs;
    @InjectView(R.id.idcardpoImg_rv)
    RecyclerView idcardpoImg_rv;
    @InjectView(R.id.idcardconImg_rv)
    RecyclerView idcardconImg_rv;

    private void getBaoxiaorenId(String token) {
        HttpClient.api.getFamily(token)
                .compose(RxJavaHelper.observableTransformer())
                .subscribe(new BaseObserver<List<List<String>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<List<String>>> response) {
                        // Each inner list is positional: index 0 is the name, 1 the id, 2 the
                        // id-card number; an entry shorter than three elements would throw
                        // IndexOutOfBoundsException.
                        List<List<String>> data = response.getData();
                        for (int i = 0; i < data.size(); i++) {
                            String name = data.get(i).get(0);
                            String id = data.get(i).get(1);
                            String idCardNo = data.get(i).get(2);
                            // families keeps server order, which is also the picker order, so the
                            // index selectFamily receives maps straight back into this list.
                            families.add(new Family(name, id, idCardNo));
                        }
                    }
                });
    }

    //初始化身份证正面图片列表视图
    private void initIdcardpoImgs() {
        // Three-column grid with spacing 30; the same layout and decoration are set up for every
        // image list in this class.
        idcardpoImg_rv.setLayoutManager(new GridLayoutManager(this, 3));
        idcardpoImg_rv.addItemDecoration(new RecyclerItemDecoration(3, 30, true));
        idcardpoImgAdapter = new TakePhotoImageAdapter(this, R.layout.item_img, idcardpoImgs);
        idcardpoImg_rv.setAdapter(idcardpoImgAdapter);
        // Tapping a thumbnail opens the full-screen viewer on the whole list, starting at the
        // tapped index, with a fixed marker extra for the viewer.
        idcardpoImgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(ShenQingHuZhuBaoXiaoNewActivity.this, PhotoViewActivity.class);
                intent.putStringArrayListExtra("urlList", (ArrayList<String>) idcardpoImgs);
                intent.putExtra("position", position);
                intent.putExtra("本地", "本地");
                startActivity(intent);
            }
        });
    }

    //初始化身份证反面图片列表视图
    private void initIdcardconImgs() {
        // Same wiring as the front image grid, over idcardconImgs.
        idcardconImg_rv.setLayoutManager(new GridLayoutManager(this, 3));
        idcardconImg_rv.addItemDecoration(new RecyclerItemDecoration(3, 30, true));
        idcardconImgAdapter = new TakePhotoImageAdapter(this, R.layout.item_img, idcardconImgs);
        idcardconImg_rv.setAdapter(idcardconImgAdapter);
        idcardconImgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(ShenQingHuZhuBaoXiaoNewActivity.this, PhotoViewActivity.class);
                intent.putStringArrayListExtra("urlList", (ArrayList<String>) idcardconImgs);
                intent.putExtra("position", position);
                intent.putExtra("本地", "本地");
                startActivity(intent);
            }
        });
    }

    /**
     * Adapter for zhiliaozhengmingImgs; it is built with an extra true flag and a child-click
     * listener, unlike the other grids, so single entries can be removed.
     */
    TakePhotoImageAdapter zhiliaozhengmingImgAdapter;

    //初始化治疗证明图片列表视图
    private void initIzhiliaozhengmingImgs() {
        zhiliaozhengming_rv.setLayoutManager(new GridLayoutManager(this, 3));
        zhiliaozhengming_rv.addItemDecoration(new RecyclerItemDecoration(3, 30, true));
        zhiliaozhengmingImgAdapter = new TakePhotoImageAdapter(this, R.layout.item_img, zhiliaozhengmingImgs, true);
        zhiliaozhengming_rv.setAdapter(zhiliaozhengmingImgAdapter);
        // A child view tap removes that one entry; notifyDataSetChanged is enough because the
        // adapter holds the same list object.
        zhiliaozhengmingImgAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                zhiliaozhengmingImgs.remove(position);
                zhiliaozhengmingImgAdapter.notifyDataSetChanged();
            }
        });
        zhiliaozhengmingImgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(ShenQingHuZhuBaoXiaoNewActivity.this, PhotoViewActivity.class);
                intent.putStringArrayListExtra("urlList", (ArrayList<String>) zhiliaozhengmingImgs);
                intent.putExtra("position", position);
                intent.putExtra("本地", "本地");
                startActivity(intent);
            }
        });
    }

    /**
     * Adapters for the bingQing, jiaoFei, chuFangDan and baoGao grids, each over the list of the
     * matching name.
     */
    TakePhotoImageAdapter bingQingAdapter, jiaoFeiAdapter, chuFangDanAdapter, baoGaoAdapter;

    /**
     * Grid for bingQingImgs; Delete also hides the zhenduan pane when clearing this list.
     */
    private void initBingQingRv() {
        mBingQingRv.setLayoutManager(new GridLayoutManager(this, 3));
        mBingQingRv.addItemDecoration(new RecyclerItemDecoration(3, 30, true));
        bingQingAdapter = new TakePhotoImageAdapter(this, R.layout.item_img, bingQingImgs);
        mBingQingRv.setAdapter(bingQingAdapter);
        bingQingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(ShenQingHuZhuBaoXiaoNewActivity.this, PhotoViewActivity.class);
                intent.putStringArrayListExtra("urlList", (ArrayList<String>) bingQingImgs);
                intent.putExtra("position", position);
                intent.putExtra("本地", "本地");
                startActivity(intent);
            }
        });
    }

    /**
     * Grid for jiaoFeiAImgs; bt_confirm requires at least one entry here when reimburseType is 2,
     * and commit uploads them as paymentListImgs parts.
     */
    private void initJiaofei() {
        mJiaoFeiRv.setLayoutManager(new GridLayoutManager(this, 3));
        mJiaoFeiRv.addItemDecoration(new RecyclerItemDecoration(3, 30, true));
        jiaoFeiAdapter = new TakePhotoImageAdapter(this, R.layout.item_img, jiaoFeiAImgs);
        mJiaoFeiRv.setAdapter(jiaoFeiAdapter);
        jiaoFeiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(ShenQingHuZhuBaoXiaoNewActivity.this, PhotoViewActivity.class);
                intent.putStringArrayListExtra("urlList", (ArrayList<String>) jiaoFeiAImgs);
                intent.putExtra("position", position);
                intent.putExtra("本地", "本地");
                startActivity(intent);
            }
        });
    }

    /**
     * Grid for baoGaoImgs; commit uploads these as inspectionReport parts.
     */
    private void initBaoGaoRv() {
        mBaoGaoRv.setLayoutManager(new GridLayoutManager(this, 3));
        mBaoGaoRv.addItemDecoration(new RecyclerItemDecoration(3, 30, true));
        baoGaoAdapter = new TakePhotoImageAdapter(this, R.layout.item_img, baoGaoImgs);
        mBaoGaoRv.setAdapter(baoGaoAdapter);
        baoGaoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(ShenQingHuZhuBaoXiaoNewActivity.this, PhotoViewActivity.class);
                intent.putStringArrayListExtra("urlList", (ArrayList<String>) baoGaoImgs);
                intent.putExtra("position", position);
                intent.putExtra("本地", "本地");
                startActivity(intent);

            }
        });
    }

    /**
     * Grid for chuFangDanImgs; Delete4 also hides both prescription layouts when clearing it.
     */
    private void initChuFangDanRv() {
        mChufangdanRv.setLayoutManager(new GridLayoutManager(this, 3));
        mChufangdanRv.addItemDecoration(new RecyclerItemDecoration(3, 30, true));
        chuFangDanAdapter = new TakePhotoImageAdapter(this, R.layout.item_img, chuFangDanImgs);
        mChufangdanRv.setAdapter(chuFangDanAdapter);
        chuFangDanAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(ShenQingHuZhuBaoXiaoNewActivity.this, PhotoViewActivity.class);
                intent.putStringArrayListExtra("urlList", (ArrayList<String>) chuFangDanImgs);
                intent.putExtra("position", position);
                intent.putExtra("本地", "本地");
                startActivity(intent);
            }
        });
    }

    /**
     * Grid for fapiaoImgs, made visible whenever the user adds or shoots invoice photos.
     */
    private void initFaPiaoRv() {
        faPiaoRv.setLayoutManager(new GridLayoutManager(this, 3));
        faPiaoRv.addItemDecoration(new RecyclerItemDecoration(3, 30, true));
        faPiaoAdapter = new TakePhotoImageAdapter(this, R.layout.item_img, fapiaoImgs);
        faPiaoRv.setAdapter(faPiaoAdapter);
        faPiaoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(ShenQingHuZhuBaoXiaoNewActivity.this, PhotoViewActivity.class);
                intent.putStringArrayListExtra("urlList", (ArrayList<String>) fapiaoImgs);
                intent.putExtra("position", position);
                intent.putExtra("本地", "本地");
                startActivity(intent);
            }
        });
    }

    /**
     * Rules checkbox; it must be ticked for outpatient commit and for new purchase submissions,
     * while a purchase resubmit skips this check.
     */
    @InjectView(R.id.checkbox)
    CheckBox checkBox;
    /**
     * Output file that addPhoto creates and hands to the camera intent.
     */
    private File mFilePath;

    /**
     * ButterKnife routes every listed view id to this method; a view whose listener is later set
     * to null no longer reaches it.
     */
    @SuppressLint("NewApi")
    @OnClick({R.id.Back, R.id.camero, R.id.camero2, R.id.camero3, R.id.camero4,
            R.id.Add, R.id.Add2, R.id.Add3,R.id.Add4, R.id.Delete, R.id.Delete2, R.id.Delete3,R.id.Delete4,
            R.id.BtnCommit, R.id.Delete_fapiao, R.id.Add_fapiao, R.id.camero_fapiao,R.id.idcardpoImg_camero, R.id.idcardpoImg_add,R.id.idcardpoImg_delete,
            R.id.idcardconImg_camero, R.id.idcardconImg_add,R.id.idcardconImg_delete, R.id.chufang_doubtimg,  R.id.zhiliao_doubtimg, R.id.cardfan_doubtimg,
            R.id.cardzhang_doubtimg,R.id.jiaofei_doubtimg,
            R.id.jiancha_doubtimg, R.id.fapiao_doubtimg, R.id.ProjectName,R.id.ProjectName_user_name,
            R.id.bt_confirm,  R.id.ProjectName_visiting_record,R.id.TabGuiZe1, R.id.ToZhenDuan, R.id.ToChufangdan, R.id.ToFapiao,
            R.id.zhiliaozhengming_camero, R.id.zhiliaozhengming_add,R.id.zhiliaozhengming_delete,R.id.tvPhoto,R.id.help1,R.id.zhenduan_doubtimg,
    })
    public void onClick(View view) {
        // Most branches set the type field, which takeSuccess later reads to choose a list: 1
        // bingQing, 2 jiaoFei, 3 baoGao, 4 chuFangDan, 5 id front, 6 id back, 7 invoice, 8
        // zhiliaozhengming. Cases that set it before the size check leave it changed even when the
        // toast returns early.
        switch (view.getId()) {
            case R.id.Add://添加病情图片
                type = 1;
                // Five-image limit per list; the picker is told how many slots remain, so 3 stored
                // images leave 5 - 3 = 2.
                if (bingQingImgs.size() >= 5) {
                    ToastUtil.showToast("最多上传五张照片");
                    return;
                }
                mBingQingRv.setVisibility(View.VISIBLE);
                new PhotoAlbumUtlis(this, getTakePhoto(), TAKEPHOTO, SELECTPHOTO, 5 - bingQingImgs.size());
                break;
            case R.id.Add2://添加缴费图片
                if (jiaoFeiAImgs.size() >= 5) {
                    ToastUtil.showToast("最多上传五张照片");
                    return;
                }
                type = 2;
                new PhotoAlbumUtlis(this, getTakePhoto(), TAKEPHOTO, SELECTPHOTO, 5 - jiaoFeiAImgs.size());
                break;
            case R.id.Add3://添加报告图片
                if (baoGaoImgs.size() >= 5) {
                    ToastUtil.showToast("最多上传五张照片");
                    return;
                }
                type = 3;
                new PhotoAlbumUtlis(this, getTakePhoto(), TAKEPHOTO, SELECTPHOTO, 5 - baoGaoImgs.size());
                break;
            case R.id.Add4://添加处方单图片图片
                if (chuFangDanImgs.size() >= 5) {
                    ToastUtil.showToast("最多上传五张照片");
                    return;
                }
                type = 4;
                mChufangdanRv.setVisibility(View.VISIBLE);
                new PhotoAlbumUtlis(this, getTakePhoto(), TAKEPHOTO, SELECTPHOTO, 5 - chuFangDanImgs.size());
                break;
            case R.id.Add_fapiao://添加发票图片图片
                if (fapiaoImgs.size() >= 5) {
                    ToastUtil.showToast("最多上传五张照片");
                    return;
                }
                faPiaoRv.setVisibility(View.VISIBLE);
                type = 7;
                new PhotoAlbumUtlis(this, getTakePhoto(), TAKEPHOTO, SELECTPHOTO, 5 - fapiaoImgs.size());
                break;
            case R.id.Back:
                finish();
                break;
            // The submit path depends on state: outpatient uses the multipart commit; a purchase
            // resubmit first turns every image into Base64; any other type goes to commitNew.
            case R.id.BtnCommit:
                if (reimburseType==1) {
                    if (!checkBox.isChecked()) {
                        ToastUtil.showToast("请阅读报销规则");
                        return;
                    }
                    commit();
                }else{
                    if (applyBuyMedicalResubmitBean != null){
                        if (zhiliaozhengmingImgs.size() < 1) {
                            ToastUtil.showToast("上传一张以上的治疗证明!");
                            return;
                        }
                        // stringList is rebuilt from scratch on every press. Local paths are
                        // encoded synchronously here, while remote ones are fetched by Glide and
                        // appended later in returnBitMap.
                        stringList.clear();
                        for (String s : zhiliaozhengmingImgs) {
                            if (s.contains("http")) {
                                returnBitMap(s);
                            } else {
                                stringList.add(imageToBase64(s));
                            }
                        }
                        // True here only when every entry was local; otherwise the Glide callback
                        // that brings the count up to the list size makes the call. Example: 3
                        // images with 1 remote leave 2 entries here, and the callback adds the
                        // third and submits.
                        if (stringList.size() == zhiliaozhengmingImgs.size()){
                            commitNewResubmit();
                        }
                    }else {
                        if (zhiliaozhengmingImgs.size() < 1) {
                            ToastUtil.showToast("上传一张以上的治疗证明!");
                            return;
                        }
                        if (!checkBox.isChecked()) {
                            ToastUtil.showToast("请阅读");
                            return;
                        }
                        commitNew();
                    }
                }
                break;
            // Clearing bingQing images also hides the zhenduan pane and shows the grid again.
            case R.id.Delete://删除病情图片
                mBingQingRv.setVisibility(View.VISIBLE);
                zhenduan_ll.setVisibility(View.GONE);
                clear(bingQingImgs, bingQingAdapter);
                break;
            case R.id.Delete2://删除缴费图片
                clear(jiaoFeiAImgs, jiaoFeiAdapter);
                break;
            case R.id.Delete3://删除诊断报告图片
                clear(baoGaoImgs, baoGaoAdapter);
                break;
            // Clearing prescription images hides both prescription layouts so only the empty grid
            // remains.
            case R.id.Delete4://删除处方单图片
                mChufangdanRv.setVisibility(View.VISIBLE);
                item.setVisibility(View.GONE);
                chufangdan_content_new.setVisibility(View.GONE);
                clear(chuFangDanImgs, chuFangDanAdapter);
                break;
            // Clearing invoice images also hides the invoice detail pane and shows the grid.
            case R.id.Delete_fapiao:
                faPiaoRv.setVisibility(View.VISIBLE);
                faPiao_ll.setVisibility(View.GONE);
                //删除图片
                clear(fapiaoImgs, faPiaoAdapter);

                break;
            case R.id.camero_fapiao:
                if (fapiaoImgs.size() >= 5) {
                    ToastUtil.showToast("最多上传五张照片");
                    return;
                }
                type = 7;
                faPiaoRv.setVisibility(View.VISIBLE);
                // Camera buttons pass the two request constants in reverse order compared with the
                // Add buttons, with the same five-image slot count.
                new PhotoAlbumUtlis(this, getTakePhoto(), SELECTPHOTO, TAKEPHOTO, 5 - fapiaoImgs.size());
                break;
            case R.id.camero://拍照
                type = 1;
                mBingQingRv.setVisibility(View.VISIBLE);
                if (bingQingImgs.size() >= 5) {
                    ToastUtil.showToast("最多上传五张照片");
                    return;
                }
                new PhotoAlbumUtlis(this, getTakePhoto(), SELECTPHOTO, TAKEPHOTO, 5 - bingQingImgs.size());
                break;
            case R.id.camero2://拍照
                type = 2;
                if (jiaoFeiAImgs.size() >= 5) {
                    ToastUtil.showToast("最多上传五张照片");
                    return;
                }
                new PhotoAlbumUtlis(this, getTakePhoto(), SELECTPHOTO, TAKEPHOTO, 5 - jiaoFeiAImgs.size());
                break;
            case R.id.camero3://拍照
                if (baoGaoImgs.size() >= 5) {
                    ToastUtil.showToast("最多上传五张照片");
                    return;
                }
                type = 3;
                new PhotoAlbumUtlis(this, getTakePhoto(), SELECTPHOTO, TAKEPHOTO, 5 - baoGaoImgs.size());
                break;
            case R.id.camero4://拍照
                if (chuFangDanImgs.size() >= 5) {
                    ToastUtil.showToast("最多上传五张照片");
                    return;
                }
                type = 4;
                mChufangdanRv.setVisibility(View.VISIBLE);
                new PhotoAlbumUtlis(this, getTakePhoto(), SELECTPHOTO, TAKEPHOTO, 5 - chuFangDanImgs.size());
                break;
            case R.id.idcardpoImg_delete://删除正面图片
                clear(idcardpoImgs, idcardpoImgAdapter);
                break;
            case R.id.idcardpoImg_add://添加正面图片
                // Id-card sides are single-image slots, so the remaining count passed to the
                // picker is fixed at 1.
                if (idcardpoImgs.size() >= 1) {
                    ToastUtil.showToast("最多上传一张照片");
                    return;
                }
                type = 5;
                new PhotoAlbumUtlis(this, getTakePhoto(), TAKEPHOTO, SELECTPHOTO, 1);
                break;
            case R.id.idcardpoImg_camero://拍照正面
                if (idcardpoImgs.size() >= 1) {
                    ToastUtil.showToast("最多上传一张照片");
                    return;
                }
                type = 5;
                new PhotoAlbumUtlis(this, getTakePhoto(), SELECTPHOTO, TAKEPHOTO, 1);
                break;
            case R.id.idcardconImg_delete://删除反面图片
                clear(idcardconImgs, idcardconImgAdapter);
                break;
            case R.id.idcardconImg_add://添加反面图片
                if (idcardconImgs.size() >= 1) {
                    ToastUtil.showToast("最多上传一张照片");
                    return;
                }
                type = 6;
                new PhotoAlbumUtlis(this, getTakePhoto(), TAKEPHOTO, SELECTPHOTO, 1);
                break;
            case R.id.idcardconImg_camero://拍照反面
                if (idcardconImgs.size() >= 1) {
                    ToastUtil.showToast("最多上传一张照片");
                    return;
                }
                type = 6;
                new PhotoAlbumUtlis(this, getTakePhoto(), SELECTPHOTO, TAKEPHOTO, 1);
                break;
            case R.id.ProjectName://选择项目
                selector(projectNameTv, projectNames);
                break;
            // families fills asynchronously; an empty list shows a toast instead of the picker.
            case R.id.ProjectName_user_name:
                if (families != null) {
                    if (families.size() == 0) {
                        ToastUtil.showToast("没有线上问诊记录");
                        return;
                    }
                    selectFamily(projectUserName, families);
                }
                break;
            // Record dialogs need both a project and a member, since idcard is only set by
            // selectFamily. Any type other than 1 or 3 falls through to the project toast.
            case R.id.ProjectName_visiting_record://选择就诊记录
                if (reimburseType == 1 ){
                    if (idcard != null){
                        VisitingRecordDialog();
                    }else {
                        ToastUtil.showToast("请选择报销人");
                    }
                }else if (reimburseType == 3){
                    if (idcard != null){
                        BugMedicalRecordDialog();
                    }else {
                        ToastUtil.showToast("请选择报销人");
                    }
                }else {
                    ToastUtil.showToast("请选择报销项目");
                }
                break;
            // Checks run in this order: type-2 image checks, the missing project, a chosen record
            // (allAmount), at least one zhiliaozhengming image, then the member text. Passing them
            // all opens the slider dialog that requests the SMS code.
            case R.id.bt_confirm://提交按钮确认
                if (reimburseType == 2) {
                    if (idcardpoImgs.size() < 1 || idcardconImgs.size() < 1) {
                        RxToast.normal("请上传身份证图片证明");
                        return;
                    }
                    if (jiaoFeiAImgs.size() < 1) {
                        RxToast.normal("请上传缴费清单图片证明");
                        return;
                    }
                }
                if (reimburseType == 0) {
                    ToastUtil.showToast("请选择报销项目");
                    return;
                }
                if (allAmount == null) {
                    if (reimburseType == 1){
                        ToastUtil.showToast("请选择就诊记录");
                    }else {
                        ToastUtil.showToast("请选择购药记录");
                    }
                    return;
                }
                if (zhiliaozhengmingImgs.size() < 1) {
                    RxToast.normal("请上传治疗图片证明");
                    return;
                }
                if (projectUserName.getText() == null){
                    ToastUtil.showToast("请选择报销人员");
                    return;
                }
                DiyDialog2();
                break;
            // Each help button opens the notes dialog with a numeric type that is sent to the
            // server; both id-card buttons share type 5.
            case R.id.jiancha_doubtimg://检查报告
                DiyDialog2(6);
                break;
            case R.id.zhiliao_doubtimg://诊断报告
                DiyDialog2(4);
                break;
            case R.id.jiaofei_doubtimg://缴费清单
                DiyDialog2(7);
                break;
            case R.id.chufang_doubtimg://处方单
                DiyDialog2(3);
                break;
            case R.id.cardfan_doubtimg://身份证反面
                DiyDialog2(5);
                break;
            case R.id.cardzhang_doubtimg://身份证正面
                DiyDialog2(5);
                break;
            case R.id.fapiao_doubtimg://电子发票
                DiyDialog2(2);
                break;
            case R.id.zhenduan_doubtimg://诊断证明
                DiyDialog2(1);
                break;
            case R.id.TabGuiZe1:
                startActivity(new Intent(this, ChaKanHuZhuBaoXiaoGuiZeActivity.class));
                break;
            case R.id.zhiliaozhengming_delete:
                //删除图片
                clear(zhiliaozhengmingImgs, zhiliaozhengmingImgAdapter);
                break;
            // Gallery picking for this list goes through a separate activity with request code 10,
            // passing the current count; the chosen images come back in onActivityResult.
            case R.id.zhiliaozhengming_add:
                //添加图片
                if (zhiliaozhengmingImgs.size() >= 18) {
                    ToastUtil.showToast("最多上传十八张照片");
                    return;
                }
                type = 8;
                Intent intent = new Intent(ShenQingHuZhuBaoXiaoNewActivity.this, ShenQingHuZhuBaoXiaoShiLiActivity.class);
                intent.putExtra("size",zhiliaozhengmingImgs.size());
                startActivityForResult(intent,10);
                break;
            // Camera capture for this list needs the network because takeSuccess fetches server
            // time for the watermark. The limit is 18, so 10 stored images leave 8 slots.
            case R.id.zhiliaozhengming_camero:
                if (zhiliaozhengmingImgs.size() >= 18) {
                    ToastUtil.showToast("最多上传十八张照片");
                    return;
                }
                type = 8;
                if (isNetworkConnected(this)) {
                    new PhotoAlbumUtlis(this, getTakePhoto(), SELECTPHOTO, TAKEPHOTO, 18 - zhiliaozhengmingImgs.size());
                } else {
                    ToastUtil.showToast("该功能需要网络，请连接网络");
                }
                break;
            // tvPhoto behaves exactly like zhiliaozhengming_camero: same limit, same network
            // check, same picker call.
            case R.id.tvPhoto://添加original图片
                if (zhiliaozhengmingImgs.size() >= 18) {
                    ToastUtil.showToast("最多上传十八张照片");
                    return;
                }
                type = 8;
                if (isNetworkConnected(this)) {
                    new PhotoAlbumUtlis(this, getTakePhoto(), SELECTPHOTO, TAKEPHOTO, 18 - zhiliaozhengmingImgs.size());
                } else {
                    ToastUtil.showToast("该功能需要网络，请连接网络");
                }
                break;
            // clinictype comes from the record detail's type: 0 means no record has been picked
            // yet, 2 opens the certificate chooser, and 1 and 3 only show a toast.
            case R.id.ToZhenDuan://去选择诊断证明
                if (clinictype == 0) {
                    ToastUtil.showToast("请先选择就诊记录");
                    return;
                }
                if (clinictype == 2) {
                    startActivity(new Intent(this, DiagnosisCertificateChooseActivity.class));
                } else if (clinictype == 1) {
                    ToastUtil.showToast("没有诊断证明数据，请上传图片");
                } else if (clinictype == 3) {
                    ToastUtil.showToast("没有诊断证明数据，请上传图片");
                }
                break;
            case R.id.ToChufangdan://去选择处方单
                if (clinictype == 0) {
                    ToastUtil.showToast("请先选择就诊记录");
                    return;
                }
                if (clinictype == 2) {
                    startActivity(new Intent(this, ChufangdanActivity.class));
                } else if (clinictype == 1) {
                    ToastUtil.showToast("没有处方笺数据，请上传图片");
                } else if (clinictype == 3) {
                    ToastUtil.showToast("没有处方笺数据，请上传图片");
                }
                break;
            // For invoices the mapping is reversed: type 1 opens the invoice chooser while 2 and 3
            // only show a toast.
            case R.id.ToFapiao://去选择发票
                if (clinictype == 0) {
                    ToastUtil.showToast("请先选择就诊记录");
                    return;
                }
                if (clinictype == 1) {
                    startActivity(new Intent(this, InvoiceActivity.class));
                } else if (clinictype == 2) {
                    ToastUtil.showToast("没有发票数据，请上传图片");
                } else if (clinictype == 3) {
                    ToastUtil.showToast("没有发票数据，请上传图片");
                }
                break;
            // Opens a fixed help page in the in-app web view with a title and source extra.
            case R.id.help1:
                Intent intent1 = new Intent(this, WebViewActivityxlk.class);
                intent1.putExtra("urls", "http://t.service.example/faq/reimburse_upload_standard/template.html");
                intent1.putExtra("name", "报销材料上传示例");
                intent1.putExtra("from","health");
                startActivity(intent1);
                break;
        }
    }

    /**
     * Slider check dialog: the user must drag the thumb to the end. Reaching the maximum dismisses
     * the dialog and hands the phone field and confirm button to Verification_Code; outpatient
     * uses the two-argument form, every other type adds a 1.
     */
    private void DiyDialog2() {
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.seekbar_thumb); //已定义的视图
        SeekBar mSB = (SeekBar) window.findViewById(R.id.sb);
        final TextView mTv = (TextView) window.findViewById(R.id.tv);
        final ImageView mIvSeekDone = (ImageView) window.findViewById(R.id.iv_seek_done);
        mSB.setPadding(0, 0, 0, 0);
        //SeekBar拖动：进度发生改变时
        //SeekBar拖动：手指触碰时
        //SeekBar拖动：手指放开时
        mSB.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            //当拖动条的滑块位置发生改变时触发该方法,在这里直接使用参数progress，即当前滑块代表的进度值
            @Override
            public void onProgressChanged(final SeekBar seekBar, int progress, boolean fromUser) {
                //拖动条滑到最右端：拖动条进度 = 最大值，验证完成后获取验证码
                if (seekBar.getProgress() == seekBar.getMax()) {
                    mTv.setVisibility(View.VISIBLE);
                    mTv.setTextColor(Color.WHITE);
                    mTv.setText("完成验证");
                    mIvSeekDone.setVisibility(View.VISIBLE);
                    seekBar.setThumb(null);
                    dialog.dismiss();
                    if (reimburseType == 1){
                        new Verification_Code(mEdRegisterPhone,mBtConfirm).getPhone();
                    }else {
                        new Verification_Code(mEdRegisterPhone,mBtConfirm,1).getPhone();
                    }
                } else {
                    seekBar.setThumb(getResources().getDrawable(R.drawable.thumb));
                    seekBar.setThumbOffset(-2);
                    mIvSeekDone.setVisibility(View.GONE);
                    //未达到拖动最右端：拖动条进度 ≠ 最大值，隐藏提示文字
                    mTv.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Releasing before the end snaps progress back to 0 and restores the gray hint, so
                // the check has to be finished in one continuous drag.
                if (seekBar.getProgress() != seekBar.getMax()) {
                    seekBar.setProgress(0);
                    mTv.setVisibility(View.VISIBLE);
                    mTv.setTextColor(Color.GRAY);
                    mTv.setText("请按住滑块，拖动到最右边");
                }
            }
        });
    }


    //选择报销人
    private void selectFamily(final TextView tv, final List<Family> list) {
        // Labels are built in the same order as list, so the picker index options1 addresses both.
        final List<String> names = new ArrayList<>();
        for (Family family : list) {
            names.add(family.getName());
        }
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                try {
                    //返回的分别是三个级别的选中位置
                    String name = names.get(options1);
                    // familyPosition is written before the id parse; if Integer.valueOf throws on
                    // a non-numeric id, the empty catch swallows it and the member id and idcard
                    // keep their earlier values.
                    familyPosition = options1;

                    reimburseMemberId = Integer.valueOf(list.get(options1).getId());
                    idcard = list.get(options1).getIdCardNo();
                    tv.setText(name);
                    LogUtils.e("lh", reimburseMemberId, name);
                } catch (Exception e) {

                }
            }
        })
                .build();
        pvOptions.setPicker(names);
        pvOptions.show();
    }

    /**
     * Generic single-column picker used for the project list; the chosen text is written into tv
     * before any branch runs.
     */
    protected void selector(final TextView tv, final List<String> list) {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String str = list.get(options1);
                tv.setText(str);
                // This option leaves reimburseType alone and opens a web page from Constant's
                // getZybx; the other options update reimburseType and then show or relabel
                // sections.
                if (str.equals("住院报销")) {
                    X5WebViewActivity.Companion.startActivity(ShenQingHuZhuBaoXiaoNewActivity.this, Constant.getInstance().getZybx(), true);
                } else {
                    if (str.equals("门诊报销")) {
                        reimburseType = 1;
                    } else if (str.equals("重大疾病")) {
                        reimburseType = 2;
                    } else if (str.equals("购药报销")) {
                        reimburseType = 3;
                        ziliaoLl.setVisibility(View.GONE);
                    }
                    // Types 1 and 3 hide the payment, inspection and both id-card sections and use
                    // one label; any other value only switches the label.
                    if (reimburseType == 1 ||reimburseType == 3 ){
                        jiaofeiqingdan.setVisibility(View.GONE);
                        jianchabaogao.setVisibility(View.GONE);
                        idCardZhengmian.setVisibility(View.GONE);
                        idCardFanmian.setVisibility(View.GONE);
                        feiyongnqingdan.setText("费用清单");
                    }else {
                        feiyongnqingdan.setText("发票");
                    }
                }
            }
        })
                .build();
        pvOptions.setPicker(list);
        pvOptions.show();
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        // The previous result list is emptied before the field is pointed at the new result.
        if (images != null && images.size() > 0) {
            images.clear();
        }
        images = result.getImages();
        int angle = 0;
        // type picks the target list. For 1 to 7 the original paths go into a throwaway list; for
        // 8 the photo goes through rotation, file removal and a server time request before being
        // added.
        switch (type){
            case 1:
                addImgUriToList(bingQingImgs, new ArrayList<String>(), bingQingAdapter);
                break;
            case 2:
                addImgUriToList(jiaoFeiAImgs, new ArrayList<String>(), jiaoFeiAdapter);
                break;
            case 3:
                addImgUriToList(baoGaoImgs, new ArrayList<String>(), baoGaoAdapter);
                break;
            case 4:
                addImgUriToList(chuFangDanImgs, new ArrayList<String>(), chuFangDanAdapter);
                break;
            case 5:
                addImgUriToList(idcardpoImgs, new ArrayList<String>(), idcardpoImgAdapter);
                break;
            case 6:
                addImgUriToList(idcardconImgs, new ArrayList<String>(), idcardconImgAdapter);
                break;
            case 7:
                addImgUriToList(fapiaoImgs, new ArrayList<String>(), faPiaoAdapter);
                break;
            case 8:
                // Only the first image is handled for type 8. Orientation and pixels are read
                // before updateFileFromDatabase deletes the original, since reversing these steps
                // would leave no file to decode.
                angle = readPictureDegree(images.get(0).getOriginalPath());
                Log.d("angle",""+angle);
                bitmap = rotaingImageView(angle,BitmapFactory.decodeFile(images.get(0).getOriginalPath()));
                updateFileFromDatabase(ShenQingHuZhuBaoXiaoNewActivity.this, images.get(0).getOriginalPath());
                // The rotated bitmap waits in the bitmap field until the getNetTime callback
                // watermarks it.
                getNetTime();
                break;
        }


    }

    /**
     * Returns false for a null context or when there is no active network; otherwise returns the
     * active network's isAvailable flag.
     */
    public static boolean isNetworkConnected(Context context) {
        if (context != null) {
            ConnectivityManager mConnectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
            if (mNetworkInfo != null) {
                return mNetworkInfo.isAvailable();
            }
        }
        return false;
    }
    /**
     * Fetches the server time string and uses it to watermark the pending bitmap, then adds the
     * result to zhiliaozhengmingImgs; it depends on bitmap and images set by takeSuccess.
     */
    private void getNetTime() {
        OkGo.<String>get("http://service.example/api/test/getDateTimeString")
                .tag(this).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // Only code 200 proceeds; the data string becomes the watermark text and is
                    // kept in format.
                    if (jsonObject.getInt("code") == 200){
                        format = jsonObject.getString("data");
                        WaterMarkUtils waterMarkUtils = new WaterMarkUtils(ShenQingHuZhuBaoXiaoNewActivity.this, format, bitmap);
                        // WaterMarkUtils returns a path for the watermarked image, or null on
                        // failure; the path replaces the first image's compress path so
                        // addImgUriToList records the watermarked file.
                        String digitaltime = waterMarkUtils.setWatermarkText();
                        if (digitaltime == null) {
                            ToastUtil.showToast("图片保存失败！");
                            images.clear();
                            return;
                        }
                        images.get(0).setCompressPath(digitaltime);

                        addImgUriToList(zhiliaozhengmingImgs, zhiliaozhengmingImgs1, zhiliaozhengmingImgAdapter);
                        // Emptied after use so the next takeSuccess starts with no leftover
                        // entries.
                        images.clear();
                    }else {
                        ToastUtil.showToast(jsonObject.getString("message"));
                    }
                } catch (JSONException e) {
                    // A body that is not JSON, or lacks code or data, lands here and only shows a
                    // toast.
                    ToastUtil.showToast("请保持网络畅通");
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                ToastUtil.showToast("请保持网络畅通");
            }
        });
    }
    /**
     * 把拍摄的图片地址（最多9张）加入列表并刷新适配器
     */
    private void addImgUriToList(List<String> chooseImgs, List<String> chooseImgs1, BaseQuickAdapter adapter) {
        // At most nine results are taken per call, in the order returned. Example: if 12 images
        // come back, only the first 9 are added.
        int length = images.size();
        if (length > 9) {
            length = 9;
        }
        for (int i = 0; i < length; i++) {
            chooseImgs.add(images.get(i).getCompressPath());
            chooseImgs1.add(images.get(i).getOriginalPath());
            Log.e("lh", images.get(i).getCompressPath());
        }

        // setNewData receives the same list object the adapter already holds, so this acts as a
        // refresh.
        adapter.setNewData(chooseImgs);
    }

    @InjectView(R.id.zhenduan_ll)
    LinearLayout zhenduan_ll;
    @InjectView(R.id.zhiliaozhengming_rv)
    RecyclerView zhiliaozhengming_rv;
    @InjectView(R.id.zhiliaozhengming)
    LinearLayout zhiliaozhengming_ll;
    /**
     * Materials section; shown for outpatient records and hidden for purchase records.
     */
    @InjectView(R.id.ziliao_ll)
    LinearLayout ziliaoLl;

    @InjectView(R.id.item)
    LinearLayout item;
    @InjectView(R.id.chufangdan_content_new)
    View chufangdan_content_new;
    @InjectView(R.id.content_name)
    TextView contentName;
    @InjectView(R.id.shenfenzhengzhengmian)
    LinearLayout idCardZhengmian;
    @InjectView(R.id.shenfenzhengfamian)
    LinearLayout idCardFanmian;
    @InjectView(R.id.FaPiao_ll)
    LinearLayout faPiao_ll;
    @InjectView(R.id.content_content)
    TextView contentContent;
    @InjectView(R.id.chinese_ll)
    LinearLayout chineseLinear;
    @InjectView(R.id.content_chinese_recycler)
    RecyclerView contentChineseRecycler;
    @InjectView(R.id.content_project_recycler)
    RecyclerView contentProjectRecycler;
    /**
     * Label that selector switches between two texts depending on the project.
     */
    @InjectView(R.id.feiyongqingdan)
    TextView feiyongnqingdan;
    @InjectView(R.id.feiyongqingdan_ll)
    LinearLayout feiyongqingdan_ll;
    @InjectView(R.id.jiaofeiqingdan)
    LinearLayout jiaofeiqingdan;
    @InjectView(R.id.jianchabaogao)
    LinearLayout jianchabaogao;
    @InjectView(R.id.content_money)
    TextView contentMoney;
    @InjectView(R.id.content_time)
    TextView contentTime;
    @InjectView(R.id.doctor_img)
    ImageView imageView;
    @InjectView(R.id.doctor_img1)
    ImageView imageView1;
    @InjectView(R.id.doctor_img2)
    ImageView imageView2;
    @InjectView(R.id.doctor_img3)
    ImageView img3;
    @InjectView(R.id.content_doctor_name)
    TextView contentDoctorName;
    @InjectView(R.id.department_tv)
    TextView zhenduan_keshi;
    @InjectView(R.id.cfd_name)
    TextView zhenduan_ill_name;
    @InjectView(R.id.cfd_age)
    TextView zhenduan_ill_age;
    @InjectView(R.id.cfd_sex)
    TextView zhenduan_ill_sex;
    @InjectView(R.id.number_tv)
    TextView zhenduan_number;
    @InjectView(R.id.doctor_tv)
    TextView zhenduan_doctor;
    @InjectView(R.id.diagnosis_certificate)
    TextView zhenduan_certificate;
    @InjectView(R.id.diagnosis_sugestion)
    TextView zhenduan_sugestion;
    @InjectView(R.id.certificate_title)
    TextView zhenduan_title;

    //诊断证明ID
    int zhenDuanId;
    //发票
    @InjectView(R.id.item_invoice_title)
    TextView invoiceTitle;
    @InjectView(R.id.item_invoice_name)
    TextView invoiceName;
    @InjectView(R.id.item_invoice_date)
    TextView invoiceDate;
    @InjectView(R.id.item_invoice_totalAmount)
    TextView invoiceTotalAmout;
    @InjectView(R.id.item_invoice_name_get)
    TextView invoiceNameGet;
    @InjectView(R.id.item_invoice_number)
    TextView getInvoiceNumber;
    @InjectView(R.id.item_invoice_rv)
    RecyclerView invoiceRv;

    /**
     * Server time string used as watermark text, written in getNetTime.
     */
    private String format;
    /**
     * Rotated photo waiting for the watermark, shared between takeSuccess and the getNetTime
     * callback.
     */
    private Bitmap bitmap;

    private Map<String, Object> map;
    /**
     * Index into families of the last picked member, default 0; commitNew reads the id-card number
     * at this index.
     */
    private int familyPosition;
    /**
     * Id-card number of the picked member; it stays null until the member picker is used, which
     * blocks both record dialogs.
     */
    private String idcard;

    //根据图片的路径，删除图片
    public static void updateFileFromDatabase(Context context, String path) {
        // Removes the MediaStore row whose DATA column equals the path, then deletes the file
        // itself, so the gallery no longer lists the photo.
        File file = new File(path);
        context.getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.Images.Media.DATA + "=?", new String[]{path});
        file.delete();
    }

    /**
     * Rounds to two decimals with HALF_UP; valueOf uses the double's shortest decimal text, so
     * 12.345 becomes 12.35 and 62.5 becomes 62.50.
     */
    private BigDecimal setBigDecimals(double value) {
        BigDecimal b = BigDecimal.valueOf(value);
        return b.setScale(2, BigDecimal.ROUND_HALF_UP);
    }
    /**
     * Reads the integer data field into useNewFunction; a missing or non-integer field is only
     * logged and the earlier value stays.
     */
    public void getuseNewFunction(){
        OkGo.<String>post("http://service.example/api/test/getmhfunction")
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            JSONObject json = new JSONObject(s);
                            useNewFunction = json.getInt("data");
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
     * Builds a JSON body for a new purchase application: user id from preferences, the picked
     * member's id-card number, phone, record id, SMS code and every zhiliaozhengming image as
     * Base64, with fixed header values. The activity finishes when the body's code is 200.
     */
    private void commitNew() {
        // The cast expects an int stored under myid, with 0 when absent.
        int id = (int) SPUtils.get(ShenQingHuZhuBaoXiaoNewActivity.this, "myid", 0);
        String phone = mEdRegisterPhone.getText().toString().trim();
        String smscode = mEdConfirm.getText().toString().trim();
        if (smscode.isEmpty()) {
            ToastUtil.showToast("请输入验证码");
            return;
        }
        List<String> imgs = new ArrayList<>();
        // Every entry is treated as a local file path here; imageToBase64 gives null for a path it
        // cannot read.
        for (String s : zhiliaozhengmingImgs) {
            imgs.add(imageToBase64(s));
        }
        mShapeLoadingDialog.setLoadingText("资料提交中...");
        mShapeLoadingDialog.show();
        // families.get(familyPosition) needs a non-empty family list; with no pick made, position
        // 0 selects the first member's card.
        BuyMedicalCommitBean.Obj obj = new BuyMedicalCommitBean.Obj(id+"", families.get(familyPosition).getIdCardNo(), phone, recordId+"",smscode,imgs,"jpg","0");
        HeadBean headBean = new HeadBean("1", "1", "1", "1", "1", "1", "1");
        BuyMedicalCommitBean.Data data = new BuyMedicalCommitBean.Data(headBean, obj);
        String json = JSON.toJSONString(new BuyMedicalCommitBean(1, data));
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        // Cleared so a body from an earlier attempt is never shown for this one.
        commitResult = null;
        OkGo.<String>post("https://mc.service.example:8000/api/m/pass/apply/record")
                .tag(this)
                .requestBody(requestBody)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if (mShapeLoadingDialog != null) {
                            mShapeLoadingDialog.dismiss();
                        }
                        // The body is read from commitResult rather than s; both come from
                        // convertSuccess.
                        if (commitResult != null && commitResult.length() > 0) {
                            try {
                                JSONObject jsonObject = new JSONObject(commitResult);
                                ToastUtil.showToast(jsonObject.getString("message"));
                                if (jsonObject.getInt("code") == 200) {
                                    finish();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            ToastUtil.showToast("系统出错!");
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        if (mShapeLoadingDialog != null) {
                            mShapeLoadingDialog.dismiss();
                        }
                        // On failure a body is only present if convertSuccess ran; the error field
                        // is shown instead of message.
                        if (commitResult != null) {
                            try {
                                JSONObject jsonObject = new JSONObject(commitResult);
                                ToastUtil.showToast(jsonObject.getString("error"));
                            } catch (JSONException e1) {
                                e1.printStackTrace();
                            }
                        } else {
                            ToastUtil.showToast("系统出错!");
                        }
                    }

                    // Runs before onSuccess and stores the raw body for both callbacks to read.
                    @Override
                    public String convertSuccess(Response response) throws Exception {
                        commitResult = StringConvert.create().convertSuccess(response);
                        return commitResult;
                    }
                });
    }
    /**
     * Same flow as commitNew but posts to the resubmit path with the record id and the prepared
     * stringList, without phone or id-card. BtnCommit and returnBitMap call it only once
     * stringList holds one entry per image.
     */
    public void commitNewResubmit() {
        int id = (int) SPUtils.get(ShenQingHuZhuBaoXiaoNewActivity.this, "myid", 0);
        String smscode = mEdConfirm.getText().toString().trim();
        if (smscode.isEmpty()) {
            ToastUtil.showToast("请输入验证码");
            return;
        }
        mShapeLoadingDialog.setLoadingText("资料提交中...");
        mShapeLoadingDialog.show();
        // stringList follows completion order, so Base64 text for remote images can land after
        // that of local images.
        BuyMedicalCommitBean.Obj obj = new BuyMedicalCommitBean.Obj(id+"", recordId+"",smscode,stringList,"jpg","0");
        HeadBean headBean = new HeadBean("1", "1", "1", "1", "1", "1", "1");
        BuyMedicalCommitBean.Data data = new BuyMedicalCommitBean.Data(headBean, obj);
        String json = JSON.toJSONString(new BuyMedicalCommitBean(1, data));
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        commitResult = null;
        OkGo.<String>post("https://mc.service.example:8000/api/m/pass/apply/resubmit")
                .tag(this)
                .requestBody(requestBody)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if (mShapeLoadingDialog != null) {
                            mShapeLoadingDialog.dismiss();
                        }
                        if (commitResult != null && commitResult.length() > 0) {
                            try {
                                JSONObject jsonObject = new JSONObject(commitResult);
                                ToastUtil.showToast(jsonObject.getString("message"));
                                if (jsonObject.getInt("code") == 200) {
                                    finish();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            ToastUtil.showToast("系统出错!");
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        if (mShapeLoadingDialog != null) {
                            mShapeLoadingDialog.dismiss();
                        }
                        if (commitResult != null) {
                            try {
                                JSONObject jsonObject = new JSONObject(commitResult);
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
                        commitResult = StringConvert.create().convertSuccess(response);
                        return commitResult;
                    }
                });
    }

    //提交
    private void commit() {
        // Outpatient submission through HttpClient.api: fills params, collects already-uploaded
        // image paths, builds multipart parts for local images and picks one of two requests.
        String smscode = mEdConfirm.getText().toString().trim();
        if (smscode.isEmpty()) {
            ToastUtil.showToast("请输入验证码");
            return;
        }
        String token = (String) SPUtils.get(ShenQingHuZhuBaoXiaoNewActivity.this, "token", "");
        // Every key is rewritten on each call; reimburseType and amount come from the record
        // detail or the intent bean.
        params.put("token", token);
        //报销人ID
        params.put("reimburseMemberId", reimburseMemberId);
        //报销类型
        params.put("reimburseType", reimburseType);
        //申请报销的总金额
        params.put("amount", amount);
        //是否新问诊
        params.put("isnew", isNew);
        //短信验证码
        params.put("smscode", smscode);
        params.put("illnessName",illnessName);
        //是否线下
        params.put("isoffline", clinictype);
        //问诊表的inquire_record的id
        params.put("inquireRecordId", recordId);
        //是否启用新图片上传
        params.put("useNewFunction", useNewFunction);

        // Collects remote images only, stripping the server prefix and joining them with commas.
        // Example: [prefix+a.jpg, /sdcard/x.jpg, prefix+b.jpg] gives "a.jpg,b.jpg".
        String str = "";
        for (int i = 0; i < zhiliaozhengmingImgs.size(); i++) {
            if (zhiliaozhengmingImgs.get(i).contains("http://service.example/")){
                if (str != null && str.length() > 0 ){
                    str += ","+zhiliaozhengmingImgs.get(i).replaceAll("http://service.example/","");
                }else {
                    str += zhiliaozhengmingImgs.get(i).replaceAll("http://service.example/","");
                }
            }
        }
        params.put("oldpictureurl",str);

        mShapeLoadingDialog.setLoadingText("资料提交中...");
        mShapeLoadingDialog.show();
        //每次提交重新生成图片部分
        imgParts.clear();
        getImgPart(idcardpoImgs, "idcardpoImg");
        getImgPart(idcardconImgs, "idcardconImg");
        getImgPart(jiaoFeiAImgs, "paymentListImgs");
        getImgPart(baoGaoImgs, "inspectionReport");

        getImgPart(zhiliaozhengmingImgs, "healCertificationImg");
        // The multipart request is used when any local file exists; otherwise the plain parameter
        // request, as when every image was already on the server.
        if (imgParts.size() > 0) {
            HttpClient.api.shenQingBaoXiao(params, imgParts)
                    .compose(RxJavaHelper.observableTransformer())
                    .subscribe(new BaseObserver<String>() {
                        @Override
                        public void onSuccess(BaseResponse<String> response) {
                            mShapeLoadingDialog.dismiss();
                            if (response != null) {
                                RxToast.normal(response.getMessage());
                                // Status 202 counts as success here, unlike the code 200 checked
                                // by the JSON submits.
                                if (response.getStatus() == 202) {
                                    finish();
                                }
                            } else {
                                ToastUtil.showToast("系统出错！");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            mShapeLoadingDialog.dismiss();
                        }
                    });
        } else {
            HttpClient.api.shenQingBaoXiaoNoImgParts(params)
                    .compose(RxJavaHelper.observableTransformer())
                    .subscribe(new BaseObserver<String>() {
                        @Override
                        public void onSuccess(BaseResponse<String> response) {
                            mShapeLoadingDialog.dismiss();
                            if (response != null) {
                                RxToast.normal(response.getMessage());
                                if (response.getStatus() == 202) {
                                    finish();
                                }
                            } else {
                                ToastUtil.showToast("系统出错！");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            mShapeLoadingDialog.dismiss();
                        }
                    });
        }
    }

    /**
     * Adds one multipart part per local path; remote entries are skipped but still advance the
     * index, so part names follow list positions. Example: [remote, local] under
     * healCertificationImg yields only healCertificationImg2.
     */
    private void getImgPart(List<String> imgs, String name) {
        for (int i = 0; i < imgs.size(); i++) {
            if (! imgs.get(i).contains("http://service.example/")){
                File file = new File(imgs.get(i));
                RequestBody requestFile =
                        RequestBody.create(MediaType.parse("image/png"), file);
                try {
                    // The full local path, URL-encoded, becomes the part's filename.
                    String s = URLEncoder.encode(file.getPath(), "UTF-8");
                    MultipartBody.Part body =
                            MultipartBody.Part.createFormData(name + (i + 1), s, requestFile);
                    imgParts.add(body);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    //清除图片
    private void clear(List<String> chooseImgs, BaseQuickAdapter adapter) {
        // Clears the list in place and notifies the adapter that shares it; replacing the list
        // instead would detach it from its adapter.
        chooseImgs.clear();
        adapter.notifyDataSetChanged();
    }


    /**
     * Help dialog: the int is sent as type to the notes request, whose result fills the recycler
     * once it arrives; the close icon dismisses it.
     */
    private void DiyDialog2(int name) {
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_huzhubaoxiao); //已定义的视图
        RecyclerView recyclerView = (RecyclerView) window.findViewById(R.id.huzhubaoxiao_recyclerview);
        getRoleList(recyclerView, dialog, name);
        ImageView mTv = (ImageView) window.findViewById(R.id.huzhubaoxiao_cancel_img);
        mTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }


    /**
     * Full-width dialog anchored at the bottom, listing outpatient records for the picked member;
     * gravity and size are set on the window after show.
     */
    private void VisitingRecordDialog() {
        final AlertDialog dialog = new AlertDialog.Builder(this, R.style.FullScreenDialogStyle).create();
        dialog.show();

        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_visiting_record); //已定义的视图
        RecyclerView recyclerView = (RecyclerView) window.findViewById(R.id.dialog_visiting_record_rv);
        setVisitingRecordList(recyclerView, dialog);
        //显示在底部
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        Button mTv = (Button) window.findViewById(R.id.visiting_record_cancel);
        mTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }
    /**
     * Same as VisitingRecordDialog with the purchase layout and ids; both fill their list through
     * setVisitingRecordList, which derives the request type from reimburseType.
     */
    private void BugMedicalRecordDialog() {
        final AlertDialog dialog = new AlertDialog.Builder(this, R.style.FullScreenDialogStyle).create();
        dialog.show();

        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_bug_medical_record); //已定义的视图
        RecyclerView recyclerView = (RecyclerView) window.findViewById(R.id.dialog_bug_medical_record_rv);
        setVisitingRecordList(recyclerView, dialog);
        //显示在底部
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        Button mTv = (Button) window.findViewById(R.id.bug_medical_record_cancel);
        mTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * The server list type is 1 for outpatient and 2 for every other project.
     */
    private void setVisitingRecordList(RecyclerView recyclerView, AlertDialog dialog) {
        int type;
        if (reimburseType == 1){
            type = 1;
        }else {
            type = 2;
        }
        String token = (String) SPUtils.get(ShenQingHuZhuBaoXiaoNewActivity.this, "token", "");
        // The cache key includes type and id card so different members or projects never share a
        // cached list; with REQUEST_FAILED_READ_CACHE the network is tried first and the cache is
        // used only on failure.
        OkGo.<String>get("http://service.example/api/mutual-help/reimburse/getDiagnoseList")
                .params("token", token)
                .params("reibursetype", type)
                .params("idcard", idcard)
                .tag(this)
                .cacheKey("getDiagnoseListCachekey" + type + idcard)
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        JiuzhenJIluBean jiuzhenJIluBean = JsonUtil.parseJsonToBean(s, JiuzhenJIluBean.class);
                        if (jiuzhenJIluBean != null) {
                            if (jiuzhenJIluBean.getCode() == 200) {
                                // An empty list shows a toast and leaves the dialog open with no
                                // adapter.
                                if (jiuzhenJIluBean.getData() == null || jiuzhenJIluBean.getData().size() == 0) {
                                    if (reimburseType == 1){
                                        ToastUtil.showToast("暂无就诊记录");
                                    }else if (reimburseType == 3){
                                        ToastUtil.showToast("暂无购药记录");
                                    }
                                    return;
                                }
                                recyclerView.setLayoutManager(new LinearLayoutManager(ShenQingHuZhuBaoXiaoNewActivity.this));
                                recyclerView.setItemAnimator(new DefaultItemAnimator());
                                mChoosejiuzhenjiluAdapter = new CommonAdapter<JiuzhenJIluBean.DataBean>(App.context, R.layout.item_visiting_record, jiuzhenJIluBean.getData()) {
                                    @Override
                                    protected void convert(ViewHolder holder, JiuzhenJIluBean.DataBean dataBean, int position) {
                                        // Each row layout holds both variants and reveals one:
                                        // outpatient shows date, diagnosis, reimbursable and
                                        // total; purchase shows date, pharmacy and amounts with
                                        // price and highestreburseprice in swapped positions.
                                        if (reimburseType == 1) {
                                            holder.<LinearLayout>getView(R.id.visiting_record_ll).setVisibility(View.VISIBLE);
                                            holder.setText(R.id.item_date, Timeutils.timesTurnToDate(dataBean.getTime()));
                                            holder.setText(R.id.item_name, dataBean.getFirstprimaryDiagnosisDesc());
                                            holder.setText(R.id.item_money, dataBean.getHighestreburseprice());
                                            holder.setText(R.id.item_money_all, "￥" + dataBean.getPrice());
                                        }else {
                                            holder.<LinearLayout>getView(R.id.bug_medical_record_ll).setVisibility(View.VISIBLE);
                                            holder.setText(R.id.item_date_buy, Timeutils.timesTurnToDate(dataBean.getTime()));
                                            holder.setText(R.id.item_name_buy, dataBean.getPharmacyname());
                                            holder.setText(R.id.item_money_buy, dataBean.getPrice());
                                            holder.setText(R.id.item_money_all_buy, "￥" + dataBean.getHighestreburseprice());
                                        }
                                    }
                                };
                                mChoosejiuzhenjiluAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(View view, RecyclerView.ViewHolder holder, int i) {
                                        if (reimburseType == 1) {
                                            projectnameRecord.setText(jiuzhenJIluBean.getData().get(i).getFirstprimaryDiagnosisDesc());
                                            // A record whose reimbursable amount parses to zero is
                                            // rejected and the dialog stays open; parseDouble
                                            // throws on non-numeric text.
                                            if (Double.parseDouble(jiuzhenJIluBean.getData().get(i).getHighestreburseprice()) == 0.0) {
                                                ToastUtil.showToast("当前记录无法报销！");
                                                return;
                                            }
                                            // Records with isnew null or "0" are handed to
                                            // ShenQingHuZhuBaoXiaoActivity and this screen
                                            // finishes; others stay here and load their detail.
                                            if (jiuzhenJIluBean.getData().get(i).getIsnew() != null && !jiuzhenJIluBean.getData().get(i).getIsnew().equals("0")) {
                                                zhiliaozhengming_ll.setVisibility(View.VISIBLE);
                                                illnessName = jiuzhenJIluBean.getData().get(i).getFirstprimaryDiagnosisDesc();
                                                isNew = jiuzhenJIluBean.getData().get(i).getIsnew();
                                                recordId = jiuzhenJIluBean.getData().get(i).getId()+"";
                                                getRecordDetail(token, jiuzhenJIluBean.getData().get(i).getId(), jiuzhenJIluBean.getData().get(i).getType());
                                            } else {
                                                Intent intent = new Intent(ShenQingHuZhuBaoXiaoNewActivity.this, ShenQingHuZhuBaoXiaoActivity.class);
                                                intent.putExtra("record", (Serializable) jiuzhenJIluBean.getData().get(i));
                                                startActivity(intent);
                                                finish();
                                            }

                                            dialog.dismiss();
                                        } else {
                                            projectnameRecord.setText(jiuzhenJIluBean.getData().get(i).getPharmacyname());
                                            recordId = jiuzhenJIluBean.getData().get(i).getId()+"";
                                            // Total and reimbursable are shown as raw doubles and
                                            // only the difference is rounded, e.g. 50.0 and 30.0
                                            // show 50.0元, 30.0元 and 20.00元.
                                            double allMoney = Double.parseDouble(jiuzhenJIluBean.getData().get(i).getPrice());
                                            double reimburseMoney = Double.parseDouble(jiuzhenJIluBean.getData().get(i).getHighestreburseprice());
                                            ShenQingHuZhuBaoXiaoNewActivity.this.allMoney.setText(allMoney+"元");
                                            reimbursementMoney.setText(reimburseMoney+"元");
                                            ownExpenseMoney.setText(setBigDecimals(allMoney-reimburseMoney)+"元");
                                            zhiliaozhengming_ll.setVisibility(View.VISIBLE);
                                            allAmount = jiuzhenJIluBean.getData().get(i).getPrice();
                                            dialog.dismiss();
                                        }

                                    }

                                    @Override
                                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int i) {
                                        return false;
                                    }
                                });
                                recyclerView.setAdapter(mChoosejiuzhenjiluAdapter);
                            } else {
                                ToastUtil.showToast(jiuzhenJIluBean.getMessage());
                            }
                        } else {
                            ToastUtil.showToast("数据获取失败！");
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        ToastUtil.showToast("连接网络失败,请检查网络");
                    }

                    @Override
                    public void onAfter(String s, Exception e) {
                        super.onAfter(s, e);


                    }

                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);


                    }
                });
    }

    /**
     * Fetches the full record and copies amounts, member and clinictype into the fields that
     * commit and the To buttons read later.
     */
    public void getRecordDetail(String token, int recordId, int type) {
        OkGo.<String>get("http://service.example/api/mutual-help/reimburse/getOneOfTheDiagnosisRecord")
                .tag(this)
                .params("token", token)
                .params("recordId", recordId)
                .params("inquireType", type)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        RecordDetailBean recordDetailBean = JsonUtil.parseJsonToBean(s, RecordDetailBean.class);
                        if (recordDetailBean != null) {
                            if (recordDetailBean.getCode() == 200) {
                                ziliaoLl.setVisibility(View.VISIBLE);
                                allMoney.setText(recordDetailBean.getData().getAllcommiteemoney());
                                reimbursementMoney.setText(recordDetailBean.getData().getHighestrebursemoney());
                                ownExpenseMoney.setText(recordDetailBean.getData().getLowestexpensivemoney());
                                projectUserName.setText(recordDetailBean.getData().getReburseMemberName());
                                // Here a zero member id only removes touch focus; the click
                                // handler stays, unlike in onCreate.
                                if (recordDetailBean.getData().getReburseMemberId() == 0){
                                    projectUserName.setFocusableInTouchMode(false);
                                }else {
                                    projectUserName.setFocusableInTouchMode(true);
                                }
                                reimburseMemberId = recordDetailBean.getData().getReburseMemberId();
                                // Detail panes are filled only for outpatient.
                                if (reimburseType == 1){
                                    setChufangdanMessage(recordDetailBean);
                                    setCertificate(recordDetailBean);
                                    setInvoice(recordDetailBean);
                                }
                                amount = recordDetailBean.getData().getHighestrebursemoney();
                                allAmount = recordDetailBean.getData().getAllcommiteemoney();
                                clinictype = recordDetailBean.getData().getType();
                            } else {
                                ToastUtil.showToast(recordDetailBean.getMessage());
                            }
                        } else {
                            ToastUtil.showToast("加载失败！");
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        ToastUtil.showToast("加载失败！");
                    }
                });
    }

    /**
     * Chooses between two prescription layouts: structured data from getAllMhRxInfoForApp when
     * present, otherwise the health file history entry; if both are absent both layouts stay
     * hidden.
     */
    public void setChufangdanMessage(RecordDetailBean recordDetailBean) {
        ChufangdanList chufangdanList;
        chufangdanList = recordDetailBean.getData().getReimburseHealthFileHistory() ;
         AllMhRxInfoForAppBean chufangdanBean = recordDetailBean.getData().getAllMhRxInfoForApp();
        if (chufangdanBean != null){
            item.setVisibility(View.GONE);
            chufangdan_content_new.setVisibility(View.VISIBLE);
            contentName.setText("姓名：" + chufangdanBean.getSickname());
            contentContent.setText("初步诊断：" + chufangdanBean.getPrimarydiagnosestr());
            // A null medicine history shows a fixed fallback text instead of the word null.
            if (chufangdanBean.getMedicinehistory() == null) {
                contentMeidicalHistory.setText("追加病史：无");
            } else {
                contentMeidicalHistory.setText("追加病史：" + chufangdanBean.getMedicinehistory());
            }
            contentAllergichistory.setText("追加过敏史：" + chufangdanBean.getAllergichistory());
            contentMoney.setText(chufangdanBean.getInquireprice());
            contentDoctorName.setText("开具医生：" + chufangdanBean.getDocotrname());
            contentTime.setText(chufangdanBean.getDatetimeofrx());
            projectAdapter = new ProjectAdapter(R.layout.item_chufangdan_content_project);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            contentProjectRecycler.setLayoutManager(linearLayoutManager);
            contentProjectRecycler.setAdapter(projectAdapter);
            // Each sub-list (projects, western, Chinese) hides its recycler when empty rather than
            // showing a blank list.
            if (chufangdanBean.getItembeanList() != null && chufangdanBean.getItembeanList().size() > 0) {
                projectAdapter.setNewData(chufangdanBean.getItembeanList());
            } else {
                contentProjectRecycler.setVisibility(View.GONE);
            }
            //西药适配器
            westernAdapter = new WesternAdapter(R.layout.item_chufangdan_content);
            LinearLayoutManager mlinearLayoutManager = new LinearLayoutManager(this);
            contentWesternRecycler.setLayoutManager(mlinearLayoutManager);
            contentWesternRecycler.setAdapter(westernAdapter);
            if (chufangdanBean.getWestDrugsbeanList() != null && chufangdanBean.getWestDrugsbeanList().size() > 0) {
                westernAdapter.setNewData(chufangdanBean.getWestDrugsbeanList());
            } else {
                contentWesternRecycler.setVisibility(View.GONE);
            }
            //中药适配器
            chineseAdapter = new ChineseAdapter(R.layout.item_item_chinese_meidical, this);
            LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
            contentChineseRecycler.setLayoutManager(linearLayoutManager1);
            contentChineseRecycler.setAdapter(chineseAdapter);
            // The Chinese section needs both the info bean and a non-empty drug list; vice and
            // waystr are filled only then.
            if (chufangdanBean.getChineseInfosbean() != null) {
                if (chufangdanBean.getChineseInfosbean().getChinesedrugsbeanList() != null && chufangdanBean.getChineseInfosbean().getChinesedrugsbeanList().size() > 0) {
                    chineseLinear.setVisibility(View.VISIBLE);
                    vice.setText(chufangdanBean.getChineseInfosbean().getVice());
                    waystr.setText(chufangdanBean.getChineseInfosbean().getWaystr());
                    chineseAdapter.setNewData(chufangdanBean.getChineseInfosbean().getChinesedrugsbeanList());
                } else {
                    chineseLinear.setVisibility(View.GONE);
                }
                if (chufangdanBean.getDatetimeofrx() != null) {
                    // Loads the stamp image for the record's timestamp into img3.
                    getZhang(recordDetailBean.getData().getTimestampofrecord(), img3);
                }
            }else {
                chineseLinear.setVisibility(View.GONE);
            }
            if (chufangdanBean.getDatetimeofrx() != null) {
                getZhang(recordDetailBean.getData().getTimestampofrecord(), img3);
            }
        }else {
            chufangdan_content_new.setVisibility(View.GONE);
            if (chufangdanList != null) {
                item.setVisibility(View.VISIBLE);
                healthFileHistoryId = chufangdanList.getId();
                mDoctor.setText(chufangdanList.getDoctor());
                mDiagnosis.setText(chufangdanList.getDiagnosis());
                mChufangContent.setText(chufangdanList.getContent());
                allergic.setText(chufangdanList.getAllergic());
                medical.setText(chufangdanList.getMedical());
                mName.setText(chufangdanList.getName());
                // The stamp for the older layout goes into imageView2.
                getZhang(recordDetailBean.getData().getTimestampofrecord(), imageView2);
                time.setText(Timeutils.getShownTime(String.valueOf(chufangdanList.getCreateTime())));
                chufangdanMoney.setText(chufangdanList.getInquiryPrice() + "元");
                // The head image path is relative and gets the server base prefix.
                ImageUtils.loadImage(this, "http://service.example/" + chufangdanList.getHeadImg(), mHeadIcon);
            }
        }
    }
    @InjectView(R.id.vice)
    TextView vice;
    @InjectView(R.id.waystr)
    TextView waystr;
    @InjectView(R.id.content_allergichistory)
    TextView contentAllergichistory;
    @InjectView(R.id.content_meidical_history)
    TextView contentMeidicalHistory;
    @InjectView(R.id.content_western_recycler)
    RecyclerView contentWesternRecycler;
    /**
     * Member name field; onCreate may disable it for resubmits.
     */
    @InjectView(R.id.ProjectName_user_name)
    TextView projectUserName;

    /**
     * Fills the certificate pane when the record carries diagnoseMap; otherwise it returns and the
     * pane keeps its earlier visibility.
     */
    public void setCertificate(RecordDetailBean recordDetailBean) {
        DiagnosisCertificateBean.DiagnoseMap diagnoseMap;
        //诊断证明
        diagnoseMap = recordDetailBean.getData().getDiagnoseMap();
        if (diagnoseMap == null) {
            return;
        }
        zhenduan_ll.setVisibility(View.VISIBLE);
        // parseInt throws NumberFormatException if the id is not numeric.
        zhenDuanId = Integer.parseInt(diagnoseMap.getId());
        zhenduan_ill_name.setText(diagnoseMap.getIllnessUserName());
        zhenduan_ill_age.setText(diagnoseMap.getIllnessUserAge());
        zhenduan_ill_sex.setText(diagnoseMap.getIllnessUserSex());
        zhenduan_certificate.setText(diagnoseMap.getDiagnosis());
        zhenduan_sugestion.setText(diagnoseMap.getProposal());
        zhenduan_title.setText(diagnoseMap.getMedicalOrganizationName());
        zhenduan_keshi.setText("科室：" + diagnoseMap.getMoDepartmentName());
        zhenduan_number.setText("编号：" + diagnoseMap.getUniquireId());
        zhenduan_doctor.setText("医师：" + diagnoseMap.getDoctorName());
        getZhang(recordDetailBean.getData().getTimestampofrecord(), imageView1);
        LogUtils.e(zhenDuanId);
    }

    public void setInvoice(RecordDetailBean recordDetailBean) {
        InvoiceBean.ElectronicReceipt electronicReceipt ;
        electronicReceipt =recordDetailBean.getData().getElectronicReceipt();
        // Without a receipt the whole fee-list section is hidden.
        if (electronicReceipt == null) {
            feiyongqingdan_ll.setVisibility(View.GONE);
            return;
        }
        faPiao_ll.setVisibility(View.VISIBLE);
        invoiceId = electronicReceipt.getId();
        invoiceTitle.setText(electronicReceipt.getMName());
        invoiceName.setText("姓名：" + electronicReceipt.getName());
        invoiceDate.setText("日期：" + Timeutils.getShownTime(String.valueOf(electronicReceipt.getCreateTime())));
        invoiceTotalAmout.setText("合计：￥" + electronicReceipt.getTotalAmount());
        invoiceNameGet.setText("收款人：" + electronicReceipt.getMoName());
        getInvoiceNumber.setText("编号：" + electronicReceipt.getNumber());

        invoiceItemAdapter = new InvoiceItemAdapter(R.layout.item_item_invoice);
        MyGridLayoutManager myGridLayoutManager = new MyGridLayoutManager(this, 2);
        invoiceRv.setLayoutManager(myGridLayoutManager);
        invoiceRv.setAdapter(invoiceItemAdapter);
        // Odd-sized item lists get a placeholder so the two-column grid fills evenly; e.g. 3 items
        // become 4. This changes the bean's own list, so a second call on the same bean finds 4
        // items and adds nothing.
        if (recordDetailBean.getData().getElectronicReceipt().getList() != null && recordDetailBean.getData().getElectronicReceipt().getList().size() > 0 && recordDetailBean.getData().getElectronicReceipt().getList().size() % 2 > 0) {
            recordDetailBean.getData().getElectronicReceipt().getList().add(new InvoiceBean.ElectronicReceipt.ListBean("暂无", 0.00));
        }
        getZhang(recordDetailBean.getData().getTimestampofrecord(), imageView);
        invoiceItemAdapter.setNewData(recordDetailBean.getData().getElectronicReceipt().getList());
        LogUtils.e(invoiceId);
    }

    /**
     * Asks the server for the stamp image path for a date and loads it into img; backslashes
     * become slashes first, so a\b.png turns into a/b.png before the server base is prefixed. JSON
     * errors are only logged.
     */
    public void getZhang(String time, ImageView img) {
        OkGo.<String>get("http://service.example/api/test/getChapterUrl")
                .tag(this)
                .params("date", time)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            String zhang = jsonObject.getString("data");
                            if (zhang != null && zhang.length() > 0) {
                                ImageUtils.loadImage(ShenQingHuZhuBaoXiaoNewActivity.this, "http://service.example/" + zhang.replaceAll("\\\\", "/"), img);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Shared buffer for help notes, cleared at each getRoleList call and handed to the adapter by
     * reference.
     */
    private List<String> list = new ArrayList<>();

    /**
     * Cached per type; the network is tried first and the cache is read only on failure.
     */
    public void getRoleList(RecyclerView recyclerView, AlertDialog dialog, int type) {
        list.clear();
        OkGo.<String>get("http://service.example/api/test/getMutualHelpUploadMateralNotes")
                .params("type", type)
                .tag(this)
                .cacheKey("getMutualHelpUploadMateralNotesCachekey" + type)
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            if (jsonObject.getInt("code") == 200) {
                                JSONArray jsonArray = jsonObject.getJSONArray("data");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    // Each array element is stored as its string form.
                                    list.add(jsonArray.get(i).toString());
                                }
                                responseDataChoose(list, recyclerView, dialog);
                            } else {
                                ToastUtil.showToast("数据获取错误");
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        ToastUtil.showToast("连接网络失败,请检查网络");
                    }

                    @Override
                    public void onAfter(String s, Exception e) {
                        super.onAfter(s, e);


                    }

                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);


                    }
                });
    }

    /**
     * Binds each note string to one row of the dialog's list.
     */
    public void responseDataChoose(List<String> list, RecyclerView recyclerView, AlertDialog dialog) {

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        mChooseAdapter = new CommonAdapter<String>(App.context, R.layout.item_huzhubaoxiao, list) {
            @Override
            protected void convert(ViewHolder holder, String jsonObject, int position) {
                holder.setText(R.id.item_huzhubaoxiao_role, jsonObject);
            }
        };
        recyclerView.setAdapter(mChooseAdapter);
    }

    /**
     * Request 10 with result 100 returns images picked on the separate page; they are appended to
     * zhiliaozhengmingImgs without the watermark step used for camera shots.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 10 && resultCode == 100){
            if (images != null && images.size() > 0) {
                images.clear();
            }
            images = (ArrayList<TImage>)data.getSerializableExtra("images");
            addImgUriToList(zhiliaozhengmingImgs, zhiliaozhengmingImgs1, zhiliaozhengmingImgAdapter);
        }
    }
    /**
     * 读取图片属性：旋转的角度
     *
     * @param path 图片绝对路径
     * @return degree旋转的角度
     */
    public static int readPictureDegree(String path) {
        // Maps EXIF orientation to 0, 90, 180 or 270; mirrored or unknown values and read errors
        // all give 0.
        int degree = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            Log.e("TAG", "原图被旋转角度： ========== " + orientation);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return degree;
    }
    /**
     * Rotates by angle; an OutOfMemoryError leaves the input untouched. With angle 0 createBitmap
     * may return the same instance, which is why the input is recycled only when a different
     * bitmap came back.
     */
    public static Bitmap rotaingImageView(int angle , Bitmap bitmap) {
        //旋转图片 动作
        Log.e("TAG","angle==="+angle);
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        // 创建新的图片
        Bitmap resizedBitmap = null;
        try {
            resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0,
                    bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }catch (OutOfMemoryError e){}
        if (resizedBitmap == null){
            return bitmap;
        }
        if (bitmap != resizedBitmap){
            bitmap.recycle();
        }
        return resizedBitmap;
    }
    /**
     * 将图片转换成Base64编码的字符串
     */
    public static String imageToBase64(String path) {
        // A null or empty path returns null; any read error also returns null because result is
        // only set after the bytes are read.
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        InputStream is = null;
        byte[] data = null;
        String result = null;
        try {
            is = new FileInputStream(path);
            //创建一个字符流大小的数组。
            data = new byte[is.available()];
            //写入数组
            is.read(data);
            //不换行的Base64编码
            result = Base64.encodeToString(data, Base64.NO_WRAP);
            // Logs the full encoded string.
            Log.d("msg111", result);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (null != is) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }
    /**
     * Encodes a bitmap as JPEG at quality 100, then Base64 without line breaks; a null bitmap
     * gives null.
     */
    private static String bitmapToBase64(Bitmap bitmap) {
        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                baos.flush();
                baos.close();
                byte[] bitmapBytes = baos.toByteArray();
                result = Base64.encodeToString(bitmapBytes, Base64.NO_WRAP);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                if (baos != null) {
                    baos.flush();
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Loads a remote image at full size through Glide and appends its Base64 to stringList;
     * whichever callback brings stringList to the size of zhiliaozhengmingImgs calls
     * commitNewResubmit.
     */
    public void returnBitMap(String url) {
        Glide.with(this)
                .load(url)
                .asBitmap()
                .listener(new RequestListener<String, Bitmap>() {
                    @Override
                    public boolean onResourceReady(Bitmap resource, String model, Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        stringList.add(bitmapToBase64(resource));
                        if (stringList.size() == zhiliaozhengmingImgs.size()){
                            commitNewResubmit();
                        }
                        // Returning false lets Glide deliver the bitmap to its target as usual.
                        return false;
                    }

                    @Override
                    public boolean onException(Exception e, String model, Target<Bitmap> target, boolean isFirstResource) {
                        return false;
                    }
                })
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
    }

    /**
     * Fetches the server time into formatPhoto, then launches the camera through addPhoto; a
     * non-200 code shows the server's message instead.
     */
    private void getNetTimePhoto() {
        OkGo.<String>get("http://service.example/api/test/getDateTimeString")
                .tag(this).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.getInt("code") == 200){
                        formatPhoto = jsonObject.getString("data");
                        addPhoto();
                    }else {
                        ToastUtil.showToast(jsonObject.getString("message"));
                    }
                } catch (JSONException e) {
                    ToastUtil.showToast("请保持网络畅通");
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                ToastUtil.showToast("请保持网络畅通");
            }
        });
    }

    /**
     * Server time string stored before the camera opens.
     */
    private String formatPhoto;// 网络时间
    /**
     * Request code used when addPhoto launches the camera.
     */
    int REQ_CODE = 100; // 打开相机的请求码

    /**
     * Creates a timestamp-named file under DCIM/Camera and asks any camera app to write the photo
     * into it.
     */
    public void addPhoto() {
        //创建文件夹来保存图片(文件)
        //getExternalStorageDirectory()
        //获得安卓外部存储根路径(SD卡根路径)
        File dir = new File(Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator);
        // mkdir creates only the last folder level, so DCIM itself must already exist.
        if (!dir.exists()) {
            dir.mkdir();
        }
        //创建图片文件
        mFilePath = new File(dir, System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        //安卓7.0以上需要用FileProvider
        Uri uri;
        // From Android 7.0 a file Uri in an intent throws FileUriExposedException, so a
        // FileProvider content Uri is used there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(ShenQingHuZhuBaoXiaoNewActivity.this, "com.quaranix.sizu.xianglekang.fileprovider", mFilePath);
        } else {
            uri = Uri.fromFile(mFilePath);
        }
        if (!mFilePath.exists()) {
            try {
                mFilePath.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        //检查是否有程序可以响应你的意图intent
        if (intent.resolveActivity(getPackageManager()) != null) {//说明有相机程序;
            startActivityForResult(intent, REQ_CODE);
        } else {
            ToastUtil.showToast("没有相机");
        }
    }
}
