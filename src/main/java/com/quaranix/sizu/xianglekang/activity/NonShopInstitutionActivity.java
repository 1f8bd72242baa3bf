/*
 * Shows the detail page of a medical organization chosen by the intent's id and type. It loads the
 * organization over HTTP and fills in the header, introduction, qualification images and a
 * horizontal doctor list, and it lets the user toggle a favourite, start an offline inquiry or
 * request a deduction order. A Timer counts the milliseconds spent on the page; onPause saves the
 * count, onRestart restores it, and leaving through the return view or the back key reports it
 * through tuiGuang before finishing. The user's coin balance from getWoDeZiChan is handed to the
 * doctor list adapter, which forwards it when a doctor is opened. The activity also loads and
 * shows an interstitial ad when it is created and implements the ad SDK's listener callbacks, most
 * of which only log.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.convert.StringConvert;
import com.lzy.okgo.request.BaseRequest;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.ad.DemoBiddingC2SUtils;
import com.quaranix.sizu.xianglekang.activity.ad.DemoUtil;
import com.quaranix.sizu.xianglekang.activity.ad.adapter.util.PosIdArrayAdapter;
import com.quaranix.sizu.xianglekang.activity.ad.util.DownloadConfirmHelper;
import com.quaranix.sizu.xianglekang.bean.DocCollectionBean;
import com.quaranix.sizu.xianglekang.bean.NonShopInsBean;
import com.quaranix.sizu.xianglekang.bean.WodeZichan;
import com.quaranix.sizu.xianglekang.ext.BaseObserver;
import com.quaranix.sizu.xianglekang.ext.BaseResponse;
import com.quaranix.sizu.xianglekang.ext.RxJavaHelper;
import com.quaranix.sizu.xianglekang.global.ShapeLoadingDialog;
import com.quaranix.sizu.xianglekang.myactivity.HomepageXunYiWenZhenNewActivity;
import com.quaranix.sizu.xianglekang.mybean.TonglebiAddOrderBean;
import com.quaranix.sizu.xianglekang.mybean.TonglebiDeductionBean;
import com.quaranix.sizu.xianglekang.utils.HttpClient;
import com.quaranix.sizu.xianglekang.utils.ImageUtils;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;
import com.vondear.rxtool.RxRecyclerViewDividerTool;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;
import org.zennora.utils.SPUtils;

public class NonShopInstitutionActivity extends AppCompatActivity implements View.OnClickListener,
        UnifiedInterstitialADListener, UnifiedInterstitialMediaListener, CompoundButton.OnCheckedChangeListener, AdapterView.OnItemSelectedListener {

    /**
     * Ad placement id. getIAD uses it to create the interstitial ad and compares it with
     * currentPosId to decide whether the existing ad still matches.
     */
    private static final String POS_ID_NEW_INTERACTION = "YOUR_INTERSTITIAL_POS_ID";

    private final String TAG = NonShopInstitutionActivity.class.getSimpleName();
    @InjectView(R.id.tvTitle1)
    TextView mTvTitle1;
    @InjectView(R.id.rvQulification)
    RecyclerView rvQulification;
    @InjectView(R.id.tvTitle2)
    TextView mTvTitle2;
    @InjectView(R.id.rvDoctorList)
    RecyclerView mRvDoctorList;
    @InjectView(R.id.tv_return)
    TextView mTvReturn;
    @InjectView(R.id.tv_name)
    TextView mTextViewName;
    @InjectView(R.id.im_info)
    ImageButton mImInfo;
    @InjectView(R.id.avatar)
    ImageView mAvatar;
    @InjectView(R.id.insName)
    TextView mInsName;
    @InjectView(R.id.non_shop_tel_num)
    TextView telNum;

    @InjectView(R.id.btn_consultgetdoctors_start_1)
    Button sendLineOff;
    @InjectView(R.id.menuRight)
    LinearLayout mMenuRight;
    @InjectView(R.id.vgQulification)
    LinearLayout mVgQulification;
    @InjectView(R.id.vgDoctorList)
    LinearLayout mVgDoctorList;
    @InjectView(R.id.tvLocal)
    TextView mTvLocal;
    @InjectView(R.id.tv_complete)
    TextView mTvComplete;
    @InjectView(R.id.tvIntroduce)
    TextView mTvIntroduce;
    @InjectView(R.id.apply_deduction)
    ImageView applyDeduction;
    /**
     * Timer and task that drive startThread's page-time counter. Both are set together and cleared
     * together in onPause and onStop, and startThread only starts a new pair when both are null.
     */
    private TimerTask mTask2;
    private Timer mTimer2;
    /**
     * Set to false when getcpAD begins a new ad load and to true in onADReceive.
     */
    private boolean mLoadSuccess;

    private int mId;
    private String mName, url, hospitalName, address;
    /**
     * Favourite flag: 1 means collected, 0 means not collected, and -1 means the server has not
     * answered yet. onClick treats -1 like 0, so a tap before the data arrives sends a collect
     * request.
     */
    private int hasCollection = -1;
    /**
     * Time spent on this page in milliseconds, increased by 1000 on each timer tick. onPause
     * stores this millisecond value under the staySecond key and onRestart reads it back.
     */
    private int timeStamp;
    /**
     * Number of completed time reports in this activity instance; only the log message in tuiGuang
     * uses it.
     */
    private long tuiGuangCount;
    private String token;
    private String TonglebiStatus;
    private ShapeLoadingDialog mShapeLoadingDialog;
    private String mFrom;
    private int mType;
    private boolean isTuiGuang = true;

    /**
     * Inflates the layout and binds the views before anything uses them, then starts the ad and
     * reads the intent extras. Types 1 and 2 load through fetchData; type 4 and every other value
     * load through fetchDataHos. Both request the same endpoint, and the branches differ only in
     * the titles they set. The token read here is a local variable; the token field is filled
     * later, in initView.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_non_shop_institution);
        ButterKnife.inject(this);
        // getcpAD starts the ad load. The popup is requested here right away and again in
        // onADReceive once the ad arrives.
        UnifiedInterstitialAD iad = getcpAD();
        iad.showAsPopupWindow();
        String token = (String) SPUtils.get(this, "token", "");

        // A missing id becomes -1 and a missing type becomes 0, which falls through to the default
        // branch.
        mId = getIntent().getIntExtra("id", -1);
        String title = getIntent().getStringExtra("title");
        mFrom = getIntent().getStringExtra("from");
        mType = getIntent().getIntExtra("type", 0);

        Log.d("type", "" + mType);

        switch (mType) {
            case 1:
                mTextViewName.setText("医院详情");
                mTvTitle1.setText("医院介绍");
                mTvTitle2.setText("医院资质");
                fetchData(mId, token);
                break;
            case 2:
                mTextViewName.setText("诊所详情");
                mTvTitle1.setText("诊所介绍");
                mTvTitle2.setText("诊所资质");
                fetchData(mId, token);
                break;
            case 4:
                mTextViewName.setText("卫生站详情");
                mTvTitle1.setText("医疗机构介绍");
                mTvTitle2.setText("医疗机构资质");
                fetchDataHos(mId, token);
                break;
            default:
                mTextViewName.setText("详情");
                mTvTitle1.setText("机构介绍");
                mTvTitle2.setText("机构资质");
                fetchDataHos(mId, token);
                break;
        }
        initView();

    }

    /**
     * Wires the click listeners and sets the doctor list to a horizontal layout without nested
     * scrolling. It then stores the token in the field that later requests read, fetches the coin
     * balance and the deduction status, and starts the page timer.
     */
    private void initView() {
        mShapeLoadingDialog = new ShapeLoadingDialog(this);
        mTvReturn.setOnClickListener(this);

        mMenuRight.setOnClickListener(this);
        sendLineOff.setOnClickListener(this);

        mRvDoctorList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mRvDoctorList.setNestedScrollingEnabled(false);

        applyDeduction.setOnClickListener(this);
        token = (String) SPUtils.get(this, "token", "");

        getWoDeZiChan(token);
        getTonglebiStatus(mId);

        // Calling this here and again in onResume is harmless, because startThread does nothing
        // while a timer already exists.
        startThread();
    }

    /**
     * The return view reports the page time and finishes through tuiGuang. The inquiry button
     * opens the inquiry screen with this organization's id, the menu toggles the favourite, and
     * the deduction icon opens the confirmation dialog.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_return:
                tuiGuang(token, mId, 2, timeStamp, 1);
                break;
            case R.id.btn_consultgetdoctors_start_1:
                Intent intent = new Intent(NonShopInstitutionActivity.this, HomepageXunYiWenZhenNewActivity.class);
                intent.putExtra("from", "line");
                intent.putExtra("orgId", mId);
                startActivity(intent);
                break;
            case R.id.menuRight:
                // Re-reads the token so that a login made after creation is picked up. Without a
                // token only a toast is shown and nothing is sent.
                String token = (String) SPUtils.get(this, "token", "");
                if (TextUtils.isEmpty(token)) {
                    ToastUtil.showToast("请先登录");
                    return;
                }
                // Any state other than 1, including the unknown -1, requests collecting; 1
                // requests removal.
                boolean action = hasCollection != 1;
                // Type code sent to the collection endpoint: 2 for type-4 organizations and 3 for
                // every other type.
                int type = mType == 4 ? 2 : 3;
                collect(token, mId, type, action);
                break;
            case R.id.apply_deduction:
                TonglebiDialog();
                break;
        }
    }


    /**
     * Shows a non-cancelable dialog with a custom layout, so only its two buttons close it.
     * Confirm calls addTonglebiOrder and then dismisses the dialog. The request runs
     * asynchronously, so the dialog is gone before any result toast appears.
     */
    public void TonglebiDialog() {
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setCancelable(false);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_reminder_new);
        Button cancle = (Button) window.findViewById(R.id.cancel);
        Button determine = (Button) window.findViewById(R.id.determine);

        cancle.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        determine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addTonglebiOrder();
                dialog.dismiss();
            }
        });
    }

    /**
     * Builds the JSON body for a status query with fastjson. The organization id is wrapped in a
     * Data with an empty Head, inside a bean whose first constructor argument is 2.
     */
    public void getTonglebiStatus(int id) {
        TonglebiDeductionBean.Head mHead = new TonglebiDeductionBean.Head();
        TonglebiDeductionBean.Data mData = new TonglebiDeductionBean.Data(id, mHead);
        TonglebiDeductionBean mTongleDeductionBean = new TonglebiDeductionBean(2, mData);
        String json = JSON.toJSONString(mTongleDeductionBean);

        RequestBody mRequestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), json);


    }

    /**
     * Raw response body of the latest add-order request. convertSuccess writes it and the
     * callbacks read it, and it is reset to null before each request so an earlier body is not
     * reused.
     */
    private String addTonglebiOrder;

    /**
     * Posts an offline-order request for this organization, using the user's id, phone and
     * nickname from preferences, and shows the outcome in a toast. Missing preferences give an id
     * of 0 and empty strings.
     */
    public void addTonglebiOrder() {
        int myId = (int) SPUtils.get(this, "myid", 0);
        String myPhone = (String) SPUtils.get(this, "phone_number", "");
        String myName = (String) SPUtils.get(this, "Nickname", "");
        String phoneNoSpace;
        // Spaces are removed from a non-empty phone, so "12 34 56" becomes "123456"; an empty
        // phone is passed on unchanged.
        if (myPhone.length() <= 0) {
            phoneNoSpace = myPhone;
        } else {
            phoneNoSpace = myPhone.replaceAll(" ", "");
        }
        TonglebiAddOrderBean.Obj mObj = new TonglebiAddOrderBean.Obj(mId, mName, myId, phoneNoSpace, myName);
        TonglebiAddOrderBean.Head mHead = new TonglebiAddOrderBean.Head();
        TonglebiAddOrderBean.Data mData = new TonglebiAddOrderBean.Data(mHead, mObj);
        TonglebiAddOrderBean mTongleAddOrderBean = new TonglebiAddOrderBean(2, mData);

        String json = JSON.toJSONString(mTongleAddOrderBean);

        RequestBody mRequestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), json);

        // The request is tagged with this activity, so the cancelTag call in onDestroy stops it if
        // the page closes first.
        PostRequest mPostRequest = (PostRequest) OkGo.post("http://orders.health.example:8000/api/d/pass/org/orgofflineorders/app/add")
                .tag(this)
                .requestBody(mRequestBody);
        addTonglebiOrder = null;
        mPostRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                // The body captured in convertSuccess, not the s parameter, is parsed. A data
                // value of 1 means success; any other value shows the server's message field.
                if (addTonglebiOrder != null && addTonglebiOrder.length() > 0) {
                    try {
                        JSONObject addObject = new JSONObject(addTonglebiOrder);
                        int status = addObject.getInt("data");
                        if (status == 1) {
                            ToastUtil.showToast("申请成功！");
                        } else {
                            String errorMeessage = addObject.getString("message");
                            ToastUtil.showToast(errorMeessage);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtil.showToast("系统出错!");
                }
            }

            // Converts the response to a string with the library's string converter and keeps a
            // copy in the field so that both callbacks can read the body.
            @Override
            public String convertSuccess(Response response) throws Exception {
                addTonglebiOrder = StringConvert.create().convertSuccess(response);
                return addTonglebiOrder;
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // On failure, a captured body is expected to carry an error field, which is shown
                // in a toast. With no body, a generic error toast is shown.
                if (addTonglebiOrder != null && addTonglebiOrder.length() > 0) {
                    try {
                        JSONObject addObject = new JSONObject(addTonglebiOrder);
                        String errorMessage = addObject.getString("error");
                        ToastUtil.showToast(errorMessage);
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }
                } else {
                    ToastUtil.showToast("系统出错!");
                }
            }
        });
    }

    /**
     * Loads the organization by id and token with a GET request; only a response whose code is 200
     * is rendered through onFetchSuccess. Any parse or rendering exception is caught and shown as
     * a generic error toast, while other codes are ignored without a message. It matches fetchData
     * except that it logs the raw body.
     */
    private void fetchDataHos(int id, String token) {
        GetRequest request = (GetRequest) OkGo.get("http://health.example/api/medicalOrganization/main")
                .params("id", id)
                .params("token", token);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    Log.d("msg", s);
                    Gson gson = new Gson();
                    NonShopInsBean bean = gson.fromJson(s, NonShopInsBean.class);
                    if (bean.getCode() == 200) {
                        onFetchSuccess(bean);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtil.showToast("系统出错!");
                }

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }

            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);

            }

            @Override
            public void onAfter(String s, Exception e) {
                super.onAfter(s, e);

            }
        });


    }

    /**
     * Same request and handling as fetchDataHos but without logging the body. onCreate uses it for
     * types 1 and 2.
     */
    private void fetchData(int id, String token) {
        GetRequest request = (GetRequest) OkGo.get("http://health.example/api/medicalOrganization/main")
                .params("id", id)
                .params("token", token);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    Gson gson = new Gson();
                    NonShopInsBean bean = gson.fromJson(s, NonShopInsBean.class);
                    if (bean.getCode() == 200) {
                        onFetchSuccess(bean);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtil.showToast("系统出错!");
                }

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }

            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
            }

            @Override
            public void onAfter(String s, Exception e) {
                super.onAfter(s, e);
            }
        });
    }

    /**
     * Sends a collect or uncollect request for this organization and applies the new state only
     * when the server answers with code 203.
     */
    private void collect(String token, int id, int type, final boolean action) {
        PostRequest request = (PostRequest) OkGo.post("http://health.example/api/medicalOrganization/collection")
                .params("medicalOrganizationId", id)
                .params("token", token)
                .params("type", type)
                .params("collect", action);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Gson gson = new Gson();
                DocCollectionBean bean = gson.fromJson(s, DocCollectionBean.class);
                int code = bean.getCode();
                if (code == 203) {
                    // The local state follows the requested action, so the next tap sends the
                    // opposite request.
                    hasCollection = action ? 1 : 0;
                    mTvComplete.setText(action ? "已收藏" : "收藏");

                    // When the page was opened from the favourites list, removing the favourite
                    // sets result code 1 for the caller.
                    if ("mineList".equals(mFrom) && !action) {
                        Intent intent = new Intent();
                        setResult(1, intent);
                    }

                    if (action){
                        ToastUtil.showToast("收藏成功");
                    }else{
                        ToastUtil.showToast("取消收藏成功");
                    }

                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }

            // The menu is disabled while the request runs and re-enabled in onAfter, so repeated
            // taps cannot send overlapping toggles.
            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);

                mMenuRight.setClickable(false);
            }

            @Override
            public void onAfter(String s, Exception e) {
                super.onAfter(s, e);

                mMenuRight.setClickable(true);
            }
        });
    }

    /**
     * Fills every section from the fetched data: name, favourite state, introduction, phone,
     * qualification images, cover image, doctor list, address and the offline-inquiry button. The
     * mName stored here is the name that addTonglebiOrder sends.
     */
    private void onFetchSuccess(NonShopInsBean bean) {
        NonShopInsBean.DataBean data = bean.getData();
        // Appending an empty string turns a null name into the text "null" rather than passing
        // null on.
        mInsName.setText(data.getName() + "");
        mName = data.getName() + "";
        hospitalName = data.getName() + "";
        hasCollection = data.getHasCollection();
        mTvComplete.setText(hasCollection == 1 ? "已收藏" : "收藏");
        // An empty introduction is replaced by a fixed fallback text; a null introduction goes to
        // setText unchanged.
        mTvIntroduce.setText("".equals(data.getIntroduce()) ? "无" : data.getIntroduce());
        Log.e("NonShopInstitutio ", "http://health.example/" + data.getQualifications());
        telNum.setText(data.getContactUs());
        String s = data.getQualifications();
        if (s != null && s.length() > 0) {
            // Qualifications arrive as one comma-separated string, and pieces of two characters or
            // fewer are dropped. For example, "a.png,,x,b.jpg" yields ["a.png", "b.jpg"].
            String qs[] = s.split(",");
            rvQulification.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

            List<String> list = new ArrayList<>();

            for (String q : qs) {
                if (q.length() > 2) {
                    list.add(q);
                }
            }

            // The list is an ArrayList, which QAdapter's click handler depends on when it casts
            // mList.
            QAdapter adapter = new QAdapter(this, R.layout.item_qulifies, list);
            rvQulification.setAdapter(adapter);
        }

        mVgDoctorList.setVisibility(View.VISIBLE);
        mVgQulification.setVisibility(View.VISIBLE);
        url = "http://health.example/" + data.getLabels();


        // Commas are removed from the cover path. A path that already contains http is used
        // directly; otherwise the base host is added in front.
        if (data.getCoverImg() != null) {
            if (data.getCoverImg().contains("http")) {
                ImageUtils.showImageOriginal(this, data.getCoverImg().replace(",", ""), mAvatar);
            } else {
                ImageUtils.showImageOriginal(this, "http://health.example/" + data.getCoverImg().replace(",", ""), mAvatar);
            }
        }
        List<NonShopInsBean.DataBean.DoctorListBean> list = bean.getData().getDoctorList();
        // The adapter receives the balance known at this moment. If getWoDeZiChan answers later,
        // it updates the adapter's field directly.
        DoctorListAdapter adapter = new DoctorListAdapter(this, R.layout.item_non_shop_doctor, list, yinLeBi);
        // Adds a divider decoration built with a 10dp value converted to pixels.
        mRvDoctorList.addItemDecoration(new RxRecyclerViewDividerTool(0, ConvertUtils.dp2px(10), 0, 0));
        mRvDoctorList.setAdapter(adapter);
        mTvLocal.setText(data.getAllPosition());
        mInsName.setText(data.getName());
        // The address is read back from the view after it is set, so it holds exactly the text the
        // view shows.
        address = mTvLocal.getText().toString();

        // Only an acceptOfflineInquiry value of 1 shows the offline inquiry button; any other
        // value hides it.
        if (data.getAcceptOfflineInquiry() == 1) {
            sendLineOff.setVisibility(View.VISIBLE);
        } else {
            sendLineOff.setVisibility(View.GONE);
        }
    }

    /**
     * The user's silver coin balance, 0 until getWoDeZiChan succeeds; it is passed on to
     * DoctorListAdapter.
     */
    double yinLeBi;

    /**
     * Without a token, it asks the user to log in and opens LandActivity without calling the API.
     * Otherwise it requests the user's assets. A status of 200 stores the silver balance and
     * pushes it into an existing doctor adapter; any other status also sends the user to
     * LandActivity.
     */
    private void getWoDeZiChan(String token) {

        if (token == null || token.length() <= 0) {
            ToastUtil.showToast("请先登录");
            Intent intent = new Intent(this, LandActivity.class);
            startActivity(intent);
            return;
        }
        HttpClient.api.getWoDeZiChan(token)
                .compose(RxJavaHelper.observableTransformer())
                .subscribe(new BaseObserver<WodeZichan>() {
                    @Override
                    public void onSuccess(BaseResponse<WodeZichan> wodeZiChanBaseResponse) {
                        int status = wodeZiChanBaseResponse.getStatus();
                        if (status == 200) {
                            yinLeBi = wodeZiChanBaseResponse.getData().getMyLeCoin().getSilver();
                            // The adapter does not exist yet if the organization data has not
                            // arrived. In that case the balance reaches it through the constructor
                            // in onFetchSuccess.
                            if (mRvDoctorList.getAdapter() instanceof DoctorListAdapter) {
                                ((DoctorListAdapter) mRvDoctorList.getAdapter()).yilebi = yinLeBi;
                            }
                        } else {
                            ToastUtil.showToast("请先登录");
                            Intent intent = new Intent(NonShopInstitutionActivity.this, LandActivity.class);
                            startActivity(intent);
                        }
                    }

                });
    }

    /**
     * Reports the time spent on the page only when it is at least 5000 ms, sent as whole seconds:
     * 12000 becomes 12, and 4000 is not sent at all. With IsBack set to 1, it resets the saved
     * time and finishes, either after the report completes or at once when nothing is sent. A
     * failed report shows the error message and finishes as well.
     */
    private void tuiGuang(String token, int mOrgainzationId, int mDoorType, int mTimeLong, final int IsBack) {
        if (mTimeLong >= 1000 * 5) {
            // Runs the call on a new thread and delivers results on the main thread, because the
            // callbacks show toasts and finish the activity.
            HttpClient.api.getTuiGuang(token, mOrgainzationId, mDoorType, mTimeLong / 1000)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<BaseResponse<String>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(BaseResponse<String> wodeZichanBaseResponse) {

                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastUtil.showToast(e.getMessage());
                            finish();
                        }

                        @Override
                        public void onComplete() {
                            // Counts only reports that complete; the counter feeds the log line
                            // below.
                            tuiGuangCount++;
                            isTuiGuang = false;

                            if (IsBack == 1) {
                                SPUtils.put(NonShopInstitutionActivity.this, "staySecond", 0);
                                finish();
                            }
                            LogUtils.e("第 " + tuiGuangCount + " 次推广");
                        }
                    });
        } else {
            if (IsBack == 1) {

                SPUtils.put(NonShopInstitutionActivity.this, "staySecond", 0);
                finish();
            }
        }
    }

    /**
     * Stops and clears the timer so it does not count while the page is hidden, then saves the
     * counted milliseconds under staySecond.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (mTask2 != null) {
            if (mTimer2 != null) {
                mTimer2.cancel();
                mTask2.cancel();
                mTask2 = null;
                mTimer2 = null;
            }
        }
        SPUtils.put(this, "staySecond", timeStamp);
        Log.d("msg444", timeStamp + "");
    }

    @Override
    protected void onResume() {
        super.onResume();
        startThread();
    }

    /**
     * Restores the saved time before restarting the timer. onResume runs next, and its startThread
     * call does nothing because the timer is already running.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        timeStamp = (int) SPUtils.get(this, "staySecond", 0);
        Log.d("msg222", timeStamp + "");
        startThread();
    }

    /**
     * Stops the timer again. timeStamp keeps its value, which onPause has already saved.
     */
    @Override
    protected void onStop() {
        super.onStop();
        isTuiGuang = false;
        if (mTask2 != null) {
            if (mTimer2 != null) {
                mTimer2.cancel();
                mTask2.cancel();
                mTask2 = null;
                mTimer2 = null;
            }
        }
        Log.d("msg333", timeStamp + "");
    }

    /**
     * The back key reports the page time with IsBack set to 1, and the key event still goes on to
     * the default handling afterwards.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            tuiGuang(token, mId, 2, timeStamp, 1);
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Cancels the timer, destroys the ad and cancels every OkGo request tagged with this activity,
     * so their callbacks do not touch a destroyed page.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        isTuiGuang = false;
        if (mTask2 != null) {
            if (mTimer2 != null) {
                mTimer2.cancel();
                mTask2.cancel();
            }
        }
        if (iad != null) iad.destroy();
        OkGo.getInstance().cancelTag(this);
    }

    /**
     * Starts a repeating one-second timer only when none exists. Each tick posts to the UI thread,
     * so timeStamp only changes on the main thread, by 1000 ms per tick; after 5 ticks it reaches
     * 5000, the minimum that tuiGuang reports.
     */
    public void startThread() {
        if (mTimer2 == null && mTask2 == null) {
            mTimer2 = new Timer();
            mTask2 = new TimerTask() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            timeStamp = timeStamp + 1000;
                            Log.d("msg111", timeStamp + "");
                        }
                    });
                }
            };
            mTimer2.schedule(mTask2, 0, 1000);
        }

    }

    /**
     * Shows each qualification image, adding the base host in front of any path without http.
     * Tapping an image opens PhotoViewActivity with the whole list and the tapped position, so
     * mList must be an ArrayList for the cast to hold.
     */
    static class QAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        Activity mActivity;
        List<String> mList;

        public QAdapter(Activity activity, int layoutResId, List<String> data) {
            super(layoutResId, data);
            this.mList = data;
            this.mActivity = activity;
        }

        @Override
        protected void convert(final BaseViewHolder helper, String item) {
            final ImageView img = helper.getView(R.id.img);
            if (item != null && item.contains("http")) {
                ImageUtils.showImageOriginalNo(img.getContext(), item, img);
            } else {
                ImageUtils.showImageOriginalNo(img.getContext(), "http://health.example/" + item, img);
            }
            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read from the holder at click time, so it reflects the
                    // item's current place in the adapter.
                    PhotoViewActivity.getCallingIntent(mActivity, (ArrayList<String>) mList, helper.getAdapterPosition(), img);
                }
            });
        }
    }

    /**
     * Renders each doctor's name, department, position and avatar. Tapping a row opens the doctor
     * page with the doctor id, the inquiry price divided by 100, the user's balance and fixed from
     * and flag extras.
     */
    static class DoctorListAdapter extends BaseQuickAdapter<NonShopInsBean.DataBean.DoctorListBean, BaseViewHolder> {
        private Context context;
        /**
         * Balance forwarded to the doctor page. getWoDeZiChan may assign it after construction,
         * and each click reads the value current at that moment.
         */
        private double yilebi;

        public DoctorListAdapter(Context context, int resId, List<NonShopInsBean.DataBean.DoctorListBean> datas, double yilebi) {
            super(resId, datas);
            this.context = context;
            this.yilebi = yilebi;
        }

        @Override
        protected void convert(BaseViewHolder helper, final NonShopInsBean.DataBean.DoctorListBean item) {
            helper.setText(R.id.tvDoctorName, item.getName());
            helper.setText(R.id.tvCata, item.getMenuName());

            final ImageView avator = helper.getView(R.id.ivAvator);
            if (item.getImgUrl() != null) {
                // An image URL containing & has those characters removed and is then used as is;
                // any other value gets the base host added in front.
                if (item.getImgUrl().contains("&")) {
                    ImageUtils.showImage(avator.getContext(), item.getImgUrl().replace("&", ""), avator);
                } else {
                    ImageUtils.showImage(avator.getContext(), "http://health.example/" + item.getImgUrl(), avator);
                }
            }

            helper.setText(R.id.tvType, item.getPosition());
            helper.getView(R.id.root).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent;
                    intent = new Intent(context, HomepageXunyiwenzhengYishengliebiaogengduoAcitivity.class);
                    intent.putExtra("id", item.getId());
                    // The price is divided by 100 before it is sent, so 2500 becomes 25.
                    intent.putExtra("yinlebi", item.getMedicalInquiryPrice() / 100);
                    intent.putExtra("my_yinlebi", yilebi);
                    intent.putExtra("from", "line");
                    intent.putExtra("flag", 1);
                    context.startActivity(intent);
                }
            });
        }
    }


    /**
     * Current interstitial ad, created in getIAD and destroyed in onDestroy.
     */
    private UnifiedInterstitialAD iad;
    private PosIdArrayAdapter arrayAdapter;
    private String currentPosId;
    private String s2sBiddingToken;
    private EditText posIdEdt;
    private boolean isRenderFail;

    /**
     * Marks the ad as not loaded, obtains the ad object, applies the video options and starts
     * loading. onADReceive or onNoAD then reports the outcome.
     */
    public UnifiedInterstitialAD getcpAD() {
        mLoadSuccess = false;

        iad = getIAD();
        setVideoOption();
        iad.loadAD();
        return iad;
    }

    /**
     * Closes and destroys any existing ad. It then creates a new one when the placement changed,
     * when no ad exists, or when a bidding token is set; with a token, the ad is created with that
     * token. A new ad gets this activity as both its ad listener and media listener, plus the load
     * parameters for interstitial placements.
     */
    @SuppressLint("LongLogTag")
    private UnifiedInterstitialAD getIAD() {
        if (iad != null) {
            iad.close();
            iad.destroy();
        }
        isRenderFail = false;
        Log.d(TAG, "getIAD: BiddingToken " + s2sBiddingToken);
        if (!POS_ID_NEW_INTERACTION.equals(currentPosId) || iad == null || !TextUtils.isEmpty(s2sBiddingToken)) {
            if (!TextUtils.isEmpty(s2sBiddingToken)) {
                iad = new UnifiedInterstitialAD(this, POS_ID_NEW_INTERACTION, this, null, s2sBiddingToken);
            } else {
                iad = new UnifiedInterstitialAD(this, POS_ID_NEW_INTERACTION, this);
            }
            iad.setMediaListener(this);
            iad.setLoadAdParams(DemoUtil.getLoadAdParams("interstitial"));
            currentPosId = POS_ID_NEW_INTERACTION;
        }
        return iad;
    }

    /**
     * Video autoplays muted and the detail page is muted. Video length is limited to the range
     * returned by getMinVideoDuration and getMaxVideoDuration, which is 0 to 30.
     */
    private void setVideoOption() {
        VideoOption.Builder builder = new VideoOption.Builder();
        VideoOption videoOption = builder.build();

        VideoOption option = builder.setAutoPlayMuted(true).setAutoPlayPolicy(1).setDetailPageMuted(true).build();
        iad.setVideoOption(option);

        iad.setMinVideoDuration(getMinVideoDuration());
        iad.setMaxVideoDuration(getMaxVideoDuration());
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    /**
     * Closes the ad if there is one and finishes. Without an ad, it shows a toast and finishes
     * anyway.
     */
    private void close() {
        if (iad != null) {
            iad.close();
            finish();
        } else {
            Toast.makeText(this, "广告尚未加载 ！ ", Toast.LENGTH_LONG).show();
            finish();
        }
    }

    /**
     * Logs the ad's price level, eCPM, video duration and extra info, and installs the custom
     * download-confirm listener when enabled. It then reports the bidding result and shows the ad
     * as a popup.
     */
    @Override
    @SuppressLint("LongLogTag")
    public void onADReceive() {
        mLoadSuccess = true;
        StringBuilder eCPMLevelBuilder = new StringBuilder("onADReceive eCPMLevel = ");
        eCPMLevelBuilder.append(iad.getECPMLevel());
        eCPMLevelBuilder.append(", ECPM: ");
        eCPMLevelBuilder.append(iad.getECPM());
        eCPMLevelBuilder.append(", videoduration=");
        eCPMLevelBuilder.append(iad.getVideoDuration());
        eCPMLevelBuilder.append(", testExtraInfo:").append(iad.getExtraInfo().get("mp"));
        eCPMLevelBuilder.append(", request_id:").append(iad.getExtraInfo().get("request_id"));
        Log.d(TAG, eCPMLevelBuilder.toString());

        if (DownloadConfirmHelper.USE_CUSTOM_DIALOG) {
            iad.setDownloadConfirmListener(DownloadConfirmHelper.DOWNLOAD_CONFIRM_LISTENER);
        }
        reportBiddingResult(iad);
        iad.showAsPopupWindow();
    }

    /**
     * Reports a win or loss for the ad, then sets a bid eCPM of 300 when DemoUtil calls for it.
     */
    private void reportBiddingResult(UnifiedInterstitialAD ad) {
        DemoBiddingC2SUtils.reportBiddingWinLoss(ad);
        if (DemoUtil.isNeedSetBidECPM()) {
            ad.setBidECPM(300);
        }
    }


    @Override
    @SuppressLint("LongLogTag")
    public void onADOpened() {
        Log.i(TAG, "onADOpened");
    }

    @Override
    @SuppressLint("LongLogTag")
    public void onADExposure() {
    }

    @Override
    @SuppressLint("LongLogTag")
    public void onADClicked() {
    }

    @Override
    public void onADLeftApplication() {
    }

    @Override
    @SuppressLint("LongLogTag")
    public void onRenderSuccess() {
        Log.i(TAG, "onRenderSuccess，建议在此回调后再调用展示方法");
    }

    /**
     * Records the failure in isRenderFail, which getIAD clears again before the next ad.
     */
    @Override
    @SuppressLint("LongLogTag")
    public void onRenderFail() {
        Log.i(TAG, "onRenderFail");
        isRenderFail = true;
    }

    @Override
    public void onADClosed() {
    }

    @Override
    @SuppressLint("LongLogTag")
    public void onVideoInit() {
        Log.i(TAG, "onVideoInit");
    }

    @Override
    @SuppressLint("LongLogTag")
    public void onVideoLoading() {
        Log.i(TAG, "onVideoLoading");
    }

    @Override
    @SuppressLint("LongLogTag")
    public void onVideoReady(long l) {
        Log.i(TAG, "onVideoReady, duration = " + l);
    }

    @Override
    @SuppressLint("LongLogTag")
    public void onVideoStart() {
        Log.i(TAG, "onVideoStart");
    }

    @Override
    @SuppressLint("LongLogTag")
    public void onVideoPause() {
        Log.i(TAG, "onVideoPause");
    }

    @Override
    public void onVideoComplete() {
    }

    @Override
    public void onVideoCached() {
    }

    @Override
    @SuppressLint("LongLogTag")
    public void onVideoError(AdError adError) {
        Log.i(TAG, "onVideoError, code = " + adError.getErrorCode() + ", msg = " + adError.getErrorMsg());
    }

    @Override
    public void onNoAD(AdError adError) {
    }

    @Override
    @SuppressLint("LongLogTag")
    public void onVideoPageOpen() {
        Log.i(TAG, "onVideoPageOpen");
    }

    @Override
    public void onVideoPageClose() {
    }

    /**
     * Upper video duration limit that setVideoOption applies to the ad.
     */
    private int getMaxVideoDuration() {
        int maxVideoDuration = 30;
        return maxVideoDuration;
    }

    /**
     * Lower video duration limit that setVideoOption applies to the ad.
     */
    private int getMinVideoDuration() {
        int minVideoDuration = 0;
        return minVideoDuration;
    }

}
