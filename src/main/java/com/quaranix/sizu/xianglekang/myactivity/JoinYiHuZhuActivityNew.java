/*
 * Shows a web page for joining a programme. First it asks a server for the page address. It then
 * appends either the caller's member id or the device's province, city and district, plus the
 * stored token and phone, and loads the result into a WebView. Without a member id, the location
 * permission and a location fix come first, and the location callback starts the address request.
 * Pages on the same host as the last URL passed to responseData may call a JavaScript bridge to
 * share content or start a WeChat payment. A payment-result event loads the success page.
 */
package com.quaranix.sizu.xianglekang.myactivity;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.convert.StringConvert;
import com.lzy.okgo.request.BaseRequest;
import com.lzy.okgo.request.PostRequest;
import com.quaranix.sizu.xianglekang.Event.MessageWXpayEvent;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.bean.VXPayPresBean;
import com.quaranix.sizu.xianglekang.global.ShapeLoadingDialog;
import com.quaranix.sizu.xianglekang.global.ShareUtils;
import com.quaranix.sizu.xianglekang.mybean.AddressBean;
import com.quaranix.sizu.xianglekang.mybean.HeadBean;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.NoDoubleClickUtils;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;
import org.zennora.utils.SPUtils;

public class JoinYiHuZhuActivityNew extends Activity {


    /**
     * The injected views are assigned by ButterKnife.inject in onCreate and cleared by
     * ButterKnife.reset in onDestroy.
     */
    @InjectView(R.id.webview)
    WebView mWebview;
    /**
     * Created again for each payment request, using the appid that the page supplies.
     */
    private IWXAPI api;
    private ShapeLoadingDialog mShapeLoadingDialog;
    @InjectView(R.id.tv_name)
    TextView mTextViewName;
    private String name;
    /**
     * Raw body of the latest address response. convertSuccess writes it, and onSuccess and onError
     * read this field rather than their own parameters.
     */
    private String data;
    /**
     * When this is non-empty, location is skipped and the member id is sent in the page query
     * instead of the region.
     */
    private String memberId;
    /**
     * Host of the last URL passed to responseData. Bridge calls are accepted only while the
     * current page is on this host.
     */
    private String trustedHost;
    /**
     * Written on the UI thread in onPageStarted and read by the bridge methods, which run on a
     * WebView background thread, hence volatile.
     */
    private volatile String pageHost;
    @InjectView(R.id.iv_back)
    ImageView imageView;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        // Must run before initView and before any use of the injected view fields.
        ButterKnife.inject(this);
        initView();
        imageView.setVisibility(View.GONE);
        name = this.getIntent().getStringExtra("name");
        memberId = this.getIntent().getStringExtra("memberId");
        // Falls back to a fixed title when no name extra is passed or it is empty.
        if (this.name != null && this.name.length() > 0) {
            mTextViewName.setText(this.name);
        } else {
            mTextViewName.setText("参加医互葆工程");
        }
        // Drops any pay-result event left sticky from an earlier payment before registering.
        // Registering would otherwise deliver it at once and load the success page.
        EventBus.getDefault().removeStickyEvent(MessageWXpayEvent.class);
        EventBus.getDefault().register(this);
        // Two ways to reach getAddress: directly with a member id, or later from the location
        // listener.
        if (this.memberId != null && this.memberId.length() > 0) {
            getAddress();
        } else {
            if (checkPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION})) {
                locate();
            } else {
                // The answer arrives in onRequestPermissionsResult. If the permission is denied
                // there, locate and getAddress are never reached.
                requestPermissions(new String[]{//申请定位权限
                        Manifest.permission.ACCESS_FINE_LOCATION
                }, LOCATION);
            }
        }
    }

    /**
     * Null until initLocation runs, which is why stopLocation and onDestroy check for null first.
     */
    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = null;

    /**
     * 定位权限请求码
     */
    public int LOCATION = 10;

    /**
     * 定位
     */
    private void locate() {
        // Each call builds a new client. startLocation then applies the same option object again
        // before starting.
        initLocation();
        startLocation();


    }

    /**
     * 开始定位。
     */
    private void startLocation() {
        // 设置定位参数
        locationClient.setLocationOption(locationOption);
        // 启动定位
        locationClient.startLocation();
    }

    /**
     * 初始化定位
     */
    private void initLocation() {
        //初始化client
        locationClient = new AMapLocationClient(this);
        // Options are built fresh on each call.
        locationOption = getDefaultOption();
        //设置定位参数
        locationClient.setLocationOption(locationOption);
        // 设置定位监听
        locationClient.setLocationListener(locationListener);
    }

    /**
     * 停止定位
     */
    private void stopLocation() {
        // 停止定位
        if (null != locationClient) {
            // Stops only a running client, so calling this twice, as the listener and onDestroy
            // can, is harmless.
            if (locationClient.isStarted()) {
                locationClient.stopLocation();

            }
        }

    }


    /**
     * The client is in continuous mode at a 2000 ms interval, but the first non-null callback
     * stops it. That makes getAddress run once per locate. A fix with a non-zero error code leaves
     * province, city and district as they were, empty by default, and still triggers getAddress.
     */
    AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            if (null != location) {

                //解析定位结果，定位失败时地区留空
                if (location.getErrorCode() == 0) {
                    province = location.getProvince();
                    city = location.getCity();
                    district = location.getDistrict();
                }
                stopLocation();
                getAddress();
            }
        }
    };

    /**
     * 默认的定位参数
     */
    private AMapLocationClientOption getDefaultOption() {
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置定位模式为高精度
        mOption.setGpsFirst(true);//设置gps优先
        mOption.setHttpTimeOut(10000);//设置网络请求超时时间
        mOption.setInterval(2000);//设置定位间隔
        mOption.setNeedAddress(true);//设置返回逆地理地址信息
        mOption.setOnceLocation(false);//设置持续定位
        mOption.setOnceLocationLatest(false);//设置不等待wifi刷新
        // A static call, so the protocol applies to every location client in the process, not only
        // this option object.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//设置网络请求的协议为HTTP
        mOption.setSensorEnable(false);//设置不使用传感器
        mOption.setWifiScan(true); //设置开启wifi扫描
        mOption.setLocationCacheEnable(true); //设置使用缓存定位
        return mOption;
    }


    /**
     * Appended to the query without encoding. If no successful fix arrived, the query carries
     * empty values, e.g. province=&city=&area=.
     */
    private String province = "";
    private String city = "";
    private String district = "";


    /**
     * Shown when location is denied. The settings button opens this app's system settings page,
     * and nothing here retries locate when the user comes back.
     */
    public void showTipsDialog1() {
        new AlertDialog.Builder(this)
                .setTitle("提示信息")
                .setCancelable(false)
                .setMessage("当前应用缺少定位必要权限，该功能暂时无法使用。如若需要，请单击【设置】按钮前往设置中心进行权限授权。")
                .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        startAppSettings();
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).show().setCanceledOnTouchOutside(false);

    }

    /**
     * The dialog must exist before getAddress, because the request callbacks show and dismiss it.
     */
    private void initView() {
        mShapeLoadingDialog = new ShapeLoadingDialog(this);
        mShapeLoadingDialog.setLoadingText("努力加载中....");


    }

    /**
     * 启动应用的设置
     */
    public void startAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package: URI makes the settings screen open on this app's own details page.
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The request code is not checked; entries are matched by permission name. For example,
        // permissions [ACCESS_FINE_LOCATION] with grantResults [PERMISSION_DENIED] shows the tips
        // dialog, and a granted result calls locate. Empty arrays, as from a cancelled request, do
        // nothing.
        if (permissions != null && permissions.length > 0) {
            int i;
            for (i = 0; i < permissions.length; ++i) {
                if (permissions[i].equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        showTipsDialog1();
                    } else {
                        locate();
                    }
                }
            }
            return;
        }

    }


    /**
     * Below API 23 permissions are granted at install time, so this returns true. Otherwise it
     * returns false at the first permission not granted. An empty array returns true.
     */
    public boolean checkPermissions(String[] permissions) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        } else {
            String[] perms = permissions;
            int count = permissions.length;

            for (int index = 0; index < count; ++index) {
                String perm = perms[index];
                if (ContextCompat.checkSelfPermission(this, perm) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }

            return true;
        }
    }


    public void getAddress() {

        // Builds a fixed request object, serialises it with fastjson and posts it as a JSON body.
        // The tag lets onDestroy cancel the request.
        final HeadBean headBean = new HeadBean("1", "1", "1", "1", "1", "1", "1");
        final AddressBean.Data1 data1 = new AddressBean.Data1(headBean);
        final AddressBean addressBean = new AddressBean(1, data1);
        final String json = JSON.toJSONString(addressBean);
        final RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        PostRequest post = OkGo.post("https://api.service.example:8000/api/m/pass/member/register/address").tag(this).requestBody(body);
        post.execute(new StringCallback() {


            @Override
            public void onSuccess(String s, Call call, Response response) {
                // convertSuccess runs before onSuccess and has already stored the body in data.
                if (data != null) {

                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        int code = jsonObject.getInt("code");
                        // Only code 200 builds a URL. Any other code shows the server's message
                        // field.
                        if (code == 200) {
                            JSONObject data = jsonObject.getJSONObject("data");
                            String address = data.getString("address");
                            String explain = data.getString("explain");
                            if (address != null) {
                                String phone_number = (String) SPUtils.get(JoinYiHuZhuActivityNew.this, "phone_number", "");
                                String token = (String) SPUtils.get(JoinYiHuZhuActivityNew.this, "token", "");

                                // With a query already present, parameters are joined with & and
                                // #/home is appended. For example, a bare address ending in ?x=1
                                // with memberId 42 becomes
                                // ...?x=1&APP=ANDROID&memberId=42&token=T&phone=P#/home. Without a
                                // ? the query starts with ? and gets no #/home suffix. Spaces are
                                // removed from the token and the phone.
                                if (address.contains("?")) {
                                    if (memberId != null && memberId.length() > 0) {
                                        address = address + "&APP=ANDROID&memberId=" + memberId + "&token=" + token.replaceAll(" ", "") + "&phone=" + phone_number.replaceAll(" ", "") + "#/home";
                                    } else {
                                        address = address + "&APP=ANDROID&province=" + province + "&city=" + city + "&area=" + district + "&token=" + token.replaceAll(" ", "") + "&phone=" + phone_number.replaceAll(" ", "") + "#/home";
                                    }
                                } else {
                                    if (memberId != null && memberId.length() > 0) {
                                        address = address + "?APP=ANDROID&memberId=" + memberId + "&token=" + token.replaceAll(" ", "") + "&phone=" + phone_number.replaceAll(" ", "");
                                    } else {
                                        address = address + "?APP=ANDROID&province=" + province + "&city=" + city + "&area=" + district + "&token=" + token.replaceAll(" ", "") + "&phone=" + phone_number.replaceAll(" ", "");
                                    }
                                }
                            }
                            // A non-empty name selects the explain value, which is loaded as it
                            // is, without the appended parameters. Otherwise the built address is
                            // loaded.
                            if (name != null && name.length() > 0) {
                                if (explain != null && explain.length() > 0) {

                                    responseData(explain);
                                } else {
                                    ToastUtil.showToast("系统出错！");
                                }

                            } else {

                                if (address != null && address.length() > 0) {

                                    responseData(address);
                                } else {
                                    ToastUtil.showToast("系统出错！");
                                }
                            }

                        } else {
                            ToastUtil.showToast(jsonObject.getString("message"));
                        }
                    } catch (JSONException e) {
                        // Malformed JSON or a missing key ends here: the error is only logged, no
                        // page loads and the screen stays blank.
                        e.printStackTrace();
                    }
                } else {
                    ToastUtil.showToast("系统出错！");
                }
            }

            @Override
            public String convertSuccess(Response response) throws Exception {
                // Keeps the body in the data field as well as returning it, for onSuccess and
                // onError to read.
                data = StringConvert.create().convertSuccess(response);
                return data;
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // Looks for an error key in the stored body. A body that is not JSON or has no
                // such key is only logged.
                if (data != null) {

                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        ToastUtil.showToast(jsonObject.getString("error"));
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }
                } else {
                    ToastUtil.showToast("系统出错!");
                }
            }

            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                // The loading dialog covers the request from start to finish. onAfter dismisses it
                // on both success and error.
                mShapeLoadingDialog.show();
            }

            @Override
            public void onAfter(String s, Exception e) {
                super.onAfter(s, e);
                mShapeLoadingDialog.dismiss();
            }
        });
    }

    /**
     * Called with the built address, the explain value or the success page. Each call reapplies
     * the settings, replaces both clients, adds the bridge again and resets trustedHost to the
     * host of url.
     */
    private void responseData(String url) {
        WebSettings webSettings = mWebview.getSettings();
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setJavaScriptEnabled(true);//设置支持js
        webSettings.setAllowFileAccess(true);// 设置允许访问文件数据
        webSettings.setSupportZoom(true);//设置支持变焦
        webSettings.setTextSize(WebSettings.TextSize.SMALLER);
        webSettings.setSupportZoom(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setTextZoom(100);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);// 设置缓存模式
        webSettings.setAppCacheEnabled(true);// 开启应用缓存
        webSettings.setBlockNetworkImage(false);//设置加载网络图片
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");//设置采用utf-8编码
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The third-party cookie setting exists only from API 21, so older devices skip it.
            CookieManager.getInstance().setAcceptThirdPartyCookies(mWebview, true);
        }
        mWebview.setHorizontalScrollBarEnabled(false);//  不要水平滚动条
        mWebview.setVerticalScrollBarEnabled(false); //不要垂直滚动条
        mWebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);

            }
        });
        mWebview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url_txt) {
                // Returning true stops the WebView from loading the URL itself. WeChat pay scheme
                // links and the Alipay continuation page are simply dropped.
                if (url_txt.startsWith("weixin://wap/pay?")) {
                    return true;
                }
                if (url_txt.contains("https://mclient.alipay.com/h5Continue.htm")) {
                    return true;
                }
                // Alipay scheme links are handed to the system. If no app can open them, the
                // exception is caught and a dialog offers to download the app.
                if (url_txt.startsWith("alipays:") || url_txt.startsWith("alipay")) {
                    try {
                          startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url_txt)));
                    } catch (Exception e) {
                        new android.app.AlertDialog.Builder(JoinYiHuZhuActivityNew.this)
                                .setMessage("未检测到支付宝客户端，请安装后重试。")
                                .setPositiveButton("立即安装", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        Uri alipayUrl = Uri.parse("https://d.alipay.com");
                                        startActivity(new Intent("android.intent.action.VIEW", alipayUrl));
                                    }
                                }).setNegativeButton("取消", null).show();
                    }
                    return true;
                }

                // Web links load inside the same WebView. For the success page the history is
                // cleared first, so the back steps cannot return into the payment pages.
                if (url_txt.startsWith("http") || url_txt.startsWith("https")) {
                    if (url_txt.contains("http://h5.service.example/#/paySuccess")) {
                        mWebview.clearHistory();
                    }
                    view.loadUrl(url_txt);

                } else {

                    // Any other scheme is ignored without leaving the page.
                    return true;
                }
                return true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);

            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // 不记录查询参数（含token）
                Log.i("onPageStarted", url.split("\\?")[0]);
                // Updated at each navigation start. The JSHook methods compare this value with
                // trustedHost.
                pageHost = Uri.parse(url).getHost();
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                Log.i("onPageFinished", url.split("\\?")[0]);
                super.onPageFinished(view, url);
            }
        });
        // Page JavaScript reaches the JSHook methods through an object named webkit.
        mWebview.addJavascriptInterface(new JSHook(), "webkit");
        // For a URL whose host is h, only pages whose host equals h, ignoring case, can use the
        // bridge methods.
        trustedHost = Uri.parse(url).getHost();
        mWebview.loadUrl(url);
    }

    /**
     * Both methods return silently unless the page now loading or loaded is on trustedHost. Each
     * expects a JSON string, and a malformed string or a missing key is only logged.
     */
    public class JSHook {
        @JavascriptInterface
        public void Share(String string) {
            if (pageHost == null || !pageHost.equalsIgnoreCase(trustedHost)) {
                return;
            }
            try {
                // The page must send the keys title, content, url and cover. If any is missing,
                // nothing is shared.
                JSONObject jsonObject = new JSONObject(string);
                String title = jsonObject.getString("title");
                String content = jsonObject.getString("content");
                String link = jsonObject.getString("url");
                String thumb = jsonObject.getString("cover");
                // The link is passed before the content, matching ShareUtils' parameter order.
                ShareUtils.setOnekeyShare(JoinYiHuZhuActivityNew.this, title, link, content, thumb);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public void payfor(String string) {
            if (pageHost == null || !pageHost.equalsIgnoreCase(trustedHost)) {
                return;
            }
            try {
                JSONObject jsonObject = new JSONObject(string);
                // The order data must sit under the key oderInfo, spelled exactly so. It is mapped
                // onto the WeChat prepay bean.
                VXPayPresBean.DataBean vxPayPresBean = JsonUtil.parseJsonToBean(jsonObject.getJSONObject("oderInfo").toString(), VXPayPresBean.DataBean.class);
                responseVXPayData(vxPayPresBean);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Every payment field, including appid and sign, comes from the page through payfor. Nothing
     * here checks or computes them.
     */
    private void responseVXPayData(VXPayPresBean.DataBean vxPayPresBean) {
        String appid = vxPayPresBean.getAppid();
        String mch_id = vxPayPresBean.getMch_id();
        String prepay_id = vxPayPresBean.getPrepay_id();
        String packageX = vxPayPresBean.getPackageX();
        String nonce_str = vxPayPresBean.getNonce_str();
        String timestamp = vxPayPresBean.getTimestamp();
        String sign = vxPayPresBean.getSign();
        Log.i(ImageLoader.TAG, "responseVXPayData:appid =" + appid);
        // The same appid creates the API object and registers the app, and that must happen before
        // sendReq.
        api = WXAPIFactory.createWXAPI(this, appid, true);
        api.registerApp(appid);
        // 微信支付所需的最低SDK版本
        if (api.getWXAppSupportAPI() >= 570425345) {
            PayReq request = null;
            request = new PayReq();//调用微信支付的方法
            request.appId = appid;
            request.partnerId = mch_id;//商户号
            request.prepayId = prepay_id;//预支付交易会话ID
            request.packageValue = packageX;//扩展字段
            request.nonceStr = nonce_str;//随机字符串
            request.timeStamp = timestamp;//时间
            request.sign = sign;//签名
            Log.i("request", "=" + request.toString());
            // The result only says whether the request was handed off. It is logged, and nothing
            // here waits for the payment outcome.
            boolean b = api.sendReq(request);
            Log.i(ImageLoader.TAG, "responseVXPayData: b=" + b);
        } else {
            ToastUtil.showToast("当前微信版本不支持支付功能");
        }

    }


    @OnClick({R.id.rl_back, R.id.btn_start})
    public void onViewClicked(View view) {
        // Clicks that come too soon after the previous one are ignored.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_back:
                // From a page whose URL contains paySuccess, the back area closes the screen
                // instead of stepping back into the payment history.
                if (mWebview.canGoBack()) {
                    String url = mWebview.getUrl();
                    if (url.contains("paySuccess")) {
                        finish();
                    } else {
                        mWebview.goBack();
                    }
                } else {
                    finish();
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The system back key follows the same rules as the back area in onViewClicked.
        if (mWebview.canGoBack()) {
            String url = mWebview.getUrl();
            if (url.contains("paySuccess")) {
                finish();
            } else {
                mWebview.goBack();
            }
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the pending address request before reset nulls the views, so its callbacks
        // cannot reach released views.
        OkGo.getInstance().cancelTag(this);
        ButterKnife.reset(this);
        EventBus.getDefault().unregister(this);
        mShapeLoadingDialog.dismiss();
        mShapeLoadingDialog = null;
        // The location client is stopped first and then destroyed, and its reference is cleared.
        stopLocation();
        if (null != locationClient) {
            locationClient.onDestroy();
            locationClient = null;
        }
    }
    /**
     * A sticky subscription, so a result posted before registering is still delivered. POSTING
     * mode runs it on the thread that posted the event. A wxpay value of 0 loads the success page
     * through responseData, which also makes that page's host the trusted one.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    public void onMoonStickyEvent(MessageWXpayEvent messageEvent) {
        int wxpay = messageEvent.getWxpay();
        Log.i(ImageLoader.TAG, "onMoonStickyEvent: 微信 "+wxpay);
        if(wxpay==0){
            responseData("http://h5.service.example/#/paySuccess");
        }
    }
}
