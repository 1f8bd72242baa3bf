/*
 * Join screen for a mutual-aid plan, shown after the person's name and ID number are entered.
 * initView builds the request map from the intent extras and from the location cached in
 * PublicInfo. AfterViewLogic then loads three text blocks. A Commit tap submits at once when
 * PublicInfo already has a city and nonzero coordinates. Otherwise it sets commitOnFix and starts
 * AMap location, asking for permission first when needed, and the location listener calls commit
 * on the first good fix. commit posts the map. On status 202 it either opens the payment screen or
 * sends a welcome message and moves on. The activity and the listener share the PublicInfo
 * location fields and commitOnFix.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.LogUtils;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;
import com.quaranix.sizu.xianglekang.PublicInfo;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.base.BaseActivity;
import com.quaranix.sizu.xianglekang.ext.BaseObserver;
import com.quaranix.sizu.xianglekang.ext.BaseResponse;
import com.quaranix.sizu.xianglekang.ext.RxJavaHelper;
import com.quaranix.sizu.xianglekang.utils.BaseStrUtil;
import com.quaranix.sizu.xianglekang.utils.HttpClient;
import com.quaranix.sizu.xianglekang.utils.MapUtils;
import com.quaranix.sizu.xianglekang.utils.NoDoubleClickUtils;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;
import com.vondear.rxtool.view.RxToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.zennora.utils.SPUtils;

public class YiHuZhuActivity03 extends BaseActivity {

    @InjectView(R.id.Back)
    TextView mBack;
    @InjectView(R.id.Title)
    TextView mTitle;
    @InjectView(R.id.Commit)
    TextView mCommit;
    @InjectView(R.id.webView)
    WebView webView;
    @InjectView(R.id.Name)
    TextView mName;
    @InjectView(R.id.IdCard)
    TextView mIdCard;
    @InjectView(R.id.money_txt)
    TextView moneyTxt;
    @InjectView(R.id.range_txt)
    TextView rangeTxt;
    /**
     * Request body for joinHuiYuan. initView fills it once. commit overwrites the three location
     * keys and adds label before each post.
     */
    private Map<String, Object> map;
    private String token;
    private String name;
    private String idCard;
    /**
     * Set to -1 when the intent carries no relationship extra, and sent as given.
     */
    private int relationship;
    /**
     * Replaced on every locate() call and destroyed in onDestroy.
     */
    private AMapLocationClient locationClient = null;
    //声明AMapLocationClientOption对象
    private AMapLocationClientOption locationOption = null;
    /**
     * Set only by a Commit tap that found no usable cached location. The listener clears it after
     * the first non-null report, so each such tap leads to at most one automatic commit.
     */
    private boolean commitOnFix = false;
    /**
     * Set when a denial sends the user to the system settings page. On the return, onRestart uses
     * it to drop the pending commit instead of asking for permission again.
     */
    private boolean sentToPermissionSettings = false;

    @Override
    public void setCountlayout() {
        setContentView(R.layout.activity_yi_hu_zhu03);
    }

    @Override
    public void initView() {
        addActivity(this);
        mTitle.setText("加入医互助");
        token = getToken();
        map = new HashMap<>();
        name = getIntent().getStringExtra("name");
        idCard = getIntent().getStringExtra("idCard");
        relationship = getIntent().getIntExtra("relationship",-1);
        boolean addFamily = PublicInfo.isAddFamily;
        LogUtils.e(addFamily);
        mName.setText(name);
        mIdCard.setText(idCard);
        String mCity = PublicInfo.CITY;
        double mLatitude = PublicInfo.LATITUDE;
        double mLongitude = PublicInfo.LONGITUDE;
        map.put("token", token);
        map.put("realName", name);
        map.put("idCardNo", idCard);
        map.put("relationship",relationship);
        // Keeps provinceAndCity a string in the first build of the map, even when no city has been
        // cached yet.
        if(mCity==null){
            mCity = "";
        }
        map.put("provinceAndCity",mCity);
        map.put("longitude", mLongitude);
        map.put("latitude", mLatitude);
        map.put("isAddFamily",addFamily);
        map.put("joinType",PublicInfo.joinType);
        Log.e("yihuzhu",map.toString());
    }

    /**
     * Builds a fresh client on every call, so repeated Commit taps or restarts never leave two
     * clients reporting to the same listener.
     */
    private void locate() {
        initLocation();
        startLocation();
    }

    private void initLocation() {
        //初始化client
        if (locationClient != null) {
            // The old client is destroyed before the field is overwritten; without this step it
            // would keep running with no reference left to stop it.
            locationClient.onDestroy();
        }
        locationClient = new AMapLocationClient(getContext());
        locationOption = getDefaultOption();
        //设置定位参数
        locationClient.setLocationOption(locationOption);
        // 设置定位监听
        locationClient.setLocationListener(locationListener);
    }

    private void startLocation() {
        // 启动定位
        locationClient.setLocationOption(locationOption);
        locationClient.startLocation();
    }

    /**
     * Requests the whole location permission group. Full grant starts locating. A partial grant
     * only shows a toast and leaves commitOnFix as it was. A denial marks sentToPermissionSettings
     * and opens the system settings page.
     */
    public void Open() {
        XXPermissions.with(this)
                .permission(Permission.Group.LOCATION)
                .request(new OnPermission() {

                    @Override
                    public void hasPermission(List<String> granted, boolean isAll) {
                        if (isAll) {
                            locate();
                        } else {
                            ToastUtil.showToast("请授予定位权限");
                        }
                    }

                    @Override
                    public void noPermission(List<String> denied, boolean quick) {
                        // Set before leaving the app so that onRestart, which runs on the return,
                        // can tell this case apart.
                        sentToPermissionSettings = true;
                        XXPermissions.gotoPermissionSettings(getContext());
                    }
                });
    }

    //位置监听
    AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            // A null report is ignored without stopping the client. Because the options ask for
            // continuous location, it keeps reporting every 2 seconds until a non-null report
            // arrives.
            if (null != location) {
                // 高德坐标系转换成百度坐标系
                double[] doubles = new MapUtils().GaodeMapToBaidu(location.getLongitude(), location.getLatitude());
                PublicInfo.LATITUDE = doubles[1];
                PublicInfo.LONGITUDE = doubles[0];
                PublicInfo.CITY = location.getCity();
                // A successful fix submits at once only when a Commit tap asked for it, so that
                // tap needs no second one.
                if(doubles[0] > 0 && doubles[1] > 0 && !BaseStrUtil.isEmpty(location.getCity())){
                    if (commitOnFix) {
                        commit();
                    }
                }else{
                    ToastUtil.showToast("定位失败！");
                }
                // Runs after any non-null report, good or bad, so each locate() yields one result.
                // A failed attempt needs another Commit tap to try again.
                commitOnFix = false;
                stopLocation();
            }
        }
    };

    private void stopLocation() {
        // 停止定位
        if (locationClient != null && locationClient.isStarted()) {
            locationClient.stopLocation();
        }
    }

    /**
     * High accuracy with GPS first, a 10-second network timeout, a 2-second interval and
     * continuous reporting. Address lookup is on, which is what makes getCity return a city for
     * the success check. setLocationProtocol is static, so it applies to every client and not only
     * to this option object.
     */
    private AMapLocationClientOption getDefaultOption(){
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置定位模式为高精度
        mOption.setGpsFirst(true);//设置gps优先
        mOption.setHttpTimeOut(10000);//设置网络请求超时时间
        mOption.setInterval(2000);//设置定位间隔
        mOption.setNeedAddress(true);//设置返回逆地理地址信息
        mOption.setOnceLocation(false);//设置为持续定位
        mOption.setOnceLocationLatest(false);//设置不等待wifi刷新
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//设置网络请求的协议为HTTP
        mOption.setSensorEnable(false);//设置不使用传感器
        mOption.setWifiScan(true); //设置开启wifi扫描
        mOption.setLocationCacheEnable(true); //设置使用缓存定位
        return mOption;
    }

    @Override
    public void AfterViewLogic() {
        // Three independent requests. Each one writes only its own view, so the order in which
        // they finish does not matter.
        getMoneyData();
        getRangeData();
        getData();
    }

    @OnClick({R.id.Back, R.id.Commit})
    public void onClick(View view) {
        // A tap that comes too soon after the previous one is dropped before the switch, which
        // keeps a fast double tap from posting commit twice.
        if (NoDoubleClickUtils.isDoubleClick())
            return;
        switch (view.getId()) {
            case R.id.Back:
                finish();
                break;
            case R.id.Commit:
                String mCity = PublicInfo.CITY;
                double mLatitude = PublicInfo.LATITUDE;
                double mLongitude = PublicInfo.LONGITUDE;
                // The cache is usable only with a non-empty city and both coordinates nonzero. For
                // example, latitude 0 after a failed fix takes the locate path, and commit then
                // runs from the listener if the fix succeeds.
                if (!BaseStrUtil.isEmpty(mCity) && mLatitude!=0 && mLongitude != 0) {
                    commit();
                } else {
                    commitOnFix = true;
                    if (XXPermissions.isHasPermission(this, Permission.Group.LOCATION)){
                        locate();
                    }else {
                        Open();
                    }
                }
                break;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (XXPermissions.isHasPermission(this, Permission.Group.LOCATION)){
            locate();
        }else if (sentToPermissionSettings) {
            commitOnFix = false;
        }else {
            Open();
        }
    }

    /**
     * 显示提示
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
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show().setCanceledOnTouchOutside(false);
    }

    private void getData() {
        HttpClient.api.getTxetData(4).compose(RxJavaHelper.observableTransformer()).subscribe(new BaseObserver<String>() {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                // The server's string is rendered as HTML with no base URL, so relative links in
                // it have nothing to resolve against.
                webView.loadDataWithBaseURL(null, response.getData(), "text/html", "UTF-8", null);
            }
        });
    }

    /**
     * 加入计划
     */
    private void commit() {
        // Reads PublicInfo again at submit time, so the map carries the fix that just triggered
        // this call rather than the values from initView.
        String mCity = PublicInfo.CITY;
        double mLatitude = PublicInfo.LATITUDE;
        double mLongitude = PublicInfo.LONGITUDE;
        map.put("provinceAndCity", mCity);
        map.put("longitude", mLongitude);
        map.put("latitude", mLatitude);
        map.put("label","android");
        showLoading();
        HttpClient.api.joinHuiYuan(map).compose(RxJavaHelper.observableTransformer()).subscribe(new BaseObserver<String>() {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                hideLoading();
                // Only status 202 counts as accepted, and any other status shows the server's
                // message. Data equal to gopay opens the payment screen and leaves this screen
                // open. Any other data ends the flow through a welcome message.
                if (response.getStatus() == 202) {
                    if(response.getData()!=null && response.getData().equals("gopay")){
                        Intent intent = new Intent(YiHuZhuActivity03.this,YiHuZhuActivity04.class);
                        intent.putExtra("name",name);
                        intent.putExtra("idCard",idCard);
                        intent.putExtra("data",response.getData());
                        startActivity(intent);
                    }else{
                        if (PublicInfo.isAddFamily) { //如果是新增成员发加入医互助通知
                            // The user id and token come from SPUtils here, not from the token
                            // field. A missing myid gives 0, which addresses the message to
                            // user_0.
                            int myId = (int) SPUtils.get(YiHuZhuActivity03.this, "myid", 0);
                            String token = (String) SPUtils.get(YiHuZhuActivity03.this, "token", "");
                            // Tagged with this activity so that cancelTag in onDestroy can cancel
                            // the request if the screen closes first.
                            PostRequest request = OkGo.post("https://app.example/api/system/sendMessage")
                                    .tag(YiHuZhuActivity03.this)
                                    .params("token", token)
                                    .params("msg", "欢迎" + name + "加入医互助保障计划！")
                                    .params("type", 0)
                                    .params("toUser", "user_" + myId);
                            request.execute(new StringCallback() {
                                @Override
                                public void onSuccess(String data, Call call, Response response) {
                                    // Moving to MyFamilyActivity and closing all activities
                                    // happens only when the message post succeeds.
                                    Intent intent = new Intent(YiHuZhuActivity03.this, MyFamilyActivity.class);
                                    startActivity(intent);
                                    finishAllActivity();
                                    RxToast.normal("欢迎您加入医互助保障计划！");
                                }
                            });
                        } else {
                            sendMessage();
                            // This toast appears right away, while the message request from
                            // sendMessage is still in flight.
                            RxToast.normal("欢迎您加入医互助保障计划！");
                        }
                    }

                } else {
                    ToastUtil.showToast(response.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Clears the loading indicator on failure as well, since onSuccess is not called
                // in that case.
                hideLoading();
            }

            @Override
            protected void finalize() throws Throwable {
                super.finalize();
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });
    }

    /**
     * Posts a welcome message to the current user. Only a successful post opens
     * YiHuZhuJiHuaActivity and closes every activity in the stack.
     */
    public void sendMessage() {
        int myId = (int) SPUtils.get(this, "myid", 0);
        String token = (String) SPUtils.get(this, "token", "");
        PostRequest request = OkGo.post("https://app.example/api/system/sendMessage")
                .tag(this)
                .params("token", token)
                .params("msg", "欢迎" + name + "加入医互助保障计划！")
                .params("type", 0)
                .params("toUser", "user_" + myId);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String data, Call call, Response response) {
                Intent intent = new Intent(YiHuZhuActivity03.this, YiHuZhuJiHuaActivity.class);
                startActivity(intent);
                finishAllActivity();
            }
        });
    }

    private void getMoneyData() {
        // Fetches text with code 11 and shows it as is in moneyTxt.
        HttpClient.api.getTxetData(11).compose(RxJavaHelper.observableTransformer()).subscribe(new BaseObserver<String>() {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                moneyTxt.setText(response.getData());
            }
        });
    }

    private void getRangeData() {
        // Fetches text with code 13 and shows it as is in rangeTxt.
        HttpClient.api.getTxetData(13).compose(RxJavaHelper.observableTransformer()).subscribe(new BaseObserver<String>() {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                rangeTxt.setText(response.getData());
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the OkGo message posts tagged with this activity, then releases the location
        // client if one was ever created.
        OkGo.getInstance().cancelTag(this);
        if (locationClient != null) {
            locationClient.onDestroy();
        }
    }
}
