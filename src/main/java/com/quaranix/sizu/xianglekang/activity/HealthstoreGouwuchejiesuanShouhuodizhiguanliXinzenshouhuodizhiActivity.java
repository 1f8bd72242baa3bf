/*
 * Shows a delivery-address form that either edits an address loaded from the server by id or adds
 * a new one prefilled from the AMap location. initView picks the mode from the intent's flag
 * extra, and AfterViewLogic then loads the saved address in edit mode and ties the default
 * checkbox to defaultFlag. Place choices arrive through two RxBus subscriptions that update the
 * area text, positionName, the coordinates and the detail field. setmodify checks the form and
 * posts it to one of two endpoints chosen by jiuzhenren, converting coordinates to Baidu form
 * unless the server supplied them.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.PoiItem;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.rxbus.RxBus;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.base.BaseActivity;
import com.quaranix.sizu.xianglekang.bean.BasicDataHomeBean;
import com.quaranix.sizu.xianglekang.bean.CodeBean;
import com.quaranix.sizu.xianglekang.bean.JsonBean;
import com.quaranix.sizu.xianglekang.bean.Province;
import com.quaranix.sizu.xianglekang.bean.addressGetInfoBean;
import com.quaranix.sizu.xianglekang.gaodemap.MapLocationSelectedAddressActivityByGaoDe;
import com.quaranix.sizu.xianglekang.gaodemap.Utils;
import com.quaranix.sizu.xianglekang.global.App;
import com.quaranix.sizu.xianglekang.utils.CommonUtil;
import com.quaranix.sizu.xianglekang.utils.GetJsonDataUtil;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.MapUtils;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONArray;
import org.zennora.utils.SPUtils;

/**
 * 收获地址管理——>个人信息页面=——地址信息更改(编辑)=xinzeng
 */

public class HealthstoreGouwuchejiesuanShouhuodizhiguanliXinzenshouhuodizhiActivity extends BaseActivity implements OnGetSuggestionResultListener, OnGetGeoCoderResultListener, BDLocationListener, BaiduMap.OnMapStatusChangeListener {

    @InjectView(R.id.tv_Return)
    TextView mTvReturn;
    @InjectView(R.id.textView_name)
    TextView mTextViewName;

    @InjectView(R.id.im_info)
    ImageButton mImInfo;
    @InjectView(R.id.tv_string)
    TextView mTvString;//(未选择)
    @InjectView(R.id.et_addressgetInfo_name)
    EditText etAddressgetInfoName;        //姓名
    @InjectView(R.id.et_addressgetInfo_phone)
    EditText etAddressgetInfoPhone;       //电话
    @InjectView(R.id.tv_Address)
    TextView mTvAddress;  //地址
    @InjectView(R.id.et_addressgetInfo_postcode)
    EditText etAddressgetInfoPostcode;    //邮编

    @InjectView(R.id.textView7)
    TextView mTextView7;
    @InjectView(R.id.et_addressgetInfo_detailedAddress)
    EditText etAddressgetInfoDetailedAddress;     //具体地址
    @InjectView(R.id.cb_addressgetInfo_defaultFlag)
    CheckBox cbAddressgetInfoDefaultFlag;        //设为默认地址
    @InjectView(R.id.btn_addressgetInfo_change)
    Button btnAddressgetInfoChange;       //更改地址按钮
    @InjectView(R.id.linaer_Address)
    LinearLayout mLinaerAddress;
    private ArrayAdapter<String> provinceAdapter;
    private ArrayAdapter<String> cityAdapter;
    private ArrayAdapter<String> areaAdapter;
    private List<Province.DataBean> mProvinces;
    private ArrayList<String> mList;
    private List<Province.DataBean> mCity;
    private List<Province.DataBean> mQrea;
    private ArrayList<String> mlist2;
    private ArrayList<String> mlist3;
    private LocationClient mLocationClient;
    private int mId;
    private String mDetailedAddress;//具体地址
    private int doctorId;
    private String doctorName;
    private String from;
    private int data_ID;
    private String mToken;

    private int defaultFlag;
    private String name;
    private String phone;
    private int areaId;
    private int postcode;
    private String houseNumber;
    private double longitude;
    private double latitude;
    /**
     * Set true only by responseData, for coordinates from the server, and false by the PoiItem
     * handler. Both save requests skip MapUtils.GaodeMapToBaidu when it is true and send longitude
     * and latitude unchanged.
     */
    private boolean isBaiduCoord = false; //经纬度是否已是百度坐标（服务端返回）
    /**
     * Read from the intent's flag extra with default 0, so an intent without that extra opens in
     * edit mode. It is also posted to the server unchanged as changeType.
     */
    private int changeType; //是否是编辑保存：0编辑1新增
    private Boolean isInitCache = false;
    private String TAG = HealthstoreGouwuchejiesuanShouhuodizhiguanliXinzenshouhuodizhiActivity.class.getSimpleName();
    /**
     * Fallback for areaId when SPUtils holds no areaId entry, so setmodify then gets 0.
     */
    private int mId1 = 0;
    /**
     * Built by the location callback or the PoiItem handler from province, city and district or
     * direction. The PoiInfo handler only displays it with a name appended and does not change it.
     */
    private String positionName = ""; //地址（省，市，区|县...）
    private String detailedAddress; //具体地址
    private BasicDataHomeBean bean;
    /**
     * Chooses the save endpoint in setmodify: 0 calls Requestmodify, 1 calls
     * RequestAddAddressForReceive, and any other value sends nothing.
     */
    private int jiuzhenren;   //就诊人ID

    @Override
    public void setCountlayout() {
        setContentView(R.layout.activity_healthstore_gouwuchejiesuan_shouhuodizhiguanli_xinzengshouhuodizhi);
        ButterKnife.inject(this);
    }

    @Override
    public void initView() {
        mImInfo.setVisibility(View.GONE);
        /**
         changeType 编辑：0，新增：其他
         */
        Intent intent = getIntent();
        // getExtras() returns null when the intent carries no extras at all, so these two reads
        // need a bundle to be present. The later getXxxExtra calls fall back to their defaults
        // instead.
        doctorId = intent.getExtras().getInt("doctorId");
        doctorName = intent.getExtras().getString("doctorName");
        from = intent.getStringExtra("from");
        data_ID = intent.getIntExtra("data_ID", 0);
        changeType = intent.getIntExtra("flag", 0);
        // mId stays -1 when no addresid extra is given. It is sent as the id in the detail query
        // and in both save requests.
        mId = intent.getIntExtra("addresid", -1);
        jiuzhenren = intent.getIntExtra("jiuzhenren", 0);
        // Starts unchecked. In edit mode responseData can raise it to 1 by checking the box,
        // because the checkbox listener is what changes this value.
        defaultFlag = 0;
        //获取TOKEN
        mToken = (String) SPUtils.get(App.context, "token", "");

        if (changeType == 0) {// 0编辑
            mTextViewName.setText("编辑地址");
        } else {   // 1新增
            mTextViewName.setText("添加新地址");

            // The location client starts whether or not the permission is already granted. A
            // missing grant only triggers the request, with LOCATION as its request code, and a
            // toast.
            boolean ispermission = checkPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION});
            if (!ispermission) {
                requestPermission(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, LOCATION);
            }
            if (!ispermission) {
                ToastUtil.showToast("请授予GPS位置权限");
            }
            initLocation();
            startLocation(); //开始定位
        }

        // Subscriptions are registered in both modes, so a place picked on the map screen can
        // replace the area even while editing.
        reciverEvent();
    }

    /**
     * 初始化定位
     */
    private void initLocation() {
        // 初始化定位
        locationClient = new AMapLocationClient(getApplicationContext());
        // The option is kept in locationOption because startLocation applies it again before each
        // start.
        locationOption = getDefaultOption();
// 设置定位参数
        locationClient.setLocationOption(locationOption);
// 设置定位回调监听
        locationClient.setLocationListener(locationListener);
    }

    /**
     * 停止定位
     */
    private void stopLocation() {
        // 停止定位
        locationClient.stopLocation();
    }

    /**
     * Created by initLocation only in add mode and set back to null by destroyLocation.
     * stopLocation assumes it is non-null.
     */
    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = null;

    /**
     * Because onceLocation is false, the client re-locates every 2000 ms with GPS preferred, a
     * 30000 ms network timeout and address lookup on, until the listener stops it after the first
     * success. setLocationProtocol is a static call on the option class, so the HTTP choice is not
     * tied to mOption.
     */
    private AMapLocationClientOption getDefaultOption() {
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        //可选，设置定位模式，可选的模式有高精度、仅设备、仅网络。默认为高精度模式
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        /**
         * 可选，设置是否GPS优先
         */
        mOption.setGpsFirst(true);
        /**
         * 可选，设置网络请求超时时间（毫秒）
         */
        mOption.setHttpTimeOut(30000);
        /**
         * 可选，设置定位间隔（毫秒）
         */
        mOption.setInterval(2000);
        /**
         * 可选，设置是否返回逆地理地址信息
         */
        mOption.setNeedAddress(true);
        /**
         * 可选，设置是否只定位一次
         */
        mOption.setOnceLocation(false);
        /**
         * 可选，设置是否等待wifi刷新
         */
        mOption.setOnceLocationLatest(false);
        /**
         * 可选，设置定位请求的协议类型
         */
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
        /**
         * 可选，设置是否使用传感器
         */
        mOption.setSensorEnable(false);

        mOption.setWifiScan(true); //可选，设置是否开启wifi扫描
        mOption.setLocationCacheEnable(true); //可选，设置是否使用缓存定位
        return mOption;
    }

    /**
     * 开始定位
     */
    private void startLocation() {
        // Reapplies the stored option before starting. initLocation must have run first, or
        // locationClient is null.
        locationClient.setLocationOption(locationOption);
// 启动定位
        locationClient.startLocation();
    }

    //高德地图定位回调
    AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation loc) {
            // A null result only writes a failure message into the area text. Coordinates and
            // positionName keep their previous values.
            if (null != loc) {

                StringBuffer sb = new StringBuffer();
                // Error code 0 is success. Any other code leaves the client running, so it tries
                // again after the 2000 ms interval.
                if (loc.getErrorCode() == 0) {
                    sb.append("定位成功" + "\n");
                    sb.append("定位类型: " + loc.getLocationType() + "\n");
                    sb.append("经    度    : " + loc.getLongitude() + "\n");
                    sb.append("纬    度    : " + loc.getLatitude() + "\n");
                    sb.append("精    度    : " + loc.getAccuracy() + "米" + "\n");
                    sb.append("提供者    : " + loc.getProvider() + "\n");

                    sb.append("速    度    : " + loc.getSpeed() + "米/秒" + "\n");
                    sb.append("角    度    : " + loc.getBearing() + "\n");
                    // 获取当前提供定位服务的卫星个数
                    sb.append("星    数    : " + loc.getSatellites() + "\n");
                    sb.append("国    家    : " + loc.getCountry() + "\n");
                    sb.append("省            : " + loc.getProvince() + "\n");
                    sb.append("市            : " + loc.getCity() + "\n");
                    sb.append("城市编码 : " + loc.getCityCode() + "\n");
                    sb.append("区            : " + loc.getDistrict() + "\n");
                    sb.append("区域 码   : " + loc.getAdCode() + "\n");
                    sb.append("地    址    : " + loc.getAddress() + "\n");
                    sb.append("地    址    : " + loc.getDescription() + "\n");
                    sb.append("兴趣点    : " + loc.getPoiName() + "\n");
                    //定位完成的时间

                    sb.append("定位时间: " + Utils.formatUTC(loc.getTime(), "yyyy-MM-dd HH:mm:ss") + "\n");
                    // These coordinates come from AMap and isBaiduCoord is left untouched here.
                    // Province, city and district are joined with no separator, e.g. P, C and D
                    // give PCD in both the area text and positionName.
                    longitude = loc.getLongitude();//经度
                    latitude = loc.getLatitude();//纬度
                    mTvAddress.setText(loc.getProvince() + loc.getCity() + loc.getDistrict());
                    positionName = loc.getProvince() + loc.getCity() + loc.getDistrict();
                    // Stopping after the first success means no later fix overwrites the area text
                    // or coordinates.
                    stopLocation();
                } else {
                    //定位失败
                    sb.append("定位失败" + "\n");
                    sb.append("错误码:" + loc.getErrorCode() + "\n");
                    sb.append("错误信息:" + loc.getErrorInfo() + "\n");
                    sb.append("错误描述:" + loc.getLocationDetail() + "\n");
                }
                sb.append("***定位质量报告***").append("\n");
                sb.append("* WIFI开关：").append(loc.getLocationQualityReport().isWifiAble() ? "开启" : "关闭").append("\n");
                sb.append("* GPS星数：").append(loc.getLocationQualityReport().getGPSSatellites()).append("\n");
                sb.append("****************").append("\n");
                //定位之后的回调时间

                sb.append("回调时间: " + Utils.formatUTC(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss") + "\n");

            } else {

                mTvAddress.setText("获取位置失败！");

            }
        }
    };

    /**
     * The null check covers edit mode, where initLocation never ran. Nulling both fields
     * afterwards makes a second call do nothing.
     */
    private void destroyLocation() {
        if (null != locationClient) {
            /**
             * 如果AMapLocationClient是在当前Activity实例化的，
             * 在Activity的onDestroy中一定要执行AMapLocationClient的onDestroy
             */
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }
    }

    /**
     * Request code passed to requestPermission for the fine-location permission.
     */
    public int LOCATION = 10;

    @Override
    public void AfterViewLogic() {
        mProvinces = new ArrayList<>();
        mList = new ArrayList<>();
        mCity = new ArrayList<>();
        mQrea = new ArrayList<>();
        mlist2 = new ArrayList<>();
        mlist3 = new ArrayList<>();
        // Depends on changeType, which initView reads from the intent. Only edit mode fetches the
        // stored address.
        if (changeType == 0) {
            AddressDetails();//进入时查询地址详情
        }
        /**
         * 选择设置默认选项
         * */
        cbAddressgetInfoDefaultFlag.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Maps the checkbox to the 0/1 flag. Requestmodify turns 1 into true, and
                // RequestAddAddressForReceive sends the number.
                if (isChecked) {
                    defaultFlag = 1;
                } else {
                    defaultFlag = 0;
                }
            }
        });
    }

    boolean isTel = true;

    private boolean setPhone() {
        if (etAddressgetInfoPhone.getText().toString().length() == 11) {
            for (int i = 0; i < etAddressgetInfoPhone.getText().toString().length(); i++) {
                char phoneChar = etAddressgetInfoPhone.getText().toString().charAt(i);
                if (!Character.isDigit(phoneChar)) {
                    isTel = false;
                    break;
                }
            }
        } else {
            isTel = false;
        }
        return isTel;
    }


    /**
     * Baidu location callback. It takes the coordinates from the MyLocationData it builds and
     * joins whichever of province, city and district are non-empty, e.g. province P, city null and
     * district D show as PD.
     */
    @Override
    public void onReceiveLocation(BDLocation bdLocation) {
        if (bdLocation == null) {
            return;
        }

        MyLocationData locData = new MyLocationData.Builder()
                .accuracy(bdLocation.getRadius())
                // 此处设置开发者获取到的方向信息，顺时针0-360
                .direction(bdLocation.getDirection()).latitude(bdLocation.getLatitude())
                .longitude(bdLocation.getLongitude()).build();
        LogUtils.e(bdLocation.getAddrStr());

        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude())).zoom(20.0f);
        longitude = locData.longitude;
        latitude = locData.latitude;

        String address = "";
        if (bdLocation.getProvince() != null && bdLocation.getProvince().length() > 0) {
            address = address + bdLocation.getProvince();
        }
        if (bdLocation.getCity() != null && bdLocation.getCity().length() > 0) {
            address = address + bdLocation.getCity();
        }
        if (bdLocation.getDistrict() != null && bdLocation.getDistrict().length() > 0) {
            address = address + bdLocation.getDistrict();
        }

        mTvAddress.setText(address);
    }

    /**
     * Cleanup order: the AMap client is destroyed, view fields are nulled, OkGo requests tagged
     * with this activity are cancelled, and RxBus drops both subscriptions from reciverEvent.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        destroyLocation();
        ButterKnife.reset(this);
        OkGo.getInstance().cancelTag(this);
        RxBus.getDefault().unregister(this);
    }

    @Override
    public void onGetSuggestionResult(SuggestionResult suggestionResult) {

    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {

    }

    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus) {

    }

    @Override
    public void onMapStatusChangeStart(MapStatus status, int reason) {

    }

    @Override
    public void onMapStatusChange(MapStatus mapStatus) {

    }

    @Override
    public void onMapStatusChangeFinish(MapStatus mapStatus) {

    }

    /**
     * 订阅事件
     */
    private void reciverEvent() {
        // The PoiItem event rebuilds positionName from province, city and then the direction if it
        // has one, otherwise the district name; e.g. P, C, an empty direction and district D give
        // PCD. A null city name leaves only the province in positionName, shows an error toast and
        // keeps the old coordinates and detail text.
        RxBus.getDefault().subscribe(this, "address", new RxBus.Callback<PoiItem>() {
            @Override
            public void onEvent(PoiItem item) {
                positionName = "";
                //原始信息返回
                if (item.getProvinceName() != null) {
                    positionName = positionName + item.getProvinceName();
                }
                if (item.getCityName() != null) {
                    positionName = positionName + item.getCityName();
                    if (item.getDirection() != null && item.getDirection().length() > 0) { //判断东南西北方向
                        positionName = positionName + item.getDirection();
                    } else {
                        if (item.getAdName() != null) {
                            positionName = positionName + item.getAdName();
                        }
                    }
                    // PoiItem coordinates are AMap ones, so isBaiduCoord is cleared and the save
                    // path converts them to Baidu form.
                    longitude = item.getLatLonPoint().getLongitude();
                    isBaiduCoord = false;
                    latitude = item.getLatLonPoint().getLatitude();

                    // detailedAddress takes the district name here, but both save requests replace
                    // it with the area text whenever that text is non-empty.
                    detailedAddress = item.getAdName();

                    mTvAddress.setText(positionName);
                    etAddressgetInfoDetailedAddress.setText(item.getTitle());

                } else {
                    ToastUtil.showToast("地址选择出错，请重新选择!");
                }

            }
        });
        // The PoiInfo event only changes what is shown: positionName, coordinates and
        // detailedAddress stay as they were. The detail field is emptied, so setmodify rejects the
        // form until it is filled again.
        RxBus.getDefault().subscribe(this, "addresss", new RxBus.Callback<PoiInfo>() {
            @Override
            public void onEvent(PoiInfo item) {
                //原始信息返回
                mTvAddress.setText(positionName + item.name);
                etAddressgetInfoDetailedAddress.setText("");
                etAddressgetInfoDetailedAddress.setHint("请输入详细地址");
            }
        });
    }

    /**
     * 查询地址详情并显示
     */
    private void AddressDetails() {

        // Posts the token and address id. A 200 code fills the form through responseData, any
        // other code shows the server message, and a network error shows the load_error string.
        // The tag lets onDestroy cancel it.
        OkGo.post("http://api.example/api/address/getInfo")
                .tag(this)
                .params("token", mToken)//用户标识
                .params("id", mId)//地址Id(用户自己的地址ID)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        addressGetInfoBean bean = JsonUtil.parseJsonToBean(s, addressGetInfoBean.class);
                        if (bean.getCode() == 200) {
                            responseData(bean.getData());
                        } else {
                            ToastUtil.showToast(bean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
                    }
                });
    }

    /**
     * 订单确认地址选择信息录入
     */
    private void setmodify() {
        // areaId comes from SPUtils with mId1 (0) as its fallback, and the save requests only log
        // it; they do not post it.
        areaId = (int) SPUtils.get(this, "areaId", mId1);

        //获取editText的值
        name = etAddressgetInfoName.getText().toString().trim();
        String tel = etAddressgetInfoPhone.getText().toString().trim();
        houseNumber = etAddressgetInfoDetailedAddress.getText().toString().trim();
        // A blank postcode becomes 0. Otherwise the trimmed text is parsed as an int, e.g. "
        // 510000 " becomes 510000.
        if (!etAddressgetInfoPostcode.getText().toString().trim().isEmpty()) {
            postcode = Integer.parseInt(etAddressgetInfoPostcode.getText().toString().trim());
        } else {
            postcode = 0;
        }
        // Name, phone and detail text must all be non-empty after trimming, or nothing is sent and
        // a toast asks for the full details.
        if (!name.isEmpty() && !tel.isEmpty() && !houseNumber.isEmpty()) {
            phone = tel.trim();
            if (jiuzhenren == 0) {
                Requestmodify(mToken);
            } else if (jiuzhenren == 1) {
                RequestAddAddressForReceive(mToken);
            }

        } else {
            ToastUtil.showToast("请填写完整的收货信息!");
        }

    }

    /**
     * 设置选择地址后的选项显示
     * 修改地址
     */
    private void responseData(addressGetInfoBean.DataBean bean) {
        // Fills the form and the state the save requests post. mTvAddress shows the stored
        // detailed address, which Requestmodify later sends back as detailedAddress, while
        // positionName takes the area name. isBaiduCoord is set so the stored coordinates are
        // posted without conversion.
        addressGetInfoBean.DataBean.InfoBean infobean = bean.getInfo();
        etAddressgetInfoName.setText(infobean.getName());//姓名
        etAddressgetInfoPhone.setText(infobean.getPhone() + "");//手机
        etAddressgetInfoPostcode.setText(infobean.getPostCode() + "");//邮编
        mDetailedAddress = infobean.getDetailedAddress();//地址详情
        mTvAddress.setText(infobean.getDetailedAddress());
        longitude = infobean.getLongitude();
        latitude = infobean.getLatitude();
        isBaiduCoord = true;
        name = infobean.getName();
        phone = infobean.getPhone();
        houseNumber = infobean.getHouseNumber();//房间号  = 详细地址
        detailedAddress = infobean.getDetailedAddress();
        positionName = infobean.getAreaName();
        etAddressgetInfoDetailedAddress.setText(infobean.getHouseNumber());//房间号
        // When the state changes, setChecked updates defaultFlag through the listener set in
        // AfterViewLogic. Unchecking a box that is already unchecked fires nothing, leaving
        // defaultFlag at the 0 set in initView.
        if (infobean.isDefaultFlag()) {
            cbAddressgetInfoDefaultFlag.setChecked(true);
        } else {
            cbAddressgetInfoDefaultFlag.setChecked(false);
        }
    }


    @OnClick({R.id.tv_return, R.id.btn_addressgetInfo_change, R.id.linaer_Address})
    public void onClick(View view) {
        // Routes the three bound views. The save case runs only while first is true, so a second
        // tap during a pending request just shows a toast.
        switch (view.getId()) {

            case R.id.linaer_Address:
                IntentAddressInfos();//所在地区
                break;

            case R.id.btn_addressgetInfo_change:
                if (first) {
                    setmodify(); //保存
                } else {
                    ToastUtil.showToast("请求中...");
                }

                break;
            case R.id.tv_return:
                finish();
                break;
        }
    }

    /**
     * Parses a JSON array into JsonBean items with Gson. A string that is not an array yields an
     * empty list. A failure part-way, such as a null element, keeps the items parsed before it,
     * because the exception is caught once around the whole loop.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }

    /**
     * Builds three index-aligned lists for the picker: options1Items holds provinces,
     * options2Items.get(i) the city names of province i, and options3Items.get(i).get(c) the area
     * names of city c in province i.
     */
    private void initJsonData() {//解析数据

        String JsonData = new GetJsonDataUtil().getJson(this, "province.json");//获取assets目录下的json文件数据

        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        /**
         * 添加省份数据
         *
         * 注意：如果是添加的JavaBean实体，则实体类需要实现 IPickerViewData 接口，
         * PickerView会通过getPickerViewText方法获取字符串显示出来。
         */
        options1Items = jsonBean;

        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）
            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String cityName = jsonBean.get(i).getCityList().get(c).getName();
                cityList.add(cityName);//添加城市
                ArrayList<String> city_AreaList = new ArrayList<>();//该城市的所有地区列表
                city_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                province_AreaList.add(city_AreaList);//添加该省所有地区数据
            }
            options2Items.add(cityList);
            options3Items.add(province_AreaList);
        }
    }

    /**
     * These lists must stay aligned by index, because showPickerView reads all three with the same
     * option positions.
     */
    private List<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    /**
     * Joins the chosen province, city and area into the area text with no separator, e.g. P, C and
     * A show as PCA, then geocodes the city and area to update the coordinates. A level whose list
     * is empty contributes an empty string.
     */
    private void showPickerView() {//弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(HealthstoreGouwuchejiesuanShouhuodizhiguanliXinzenshouhuodizhiActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = "";
                String province = "";
                String city = "";
                String area = "";
                if (options1Items.size() > 0) {

                    province = options1Items.get(options1).getPickerViewText();
                }
                if (options2Items.size() > 0
                        && options2Items.get(options1).size() > 0) {

                    city = options2Items.get(options1).get(option2);
                }
                if (options3Items.size() > 0
                        && options3Items.get(options1).get(option2).size() > 0) {
                    area = options3Items.get(options1).get(option2).get(options3);
                }
                tx = province + city + area;
                mTvAddress.setText(tx);
                // getLocation receives the city as its first argument and the area as its second.
                getLocation(city, area);
            }

        })

                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }

    boolean isAddres = false;

    /**
     * 进入地址选择
     */
    private void IntentAddressInfos() {
        // Opens the AMap place screen with startActivity, so no result comes back here directly.
        // The form changes only if an RxBus event reaches the handlers in reciverEvent.
        Intent intent = new Intent(this, MapLocationSelectedAddressActivityByGaoDe.class);
        startActivity(intent);
        isAddres = true;
    }

    /**
     * Save gate: cleared when either request is sent, and set back to true in both its success and
     * error callbacks.
     */
    private boolean first = true;

    /**
     * 地址编辑修改
     */
    private void Requestmodify(String mToken) {
        // Cleared before the request, so onClick refuses taps made while it is pending.
        first = false;
        LogUtils.e("LH", name, phone, areaId, postcode, defaultFlag, changeType, longitude, latitude, positionName, houseNumber, detailedAddress);
        String url = "https://api.example/api/address/addOrUpdateAddress";
        boolean dflag = false;
        // dflag is true only when defaultFlag is 1. This endpoint gets a boolean, unlike
        // RequestAddAddressForReceive, which posts the int.
        if (defaultFlag != 0 && defaultFlag == 1) {
            dflag = true;
        }
        // A non-empty area text replaces detailedAddress, and a non-empty detail text replaces
        // houseNumber. The request therefore carries what is on screen, even after responseData or
        // an RxBus event set other values.
        if (mTvAddress.getText() != null && mTvAddress.getText().toString().length() > 0) {
            detailedAddress = mTvAddress.getText().toString();
        }
        if (etAddressgetInfoDetailedAddress.getText() != null && etAddressgetInfoDetailedAddress.getText().toString().length() > 0) {
            houseNumber = etAddressgetInfoDetailedAddress.getText().toString();
        }
        MapUtils mapUtils = new MapUtils();
        // Converts AMap coordinates to Baidu ones unless isBaiduCoord marks them as server values
        // already in Baidu form. In both branches index 0 is longitude and index 1 is latitude.
        double[] baiduCoord = isBaiduCoord ? new double[]{longitude, latitude} : mapUtils.GaodeMapToBaidu(longitude, latitude);
        OkGo.post(url)
                .params("token", mToken)//用户标识

                .params("changeType", changeType)//类型0编辑1新增
                .params("houseNumber", houseNumber)//房间号  编辑的那个详细地址信息
                .params("phone", phone)//电话
                .params("name", name)//名字
                .params("defaultFlag", dflag)//是否是默认地址(1）

                .params("id", mId)//地址标识id

                .params("longitude", baiduCoord[0])//经度  后台传值不能为null//百度地图坐标
                .params("latitude", baiduCoord[1])//纬度

                .params("positionName", positionName)//定位详细地址
                .params("detailedAddress", detailedAddress)//具体地址
                .params("postCode", postcode)//邮编


                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Log.e("s", s);
                        first = true;
                        CodeBean bean = JsonUtil.parseJsonToBean(s, CodeBean.class);
                        int code;
                        // Codes 202 and 203 show the message and close the screen. Any other code
                        // shows the message and keeps the form open for another try, since first
                        // is already true again.
                        code = Integer.valueOf(bean.getCode());
                        if (code == 202) {
                            ToastUtil.showToast(bean.getMessage());
                            finish();
                        } else if (code == 203) {
                            ToastUtil.showToast(bean.getMessage());
                            finish();
                        } else {
                            ToastUtil.showToast(bean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // On a network error first is restored, so the user can tap save again.
                        super.onError(call, response, e);
                        ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
                        first = true;
                    }
                });
    }

    /**
     * 地址编辑修改
     */
    private void RequestAddAddressForReceive(String mToken) {
        // Same flow as Requestmodify but against the receive-address endpoint, with defaultFlag
        // posted as 0 or 1 and no toast on the closing codes.
        first = false;
        LogUtils.e("LH", name, phone, areaId, postcode, defaultFlag, changeType, longitude, latitude, positionName, houseNumber, detailedAddress);
        String url = "https://api.example/api/healthfileHistory/addAddressForReceive";
        if (mTvAddress.getText() != null && mTvAddress.getText().toString().length() > 0) {
            detailedAddress = mTvAddress.getText().toString();
        }
        if (etAddressgetInfoDetailedAddress.getText() != null && etAddressgetInfoDetailedAddress.getText().toString().length() > 0) {
            houseNumber = etAddressgetInfoDetailedAddress.getText().toString();
        }
        MapUtils mapUtils = new MapUtils();
        double[] baiduCoord = isBaiduCoord ? new double[]{longitude, latitude} : mapUtils.GaodeMapToBaidu(longitude, latitude);
        OkGo.post(url)
                .params("token", mToken)//用户标识

                .params("changeType", changeType)//类型0编辑1新增
                .params("houseNumber", houseNumber)//房间号  编辑的那个详细地址信息
                .params("phone", phone)//电话
                .params("name", name)//名字
                .params("defaultFlag", defaultFlag)//是否是默认地址(1）

                .params("id", mId)//地址标识id

                .params("longitude", baiduCoord[0])//经度  后台传值不能为null//百度地图坐标
                .params("latitude", baiduCoord[1])//纬度

                .params("positionName", positionName)//定位详细地址
                .params("detailedAddress", detailedAddress)//具体地址
                .params("postCode", postcode)//邮编


                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Log.e("s", s);
                        first = true;
                        CodeBean bean = JsonUtil.parseJsonToBean(s, CodeBean.class);
                        int code;
                        code = Integer.valueOf(bean.getCode());
                        // 202 and 203 close the screen without a message; other codes show the
                        // server message.
                        if (code == 202) {
                            finish();
                        } else if (code == 203) {
                            finish();
                        } else {
                            ToastUtil.showToast(bean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
                        first = true;
                    }
                });
    }

    /**
     * Forward-geocodes with Baidu's GeoCoder: addr is passed as the city and cityname as the
     * address, and the result arrives later in the listener.
     */
    private void getLocation(String addr, String cityname) {
        final GeoCoder geocoder = GeoCoder.newInstance();
        //注册一个地址坐标变更监听者
        geocoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {//地址->经纬度
                // Only an error-free result overwrites the coordinates. The geocoder is destroyed
                // after this callback whether or not it succeeded.
                if (geoCodeResult != null && geoCodeResult.error == SearchResult.ERRORNO.NO_ERROR) {

                    LogUtils.e(geoCodeResult.getLocation().toString());
                    longitude = geoCodeResult.getLocation().longitude;
                    latitude = geoCodeResult.getLocation().latitude;

                }
                geocoder.destroy();
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {//经纬度->地址
                if (reverseGeoCodeResult != null && reverseGeoCodeResult.error == SearchResult.ERRORNO.NO_ERROR) {

                    LogUtils.e(reverseGeoCodeResult.getLocation().toString());
                    longitude = reverseGeoCodeResult.getLocation().longitude;
                    latitude = reverseGeoCodeResult.getLocation().latitude;
                }
            }
        });
        //发起地理编码请求，成功后会调用onGetGeoCodeResult()方法
        geocoder.geocode(new GeoCodeOption().city(addr).address(cityname));
    }
}
