/*
 * Collects the photo evidence for a reimbursement claim, section by section: diagnosis, payment
 * list, report, prescription, ID card front and back, invoice or fee list, and treatment proof.
 * Photos arrive in two ways. Camera or album shots go through takeSuccess, then getNetTime, which
 * stamps a watermark, then addImgUriToList. Example-screen picks go through onActivityResult
 * straight to addImgUriToList. The shared field type decides which section a result lands in. For
 * the prescription, diagnosis and invoice sections, the user may instead pick a stored record in
 * another screen; it comes back as an EventBus event that fills a card and stores an id. commit
 * checks the sections, builds multipart parts and time/address strings, posts a
 * MessageEventZhengming, and finishes.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.location.Address;
import android.location.Geocoder;
import android.media.ExifInterface;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoActivity;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.lzy.okgo.request.GetRequest;
import com.quaranix.sizu.xianglekang.Event.MessageEventCertificate;
import com.quaranix.sizu.xianglekang.Event.MessageEventChufangdan;
import com.quaranix.sizu.xianglekang.Event.MessageEventInvoice;
import com.quaranix.sizu.xianglekang.Event.MessageEventZhengming;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.adapter.TakePhotoImageAdapter;
import com.quaranix.sizu.xianglekang.bean.ChufangdanList;
import com.quaranix.sizu.xianglekang.global.App;
import com.quaranix.sizu.xianglekang.global.PhotoAlbumUtlis;
import com.quaranix.sizu.xianglekang.myactivity.DiagnosisCertificateChooseActivity;
import com.quaranix.sizu.xianglekang.myactivity.InvoiceActivity;
import com.quaranix.sizu.xianglekang.myactivity.ShenQingHuZhuBaoXiaoShiLiActivity;
import com.quaranix.sizu.xianglekang.myadapter.InvoiceItemAdapter;
import com.quaranix.sizu.xianglekang.mybean.DiagnosisCertificateBean;
import com.quaranix.sizu.xianglekang.mybean.InvoiceBean;
import com.quaranix.sizu.xianglekang.mybean.JiuzhenJIluBean;
import com.quaranix.sizu.xianglekang.utils.ImageUtils;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.MyGridLayoutManager;
import com.quaranix.sizu.xianglekang.utils.PhotoAttrsUtil;
import com.quaranix.sizu.xianglekang.utils.RecyclerItemDecoration;
import com.quaranix.sizu.xianglekang.utils.Timeutils;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;
import com.quaranix.sizu.xianglekang.utils.WaterMarkUtils;
import com.vondear.rxtool.view.RxToast;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.zennora.utils.SPUtils;

public class HuZhuBaoXiaoXiangGuanZhengMing2Activity extends TakePhotoActivity implements TakePhoto.TakeResultListener, InvokeListener {

    @InjectView(R.id.doctor_img)
    ImageView imageView;
    @InjectView(R.id.doctor_img1)
    ImageView imageView1;
    @InjectView(R.id.doctor_img2)
    ImageView imageView2;
    /**
     * Request codes handed to every PhotoAlbumUtlis constructor, together with the number of
     * photos still allowed in the target section.
     */
    private final int TAKEPHOTO = 1;
    private final int SELECTPHOTO = 2;
    /**
     * Written just before a picker or example screen is opened and read again when the result
     * arrives, so the value held at that moment decides which list receives the images.
     */
    private int type;// 区分照片的类型，1：病情证明，2：缴费清单，3：报告，4：处方单，5：身份证正面，6：身份证反面，7：发票，8：治疗证明
    /**
     * Each section keeps two parallel lists. The list without a suffix holds the displayed and
     * uploaded paths (the watermarked file for camera shots). The list ending in 1 holds the
     * original paths at the same indices; imgUrltoString reads these for capture time and
     * location.
     */
    private List<String> bingQingImgs;
    private List<String> bingQingImgs1 = new ArrayList<>();
    private List<String> jiaoFeiAImgs1 = new ArrayList<>();
    private List<String> baoGaoImgs1 = new ArrayList<>();
    private List<String> chuFangDanImgs1 = new ArrayList<>();
    private TakePhotoImageAdapter bingQingAdapter;
    private List<String> jiaoFeiAImgs;
    private TakePhotoImageAdapter jiaoFeiAdapter;
    private List<String> baoGaoImgs;
    private TakePhotoImageAdapter baoGaoAdapter;
    private List<String> chuFangDanImgs;
    private TakePhotoImageAdapter chuFangDanAdapter;
    /**
     * The latest batch from a picker or the example screen. addImgUriToList reads it, and each
     * handler clears it once the batch has been copied into a section.
     */
    private ArrayList<TImage> images;
    // 拍照原图路径，页面销毁时再删除
    private List<String> takenPhotoPaths = new ArrayList<>();
    /**
     * Multipart pieces for the upload; commit replaces this with a new list on every call before
     * filling it.
     */
    List<MultipartBody.Part> imgParts;
    @InjectView(R.id.cfd_name)
    TextView zhenduan_ill_name;
    @InjectView(R.id.cfd_sex)
    TextView zhenduan_ill_sex;
    @InjectView(R.id.cfd_age)
    TextView zhenduan_ill_age;
    @InjectView(R.id.zhenduan_ll)
    LinearLayout zhenduan_ll;
    @InjectView(R.id.diagnosis_sugestion)
    TextView zhenduan_sugestion;
    @InjectView(R.id.diagnosis_certificate)
    TextView zhenduan_certificate;
    @InjectView(R.id.certificate_title)
    TextView zhenduan_title;
    @InjectView(R.id.department_tv)
    TextView zhenduan_keshi;
    @InjectView(R.id.number_tv)
    TextView zhenduan_number;
    @InjectView(R.id.doctor_tv)
    TextView zhenduan_doctor;

    @InjectView(R.id.BaoGaoRv_fapiao)
    RecyclerView faPiaoRv;
    @InjectView(R.id.FaPiao_ll)
    LinearLayout faPiao_ll;

    @InjectView(R.id.BingQingRv)
    RecyclerView mBingQingRv;
    @InjectView(R.id.JiaoFeiRv)
    RecyclerView mJiaoFeiRv;
    @InjectView(R.id.BaoGaoRv)
    RecyclerView mBaoGaoRv;
    @InjectView(R.id.ChufangdanRv)
    RecyclerView mChufangdanRv;
    @InjectView(R.id.BtnCommit)
    Button mBtnCommit;
    @InjectView(R.id.Title)
    TextView mTitle;
    @InjectView(R.id.Content)
    EditText mContent;
    @InjectView(R.id.Back)
    TextView mBack;
    @InjectView(R.id.HeadIcon)
    CircleImageView mHeadIcon;
    @InjectView(R.id.Name)
    TextView mName;
    @InjectView(R.id.Diagnosis)
    TextView mDiagnosis;
    @InjectView(R.id.Doctor)
    TextView mDoctor;
    @InjectView(R.id.ChufangContent)
    TextView mChufangContent;
    @InjectView(R.id.allergic)
    TextView allergic;
    @InjectView(R.id.medical)
    TextView medical;
    @InjectView(R.id.Time)
    TextView time;
    @InjectView(R.id.money)
    TextView chufangdanMoney;
    @InjectView(R.id.item)
    LinearLayout item;

    @InjectView(R.id.choose_jiuzhenjilu_recyclerview)
    RecyclerView jiuzhenjiluRecyclerView;
    private CommonAdapter<String> mChooseAdapter;
    private CommonAdapter<JiuzhenJIluBean.DataBean> mChoosejiuzhenjiluAdapter;
    @InjectView(R.id.choose_jiuzhenjilu_time)
    TextView jiuzhenjilu_time;
    @InjectView(R.id.choose_jiuzhenjilu_prize)
    TextView jiuzhenjilu_prize;
    @InjectView(R.id.jianchabaogao)
    LinearLayout jianchabaogao;
    /**
     * Visit price cut to a whole number by the (int) cast, for example "88.6" becomes 88.
     */
    private int jiuzhengfei;
    @InjectView(R.id.shenfenzhengzhengmian)
    LinearLayout idCardZhengmian;
    @InjectView(R.id.shenfenzhengfamian)
    LinearLayout idCardFanmian;
    @InjectView(R.id.jiaofeiqingdan)
    LinearLayout jiaofeiqingdan;

    // 传入的就诊记录
    private JiuzhenJIluBean.DataBean recordMessage;
    /**
     * Decoded and rotated photo from takeSuccess, waiting for getNetTime to draw the watermark on
     * it.
     */
    private Bitmap bitmap;
    // 服务器返回的时间，用作水印
    private String format;

    // 报销方式
    private int reimburseType;

    // 身份证正面
    @InjectView(R.id.idcardpoImg_rv)
    RecyclerView idcardpoImg_rv;
    /**
     * ID-front section: adapter over idcardpoImgs, limited to one photo by the click handlers.
     */
    private TakePhotoImageAdapter idcardpoImgAdapter;
    private List<String> idcardpoImgs;
    private List<String> idcardpoImgs1 = new ArrayList<>();

    // 身份证反面
    @InjectView(R.id.idcardconImg_rv)
    RecyclerView idcardconImg_rv;
    private TakePhotoImageAdapter idcardconImgAdapter;
    private List<String> idcardconImgs;
    private List<String> idcardconImgs1 = new ArrayList<>();

    // 发票
    private TakePhotoImageAdapter faPiaoAdapter;
    /**
     * Invoice or fee-list photos. They are uploaded as billImg parts unless the fee list is
     * skipped for the visit type.
     */
    private List<String> fapiaoImgs;
    private List<String> fapiaoImgs1 = new ArrayList<>();

    // 治疗证明
    @InjectView(R.id.zhiliaozhengming)
    LinearLayout zhiliaozhengming_ll;
    @InjectView(R.id.zhiliaozhengming_rv)
    RecyclerView zhiliaozhengming_rv;
    private TakePhotoImageAdapter zhiliaozhengmingImgAdapter;
    private List<String> zhiliaozhengmingImgs;
    private List<String> zhiliaozhengmingImgs1 = new ArrayList<>();

    /**
     * Created in onCreate as an empty HashMap.
     */
    private Map<String, Object> map;
    /**
     * Intent extra, 0 when absent. At 0 the treatment-proof section is always shown and a fee list
     * is always required.
     */
    private int useNewFunction;
    /**
     * Id of the electronic invoice picked through getInvoice; 0 means none was picked.
     */
    private int invoiceId;
    /**
     * Visit price as a double; compared with 50.0 to decide whether the treatment-proof section is
     * visible.
     */
    private double money1;
    /**
     * Id of the diagnosis certificate picked through getCertificate; 0 means none was picked.
     */
    private int zhenDuanId;
    /**
     * Id and type of the chosen visit record. clinictype 0 means no record is chosen yet; the
     * ToZhenDuan, ToChufangdan and ToFapiao branches and commit treat the values 1, 2 and 3
     * differently.
     */
    private int clinic, clinictype;


    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huzhubaoxiaozhengming);
        // Binds every @InjectView field; any view access before this line would hit null.
        ButterKnife.inject(this);
        EventBus.getDefault().register(this);
        mTitle.setText("相关证明");

        // Defaults to 0 when the extra is missing. Value 1 hides four sections below; value 2
        // makes commit require both ID photos and the payment list.
        reimburseType = getIntent().getIntExtra("reimburseType", 0);
        useNewFunction = getIntent().getIntExtra("useNewFunction", 0);
        // When a visit record is passed in, the record chooser is disabled: the
        // choose_jiuzhenjilu_ll click does nothing while this field is non-null.
        recordMessage = (JiuzhenJIluBean.DataBean) getIntent().getSerializableExtra("recordMessage");
        // 已传入就诊记录时
        if (recordMessage != null) {
            // Same setup as picking a record from the list in onClick, minus clearing photos,
            // since none exist yet.
            jiuzhenjiluRecyclerView.setVisibility(View.GONE);
            flag = false;
            jiuzhenjilu_time.setText(Timeutils.timestampToDate(recordMessage.getTime()));
            jiuzhenjilu_prize.setText(recordMessage.getPrice() + "元");
            // The price string is parsed directly; a non-numeric price throws
            // NumberFormatException and stops onCreate.
            jiuzhengfei = (int) Double.parseDouble(recordMessage.getPrice());

            clinictype = recordMessage.getType();
            // The fee-list section is hidden only for visit type 2 with the new function enabled.
            // commit uses the same test to skip its fee-list check.
            if (clinictype == 2 && useNewFunction != 0) {
                feiyongqingdan_ll.setVisibility(View.GONE);
            } else {
                feiyongqingdan_ll.setVisibility(View.VISIBLE);
            }

            money1 = Double.parseDouble(recordMessage.getPrice());
            // Example: price "30" with useNewFunction 1 hides treatment proof; the same price with
            // useNewFunction 0, or any price above 50, shows it.
            if (money1 > 50.0 || useNewFunction == 0) {
                zhiliaozhengming_ll.setVisibility(View.VISIBLE);
            } else {
                zhiliaozhengming_ll.setVisibility(View.GONE);
            }

            clinic = recordMessage.getId();
            // Each of the three pickable sections starts on its photo grid, with the card that
            // shows a picked record hidden.
            faPiaoRv.setVisibility(View.VISIBLE);
            faPiao_ll.setVisibility(View.GONE);

            mChufangdanRv.setVisibility(View.VISIBLE);
            item.setVisibility(View.GONE);

            mBingQingRv.setVisibility(View.VISIBLE);
            zhenduan_ll.setVisibility(View.GONE);

        }

        // Only values 1 and other values are told apart here. Type 1 hides the payment list,
        // report and both ID sections and changes the fee-list label.
        if (reimburseType == 1) {
            jiaofeiqingdan.setVisibility(View.GONE);
            jianchabaogao.setVisibility(View.GONE);
            idCardZhengmian.setVisibility(View.GONE);
            idCardFanmian.setVisibility(View.GONE);
            feiyongnqingdan.setText("费用清单");
        } else {
            feiyongnqingdan.setText("发票");
        }

        map = new HashMap<>();

        // Must precede the init calls below, which pass these list instances to their adapters.
        initList();

        initIdcardpoImgs();
        initIdcardconImgs();
        initIzhiliaozhengmingImgs();

        initBingQingRv();
        initJiaofei();
        initBaoGaoRv();
        initChuFangDanRv();
        initFaPiaoRv();


    }

    /**
     * Fetches the stamp image for a date and shows it in the given ImageView. Backslashes in the
     * returned path become forward slashes (the regex "\\\\" matches one backslash), so "a\b.png"
     * becomes "a/b.png" before the host prefix is added. There is no onError override, so a failed
     * request leaves the image unchanged, and a missing "data" key ends in the JSONException
     * catch.
     */
    public void getZhang(String createTime, ImageView imageView) {
        OkGo.<String>get("http://health-app.example/api/test/getChapterUrl")
                .tag(this)
                .params("date", createTime)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        String url = null;
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            String data = jsonObject.getString("data");
                            if (data != null && data.length() > 0) {
                                url = "http://health-app.example/" + data.replaceAll("\\\\", "/");
                                ImageUtils.loadImage(HuZhuBaoXiaoXiangGuanZhengMing2Activity.this, url, imageView);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });
    }


    /**
     * Creates the display lists and the parts list; the *1 original-path lists are created at
     * their field declarations.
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
     * ID-front grid: three columns with 30-unit spacing. Tapping a photo opens PhotoViewActivity
     * on the whole list at that position. The ArrayList cast holds because initList creates
     * ArrayLists.
     */
    private void initIdcardpoImgs() {

        idcardpoImg_rv.setLayoutManager(new GridLayoutManager(this, 3));
        idcardpoImg_rv.addItemDecoration(new RecyclerItemDecoration(3, 30, true));

        idcardpoImgAdapter = new TakePhotoImageAdapter(this, R.layout.item_img, idcardpoImgs);
        idcardpoImg_rv.setAdapter(idcardpoImgAdapter);
        idcardpoImgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(HuZhuBaoXiaoXiangGuanZhengMing2Activity.this, PhotoViewActivity.class);
                intent.putStringArrayListExtra("urlList", (ArrayList<String>) idcardpoImgs);
                intent.putExtra("本地", "本地");
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });

    }

    /**
     * ID-back grid, set up the same way as the front.
     */
    private void initIdcardconImgs() {

        idcardconImg_rv.setLayoutManager(new GridLayoutManager(this, 3));
        idcardconImg_rv.addItemDecoration(new RecyclerItemDecoration(3, 30, true));

        idcardconImgAdapter = new TakePhotoImageAdapter(this, R.layout.item_img, idcardconImgs);
        idcardconImg_rv.setAdapter(idcardconImgAdapter);
        idcardconImgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(HuZhuBaoXiaoXiangGuanZhengMing2Activity.this, PhotoViewActivity.class);
                intent.putStringArrayListExtra("urlList", (ArrayList<String>) idcardconImgs);
                intent.putExtra("本地", "本地");
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });

    }

    /**
     * The treatment-proof adapter gets an extra true flag and a child-click listener. That
     * listener removes the tapped photo from the display list, so this is the only section where
     * single photos can be removed rather than the whole section cleared.
     */
    private void initIzhiliaozhengmingImgs() {

        zhiliaozhengming_rv.setLayoutManager(new GridLayoutManager(this, 3));
        zhiliaozhengming_rv.addItemDecoration(new RecyclerItemDecoration(3, 30, true));

        zhiliaozhengmingImgAdapter = new TakePhotoImageAdapter(this, R.layout.item_img, zhiliaozhengmingImgs, true);
        zhiliaozhengming_rv.setAdapter(zhiliaozhengmingImgAdapter);
        zhiliaozhengmingImgAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                zhiliaozhengmingImgs.remove(position);
                zhiliaozhengmingImgAdapter.notifyDataSetChanged();
            }
        });
        zhiliaozhengmingImgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(HuZhuBaoXiaoXiangGuanZhengMing2Activity.this, PhotoViewActivity.class);
                intent.putStringArrayListExtra("urlList", (ArrayList<String>) zhiliaozhengmingImgs);
                intent.putExtra("position", position);
                intent.putExtra("本地", "本地");
                startActivity(intent);
            }
        });

    }

    /**
     * Diagnosis photo grid: three columns, and a tap opens the full-screen viewer.
     */
    private void initBingQingRv() {

        mBingQingRv.setLayoutManager(new GridLayoutManager(this, 3));
        mBingQingRv.addItemDecoration(new RecyclerItemDecoration(3, 30, true));

        bingQingAdapter = new TakePhotoImageAdapter(this, R.layout.item_img, bingQingImgs);
        mBingQingRv.setAdapter(bingQingAdapter);
        bingQingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(HuZhuBaoXiaoXiangGuanZhengMing2Activity.this, PhotoViewActivity.class);
                intent.putStringArrayListExtra("urlList", (ArrayList<String>) bingQingImgs);
                intent.putExtra("position", position);
                intent.putExtra("本地", "本地");
                startActivity(intent);
            }
        });

    }

    /**
     * Payment-list photo grid, set up like the diagnosis grid.
     */
    private void initJiaofei() {

        mJiaoFeiRv.setLayoutManager(new GridLayoutManager(this, 3));
        mJiaoFeiRv.addItemDecoration(new RecyclerItemDecoration(3, 30, true));

        jiaoFeiAdapter = new TakePhotoImageAdapter(this, R.layout.item_img, jiaoFeiAImgs);
        mJiaoFeiRv.setAdapter(jiaoFeiAdapter);
        jiaoFeiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(HuZhuBaoXiaoXiangGuanZhengMing2Activity.this, PhotoViewActivity.class);
                intent.putStringArrayListExtra("urlList", (ArrayList<String>) jiaoFeiAImgs);
                intent.putExtra("position", position);
                intent.putExtra("本地", "本地");
                startActivity(intent);
            }
        });

    }

    /**
     * Report photo grid, set up like the diagnosis grid.
     */
    private void initBaoGaoRv() {

        mBaoGaoRv.setLayoutManager(new GridLayoutManager(this, 3));
        mBaoGaoRv.addItemDecoration(new RecyclerItemDecoration(3, 30, true));

        baoGaoAdapter = new TakePhotoImageAdapter(this, R.layout.item_img, baoGaoImgs);
        mBaoGaoRv.setAdapter(baoGaoAdapter);
        baoGaoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(HuZhuBaoXiaoXiangGuanZhengMing2Activity.this, PhotoViewActivity.class);
                intent.putStringArrayListExtra("urlList", (ArrayList<String>) baoGaoImgs);
                intent.putExtra("position", position);
                intent.putExtra("本地", "本地");
                startActivity(intent);
            }
        });

    }

    /**
     * Prescription photo grid. onCreate and the Delete4 click switch between it and the
     * picked-prescription card.
     */
    private void initChuFangDanRv() {

        mChufangdanRv.setLayoutManager(new GridLayoutManager(this, 3));
        mChufangdanRv.addItemDecoration(new RecyclerItemDecoration(3, 30, true));

        chuFangDanAdapter = new TakePhotoImageAdapter(this, R.layout.item_img, chuFangDanImgs);
        mChufangdanRv.setAdapter(chuFangDanAdapter);
        chuFangDanAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(HuZhuBaoXiaoXiangGuanZhengMing2Activity.this, PhotoViewActivity.class);
                intent.putStringArrayListExtra("urlList", (ArrayList<String>) chuFangDanImgs);
                intent.putExtra("position", position);
                intent.putExtra("本地", "本地");
                startActivity(intent);
            }
        });

    }

    /**
     * Invoice photo grid. It shares its screen area with the picked-invoice card faPiao_ll.
     */
    private void initFaPiaoRv() {

        faPiaoRv.setLayoutManager(new GridLayoutManager(this, 3));
        faPiaoRv.addItemDecoration(new RecyclerItemDecoration(3, 30, true));

        faPiaoAdapter = new TakePhotoImageAdapter(this, R.layout.item_img, fapiaoImgs);
        faPiaoRv.setAdapter(faPiaoAdapter);
        faPiaoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(HuZhuBaoXiaoXiangGuanZhengMing2Activity.this, PhotoViewActivity.class);
                intent.putStringArrayListExtra("urlList", (ArrayList<String>) fapiaoImgs);
                intent.putExtra("position", position);
                intent.putExtra("本地", "本地");
                startActivity(intent);
            }
        });

    }

    /**
     * One handler for every button. The doubtimg buttons open a help dialog, Delete* clears a
     * section, camero* opens the camera or album for the slots left, Add* opens the example screen
     * for result code 10, and the To* buttons open record choosers.
     */
    @OnClick({R.id.Delete, R.id.Add, R.id.camero, R.id.Delete2, R.id.camero2, R.id.Add2, R.id.Delete3, R.id.camero3, R.id.Add3,
            R.id.Delete4, R.id.camero4, R.id.Add4, R.id.Back,
            R.id.BtnCommit, R.id.ToChufangdan, R.id.ToZhenDuan, R.id.ToFapiao, R.id.idcardpoImg_delete, R.id.idcardpoImg_camero, R.id.idcardpoImg_add,
            R.id.idcardconImg_delete, R.id.idcardconImg_camero, R.id.idcardconImg_add, R.id.zhiliaozhengming_delete, R.id.zhiliaozhengming_camero,
            R.id.zhiliaozhengming_add, R.id.cardzhang_doubtimg, R.id.cardfan_doubtimg, R.id.zhiliao_doubtimg, R.id.jiaofei_doubtimg, R.id.jiancha_doubtimg, R.id.zhenduan_doubtimg,
            R.id.choose_jiuzhenjilu_ll, R.id.Delete_fapiao, R.id.camero_fapiao, R.id.Add_fapiao, R.id.fapiao_doubtimg, R.id.chufang_doubtimg, R.id.help1})
    public void onClick(View view) {
        switch (view.getId()) {
            // Each help button sends its own numeric type to the server. Both ID-card buttons send
            // 5, so they show the same notes.
            case R.id.fapiao_doubtimg:
                DiyDialog2(2);
                break;
            case R.id.chufang_doubtimg:
                DiyDialog2(3);
                break;
            case R.id.zhenduan_doubtimg:
                DiyDialog2(1);
                break;
            case R.id.cardzhang_doubtimg:
                DiyDialog2(5);
                break;
            case R.id.cardfan_doubtimg:
                DiyDialog2(5);
                break;
            case R.id.zhiliao_doubtimg:
                DiyDialog2(4);
                break;
            case R.id.jiaofei_doubtimg:
                DiyDialog2(7);
                break;
            case R.id.jiancha_doubtimg:
                DiyDialog2(6);
                break;
            // Besides clearing the diagnosis photos, this brings the photo grid back in place of a
            // picked-certificate card.
            case R.id.Delete:
                mBingQingRv.setVisibility(View.VISIBLE);
                zhenduan_ll.setVisibility(View.GONE);
                clear(bingQingImgs, bingQingAdapter);
                break;
            case R.id.Delete2:
                clear(jiaoFeiAImgs, jiaoFeiAdapter);
                break;
            case R.id.Delete3:
                clear(baoGaoImgs, baoGaoAdapter);
                break;
            case R.id.Delete4:
                mChufangdanRv.setVisibility(View.VISIBLE);
                item.setVisibility(View.GONE);
                clear(chuFangDanImgs, chuFangDanAdapter);
                break;
            // Photo sections allow five photos. The picker gets the remainder, for example 5 - 3 =
            // 2 when three are already added. The helper gets this activity's TakePhoto, so its
            // result comes back through takeSuccess.
            case R.id.camero:
                type = 1;
                mBingQingRv.setVisibility(View.VISIBLE);
                if (bingQingImgs.size() >= 5) {
                    ToastUtil.showToast("最多上传五张照片");
                    return;
                }
                // The helper is not kept in a field.
                PhotoAlbumUtlis utlis = new PhotoAlbumUtlis(this, this.getTakePhoto(), SELECTPHOTO, TAKEPHOTO, 5 - bingQingImgs.size());

                break;
            case R.id.camero2:
                type = 2;
                if (jiaoFeiAImgs.size() >= 5) {
                    ToastUtil.showToast("最多上传五张照片");
                    return;
                }
                PhotoAlbumUtlis utlis2 = new PhotoAlbumUtlis(this, this.getTakePhoto(), SELECTPHOTO, TAKEPHOTO, 5 - jiaoFeiAImgs.size());
                break;
            case R.id.camero3:
                if (baoGaoImgs.size() >= 5) {
                    ToastUtil.showToast("最多上传五张照片");
                    return;
                }
                type = 3;
                PhotoAlbumUtlis utlis3 = new PhotoAlbumUtlis(this, this.getTakePhoto(), SELECTPHOTO, TAKEPHOTO, 5 - baoGaoImgs.size());
                break;
            case R.id.camero4:
                if (chuFangDanImgs.size() >= 5) {
                    ToastUtil.showToast("最多上传五张照片");
                    return;
                }
                type = 4;
                mChufangdanRv.setVisibility(View.VISIBLE);
                PhotoAlbumUtlis utlis4 = new PhotoAlbumUtlis(this, this.getTakePhoto(), SELECTPHOTO, TAKEPHOTO, 5 - chuFangDanImgs.size());
                break;
            // Opens the example screen; onActivityResult handles request 10 with result code 100.
            case R.id.Add:
                type = 1;
                if (bingQingImgs.size() >= 5) {
                    ToastUtil.showToast("最多上传五张照片");
                    return;
                }
                mBingQingRv.setVisibility(View.VISIBLE);
                Intent intent = new Intent(HuZhuBaoXiaoXiangGuanZhengMing2Activity.this, ShenQingHuZhuBaoXiaoShiLiActivity.class);
                // Every Add button sends the treatment-proof count as "size", whichever section it
                // fills.
                intent.putExtra("size", zhiliaozhengmingImgs.size());
                startActivityForResult(intent, 10);
                break;
            case R.id.Add2:
                if (jiaoFeiAImgs.size() >= 5) {
                    ToastUtil.showToast("最多上传五张照片");
                    return;
                }
                type = 2;
                Intent intent2 = new Intent(HuZhuBaoXiaoXiangGuanZhengMing2Activity.this, ShenQingHuZhuBaoXiaoShiLiActivity.class);
                intent2.putExtra("size", zhiliaozhengmingImgs.size());
                startActivityForResult(intent2, 10);
                break;
            case R.id.Add3:
                if (baoGaoImgs.size() >= 5) {
                    ToastUtil.showToast("最多上传五张照片");
                    return;
                }
                type = 3;
                Intent intent3 = new Intent(HuZhuBaoXiaoXiangGuanZhengMing2Activity.this, ShenQingHuZhuBaoXiaoShiLiActivity.class);
                intent3.putExtra("size", zhiliaozhengmingImgs.size());
                startActivityForResult(intent3, 10);
                break;
            case R.id.Add4:
                if (chuFangDanImgs.size() >= 5) {
                    ToastUtil.showToast("最多上传五张照片");
                    return;
                }
                type = 4;
                mChufangdanRv.setVisibility(View.VISIBLE);
                Intent intent4 = new Intent(HuZhuBaoXiaoXiangGuanZhengMing2Activity.this, ShenQingHuZhuBaoXiaoShiLiActivity.class);
                intent4.putExtra("size", zhiliaozhengmingImgs.size());
                startActivityForResult(intent4, 10);
                break;
            case R.id.Back:
                finish();
                break;
            case R.id.BtnCommit:
                commit();
                break;
            // Only works when no record came in through the intent. Each tap flips the list's
            // visibility and, open or closed, sends a new request for the visit records.
            case R.id.choose_jiuzhenjilu_ll:

                if (recordMessage == null) {
                    if (!flag) {
                        jiuzhenjiluRecyclerView.setVisibility(View.VISIBLE);
                        flag = true;
                    } else {
                        jiuzhenjiluRecyclerView.setVisibility(View.GONE);
                        flag = false;
                    }

                    // The stored token defaults to an empty string when none is saved.
                    String token = (String) SPUtils.get(this, "token", "");
                    // With REQUEST_FAILED_READ_CACHE, a failed request falls back to the response
                    // last cached under this key.
                    OkGo.<String>get("https://health-app.example/api/mutual-help/reimburse/getDiagnoseList")
                            .params("token", token)
                            .tag(this)
                            .cacheKey("getDiagnoseListCachekey")
                            .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)
                            .execute(new StringCallback() {
                                @Override
                                public void onSuccess(String s, Call call, Response response) {
                                    // Three outcomes: an unparseable body shows a fetch-failed
                                    // toast, a non-200 code shows the server message, and a 200
                                    // code with no records shows a no-records toast.
                                    JiuzhenJIluBean jiuzhenJIluBean = JsonUtil.parseJsonToBean(s, JiuzhenJIluBean.class);
                                    if (jiuzhenJIluBean != null) {
                                        if (jiuzhenJIluBean.getCode() == 200) {
                                            if (jiuzhenJIluBean.getData() == null || jiuzhenJIluBean.getData().size() == 0) {
                                                ToastUtil.showToast("暂无就诊记录");
                                            } else {
                                                jiuzhenjiluRecyclerView.setLayoutManager(new LinearLayoutManager(HuZhuBaoXiaoXiangGuanZhengMing2Activity.this));
                                                jiuzhenjiluRecyclerView.setItemAnimator(new DefaultItemAnimator());
                                                // A new adapter is built on every successful fetch.
                                                // Each row shows the visit time and price.
                                                mChoosejiuzhenjiluAdapter = new CommonAdapter<JiuzhenJIluBean.DataBean>(App.context, R.layout.item_choose_jiuzhenren, jiuzhenJIluBean.getData()) {
                                                    @Override
                                                    protected void convert(ViewHolder holder, JiuzhenJIluBean.DataBean s, int position) {
                                                        holder.setText(R.id.item_choose_jiuzhenjilu_time, "就诊记录时间:" + Timeutils.timestampToDate(s.getTime()) + "");
                                                        holder.setText(R.id.item_choose_jiuzhenjilu_prize, "就诊记录消费:" + s.getPrice() + "" + "元");
                                                    }
                                                };
                                                mChoosejiuzhenjiluAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                                                    @Override
                                                    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

                                                        // Picking a record closes the list and then repeats
                                                        // the onCreate record setup.
                                                        jiuzhenjiluRecyclerView.setVisibility(View.GONE);
                                                        flag = false;
                                                        jiuzhenjilu_time.setText(Timeutils.timestampToDate(jiuzhenJIluBean.getData().get(position).getTime()));
                                                        jiuzhenjilu_prize.setText(jiuzhenJIluBean.getData().get(position).getPrice() + "元");
                                                        // Like onCreate, a non-numeric price here throws
                                                        // NumberFormatException.
                                                        jiuzhengfei = (int) Double.parseDouble(jiuzhenJIluBean.getData().get(position).getPrice());

                                                        clinictype = jiuzhenJIluBean.getData().get(position).getType();
                                                        if (clinictype == 2 && useNewFunction != 0) {
                                                            feiyongqingdan_ll.setVisibility(View.GONE);
                                                        } else {
                                                            feiyongqingdan_ll.setVisibility(View.VISIBLE);
                                                        }

                                                        money1 = Double.parseDouble(jiuzhenJIluBean.getData().get(position).getPrice());
                                                        if (money1 > 50.0 || useNewFunction == 0) {
                                                            zhiliaozhengming_ll.setVisibility(View.VISIBLE);
                                                        } else {
                                                            zhiliaozhengming_ll.setVisibility(View.GONE);
                                                        }

                                                        clinic = jiuzhenJIluBean.getData().get(position).getId();
                                                        faPiaoRv.setVisibility(View.VISIBLE);
                                                        faPiao_ll.setVisibility(View.GONE);
                                                        // Photos added for the previous record are cleared
                                                        // from the invoice, prescription, treatment-proof
                                                        // and diagnosis sections.
                                                        clear(fapiaoImgs, faPiaoAdapter);

                                                        mChufangdanRv.setVisibility(View.VISIBLE);
                                                        item.setVisibility(View.GONE);
                                                        clear(chuFangDanImgs, chuFangDanAdapter);
                                                        clear(zhiliaozhengmingImgs, zhiliaozhengmingImgAdapter);

                                                        mBingQingRv.setVisibility(View.VISIBLE);
                                                        zhenduan_ll.setVisibility(View.GONE);
                                                        clear(bingQingImgs, bingQingAdapter);

                                                    }

                                                    @Override
                                                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {

                                                        return false;
                                                    }
                                                });
                                                jiuzhenjiluRecyclerView.setAdapter(mChoosejiuzhenjiluAdapter);
                                            }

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
                break;
            // Blocked until a record is chosen. Type 2 opens the certificate chooser, whose pick
            // comes back through getCertificate. Types 1 and 3 only show a toast, and any other
            // value does nothing.
            case R.id.ToZhenDuan:
                if (clinictype == 0) {
                    ToastUtil.showToast("请先选择就诊记录");
                    return;
                }
                if (clinictype == 2) {
                    Intent intent5 = new Intent(HuZhuBaoXiaoXiangGuanZhengMing2Activity.this, DiagnosisCertificateChooseActivity.class);
                    startActivity(intent5);
                } else if (clinictype == 1 || clinictype == 3) {
                    ToastUtil.showToast("没有诊断证明数据，请上传图片");
                }

                break;
            // Type 2 opens the prescription chooser, whose pick comes back through getChufangdan;
            // types 1 and 3 show a toast.
            case R.id.ToChufangdan:
                if (clinictype == 0) {
                    ToastUtil.showToast("请先选择就诊记录");
                    return;
                }
                if (clinictype == 2) {
                    startActivity(new Intent(HuZhuBaoXiaoXiangGuanZhengMing2Activity.this, ChufangdanActivity.class));
                } else if (clinictype == 1 || clinictype == 3) {
                    ToastUtil.showToast("没有处方笺数据，请上传图片");
                }
                break;
            // Here it is type 1 that opens the invoice chooser, answered by getInvoice, while
            // types 2 and 3 show a toast.
            case R.id.ToFapiao:
                if (clinictype == 0) {
                    ToastUtil.showToast("请先选择就诊记录");
                    return;
                }
                if (clinictype == 1) {
                    startActivity(new Intent(HuZhuBaoXiaoXiangGuanZhengMing2Activity.this, InvoiceActivity.class));
                } else if (clinictype == 2 || clinictype == 3) {
                    ToastUtil.showToast("没有发票数据，请上传图片");
                }
                break;
            // Brings the invoice photo grid back in place of a picked-invoice card, then clears
            // the invoice photos.
            case R.id.Delete_fapiao:
                faPiaoRv.setVisibility(View.VISIBLE);
                faPiao_ll.setVisibility(View.GONE);
                clear(fapiaoImgs, faPiaoAdapter);
                break;
            // Invoice photos use type 7 and share the five-photo limit of the other photo
            // sections.
            case R.id.camero_fapiao:
                if (fapiaoImgs.size() >= 5) {
                    ToastUtil.showToast("最多上传五张照片");
                    return;
                }
                type = 7;
                faPiaoRv.setVisibility(View.VISIBLE);
                PhotoAlbumUtlis utlis11 = new PhotoAlbumUtlis(this, this.getTakePhoto(), SELECTPHOTO, TAKEPHOTO, 5 - fapiaoImgs.size());
                break;
            case R.id.Add_fapiao:
                if (fapiaoImgs.size() >= 5) {
                    ToastUtil.showToast("最多上传五张照片");
                    return;
                }
                faPiaoRv.setVisibility(View.VISIBLE);
                type = 7;
                Intent intent7 = new Intent(HuZhuBaoXiaoXiangGuanZhengMing2Activity.this, ShenQingHuZhuBaoXiaoShiLiActivity.class);
                intent7.putExtra("size", zhiliaozhengmingImgs.size());
                startActivityForResult(intent7, 10);
                break;

            case R.id.idcardpoImg_delete:
                clear(idcardpoImgs, idcardpoImgAdapter);
                break;
            // Each ID side holds one photo, so the picker always gets 1.
            case R.id.idcardpoImg_camero:
                if (idcardpoImgs.size() >= 1) {
                    ToastUtil.showToast("最多上传一张照片");
                    return;
                }
                type = 5;
                PhotoAlbumUtlis utlis5 = new PhotoAlbumUtlis(this, this.getTakePhoto(), SELECTPHOTO, TAKEPHOTO, 1);
                break;
            case R.id.idcardpoImg_add:
                if (idcardpoImgs.size() >= 1) {
                    ToastUtil.showToast("最多上传一张照片");
                    return;
                }
                type = 5;
                Intent intent51 = new Intent(HuZhuBaoXiaoXiangGuanZhengMing2Activity.this, ShenQingHuZhuBaoXiaoShiLiActivity.class);
                intent51.putExtra("size", zhiliaozhengmingImgs.size());
                startActivityForResult(intent51, 10);
                break;
            case R.id.idcardconImg_delete:
                clear(idcardconImgs, idcardconImgAdapter);
                break;
            case R.id.idcardconImg_camero:
                if (idcardconImgs.size() >= 1) {
                    ToastUtil.showToast("最多上传一张照片");
                    return;
                }
                type = 6;
                PhotoAlbumUtlis utlis6 = new PhotoAlbumUtlis(this, this.getTakePhoto(), SELECTPHOTO, TAKEPHOTO, 1);
                break;
            case R.id.idcardconImg_add:
                if (idcardconImgs.size() >= 1) {
                    ToastUtil.showToast("最多上传一张照片");
                    return;
                }
                type = 6;
                Intent intent61 = new Intent(HuZhuBaoXiaoXiangGuanZhengMing2Activity.this, ShenQingHuZhuBaoXiaoShiLiActivity.class);
                intent61.putExtra("size", zhiliaozhengmingImgs.size());
                startActivityForResult(intent61, 10);
                break;
            case R.id.zhiliaozhengming_delete:
                clear(zhiliaozhengmingImgs, zhiliaozhengmingImgAdapter);
                break;
            // Treatment proof allows eighteen photos; with 12 already added the picker gets 18 -
            // 12 = 6.
            case R.id.zhiliaozhengming_camero:
                if (zhiliaozhengmingImgs.size() >= 18) {
                    ToastUtil.showToast("最多上传十八张照片");
                    return;
                }
                type = 8;
                PhotoAlbumUtlis utlis8 = new PhotoAlbumUtlis(this, this.getTakePhoto(), SELECTPHOTO, TAKEPHOTO, 18 - zhiliaozhengmingImgs.size());
                break;
            case R.id.zhiliaozhengming_add:
                if (zhiliaozhengmingImgs.size() >= 18) {
                    ToastUtil.showToast("最多上传十八张照片");
                    return;
                }
                type = 8;
                Intent intent81 = new Intent(HuZhuBaoXiaoXiangGuanZhengMing2Activity.this, ShenQingHuZhuBaoXiaoShiLiActivity.class);
                intent81.putExtra("size", zhiliaozhengmingImgs.size());
                startActivityForResult(intent81, 10);
                break;
            // Opens the in-app web view on the upload-standard sample page, titled by the "name"
            // extra.
            case R.id.help1:
                Intent intent1 = new Intent(HuZhuBaoXiaoXiangGuanZhengMing2Activity.this, WebViewActivityxlk.class);
                intent1.putExtra("urls", "http://t.health-app.example/faq/reimburse_upload_standard/template.html");
                intent1.putExtra("name", "报销材料上传示例");
                intent1.putExtra("from", "health");
                startActivity(intent1);
                break;
        }
    }

    /**
     * The dialog is shown before its window content is replaced, so the custom layout takes the
     * place of the default alert layout. The notes list fills in later, when getRoleList's request
     * returns. The close icon only dismisses the dialog.
     */
    private void DiyDialog2(int type) {

        AlertDialog dialog2 = new AlertDialog.Builder(this).create();
        dialog2.show();
        Window window2 = dialog2.getWindow();
        window2.setContentView(R.layout.dialog_huzhubaoxiao);

        RecyclerView roleRecycler = (RecyclerView) window2.findViewById(R.id.huzhubaoxiao_recyclerview);
        getRoleList(roleRecycler, dialog2, type);

        ImageView imageView = (ImageView) window2.findViewById(R.id.huzhubaoxiao_cancel_img);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog2.dismiss();
            }
        });
    }

    /**
     * Shared buffer for the help notes. getRoleList clears it on each call and hands this same
     * instance to the adapter.
     */
    private List<String> list = new ArrayList<>();

    /**
     * Clears the shared list, requests the notes for the given type, and falls back to the cache
     * for that type (the key ends in the type number) if the request fails. On code 200, each
     * array element's string form is appended and the list is bound to the dialog's RecyclerView.
     * Other codes show a toast, and malformed JSON is only printed.
     */
    public void getRoleList(RecyclerView recyclerViewChooseRole, AlertDialog dialog2, int type) {
        list.clear();
        OkGo.<String>get("http://health-app.example/api/test/getMutualHelpUploadMateralNotes")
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
                                JSONArray array = jsonObject.getJSONArray("data");
                                for (int b = 0; b < array.length(); b++) {
                                    list.add(array.get(b).toString());
                                }

                                responseDataChoose(list, recyclerViewChooseRole, dialog2);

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
     * Binds each note string to one row of a vertical list. A new adapter is created each time.
     */
    public void responseDataChoose(List<String> mLishByToken, RecyclerView recyclerViewChooseRole, AlertDialog dialog2) {

        recyclerViewChooseRole.setLayoutManager(new LinearLayoutManager(this));//这里用线性显示 类似于listview
        recyclerViewChooseRole.setItemAnimator(new DefaultItemAnimator());
        mChooseAdapter = new CommonAdapter<String>(App.context, R.layout.item_huzhubaoxiao, mLishByToken) {
            @Override
            protected void convert(ViewHolder holder, String s, int position) {
                holder.setText(R.id.item_huzhubaoxiao_role, s);
            }
        };
        recyclerViewChooseRole.setAdapter(mChooseAdapter);
    }


    @Override
    public void takeCancel() {
        super.takeCancel();
    }

    /**
     * Calls the parent handler, then shows a toast and logs the message from TakePhoto.
     */
    @Override
    public void takeFail(TResult result, String msg) {
        super.takeFail(result, msg);
        ToastUtil.showToast("添加失败...");
        LogUtils.e("添加失败", msg);
    }

    /**
     * Handles only the first image of the result. It reads that image's EXIF rotation, decodes and
     * rotates it into bitmap, and records the original path so onDestroy can delete it. Then it
     * asks getNetTime to watermark the image and file it under the current type. A result with no
     * images throws at get(0).
     */
    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        // The previous batch is emptied before the field is pointed at the new result list.
        if (images != null && images.size() > 0) {
            images.clear();
        }
        images = result.getImages();
        int angle = readPictureDegree(images.get(0).getOriginalPath());
        Log.d("angle", angle + "");
        // decodeFile returns null for an unreadable file, and rotaingImageView does not guard
        // against a null bitmap.
        bitmap = rotaingImageView(angle, BitmapFactory.decodeFile(images.get(0).getOriginalPath()));
        // Recorded before the network call, so the original is deleted on destroy even if
        // watermarking fails.
        takenPhotoPaths.add(images.get(0).getOriginalPath());
        getNetTime(type);
    }

    /**
     * Only request 10 with result code 100 is handled. Those images go straight into the section
     * chosen by type with no watermark, up to nine per batch.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 10 && resultCode == 100) {
            if (images != null && images.size() > 0) {
                images.clear();
            }
            // The example screen returns its picks as a serialized TImage list under "images".
            images = (ArrayList<TImage>) data.getSerializableExtra("images");
            switch (type) {
                case 1:
                    addImgUriToList(bingQingImgs, bingQingImgs1, bingQingAdapter);
                    images.clear();
                    break;
                case 2:
                    addImgUriToList(jiaoFeiAImgs, jiaoFeiAImgs1, jiaoFeiAdapter);
                    images.clear();
                    break;
                case 3:
                    addImgUriToList(baoGaoImgs, baoGaoImgs1, baoGaoAdapter);
                    images.clear();
                    break;
                case 4:
                    addImgUriToList(chuFangDanImgs, chuFangDanImgs1, chuFangDanAdapter);
                    mChufangdanRv.setVisibility(View.VISIBLE);
                    images.clear();
                    break;
                case 5:
                    addImgUriToList(idcardpoImgs, idcardpoImgs1, idcardpoImgAdapter);
                    images.clear();
                    break;
                case 6:
                    addImgUriToList(idcardconImgs, idcardconImgs1, idcardconImgAdapter);
                    images.clear();
                    break;
                case 7:
                    addImgUriToList(fapiaoImgs, fapiaoImgs1, faPiaoAdapter);
                    images.clear();
                    break;
                case 8:
                    addImgUriToList(zhiliaozhengmingImgs, zhiliaozhengmingImgs1, zhiliaozhengmingImgAdapter);
                    images.clear();
                    break;

            }
        }

    }

    /**
     * Fetches the server time string and draws it on bitmap as a watermark. WaterMarkUtils returns
     * the saved file path, or null on failure. A code other than 200 shows the server message, and
     * a JSON error or failed request asks the user to keep the network on.
     */
    private void getNetTime(int type) {
        OkGo.<String>get("http://health-app.example/api/test/getDateTimeString")
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {

                        JSONObject object = null;
                        try {
                            object = new JSONObject(s);
                            if (object.getInt("code") == 200) {
                                format = object.getString("data");
                                // format keeps the last server time and is the watermark text.
                                WaterMarkUtils utils = new WaterMarkUtils(HuZhuBaoXiaoXiangGuanZhengMing2Activity.this, format, bitmap);
                                String digitaltime = utils.setWatermarkText();
                                if (digitaltime == null) {
                                    ToastUtil.showToast("图片保存失败！");
                                    images.clear();
                                    return;
                                }
                                // Setting the compress path to the watermarked file makes
                                // addImgUriToList show and upload the watermarked copy, while the
                                // original path goes to the *1 list.
                                images.get(0).setCompressPath(digitaltime);

                                // Uses the type captured when the request was sent, not the
                                // field's value when the response arrives.
                                switch (type) {
                                    case 1:
                                        addImgUriToList(bingQingImgs, bingQingImgs1, bingQingAdapter);
                                        images.clear();
                                        break;
                                    case 2:
                                        addImgUriToList(jiaoFeiAImgs, jiaoFeiAImgs1, jiaoFeiAdapter);
                                        images.clear();
                                        break;
                                    case 3:
                                        addImgUriToList(baoGaoImgs, baoGaoImgs1, baoGaoAdapter);
                                        images.clear();
                                        break;
                                    case 4:
                                        addImgUriToList(chuFangDanImgs, chuFangDanImgs1, chuFangDanAdapter);
                                        mChufangdanRv.setVisibility(View.VISIBLE);
                                        images.clear();
                                        break;
                                    case 5:
                                        addImgUriToList(idcardpoImgs, idcardpoImgs1, idcardpoImgAdapter);
                                        images.clear();
                                        break;
                                    case 6:
                                        addImgUriToList(idcardconImgs, idcardconImgs1, idcardconImgAdapter);
                                        images.clear();
                                        break;
                                    case 7:
                                        addImgUriToList(fapiaoImgs, fapiaoImgs1, faPiaoAdapter);
                                        images.clear();
                                        break;
                                    case 8:
                                        addImgUriToList(zhiliaozhengmingImgs, zhiliaozhengmingImgs1, zhiliaozhengmingImgAdapter);
                                        images.clear();
                                        break;
                                }
                            } else {
                                ToastUtil.showToast(object.getString("message"));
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

    /*
   读取照片旋转角度
    @param path 照片路径
    @return 角度
    */
    public static int readPictureDegree(String path) {
        // EXIF orientation to clockwise degrees: only ROTATE_90, ROTATE_180 and ROTATE_270 give
        // 90, 180 and 270. Any other value, flips included, and any IOException when opening the
        // file give 0.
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

    //旋转图片
    public static Bitmap rotaingImageView(int angle, Bitmap bitmap) {
        //旋转图片 动作
        Log.e("TAG", "angle===" + angle);
        Matrix matrix = new Matrix();
        // Rotates about the origin. createBitmap with this matrix still builds the full rotated
        // image, so a 90-degree turn swaps width and height.
        matrix.postRotate(angle);
        // 创建新的图片
        Bitmap resizedBitmap = null;
        try {
            // Only OutOfMemoryError is caught. In that case resizedBitmap stays null and the input
            // bitmap is returned unrotated.
            resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0,
                    bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        } catch (OutOfMemoryError e) {
        }
        if (null == resizedBitmap) {
            resizedBitmap = bitmap;
        }
        // The input is recycled only when a new bitmap was made. createBitmap may return the
        // source itself, for example for a 0-degree identity matrix, and that must not be
        // recycled. Callers must use the returned bitmap from then on.
        if (bitmap != resizedBitmap) {
            bitmap.recycle();
        }
        return resizedBitmap;
    }

    /**
     * Removes the MediaStore image row whose _data column equals the path, then deletes the file.
     * Both steps go ahead whether the other succeeded or not.
     */
    public static void updateFileFromDatabase(Context context, String path) {
        File f = new File(path);
        //删除媒体库记录
        int delete = context.getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "_data=?", new String[]{path});
        //删除源文件
        f.delete();
    }


    /**
     * Copies at most nine images from images into a section, for example the first 9 of 12. The
     * compress path goes to list and the original path to list1 at the same index. setNewData is
     * given the same list the adapter already holds, which refreshes the grid.
     */
    private void addImgUriToList(List<String> list, List<String> list1, BaseQuickAdapter adapter) {
        for (int i = 0; i < images.size() && i < 9; i++) {
            list.add(images.get(i).getCompressPath());
            list1.add(images.get(i).getOriginalPath());
            Log.e("lh", images.get(i).getCompressPath());

        }
        adapter.setNewData(list);
    }


    /**
     * Empties the list in place. The adapter holds this same instance, so a notify is enough to
     * redraw the grid as empty.
     */
    private void clear(List<String> list, BaseQuickAdapter adapter) {
        list.clear();
        adapter.notifyDataSetChanged();
    }


    /**
     * Each path becomes one part named partName plus its 1-based index, for example diagnosisImgs1
     * and diagnosisImgs2. The file name is the URL-encoded full path, and the media type is
     * image/png whatever the file format. An empty list adds nothing, and a path whose encoding
     * fails is left out.
     */
    private void getImgPart(List<String> list, String partName) {
        for (int i = 0; i < list.size(); i++) {//list 存的是添加的照片的路径
            File file = new File(list.get(i));
            RequestBody imgBody = RequestBody.create(MediaType.parse("image/png"), file);
            String encodedPath = null;
            try {
                encodedPath = URLEncoder.encode(file.getPath(), "UTF-8");
                MultipartBody.Part imgPart = MultipartBody.Part.createFormData(partName + (i + 1), encodedPath, imgBody);
                imgParts.add(imgPart);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Validates the sections in a fixed order and returns at the first gap with a toast. Parts
     * built before a failed check are thrown away, because the next call replaces imgParts at the
     * start. On success it fills the event with parts, ids, the visit and its type, posts it, and
     * closes the screen.
     */
    private void commit() {

        String mcontentString = "";
        // An empty note stays as "", so the event always gets a non-null string.
        if (mContent.getText().toString() != null && mContent.getText().toString().length() > 0) {

            mcontentString = mContent.getText().toString();
        }

        if (reimburseType == 2) {

            // Only reimburse type 2 requires both ID sides and a payment list; other types skip
            // these checks.
            if (idcardpoImgs.size() < 1 || idcardconImgs.size() < 1) {
                RxToast.normal("请上传身份证图片证明");
                return;
            }

            if (jiaoFeiAImgs.size() < 1) {
                RxToast.normal("请上传缴费清单图片证明");
                return;
            }

        }

        // Runs for every type, even when the treatment-proof section is hidden by the price rule.
        if (zhiliaozhengmingImgs.size() < 1) {
            RxToast.normal("请上传治疗图片证明");
            return;
        }

        MessageEventZhengming messageEventXiangGuanZhengMing = new MessageEventZhengming(mcontentString);
        imgParts = new ArrayList<>();
        // Sections with no photos add no parts, so the ID, payment and report calls are harmless
        // for type 1.
        getImgPart(idcardpoImgs, "idcardpoImg");
        getImgPart(idcardconImgs, "idcardconImg");
        getImgPart(jiaoFeiAImgs, "paymentListImgs");
        getImgPart(baoGaoImgs, "inspectionReport");
        getImgPart(zhiliaozhengmingImgs, "healCertificationImg");
        if (zhiliaozhengmingImgs.size() > 0) {
            messageEventXiangGuanZhengMing.setHealCertificationTimeAndAddr(imgUrltoString(zhiliaozhengmingImgs1));
        }


        // Prescription: photos, a picked record, or both are accepted. Photos add prescriptionImg
        // parts plus a time/address string, and a picked record adds its healthFileHistoryId.
        // Neither blocks submission.
        if (chuFangDanImgs.size() == 0 && healthFileHistoryId == 0) {//都不上传或不填写
            ToastUtil.showToast("请上传处方笺信息");
            return;
        } else if (chuFangDanImgs.size() > 0 && healthFileHistoryId == 0) {//上传了图片，没有选择添加过的处方笺
            Log.e("lh", "处方笺数量：" + chuFangDanImgs.size());
            getImgPart(chuFangDanImgs, "prescriptionImg");
            messageEventXiangGuanZhengMing.setPrescriptionTimeAndAddr(imgUrltoString(chuFangDanImgs1));
        } else if (chuFangDanImgs.size() == 0 && healthFileHistoryId != 0) {//选择了处方笺，没有上传图片
            messageEventXiangGuanZhengMing.setHealthFileHistoryId(healthFileHistoryId);
        } else {
            getImgPart(chuFangDanImgs, "prescriptionImg");
            messageEventXiangGuanZhengMing.setPrescriptionTimeAndAddr(imgUrltoString(chuFangDanImgs1));

            messageEventXiangGuanZhengMing.setHealthFileHistoryId(healthFileHistoryId);
        }

        // Diagnosis follows the same four cases: photos give diagnosisImgs parts plus a
        // time/address string, and a picked certificate gives zhenDuanId.
        if (bingQingImgs.size() == 0 && zhenDuanId == 0) {//都不上传或不填写
            ToastUtil.showToast("请上传诊断信息");
            return;
        } else if (bingQingImgs.size() > 0 && zhenDuanId == 0) {//上传了图片，没有选择诊断证明
            Log.e("lh", "诊断证明数量：" + bingQingImgs.size());
            getImgPart(bingQingImgs, "diagnosisImgs");
            messageEventXiangGuanZhengMing.setDiagnosisTimeAndAdrr(imgUrltoString(bingQingImgs1));
        } else if (bingQingImgs.size() == 0 && zhenDuanId != 0) {//选择了诊断证明，没有上传图片
            messageEventXiangGuanZhengMing.setZhenDuanId(zhenDuanId);
        } else {
            getImgPart(bingQingImgs, "diagnosisImgs");
            messageEventXiangGuanZhengMing.setDiagnosisTimeAndAdrr(imgUrltoString(bingQingImgs1));

            messageEventXiangGuanZhengMing.setZhenDuanId(zhenDuanId);
        }

        // Same condition that hides the fee-list section in onCreate and on record pick, so a
        // hidden section is never required.
        if (clinictype == 2 && useNewFunction != 0) {// 此时不需要费用清单

        } else {
            // Fee list follows the same four cases: photos give billImg parts plus a time/address
            // string, and a picked invoice gives invoiceId.
            if (fapiaoImgs.size() == 0 && invoiceId == 0) {//都不上传或不填写
                ToastUtil.showToast("请上传费用清单信息");
                return;
            } else if (fapiaoImgs.size() > 0 && invoiceId == 0) {//上传了图片，没有选择发票
                Log.e("lh", "处方笺数量：" + fapiaoImgs.size());
                getImgPart(fapiaoImgs, "billImg");
                messageEventXiangGuanZhengMing.setBillTimeAndAddr(imgUrltoString(fapiaoImgs1));
            } else if (fapiaoImgs.size() == 0 && invoiceId != 0) {//选择了发票，没有上传图片
                messageEventXiangGuanZhengMing.setInvoiceId(invoiceId);
            } else {
                getImgPart(fapiaoImgs, "billImg");
                messageEventXiangGuanZhengMing.setBillTimeAndAddr(imgUrltoString(fapiaoImgs1));

                messageEventXiangGuanZhengMing.setInvoiceId(invoiceId);
            }
        }
        // The visit check comes last, after the other sections have been checked.
        if (clinictype == 0) {
            ToastUtil.showToast("请上传就诊记录");
            return;
        }
        messageEventXiangGuanZhengMing.setClinicId(clinic);
        messageEventXiangGuanZhengMing.setType(clinictype);
        messageEventXiangGuanZhengMing.setImgParts(imgParts);
        // The event carries everything gathered; the screen closes right after posting.
        EventBus.getDefault().post(messageEventXiangGuanZhengMing);

        finish();
    }

    /**
     * Builds one "time=address" entry per original photo, joined by commas without a trailing one.
     * Time is Timeutils.dateToLong of the EXIF time in yyyy-MM-dd HH:mm:ss form, or "00" when no
     * attributes are read. Address comes from getLocationAddress, or is "00" in that same case.
     * Example for two photos, the second without attributes: "T1=A1,00=00". An empty list returns
     * "".
     */
    public String imgUrltoString(List<String> list) {

        PhotoAttrsUtil photoAttrsUtil = new PhotoAttrsUtil();
        String url = "";
        for (int i = 0; i < list.size(); i++) {
            PhotoAttrsUtil.PictureAttrs attrs = photoAttrsUtil.getPhotoAttrs(list.get(i));
            String time = "00";
            // The time keeps "00" when no attributes are read or the check fails; otherwise it is
            // replaced by the parsed millisecond value.
            if (attrs != null && attrs.getTime() != "00") {
                time = Timeutils.dateToLong(attrs.getTime(), "yyyy-MM-dd HH:mm:ss") + "";
            }
            // Every entry but the last gets a trailing comma.
            if (i != list.size() - 1) {
                if (attrs != null) {
                    url = url + time + "=" + getLocationAddress(attrs.getLatitude(), attrs.getLongitude()) + ",";
                } else {
                    url = url + time + "=00" + ",";
                }
            } else {
                if (attrs != null) {
                    url = url + time + "=" + getLocationAddress(attrs.getLatitude(), attrs.getLongitude());
                } else {
                    url = url + time + "=00";
                }
            }
        }
        return url;
    }

    private String getLocationAddress(double lat, double lon) {
        String add = "";
        if (lat == 0) {
            return "00";
        }
        // The Chinese locale asks the geocoder for address lines in Chinese.
        Geocoder gc = new Geocoder(getBaseContext(), Locale.CHINESE);
        List<Address> addressList = null;
        try {
            addressList = gc.getFromLocation(lat, lon, 1);
            if (addressList != null && addressList.size() > 0) {
                Address add1 = addressList.get(0);
                if (add1.getMaxAddressLineIndex() >= 2) {
                    add = add1.getAddressLine(0) + add1.getAddressLine(1) + add1.getAddressLine(2);
                } else {
                    add = add1.getAddressLine(0) + (add1.getMaxAddressLineIndex() >= 1 ? add1.getAddressLine(1) : "");
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return add;
    }


    /**
     * Receives the prescription picked in ChufangdanActivity on the main thread. It shows the
     * card, stores healthFileHistoryId for commit, fills the fields, and loads the stamp for the
     * creation time into imageView2 and the head image into mHeadIcon.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getChufangdan(MessageEventChufangdan messageEventChufangdan) {
        item.setVisibility(View.VISIBLE);

        ChufangdanList list = messageEventChufangdan.getData();
        healthFileHistoryId = list.getId();
        mDoctor.setText(list.getDoctor());
        mDiagnosis.setText(list.getDiagnosis());
        mChufangContent.setText(list.getContent());
        allergic.setText(list.getAllergic()); // 过敏史
        medical.setText(list.getMedical()); // 既往病史
        mName.setText(list.getName());
        getZhang(list.getCreateTime() + "", imageView2);
        time.setText(Timeutils.getShownTime(String.valueOf(list.getCreateTime())));
        chufangdanMoney.setText(list.getInquiryPrice() + "元");
        ImageUtils.loadImage(this, "http://health-app.example/" + list.getHeadImg(), mHeadIcon);
        LogUtils.e(healthFileHistoryId);


    }

    /**
     * view 转bitmap
     */
    public Bitmap convertViewToBitmap(View view) {
        // The view must already be laid out. A width or height of 0 makes createBitmap throw
        // IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * bitmap 转file
     */
    public void saveBitmapFile(Bitmap bitmap, List<String> list, BaseQuickAdapter adapter) {
        // Writes the bitmap as a quality-100 JPEG to one fixed path, overwriting any earlier file
        // there. The path is added to the list and the grid refreshed even if the write throws.
        File file = new File("/mnt/sdcard/pic/01.jpg");//将要保存图片的路径
        try {
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
            bos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        list.add(file.getPath());
        adapter.setNewData(list);
    }

    /**
     * True while the visit-record list is expanded; the choose_jiuzhenjilu_ll click toggles it.
     */
    private boolean flag = false;

    /**
     * Receives the certificate picked in DiagnosisCertificateChooseActivity. It shows the
     * certificate card, stores the id for commit (a non-numeric id throws NumberFormatException),
     * fills the fields, and loads the stamp into imageView1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getCertificate(MessageEventCertificate messageEventCertificate) {
        zhenduan_ll.setVisibility(View.VISIBLE);
        DiagnosisCertificateBean.DiagnoseMap map = messageEventCertificate.getData();
        zhenDuanId = Integer.parseInt(map.getId());
        zhenduan_ill_name.setText(map.getIllnessUserName());
        zhenduan_ill_age.setText(map.getIllnessUserAge());
        zhenduan_ill_sex.setText(map.getIllnessUserSex());
        zhenduan_certificate.setText(map.getDiagnosis());
        zhenduan_sugestion.setText(map.getProposal());
        zhenduan_title.setText(map.getMedicalOrganizationName());
        zhenduan_keshi.setText("科室：" + map.getMoDepartmentName());
        zhenduan_number.setText("编号：" + map.getUniquireId());
        zhenduan_doctor.setText("医师：" + map.getDoctorName());
        getZhang(map.getCreateTime(), imageView1);
        LogUtils.e(zhenDuanId);
    }

    // 选择发票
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

    /**
     * Id of the prescription record picked through getChufangdan; 0 means none was picked, which
     * commit checks.
     */
    private int healthFileHistoryId;

    private InvoiceItemAdapter invoiceItemAdapter;
    @InjectView(R.id.item_invoice_rv)
    RecyclerView invoiceRv;

    /**
     * Section wrapper shown or hidden by the visit type and useNewFunction; feiyongnqingdan below
     * is its label.
     */
    @InjectView(R.id.feiyongqingdan_ll)
    LinearLayout feiyongqingdan_ll;
    @InjectView(R.id.feiyongqingdan)
    TextView feiyongnqingdan;

    /**
     * Receives the invoice picked in InvoiceActivity. It shows the invoice card, stores invoiceId
     * for commit, fills the header fields, and shows the fee items in a fresh two-column adapter.
     * The padding step adds a placeholder item to the event's own list, so 3 items become 4.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getInvoice(MessageEventInvoice messageEventInvoice) {

        faPiao_ll.setVisibility(View.VISIBLE);
        InvoiceBean.ElectronicReceipt data = messageEventInvoice.getData();
        invoiceId = data.getId();
        invoiceTitle.setText(data.getMName());
        invoiceName.setText("姓名：" + data.getName()); // 患者姓名
        invoiceDate.setText("日期：" + Timeutils.getShownTime(String.valueOf(data.getCreateTime())));
        invoiceTotalAmout.setText("合计：￥" + data.getTotalAmount());
        invoiceNameGet.setText("收款人：" + data.getMoName());
        getInvoiceNumber.setText("编号：" + data.getNumber());

        // 具体费用
        invoiceItemAdapter = new InvoiceItemAdapter(R.layout.item_item_invoice);
        MyGridLayoutManager layoutManager = new MyGridLayoutManager(this, 2);
        invoiceRv.setLayoutManager(layoutManager);
        invoiceRv.setAdapter(invoiceItemAdapter);
        // 费用项为奇数时补一个空项，凑满两列
        if (messageEventInvoice.getData().getList().size() > 0 && messageEventInvoice.getData().getList().size() % 2 > 0) {
            messageEventInvoice.getData().getList().add(new InvoiceBean.ElectronicReceipt.ListBean("暂无", 0.0));
        }
        // The stamp for the invoice's creation time goes into imageView.
        getZhang(data.getCreateTime() + "", imageView);
        invoiceItemAdapter.setNewData(messageEventInvoice.getData().getList());
        LogUtils.e(invoiceId);
    }


    /**
     * Cancels every request tagged with this activity, so no callback touches destroyed views.
     * Then it stops receiving events and deletes each original camera photo from the media store
     * and from disk.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        OkGo.getInstance().cancelTag(this);
        EventBus.getDefault().unregister(this);
        for (String path : takenPhotoPaths) {
            updateFileFromDatabase(this, path);
        }
        takenPhotoPaths.clear();
    }

}
