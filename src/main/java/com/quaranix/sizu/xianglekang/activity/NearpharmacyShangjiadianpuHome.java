/*
 * Shows one pharmacy's shop page: a header with logo, name, star icons and position, a three-page
 * tab pager with a search bar on the second page, and buttons for bookmark, share, deduction
 * application and return. setCountlayout has to run before initView, because initView reads views
 * that ButterKnife.inject fills. AfterViewLogic fetches the pharmacy details and fills the header
 * through responseData, asks the vendor service whether to show the deduction button, and starts a
 * one-second timer that adds to timeStamp. That stay time is saved to preferences on pause,
 * reloaded on restart, and sent by tuiGuang when the user leaves through the return button or the
 * back key. The activity also loads an interstitial ad and receives its SDK callbacks as listener.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.convert.StringConvert;
import com.lzy.okgo.request.PostRequest;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.ad.DemoBiddingC2SUtils;
import com.quaranix.sizu.xianglekang.activity.ad.DemoUtil;
import com.quaranix.sizu.xianglekang.activity.ad.adapter.util.PosIdArrayAdapter;
import com.quaranix.sizu.xianglekang.activity.ad.util.DownloadConfirmHelper;
import com.quaranix.sizu.xianglekang.adapter.PharmacygetMainAdapter;
import com.quaranix.sizu.xianglekang.base.BaseActivity;
import com.quaranix.sizu.xianglekang.bean.CodeBean;
import com.quaranix.sizu.xianglekang.bean.PharmacyGetMainBean;
import com.quaranix.sizu.xianglekang.ext.BaseResponse;
import com.quaranix.sizu.xianglekang.fragment.NearpharmacyShangjiadianpuLianxiwomenFragment;
import com.quaranix.sizu.xianglekang.fragment.NearpharmacyShangjiadianpuQuanbushangpinFragment;
import com.quaranix.sizu.xianglekang.fragment.NearpharmacyShangjiadianpuShouyeFragment;
import com.quaranix.sizu.xianglekang.global.OkGO_Group;
import com.quaranix.sizu.xianglekang.global.ResponseCode;
import com.quaranix.sizu.xianglekang.global.ShareUtils;
import com.quaranix.sizu.xianglekang.mybean.TonglebiAddOrderBean;
import com.quaranix.sizu.xianglekang.mybean.TonglebiDeductionBean;
import com.quaranix.sizu.xianglekang.utils.CommonUtil;
import com.quaranix.sizu.xianglekang.utils.HttpClient;
import com.quaranix.sizu.xianglekang.utils.ImageUtils;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.NoDoubleClickUtils;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;
import org.zennora.utils.SPUtils;

/**
 * Acts as the listener for the interstitial ad and its video media. The checked-change and
 * item-selection callbacks are implemented with empty bodies.
 */
public class NearpharmacyShangjiadianpuHome extends BaseActivity implements UnifiedInterstitialADListener, UnifiedInterstitialMediaListener,
        CompoundButton.OnCheckedChangeListener, AdapterView.OnItemSelectedListener {

    private final String TAG = NearpharmacyShangjiadianpuHome.class.getSimpleName();
    @InjectView(R.id.image_Grade01)
    ImageView mImageGrade01;
    @InjectView(R.id.image_Grade02)
    ImageView mImageGrade02;
    @InjectView(R.id.image_Grade03)
    ImageView mImageGrade03;
    @InjectView(R.id.image_Grade04)
    ImageView mImageGrade04;
    @InjectView(R.id.image_Grade05)
    ImageView mImageGrade05;
    @InjectView(R.id.linaer_bookmark)
    LinearLayout mLinaerBookmark;
    @InjectView(R.id.tv_bookmark)
    TextView mTvBookmark;
    @InjectView(R.id.ll_shangdianjiapu_return)
    LinearLayout llShangdianjiapuReturn;
    @InjectView(R.id.ll_share)
    LinearLayout llShare;
    @InjectView(R.id.iv_pharmacygetMain_logo)
    ImageView ivPharmacygetMainLogo;
    @InjectView(R.id.tv_pharmacygetMain_name)
    TextView tvPharmacygetMainName;
    @InjectView(R.id.tv_pharmacygetMain_stars)
    TextView tvPharmacygetMainStars;
    @InjectView(R.id.tv_pharmacygetMain_position)
    TextView tvPharmacygetMainPosition;
    @InjectView(R.id.tl_pharmacygetMain)
    TabLayout tlPharmacygetMain;
    @InjectView(R.id.vp_pharmacygetMain)
    ViewPager vpPharmacygetMain;
    /**
     * Comes from the "pharmacyId" intent extra, or 0 when the extra is absent. It is sent with the
     * details, deduction-status, order, collection and stay-report requests.
     */
    public int pharmacyId;
    private String promotionCode;
    private PharmacyGetMainBean.DataBean mDataBeans;
    private PharmacygetMainAdapter adapter;
    private ArrayList<Fragment> fragmentList;
    private ArrayList<String> titleList;
    private String mToken;
    private int mType;
    private Boolean isInitCache = false;
    private int mPage = 0;
    private String tv_name;
    private boolean flag = true;

    /**
     * Holds a NearpharmacyShangjiadianpuLianxiwomenFragment instance, which becomes the second
     * pager page. The search icon pushes keywords into this same instance, so it must be the
     * object placed in fragmentList.
     */
    private NearpharmacyShangjiadianpuLianxiwomenFragment nearpharmacyShangjiadianpuQuanbushangpinFragment;
    @InjectView(R.id.et_context)
    EditText editText;
    @InjectView(R.id.search_rl)
    RelativeLayout relativeLayout;
    @InjectView(R.id.apply_deduction)
    ImageView applyDeduction;
    /**
     * Raw response body captured in convertSuccess, so the success and error callbacks can parse
     * it themselves.
     */
    private String TonglebiStatus;
    /**
     * Raw body of the order request. It is set to null before each request so an earlier response
     * is not parsed again.
     */
    private String addTonglebiOrder;
    private String pharmacyName;
    /**
     * The five grade icons in order; index i stands for star i + 1.
     */
    private ArrayList<ImageView> pharmacyStars;
    /**
     * Counts completed stay reports; it is read only for the log line.
     */
    private int tuiGuangCount;
    private boolean isTuiGuang = true;
    /**
     * Stay time in milliseconds, raised by 1000 on each timer tick. It is written to "staySecond"
     * on pause and read back in onRestart.
     */
    private int timeStamp;
    private int cumulativeTime;
    /**
     * mTimer2 and mTask2 are created together in startThread and cancelled and nulled together in
     * onPause and onStop, so both being null means no timer is running.
     */
    private Timer mTimer2;
    private TimerTask mTask2;

    /**
     * Inflating the layout must come before inject, because inject looks up the views inside it.
     */
    @Override
    public void setCountlayout() {
        setContentView(R.layout.activity_nearpharmacy_shangjiadianpu_home);
        ButterKnife.inject(this);
    }


    /**
     * Creates the fragment that is later shown as the second page and searched. It also reads the
     * saved token, starts an ad load, reads intent extras and collects the star icons.
     */
    @Override
    public void initView() {
        nearpharmacyShangjiadianpuQuanbushangpinFragment = new NearpharmacyShangjiadianpuLianxiwomenFragment();
        mToken = (String) SPUtils.get(this, "token", "");
        Intent intent = getIntent();
        // getcpAD resets mLoadSuccess and starts an asynchronous load; onADReceive shows the ad
        // once it arrives.
        UnifiedInterstitialAD iad = getcpAD();
        if (mLoadSuccess) {
            iad.showAsPopupWindow();
        }
        pharmacyId = intent.getIntExtra("pharmacyId", 0);
        promotionCode = intent.getStringExtra("promotionCode");
        // mType is -1 when the "type" extra is missing; here it is only logged.
        mType = getIntent().getIntExtra("type", -1);
        Log.d("type", mType + "");
        // The order of these adds fixes which icon responseData lights up for each star count.
        pharmacyStars = new ArrayList<>();
        pharmacyStars.add(mImageGrade01);
        pharmacyStars.add(mImageGrade02);
        pharmacyStars.add(mImageGrade03);
        pharmacyStars.add(mImageGrade04);
        pharmacyStars.add(mImageGrade05);
        for (int i = 0; i < pharmacyStars.size(); i++) {
        }
    }

    /**
     * Starts three independent actions: the details request, the deduction-status request and the
     * stay timer. The two requests are not ordered with respect to each other.
     */
    @Override
    public void AfterViewLogic() {
        OkGO_Group.PharmacyGetMains(this, pharmacyId, mToken, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e(getClass().getName() + "数据", s);
                try {
                    PharmacyGetMainBean mainBean = JsonUtil.parseJsonToBean(s, PharmacyGetMainBean.class);
                    // Only code 200 fills the page; other codes go to ResponseCode. Any exception,
                    // including one thrown inside responseData, ends in the generic error toast.
                    if (mainBean.getCode() == 200) {
                        // This local shadows the field; the field itself is set through
                        // setDataBeans inside responseData.
                        PharmacyGetMainBean.DataBean mDataBeans = mainBean.getData();
                        responseData(mDataBeans);
                    } else {
                        int code = mainBean.getCode();
                        new ResponseCode(code);
                    }
                } catch (Exception e) {
                    ToastUtil.showToast("系统出错");
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
            }
        });
        getTonglebiStatus(pharmacyId);
        startThread();
    }

    /**
     * Stops the stay timer, cancels the requests sent with tag(this), clears the injected views
     * and destroys the ad object.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        isTuiGuang = false;
        if (mTask2 != null) {
            if (mTimer2 != null && mTask2 != null) {
                mTimer2.cancel();
                mTask2.cancel();
            }
        }
        OkGo.getInstance().cancelTag(this);
        ButterKnife.reset(this);
        if (iad != null) {
            iad.destroy();
        }
    }

    /**
     * Nulls both timer references so the startThread call from onRestart can create a fresh pair.
     * timeStamp was already saved by onPause, which runs before onStop.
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
    }

    /**
     * Restores the stay time that onPause saved and restarts ticking. The onResume that follows
     * calls startThread again, which does nothing because the timer pair already exists.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        timeStamp = (int) SPUtils.get(this, "staySecond", 0);
        startThread();
    }

    /**
     * Fills the header from the details and stores the contact text and shop info in preferences
     * under "contactUs" and "theInfo". It then builds the three tab pages and the page-change
     * listener that shows or hides the search bar.
     */
    private void responseData(PharmacyGetMainBean.DataBean mDataBeans) {
        tvPharmacygetMainPosition.setText(mDataBeans.getPosition());
        String contactUs = mDataBeans.getContactUs();
        Log.d("商家信息",contactUs);
        String theInfo = mDataBeans.getTheInfo();

        //商家联系我们
        SPUtils.put(this,"contactUs",contactUs);
        //药店信息
        SPUtils.put(this,"theInfo",theInfo);

        // A logo value containing "http" anywhere is used as is; any other value is treated as a
        // relative path and prefixed with the site's base address.
        if (mDataBeans.getLogo().contains("http")) {
            ImageUtils.showImageOriginal(this, mDataBeans.getLogo(), ivPharmacygetMainLogo);
        } else {
            ImageUtils.showImageOriginal(this, "http://pharmacy-site.example/" + mDataBeans.getLogo(), ivPharmacygetMainLogo);
        }
        tvPharmacygetMainName.setText(mDataBeans.getName());
        pharmacyName = mDataBeans.getName();
        // Lights the first getStars() icons. For example, 3 stars turns icons 0, 1 and 2 orange
        // and leaves 3 and 4 as the layout draws them. getStars() must be at most 5, the size of
        // pharmacyStars, or get(i) throws.
        for (int i = 0; i < mDataBeans.getStars(); i++) {
            pharmacyStars.get(i).setBackgroundResource(R.drawable.shangjiandianpu_orange_xin);
        }
        tvPharmacygetMainStars.setText(mDataBeans.getStars() + "星");
        // Until this runs, mDataBeans is null, and the bookmark branch of onClick ignores taps.
        setDataBeans(mDataBeans);

        // Pages and titles are matched by index: 0 home, 1 all products (the searchable fragment),
        // 2 pharmacy info.
        fragmentList = new ArrayList<>();
        fragmentList.add(new NearpharmacyShangjiadianpuShouyeFragment());
        fragmentList.add(nearpharmacyShangjiadianpuQuanbushangpinFragment);
        fragmentList.add(new NearpharmacyShangjiadianpuQuanbushangpinFragment());
        titleList = new ArrayList<String>() {{
            add("首页");
            add("全部商品");
            add("药店信息");
        }};
        adapter = new PharmacygetMainAdapter(getSupportFragmentManager(), titleList, fragmentList);
        vpPharmacygetMain.setAdapter(adapter);
        tlPharmacygetMain.setupWithViewPager(vpPharmacygetMain, true);
        tlPharmacygetMain.setTabsFromPagerAdapter(adapter);

        // The search bar is visible only while page 1 is selected, because that page's fragment
        // receives the keyword.
        vpPharmacygetMain.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                if (i == 1) {
                    relativeLayout.setVisibility(View.VISIBLE);
                } else {
                    relativeLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

    }

    /**
     * Selects pager page pages, with indices 0 to 2 in the order built by responseData.
     */
    public void setPages(int pages) {
        vpPharmacygetMain.setCurrentItem(pages);

    }

    /**
     * Handles taps from all five views bound in the injector. NoDoubleClickUtils drops a tap that
     * follows the previous one too closely.
     */
    @OnClick({R.id.linaer_bookmark, R.id.apply_deduction, R.id.ll_shangdianjiapu_return, R.id.ll_share, R.id.myfans_imge_shousuo})
    public void onClick(View view) {
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.linaer_bookmark:
                if (mDataBeans == null) {
                    break;
                }
                // A check value of 0 or 1 opens ShoppingActivity02; -1 and any other value do
                // nothing.
                switch (mDataBeans.getCheck()) {
                    case -1:

                        break;
                    case 0:
                        startActivity(new Intent(this, ShoppingActivity02.class));
                        break;
                    case 1:
                        startActivity(new Intent(this, ShoppingActivity02.class));
                        break;
                }
                break;
            case R.id.apply_deduction:
                TonglebiDialog();
                break;
            case R.id.ll_shangdianjiapu_return:
                try {
                    // Leaving through the return button sends the stay report with back = 1, so
                    // tuiGuang finishes the activity itself.
                    tuiGuang(mToken, pharmacyId, 1, timeStamp, 1);
                } catch (Exception e) {
                    ToastUtil.showToast(e.getMessage());
                }
                break;
            case R.id.ll_share:
                // isClicks is cleared during the share call and set again as soon as it returns.
                if (isClicks) {
                    isClicks = false;
                    ShareUtils.setOnekeyShare(NearpharmacyShangjiadianpuHome.this);
                    isClicks = true;
                }
                break;
            case R.id.myfans_imge_shousuo:
                // An empty box passes "" to the fragment.
                if (editText.getText().toString() != null && editText.getText().toString().length() > 0) {
                    nearpharmacyShangjiadianpuQuanbushangpinFragment.setKeyName(editText.getText().toString());
                } else {
                    nearpharmacyShangjiadianpuQuanbushangpinFragment.setKeyName("");
                }
                break;
        }
    }

    /**
     * Posts a JSON body built from the pharmacy id to the vendor attributes endpoint. A "data"
     * value of 1 in the reply shows the deduction icon; any other value hides it.
     */
    public void getTonglebiStatus(int id) {
        TonglebiDeductionBean.Head Head = new TonglebiDeductionBean.Head();
        TonglebiDeductionBean.Data Data = new TonglebiDeductionBean.Data(id, Head);
        String jsonObject = JSON.toJSONString(new TonglebiDeductionBean(2, Data));
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject);

        OkGo.<String>post("http://vendor.pharmacy-site.example:8000/api/v/pass/vendor/vendorattributes/app/find")
                .tag(this)
                .requestBody(body)
                .execute(new StringCallback() {
                    @Override
                    public String convertSuccess(Response response) throws Exception {
                        // convertSuccess runs before onSuccess, so the field already holds this
                        // response's body when onSuccess reads it.
                        TonglebiStatus = StringConvert.create().convertSuccess(response);
                        return TonglebiStatus;
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if (TonglebiStatus != null && TonglebiStatus.length() > 0) {
                            try {
                                JSONObject TonglebiStatusObj = new JSONObject(TonglebiStatus);
                                if (TonglebiStatusObj.getInt("data") == 1) {
                                    applyDeduction.setVisibility(View.VISIBLE);
                                } else {
                                    applyDeduction.setVisibility(View.GONE);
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
                        // onError reads whatever body the field holds and shows its "error" text,
                        // or the generic toast when the field is empty.
                        if (TonglebiStatus != null && TonglebiStatus.length() > 0) {
                            try {
                                JSONObject TonglebiStatusObj = new JSONObject(TonglebiStatus);
                                ToastUtil.showToast(TonglebiStatusObj.getString("error"));
                            } catch (JSONException e1) {
                                e1.printStackTrace();
                            }
                        } else {
                            ToastUtil.showToast("系统出错!");
                        }
                    }
                });
    }

    public void TonglebiDialog() {
        // setCancelable(false) keeps the dialog open on back or outside taps, so only the two
        // buttons close it.
        final AlertDialog dlg = new AlertDialog.Builder(this).create();
        dlg.setCancelable(false);
        dlg.show();
        final Window window = dlg.getWindow();
        // 设置窗口的内容页面
        window.setContentView(R.layout.dialog_reminder_new);
        // 确认按钮提交申请
        Button ok = (Button) window.findViewById(R.id.determine);
        Button cancel = (Button) window.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dlg.dismiss();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The order request is asynchronous, so the dialog closes right away and the
                // result arrives later as a toast.
                addTonglebiOrder();
                dlg.dismiss();
            }
        });
    }

    /**
     * Reads the user id, phone and nickname from preferences (0 or "" when absent) and posts them
     * with the pharmacy id and name as an offline order. pharmacyName is set in responseData, so
     * it is null before the details load.
     */
    public void addTonglebiOrder() {
        int id = (int) SPUtils.get(this, "myid", 0);
        String phone = (String) SPUtils.get(this, "phone_number", "");
        String Nickname = (String) SPUtils.get(this, "Nickname", "");
        if (phone.length() > 0) {
            // Removes every space, so "12 34 56" becomes "123456".
            phone = phone.replaceAll(" ", "");
        }
        TonglebiAddOrderBean.Obj Obj = new TonglebiAddOrderBean.Obj(pharmacyId, pharmacyName, id, phone, Nickname);
        TonglebiAddOrderBean.Head Head = new TonglebiAddOrderBean.Head();
        TonglebiAddOrderBean.Data Data = new TonglebiAddOrderBean.Data(Head, Obj);
        String jsonObject = JSON.toJSONString(new TonglebiAddOrderBean(2, Data));
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject);

        addTonglebiOrder = null;
        OkGo.<String>post("https://vendor.pharmacy-site.example:8000/api/v/pass/vendor/venofflineorders/app/add")
                .tag(this)
                .requestBody(body)
                .execute(new StringCallback() {
                    @Override
                    public String convertSuccess(Response response) throws Exception {
                        addTonglebiOrder = StringConvert.create().convertSuccess(response);
                        return addTonglebiOrder;
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if (addTonglebiOrder != null && addTonglebiOrder.length() > 0) {
                            try {
                                JSONObject TonglebiStatusObj = new JSONObject(addTonglebiOrder);
                                // "data" equal to 1 means the order was accepted; otherwise the
                                // reply's "message" text is shown.
                                if (TonglebiStatusObj.getInt("data") == 1) {
                                    ToastUtil.showToast("申请成功！");
                                } else {
                                    ToastUtil.showToast(TonglebiStatusObj.getString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                ToastUtil.showToast("系统出错!");
                            }
                        } else {
                            ToastUtil.showToast("系统出错!");
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        if (addTonglebiOrder != null && addTonglebiOrder.length() > 0) {
                            try {
                                JSONObject TonglebiStatusObj = new JSONObject(addTonglebiOrder);
                                ToastUtil.showToast(TonglebiStatusObj.getString("error"));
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
     * When installed, this replaces the listener set by inject, so bookmark taps come here instead
     * of onClick. The token is read again on each tap. The login screen opens only when there is
     * no token and check is -1; otherwise the request runs.
     */
    private void setCollectionAdd(PharmacyGetMainBean.DataBean mDataBeans) {
        mLinaerBookmark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mToken = (String) SPUtils.get(NearpharmacyShangjiadianpuHome.this, "token", "");
                if (mToken.equals("") && mDataBeans.getCheck() == -1) {
                    Intent intent = new Intent(NearpharmacyShangjiadianpuHome.this, LandActivity.class);
                    startActivity(intent);
                } else {
                    OkGo.<String>post("http://pharmacy-site.example/api/collection/add")
                            .params("token", mToken)
                            .params("toId", pharmacyId)
                            .params("toType", 2)
                            .execute(new StringCallback() {
                                @Override
                                public void onSuccess(String s, Call call, Response response) {
                                    CodeBean codeBean = JsonUtil.parseJsonToBean(s, CodeBean.class);
                                    // Integer.parseInt throws if the code text is not numeric. 202
                                    // and 204 both come from this one endpoint and set the label
                                    // to collected or uncollected.
                                    int code = Integer.parseInt(codeBean.getCode());
                                    if (code == 202) {
                                        ToastUtil.showToast("收藏成功");
                                        mTvBookmark.setText("已收藏");
                                    } else if (code == 204) {
                                        ToastUtil.showToast("取消收藏成功");
                                        mTvBookmark.setText("收藏店铺");
                                    } else {
                                        new ResponseCode(code);
                                    }
                                }

                                @Override
                                public void onError(Call call, Response response, Exception e) {
                                    super.onError(call, response, e);
                                }
                            });
                }
            }
        });
    }


    public void setDataBeans(PharmacyGetMainBean.DataBean mDataBeans) {
        this.mDataBeans = mDataBeans;
    }

    public PharmacyGetMainBean.DataBean getDataBeans() {
        return mDataBeans;
    }

    /**
     * Guards the share branch of onClick.
     */
    private boolean isClicks = true;
    /**
     * Reports only stays of at least 5000 ms and sends whole seconds, so 12345 ms is sent as 12.
     * The request runs on a new thread and results come back on the main thread. A shorter stay
     * with back = 1 just clears "staySecond" and finishes; with any other back value nothing
     * happens.
     */
    private void tuiGuang(String mToken, int pharmacyId, int tuiguangType, int tuiguangTimeStamp, int back) {
        if (tuiguangTimeStamp >= 5000) {
            HttpClient.api.getTuiGuang(mToken, pharmacyId, tuiguangType, tuiguangTimeStamp / 1000)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<BaseResponse<String>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(BaseResponse<String> response) {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed report still closes the screen, after showing the error
                            // message.
                            ToastUtil.showToast(e.getMessage());
                            finish();
                        }

                        @Override
                        public void onComplete() {
                            tuiGuangCount++;
                            isTuiGuang = false;
                            // back = 1 means the user is leaving, so the saved stay time is reset
                            // to 0 and the activity finishes once the report completes.
                            if (back == 1) {
                                SPUtils.put(NearpharmacyShangjiadianpuHome.this, "staySecond", 0);
                                finish();
                            }
                            LogUtils.e("第 " + tuiGuangCount + " 次推广");
                        }
                    });
        } else if(back == 1){
            SPUtils.put(this, "staySecond", 0);
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key sends the stay report, and the event is still passed to super afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            try {
                tuiGuang(mToken, pharmacyId, 1, timeStamp, 1);
            } catch (Exception e) {
                ToastUtil.showToast(e.getMessage());
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Stops ticking and saves the accumulated milliseconds under "staySecond" for onRestart to
     * read back.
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
    }

    @Override
    protected void onResume() {
        super.onResume();
        startThread();
    }

    /**
     * Creates a timer only when none exists. It fires at once and then every 1000 ms, and each
     * tick adds 1000 on the UI thread, so timeStamp changes only on the main thread. Because the
     * first tick comes at 0 ms, timeStamp has grown by 7000 after six seconds.
     */
    public void startThread() {
        if (mTimer2 == null && mTask2 == null) {
            mTimer2 = new Timer();
            mTask2 = new TimerTask() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            timeStamp = timeStamp + 1000;
                        }
                    });
                }
            };
            mTimer2.schedule(mTask2, 0, 1000);
        }
    }
    //以下都是广点通广告属性以及方法
    private UnifiedInterstitialAD iad;
    private String currentPosId;
    /**
     * Set to true only in onADReceive and reset to false by each getcpAD call.
     */
    private boolean mLoadSuccess;
    private String s2sBiddingToken;
    private boolean isRenderFail = false;
    private PosIdArrayAdapter arrayAdapter;
    private EditText posIdEdt;

    /**
     * Order matters: the ad must exist before setVideoOption configures it, and loadAD comes last.
     * The result arrives later in onADReceive or onNoAD.
     */
    public UnifiedInterstitialAD getcpAD(){
        mLoadSuccess = false;
        iad = getIAD();
        setVideoOption();
        iad.loadAD();
        return iad;
    }

    @SuppressLint("LongLogTag")
    private UnifiedInterstitialAD getIAD() {
        // Any previous ad is closed and destroyed before a new one is considered.
        if (iad != null) {
            iad.close();
            iad.destroy();
        }
        isRenderFail = false;
        Log.d(TAG, "getIAD: BiddingToken " + s2sBiddingToken);
        // A new ad is built when currentPosId differs from the position id, when there is no ad
        // yet, or when a bidding token is set. On the first call currentPosId is null, so the ad
        // is built. A non-empty token selects the constructor that takes it.
        if (!"YOUR_INTERSTITIAL_POS_ID".equals(currentPosId) || iad == null || !TextUtils.isEmpty(s2sBiddingToken)) {
            if (!TextUtils.isEmpty(s2sBiddingToken)) {
                iad = new UnifiedInterstitialAD(this, "YOUR_INTERSTITIAL_POS_ID", this, null /*passback: 此处传入透传信息*/, s2sBiddingToken);
            } else {
                iad = new UnifiedInterstitialAD(this, "YOUR_INTERSTITIAL_POS_ID", this);
            }
            iad.setMediaListener(this);
            iad.setLoadAdParams(DemoUtil.getLoadAdParams("interstitial"));
            currentPosId = "YOUR_INTERSTITIAL_POS_ID";
        }

        return iad;
    }

    /**
     * Sets muted autoplay with policy 1, muted detail pages, and duration bounds from the two
     * helpers below (0 and 30).
     */
    private void setVideoOption() {
        VideoOption.Builder builder = new VideoOption.Builder();
        builder.build();
        VideoOption videoOption = builder.setAutoPlayMuted(true)
                .setAutoPlayPolicy(1)
                .setDetailPageMuted(true).build();
        iad.setVideoOption(videoOption);
        iad.setMinVideoDuration(getMinVideoDuration());
        iad.setMaxVideoDuration(getMaxVideoDuration());

    }

    /**
     * Parses a fixed string. The catch returns 0 if parsing fails.
     */
    private int getMaxVideoDuration() {
        try {
            String strMax = "30";
            return Integer.parseInt(strMax);
        } catch (Exception e) {
            return 0;
        }
    }

    private int getMinVideoDuration() {
        try {
            String strMin = "0";
            return Integer.parseInt(strMin);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Closes the ad if one exists, or shows a toast when none does; the activity finishes in both
     * cases.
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

    @SuppressLint("LongLogTag")
    @Override
    public void onADReceive() {
        // Marks the load as done, applies the custom download-confirm listener when
        // DownloadConfirmHelper enables it, reports the bidding result, and shows the ad as a
        // popup.
        mLoadSuccess = true;
        Log.d(TAG, "onADReceive eCPMLevel = " + iad.getECPMLevel() + ", ECPM: " + iad.getECPM()
                + ", videoduration=" + iad.getVideoDuration() + ", testExtraInfo:" + iad.getExtraInfo().get("mp") + ", request_id:" + iad.getExtraInfo().get("request_id"));
        if (DownloadConfirmHelper.USE_CUSTOM_DIALOG) {
            iad.setDownloadConfirmListener(DownloadConfirmHelper.DOWNLOAD_CONFIRM_LISTENER);
        }
        reportBiddingResult(iad);
        iad.showAsPopupWindow();
    }

    /**
     * Reports the win or loss for this ad first, then sets a bid eCPM of 300 when DemoUtil says it
     * is needed.
     */
    private void reportBiddingResult(UnifiedInterstitialAD ad) {
        DemoBiddingC2SUtils.reportBiddingWinLoss(ad);
        if (DemoUtil.isNeedSetBidECPM()) {
            ad.setBidECPM(300);
        }
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onADOpened() {
        Log.i(TAG, "onADOpened");
    }

    @Override
    public void onADClicked() {

    }

    //插屏广告关闭的响应回调
    @Override
    public void onADClosed() {

    }

    @SuppressLint("LongLogTag")
    @Override
    public void onRenderSuccess() {
        Log.i(TAG, "onRenderSuccess，建议在此回调后再调用展示方法");
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onRenderFail() {
        Log.i(TAG, "onRenderFail");
        // Records the render failure; getIAD clears this flag for the next ad.
        isRenderFail = true;
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onVideoInit() {
        Log.i(TAG, "onVideoInit");
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onVideoLoading() {
        Log.i(TAG, "onVideoLoading");
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onVideoReady(long l) {
        Log.i(TAG, "onVideoReady, duration = " + l);

    }

    @SuppressLint("LongLogTag")
    @Override
    public void onVideoStart() {
        Log.i(TAG, "onVideoStart");
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onVideoPause() {
        Log.i(TAG, "onVideoPause");
    }

    @Override
    public void onVideoComplete() {

    }

    //插屏广告曝光
    @Override
    public void onADExposure() {

    }

    //插屏广告点击离开应用
    @Override
    public void onADLeftApplication() {

    }

    @SuppressLint("LongLogTag")
    @Override
    public void onVideoError(AdError adError) {
        Log.i(TAG, "onVideoError, code = " + adError.getErrorCode()
                + ", msg = " + adError.getErrorMsg());

    }

    @Override
    public void onVideoCached() {

    }

    @SuppressLint("LongLogTag")
    @Override
    public void onVideoPageOpen() {
        Log.i(TAG, "onVideoPageOpen");

    }

    @Override
    public void onVideoPageClose() {

    }

    /**
     * The checked-change and item-selection callbacks below are implemented without any behaviour.
     */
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
     * A failed ad load is not handled, so mLoadSuccess stays false and nothing is shown.
     */
    @Override
    public void onNoAD(AdError adError) {
    }
}
