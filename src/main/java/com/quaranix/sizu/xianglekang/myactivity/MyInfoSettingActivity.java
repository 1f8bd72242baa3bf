/*
 * Lets the user edit a profile shown from a MyDoctorInfo.DataBean passed in the starting intent,
 * then posts the duration, fee and introduction back to the server. onCreate injects the views
 * before initView, which reads the bean and fills the views through setParameter. initView then
 * either locks the fee and introduction or installs a duration picker. setParameter loads the head
 * and signature images and shows the certificate page in the WebView through requestData. onClick
 * routes taps, and setCommit checks the form and posts it, closing the screen when the server
 * returns code 200. takeSuccess shows a photo from TakePhotoActivity as a round head image.
 */
package com.quaranix.sizu.xianglekang.myactivity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.text.InputFilter;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.jph.takephoto.app.TakePhotoActivity;
import com.jph.takephoto.model.TResult;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.adapter.TakePhotoImageAdapter;
import com.quaranix.sizu.xianglekang.mybean.MyDoctorInfo;
import com.quaranix.sizu.xianglekang.utils.CashierInputFilter;
import com.quaranix.sizu.xianglekang.utils.ImageUtils;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.NoDoubleClickUtils;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.zennora.utils.SPUtils;

/**
 * 编辑个人信息
 */
public class MyInfoSettingActivity extends TakePhotoActivity implements View.OnClickListener {
    private boolean isHead = false;
    private boolean isInitCache = false;
    @InjectView(R.id.doctor_tv_title)
    TextView tvTitle;
    @InjectView(R.id.doctor_head_mimgv)
    ImageView mHeadMimgv;
    // 医生信息个人信息
    @InjectView(R.id.doctor_my_name)
    TextView mMyName;
    @InjectView(R.id.doctor_occupation)
    TextView mOccupation;
    @InjectView(R.id.doctor_duration)
    TextView mDuration;
    @InjectView(R.id.doctor_money)
    TextView mMoney;
    @InjectView(R.id.doctor_et_introduction)
    EditText mIntroduction;
    @InjectView(R.id.doctor_img_sigin)
    ImageView sigin;
    @InjectView(R.id.doctorImg_rv)
    WebView webView;
    private TakePhotoImageAdapter idcardpoImgAdapter;
    private List<String> idcardpoImgs;
    private Bitmap mBmp;
    private String mPath;
    /**
     * Bean from the intent's "data" extra; when it is null, the views stay empty and no duration
     * picker is installed.
     */
    private MyDoctorInfo.DataBean dataBean;
    private MyDoctorInfo.DataBean mData;
    private String mToken1;
    @InjectView(R.id.ed_money)
    EditText ed_money;
    private File file;
    /**
     * Copied from the bean in setParameter and sent back unchanged on commit; it stays 0 when no
     * bean was passed.
     */
    private int diagnosisdetailId;
    @InjectView(R.id.ll_doctor_duration)
    LinearLayout linearLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myinfosetting_doctor);
        // Views must be injected before initView uses them; the listener initView sets on the
        // duration row then replaces the one added by injection.
        ButterKnife.inject(this);
        // 初始化用户信息
        initView();
        idcardpoImgs = new ArrayList<>();
    }

    private void initView() {
        tvTitle.setText("个人信息编辑");
        InputFilter[] filters = { new CashierInputFilter() };
        ed_money.setFilters(filters);
        dataBean = (MyDoctorInfo.DataBean) getIntent().getSerializableExtra("data");
        if (dataBean != null) {
            setParameter();
            // A non-empty getMedicalorganizationId() makes the fee and introduction unfocusable by
            // touch, so they act read-only. In that case a duration-row tap reaches onClick, which
            // has no case for it, so the duration cannot be picked. Otherwise the row opens a
            // picker of 15, 30, 45 or 60 that writes into mDuration.
            if(dataBean.getMedicalorganizationId()!=null && dataBean.getMedicalorganizationId().length() >0){
                ed_money.setFocusableInTouchMode(false);
                mIntroduction.setFocusableInTouchMode(false);
            }else {
                linearLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        List<String> stringList = new ArrayList<>();
                        stringList.add("15");
                        stringList.add("30");
                        stringList.add("45");
                        stringList.add("60");
                        selector(mDuration,stringList);
                    }
                });
            }
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();

    }



    /**
     * Sets up the WebView that shows the certificate page passed in by setParameter, then loads
     * that URL. The client below keeps any link the page opens inside this view.
     */
    private void requestData(String url) {
        WebSettings webSettings = webView.getSettings();//进行WebView的各项配置
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setDisplayZoomControls(false);//隐藏webview缩放按钮
        webSettings.setJavaScriptEnabled(true);// 允许执行js
        webSettings.setAllowFileAccess(true);// 设置可以访问文件
        webSettings.setBuiltInZoomControls(false);// 不使用内置缩放控件
        webSettings.setSupportZoom(true);// 支持缩放
        webSettings.setTextSize(WebSettings.TextSize.SMALLER);//设置文本的大小
        webSettings.setSupportZoom(true);
        webView.setHorizontalScrollBarEnabled(false);//禁用水平滚动条
        webView.setVerticalScrollBarEnabled(false); //禁用垂直滚动条
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }
        });
        webView.setWebViewClient(new WebViewClient() {
                                     @Override
                                     public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                         Log.i("webview", "url = " + url);
                                         view.loadUrl(url);
                                         return true;
                                     }
                                     @Override
                                     public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                                         super.onReceivedError(view, errorCode, description, failingUrl);
                                     }
                                     @Override
                                     public void onPageStarted(WebView view, String url, Bitmap favicon) {
                                         Log.i("onPageStarted",url);
                                         super.onPageStarted(view, url, favicon);
                                     }
                                     @Override
                                     public void onPageFinished(WebView view, String url) {
                                         Log.i("onPageFinished",url);
                                         super.onPageFinished(view, url);
                                     }
                                 });
        webView.loadUrl(url);
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending commit requests under this activity's tag are cancelled, then reset nulls the
        // injected view fields.
        OkGo.getInstance().cancelTag(this);//取消请求
        ButterKnife.reset(this);//反注册
    }

    private void setParameter() {
        diagnosisdetailId = dataBean.getDiagnosisdetailId();
        // A head URL containing "&" is used with every "&" removed. Any other value, null
        // included, is appended to the server base URL, so a relative path "a/b.png" becomes the
        // base plus "a/b.png".
        if(dataBean.getHeadUrl()!=null && dataBean.getHeadUrl().contains("&")){
            ImageUtils.showImage(this, (dataBean.getHeadUrl()).replace("&", ""), mHeadMimgv);
        }else {
            ImageUtils.showImage(this, "http://api.example/" + dataBean.getHeadUrl(), mHeadMimgv);
        }


        mMyName.setText(dataBean.getDoctorName());
        mOccupation.setText(dataBean.getPosition());
        mDuration.setText(dataBean.getTime());
        ed_money.setText(dataBean.getMoney());

        // The signature image follows the same "&" rule as the head image.
        if(dataBean.getHandsing()!=null && dataBean.getHandsing().contains("&")){
            ImageUtils.showImage(this, (dataBean.getHandsing()).replace("&", ""), sigin);
        }else {
            ImageUtils.showImage(this, "http://api.example/" + dataBean.getHandsing(), sigin);
        }

        mIntroduction.setText(dataBean.getIntroduce());
        // The certificate page is always loaded from the base URL plus getCertificatesUrl(),
        // without the "&" rule.
        requestData("http://api.example/" +dataBean.getCertificatesUrl());
    }

    @OnClick({ R.id.rl_return, R.id.doctor_commit, R.id.doctor_head_mimgv ,R.id.ll_doctor_money, R.id.ll_doctor_duration})
    @Override
    public void onClick(View v) {
        // When NoDoubleClickUtils reports a double click, the tap is ignored for every view.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        // ll_doctor_money and ll_doctor_duration have no case, so taps that reach here from them
        // do nothing. The head image only hides the keyboard.
        switch (v.getId()) {

            case R.id.rl_return:
                finish();
                break;
            case R.id.doctor_commit: // 提交
                setCommit();
                break;
            case R.id.doctor_head_mimgv:
                hideKeyboard();
                break;
        }
    }

    public void setCommit() {
        // Checks run in the order duration, fee, introduction and stop at the first empty field
        // with its own toast.
        if(mDuration.getText().toString().isEmpty()){
            ToastUtil.showToast("请选择问诊时长");
            return;
        }else if(ed_money.getText().toString().isEmpty()){
            ToastUtil.showToast("请输入问诊金额");
            return;
        }else if(mIntroduction.getText().toString().isEmpty()){
            ToastUtil.showToast("请输入个人简介");
            return;
        }

        // The token and the doctor id are read from SPUtils; a missing doctor_im_user gives 0.
        mToken1 = (String) SPUtils.get(MyInfoSettingActivity.this,"token","");
        int doctor_im_user = (int)SPUtils.get(MyInfoSettingActivity.this,"doctor_im_user",0);
        // The duration is parsed with Integer.parseInt and the fee with Double.parseDouble, so the
        // texts must be plain numbers such as "30" and "50.5"; otherwise the parse throws before
        // anything is sent.
        OkGo.post("http://api.example/api/doctor/doctorApiUpdate")//
                .params("token",mToken1)
                .params("doctorId",doctor_im_user)
                .params("time",Integer.parseInt(mDuration.getText().toString()))
                .params("money",Double.parseDouble(ed_money.getText().toString()))
                .params("diagnosisdetailId",diagnosisdetailId)
                .params("introduce",mIntroduction.getText().toString())
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String body, Call call, Response response) {
                        System.out.println("userGetbytoken==" + body);
                        Log.d("userGetbytoken==",body);
                        // Code 200 closes the screen and then shows the server message; any other
                        // code only shows the message and leaves the form open.
                        MyDoctorInfo myDoctorInfo = JsonUtil.parseJsonToBean(body, MyDoctorInfo.class);
                        if(myDoctorInfo.getCode() == 200){
                            finish();
                            ToastUtil.showToast(myDoctorInfo.getMessage());
                        }else{
                            ToastUtil.showToast(myDoctorInfo.getMessage());
                        }
                    }
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        System.out.println("response==" + response);
                        ToastUtil.showToast("提交失败，请稍后重试");
                    }
                });
    }

    /**
     * 隐藏键盘
     */
    private void hideKeyboard() {
        ( (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(
                        getWindow().getDecorView().getWindowToken(), 0);
    }

    /**
     * Builds a one-level picker over list, where the chosen index options1 picks the text written
     * into tv. For example, choosing the second of 15/30/45/60 sets "30". tv and list are used
     * inside the listener, so they must stay effectively final.
     */
    protected void selector(TextView tv, List<String> list) {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(MyInfoSettingActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3,View v) {
                tv.setText(list.get(options1));
            }
        }).build();
        pvOptions.setPicker(list);//一级选择器
        pvOptions.show();
    }

    @Override
    public void takeSuccess(TResult result) {
        // Decodes the compressed photo and shows it as the head image. A corner radius of 800
        // draws a square bitmap up to 1600 px wide as a circle.
        mPath = result.getImage().getCompressPath();
        mBmp = BitmapFactory.decodeFile(mPath);
        RoundedBitmapDrawable roundDrawable = RoundedBitmapDrawableFactory.create(getResources(), mBmp);
        roundDrawable.setCornerRadius(800); //设置为圆角, 半径小的为矩形
        roundDrawable.setAntiAlias(true);
        mHeadMimgv.setImageDrawable(roundDrawable);
        isHead = true;
        super.takeSuccess(result);
    }

}
