/*
 * Shows nearby pharmacies and other service points on an AMap map, with a paged list below it. The
 * fragment is the map's LocationSource: activate starts an AMapLocationClient, and a successful
 * fix stops the client, stores the coordinates and calls initNetWork. Each finished camera move
 * replaces the coordinates with the map centre and reloads page 1. initNetWork removes the old
 * markers, sends the centre, page and type filter to the server, then merges the rows into mList,
 * draws numbered markers and refreshes the adapter. mPage, mIsHasNextPage and mList are shared
 * between the refresh-layout callbacks and the network callbacks.
 */
package com.quaranix.sizu.xianglekang.gaodemap;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.SimpleClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.lzy.okgo.callback.StringCallback;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.HomepagePositionActivity;
import com.quaranix.sizu.xianglekang.activity.HomepageShangjiaruzhu02Activity;
import com.quaranix.sizu.xianglekang.activity.LandActivity;
import com.quaranix.sizu.xianglekang.activity.NearpharmacyShangjiadianpuHome;
import com.quaranix.sizu.xianglekang.activity.NonShopInstitutionActivity;
import com.quaranix.sizu.xianglekang.activity.SearchDetailActivity;
import com.quaranix.sizu.xianglekang.adapter.NearShopAdapter;
import com.quaranix.sizu.xianglekang.baidu.MyLocationListenner;
import com.quaranix.sizu.xianglekang.bean.GetNearByPositionBean;
import com.quaranix.sizu.xianglekang.bean.ResponseCodeBean;
import com.quaranix.sizu.xianglekang.global.App;
import com.quaranix.sizu.xianglekang.global.OkGO_Group;
import com.quaranix.sizu.xianglekang.utils.CommonUtil;
import com.quaranix.sizu.xianglekang.utils.FengSweetDialogUtils;
import com.quaranix.sizu.xianglekang.utils.GetMap;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.MapUtils;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;
import com.mylhyl.superdialog.SuperDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.zennora.utils.SPUtils;

public class FragmentNearpharmacyByGaoDe extends Fragment implements LocationSource,
        AMapLocationListener, AMap.OnMyLocationChangeListener, AMap.OnCameraChangeListener {
    /**
     * Obtained once from mapView in initView. setUpMap, activate, initOverlay and onActivityResult
     * all use it, so they depend on initView having run.
     */
    private AMap aMap;
    /**
     * Set by activate and cleared by deactivate. onLocationChanged ignores fixes while it is null,
     * so a location that arrives after onPause is dropped.
     */
    private OnLocationChangedListener mListener;
    /**
     * Created lazily in activate, then destroyed and nulled in deactivate, so each activate that
     * follows an onPause builds a new client.
     */
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;
    /**
     * Scratch holders reused on every pass of initOverlay. mMarkers is the lasting record of the
     * markers drawn.
     */
    private Marker marker;
    private MarkerOptions markerOption;
    /**
     * Cleared at the start of each initNetWork and refilled by initOverlay when a response
     * arrives, so it tracks the result set currently drawn.
     */
    private List<Marker> mMarkers = new ArrayList<>();

    private static final int accuracyCircleStrokeColor = 0xAA00FF00;//建议用AARRGGBB结构
    private static final int accuracyCircleFillColor = 0xAAFFFF88;

    private NearShopAdapter adapter;
    /**
     * This is the same instance passed to NearShopAdapter. initNetWork only changes it in place
     * with clear and addAll and never reassigns it.
     */
    private List<GetNearByPositionBean.DataBean.ListBean> mList;
    private List<GetNearByPositionBean.DataBean.ListBean> mBeanList;
    private int checkPosition;
    private View mView;
    RadioGroup.OnCheckedChangeListener radioButtonListener;
    Button requestLocButton;
    @InjectView(R.id.tv_return)
    TextView mTvReturn;
    @InjectView(2131364886)
    TextView mTextViewName;
    @InjectView(R.id.im_info)
    ImageButton mImInfo;
    @InjectView(R.id.relatite_set_background)
    RelativeLayout mRelatiteSetBackground;
    @InjectView(R.id.tv_string)
    TextView mTvString;
    @InjectView(R.id.iv_qiehuanchengshi_search)
    ImageButton ivQiehuanchengshiSearch;
    @InjectView(R.id.ll_search)
    LinearLayout llSearch;
    @InjectView(R.id.ed_titlesearch)
    EditText edTitlesearch;
    @InjectView(R.id.tv_dw)
    TextView mTvDw;
    @InjectView(R.id.tv_no)
    ImageView mTvNo;


    //--------------------------------
    private MyLocationListenner mMyListener;
    /**
     * The query centre, taken from the location fix or from the camera target. Both values stay at
     * 0.0 until onLocationChanged or onCameraChangeFinish sets them.
     */
    private double mLongitude1;
    private double mLatitude;
    private String searchdata;
    private final String TAG = "FragmentNearpharmacy";
    boolean isFirstLoc = true;//是否首次定位
    MapView mMapView;
    //是否还有下一页
    private boolean mIsHasNextPage;
    /**
     * 1-based page number. Pull-down refresh and camera moves reset it to 1, load-more increments
     * it, and it is stepped back when a later page fails.
     */
    private int mPage = 1;
    /**
     * Comma-separated filter sent with every request. onHiddenChanged restores this default value
     * whenever the fragment is hidden.
     */
    public String type = "1,2,3,4,5";
    @InjectView(R.id.action_bars)
    LinearLayout mActionBars;
    @InjectView(R.id.bmapView)
    MapView mapView;
    private ImmersionBar mImmersionBar;
    @InjectView(R.id.refreshLayout)
    TwinklingRefreshLayout mRefreshLayout;
    @InjectView(R.id.recyclerview03)
    RecyclerView mRecyclerView;
    @InjectView(R.id.btn_nearpharmacy_shangjiaruzhu)
    Button btnNearpharmacyShangjiaruzhu;
    @InjectView(R.id.map_container)
    ViewGroup mMapContainer;
    /**
     * True while im_info has expanded the map container to full height. It starts false, so the
     * first tap expands the map.
     */
    boolean flag;

    //--------------------------------

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The flag is set on the host activity's window, so it affects the whole activity, not
        // just this fragment's views.
        getActivity().getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        mView = inflater.inflate(R.layout.fragment_nearpharmacybygaode, null);
        // Injection must come before mapView.onCreate and initView, because both read injected
        // fields.
        ButterKnife.inject(this, mView);
        // MapView needs the lifecycle forwarded to it. This call pairs with the onResume, onPause,
        // onSaveInstanceState and onDestroy forwards further down.
        mapView.onCreate(savedInstanceState);
        initView();
        return mView;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing the fragment again reloads the list for the current centre and page. Hiding it
        // only resets the type filter, so the next show queries with the default filter.
        if (!hidden) {
            initNetWork();
        } else {
            type = "1,2,3,4,5";
        }
    }

    private void initView() {
        initImmersion(false, (LinearLayout) getActivity().findViewById(R.id.action_bars));
        // aMap is null only on the first initView of this instance. setUpMap enables my-location
        // with this fragment as the source, which leads the map to call activate.
        if (aMap == null) {
            aMap = mapView.getMap();
            setUpMap();
        }
        mTextViewName.setText("附近网点");
        // mList must exist before setAdapterData wraps it in the adapter.
        mList = new ArrayList<>();
        mBeanList = new ArrayList<>();
        checkPosition = 0;
        setAdapterData();
        setTwinklingRefreshLayout();
    }

    /**
     * 沉浸式处理
     *
     * @param isOnKeyboardEnable 状态栏是否使用深色字体
     * @param titleBarView       需要适配状态栏的标题栏
     */
    protected void initImmersion(boolean isOnKeyboardEnable, View titleBarView) {
        // isStatusBarEnabled returns false here, so this block runs only if a subclass overrides
        // that method.
        if (isStatusBarEnabled()) {
            statusBarConfig(isOnKeyboardEnable).init();
            ImmersionBar.setTitleBar(this, titleBarView);
        }
    }

    private ImmersionBar statusBarConfig(boolean isOnKeyboardEnable) {
        mImmersionBar = ImmersionBar.with(this)
                .statusBarDarkFont(isOnKeyboardEnable)
                .keyboardEnable(true);
        return mImmersionBar;
    }

    //是否允许设置透明栏(是否使用沉浸式)
    public boolean isStatusBarEnabled() {
        return false;
    }

    /**
     * Builds a vertical list. A row click opens a detail screen, a child click offers navigation,
     * and NearShopAdapter is attached over mList last.
     */
    private void setAdapterData() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);//设置为垂直布局
        linearLayoutManager.setAutoMeasureEnabled(true);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(linearLayoutManager);// 设置LinearLayoutManager

        mRecyclerView.addOnItemTouchListener(new SimpleClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Type 5 opens NearpharmacyShangjiadianpuHome with the id passed as pharmacyId;
                // any other type opens NonShopInstitutionActivity with the id passed as id. For
                // example, type 5 with id 12 starts the shop home with pharmacyId=12 and type=5.
                GetNearByPositionBean.DataBean.ListBean bean = (GetNearByPositionBean.DataBean.ListBean) adapter.getItem(position);
                int id = bean.getId();
                Log.d("附近药店", bean.getType() + "");
                if (bean.getType() == 5) {
                    Intent intent = new Intent(App.context, NearpharmacyShangjiadianpuHome.class);
                    intent.putExtra("pharmacyId", id);
                    intent.putExtra("type", bean.getType());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(App.context, NonShopInstitutionActivity.class);
                    intent.putExtra("id", bean.getId());
                    intent.putExtra("type", bean.getType());
                    startActivity(intent);
                }
            }

            @Override
            public void onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // A long press only rebinds that row.
                adapter.notifyItemChanged(position);
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                GetNearByPositionBean.DataBean.ListBean bean = (GetNearByPositionBean.DataBean.ListBean) adapter.getItem(position);

                // GetMap supplies the entries shown in the dialog. The text of the chosen entry is
                // passed to navigateForDestination together with the item's latitude, longitude
                // and position.
                GetMap getMap = new GetMap(getContext());
                final List<String> list = getMap.getList();
                // When the list is empty, a single install entry becomes the only option.
                if (list == null || list.size() == 0) {
                    list.add("安装高德地图");
                }

                new SuperDialog.Builder((FragmentActivity) getContext())
                        .setCanceledOnTouchOutside(false)
                        .setItems(list, new SuperDialog.OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                getMap.navigateForDestination(bean.getLatitude() + "", bean.getLongitude() + "", bean.getPosition(), list.get(position));
                            }
                        })
                        .setNegativeButton("取消", null)
                        .build();
            }

            @Override
            public void onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

        adapter = new NearShopAdapter(getContext(), this.mList);
        mRecyclerView.setAdapter(adapter);

    }

    @Override
    public void onStart() {
        super.onStart();

        // Restarts a client that exists but was stopped, for example by a successful fix. After
        // onPause, deactivate has nulled the client, so nothing happens here.
        if (mlocationClient != null && !mlocationClient.isStarted()) {
            mlocationClient.startLocation();
        }
    }

    ///////////////////////////////////////////////////////////////////////////////////高德地图///////////////////////////////////////////////////////////////////////////////////

    private void setUpMap() {
        // 自定义系统定位小蓝点
        aMap.setLocationSource(this);
        // The location button and LOCATION_TYPE_LOCATE let the map show the dot that
        // onLocationChanged feeds through mListener. The onMyLocationChange callback registered
        // below is empty.
        aMap.getUiSettings().setMyLocationButtonEnabled(true);
        aMap.setMyLocationEnabled(true);
        aMap.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);
        aMap.setOnMyLocationChangeListener(this);

    }

    /**
     * Both gestures end in initNetWork. Load-more advances the page only when the last response
     * reported a next page; otherwise it closes the footer at once with a toast.
     */
    private void setTwinklingRefreshLayout() {
        mRefreshLayout.setHeaderView(new SinaRefreshView(getContext()));
        mRefreshLayout.setBottomView(new LoadingView(getContext()));
        mRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            /**
             *
             * @param refreshLayout
             *            下拉刷新
             */
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Resetting before the request makes the success path replace mList instead of
                // appending to it.
                mPage = 1;
                initNetWork();
            }

            /**
             *
             * @param refreshLayout
             *            上拉加载
             */
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                if (mIsHasNextPage) {
                    // Because the page advances before the request, a failure has to step it back.
                    // The non-200 branch and onAfter (when there is an exception) both do this for
                    // pages above 1.
                    mPage++;
                    initNetWork();
                } else {
                    ToastUtil.showToast(CommonUtil.getString(R.string.toast_Refresh));
                    // No request runs in this branch, so onAfter never closes the footer; it has
                    // to be closed here.
                    mRefreshLayout.finishLoadmore();
                }
            }
        });
    }

    //------------------------------
    @Override
    public void onMyLocationChange(Location location) {
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // Fires after every pan, zoom or programmatic move. It reloads the new centre from page 1.
        if (cameraPosition != null) {
            // Example: panning until the centre is 116.40, 39.90 sets mLongitude1=116.40 and
            // mLatitude=39.90, then requests page 1 for that point.
            mLongitude1 = cameraPosition.target.longitude;
            mLatitude = cameraPosition.target.latitude;
            mPage = 1;
            initNetWork();
        }
    }

    /**
     * 定位
     *
     * @param aMapLocation
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Fixes are ignored once deactivate has cleared mListener.
        if (mListener != null && aMapLocation != null) {
            if (aMapLocation != null
                    && aMapLocation.getErrorCode() == 0) {
                // Stopping on the first good fix makes this a one-shot location, even though the
                // option requests updates every 2000 ms. onStart restarts the client if it still
                // exists.
                mlocationClient.stopLocation();
                // The city name is saved through SPUtils under the key city.
                SPUtils.put(getContext(), "city", aMapLocation.getCity());
                mLongitude1 = aMapLocation.getLongitude();      //获取经度
                mLatitude = aMapLocation.getLatitude();         //获取纬度
                mListener.onLocationChanged(aMapLocation);// 显示系统小蓝点
                // The reload uses the coordinates just stored above.
                initNetWork();
            } else {
                String errText = "定位失败," + aMapLocation.getErrorCode() + ": " + aMapLocation.getErrorInfo();
                Log.e("AmapErr", errText);
            }
        }
    }

    /**
     * 高德地图
     *
     * @param onLocationChangedListener
     */
    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        // The listener is replaced on every call. The client and camera listener are set up only
        // when no client exists, so a second activate without a deactivate keeps the running
        // client.
        mListener = onLocationChangedListener;
        if (mlocationClient == null) {
            mlocationClient = new AMapLocationClient(getContext());
            mLocationOption = getDefaultOption();
            //设置定位参数
            mlocationClient.setLocationOption(mLocationOption);
            // 设置定位监听
            mlocationClient.setLocationListener(this);
            // The camera listener is attached here, not in setUpMap, so camera-driven reloads
            // begin only after location has been activated.
            aMap.setOnCameraChangeListener(this);
            mlocationClient.startLocation();

        }
    }

    /**
     * 定位参数
     *
     * @return 定位参数类
     */
    private AMapLocationClientOption getDefaultOption() {
        // Sets continuous high-accuracy mode with GPS first, a 2000 ms interval, a 10000 ms
        // network timeout and address lookup.
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置定位模式
        mOption.setGpsFirst(true);//设置是否gps优先

        mOption.setHttpTimeOut(10000);//设置网络请求超时时间
        mOption.setInterval(2000);//设置定位间隔
        mOption.setNeedAddress(true);//设置是否返回逆地理地址信息
        mOption.setOnceLocation(false);//设置是否单次定位
        mOption.setOnceLocationLatest(false);//设置是否等待wifi刷新
        // setLocationProtocol is a static call, so its setting is not held in mOption.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//设置网络请求的协议
        mOption.setSensorEnable(false);//设置是否使用传感器
        mOption.setWifiScan(true); //设置是否开启wifi扫描
        mOption.setLocationCacheEnable(true); //设置是否使用缓存定位
        return mOption;
    }

    /**
     * 停止定位
     */
    @Override
    public void deactivate() {
        // Clearing mListener first makes any late fix a no-op in onLocationChanged. The client is
        // destroyed and nulled so the next activate creates a new one.
        mListener = null;
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
    }

    ///////////////////////////////////////////////////////////////////////////////////高德地图///////////////////////////////////////////////////////////////////////////////////


    ///////////////////////////////////////////////////////////////////////////////////生命周期///////////////////////////////////////////////////////////////////////////////////

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }


    @OnClick({R.id.im_info, R.id.tv_return})
    public void onViewClicked(View view) {
        // tv_return opens HomepagePositionActivity with request code 1, which onActivityResult
        // handles. im_info toggles the map container between full height and two fifths of the
        // screen height.
        switch (view.getId()) {
            case R.id.tv_return:
                Intent CityIntent02 = new Intent(getContext(), HomepagePositionActivity.class);
                startActivityForResult(CityIntent02, 1);
                break;
            case R.id.im_info:
                ViewGroup.LayoutParams layoutParams = mMapContainer.getLayoutParams();
                if (!flag) {
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                } else {
                    //获取手机屏幕的高
                    WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
                    // Integer division runs first. On a 1920 px display this gives 1920 / 5 * 2 =
                    // 768; a 1921 px display also gives 384 * 2 = 768.
                    layoutParams.height = wm.getDefaultDisplay().getHeight() / 5 * 2;
                }
                // Setting the params again is what applies the changed height.
                mMapContainer.setLayoutParams(layoutParams);
                flag = !flag;
                break;
        }
    }

    //选择完城市后数据回传这里
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with result code 2 carries a city. MapUtils.getLatlon receives the
        // city name and aMap, and the header then shows that city.
        if (requestCode == 1 && resultCode == 2) {
            String cityText = data.getStringExtra("city");
            new MapUtils().getLatlon(cityText, getContext(), aMap);
            mTvReturn.setText(cityText);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
        // deactivate stops and destroys the location client, so no locating runs while the
        // fragment is paused.
        deactivate();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @OnClick({R.id.btn_nearpharmacy_shangjiaruzhu, R.id.tv_dw, R.id.iv_qiehuanchengshi_search, R.id.ll_search})
    public void onClick(View view) {
        // Both search entries start SearchDetailActivity through the activity with request code 9,
        // so the result goes to the activity's onActivityResult, not to this fragment's.
        switch (view.getId()) {
            case R.id.iv_qiehuanchengshi_search:
                Intent intents = new Intent(getActivity(), SearchDetailActivity.class);
                getActivity().startActivityForResult(intents, 9);
                break;
            case R.id.ll_search:
                Intent intent = new Intent(getActivity(), SearchDetailActivity.class);
                getActivity().startActivityForResult(intent, 9);
                break;
            case R.id.btn_nearpharmacy_shangjiaruzhu:
                // An empty or missing token (the default "") leads to LandActivity. Otherwise the
                // server is asked about merchant status.
                String token = (String) SPUtils.get(getContext(), "token", "");
                if (token.equals("")) {
                    Intent activity = new Intent(getContext(), LandActivity.class);
                    startActivity(activity);
                } else {
                    setHasPharmacyUser(token);
                }
                break;
        }
    }

    private void setHasPharmacyUser(String token) {
        OkGO_Group.HasPharmacyUsers(getContext(), token, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                ResponseCodeBean responseCodeBean = JsonUtil.parseJsonToBean(s, ResponseCodeBean.class);
                // Code 200 opens HomepageShangjiaruzhu02Activity, 302 shows a dialog, and any
                // other code shows the server message as a toast.
                if (responseCodeBean.getCode() == 200) {
                    Intent intent = new Intent(getContext(), HomepageShangjiaruzhu02Activity.class);
                    startActivity(intent);
                } else if (responseCodeBean.getCode() == 302) {
                    FengSweetDialogUtils.showSuccess(getContext(), "亲!你已经是商家了");
                } else {
                    ToastUtil.showToast(responseCodeBean.getMessage());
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
     * Reloads the list for mLongitude1, mLatitude and mPage. Old markers go first, then the
     * callbacks update mList, the markers and the refresh indicator.
     */
    private void initNetWork() {
        if (aMap != null) {
            // mMarkers holds every marker added by initOverlay.
            for (Marker m : mMarkers) {
                m.destroy();
            }
            mMarkers.clear();
        }
        Log.d("附近药店", mLongitude1 + "...." + mLatitude);
        // The pair from GaodeMapToBaidu is sent as doubles[0], doubles[1]. initOverlay converts
        // each result back with BaiduMapToGaode.
        double[] doubles = new MapUtils().GaodeMapToBaidu(mLongitude1, mLatitude);
        // requestPage captures mPage now, so onAfter closes the indicator for the page this
        // request asked for, even if mPage changes before the response comes back.
        final int requestPage = mPage;
        OkGO_Group.getNearbyDrugstore(getContext(), doubles[0], doubles[1], mPage, type, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                // mTvNo is null after ButterKnife.reset, so it is checked before use.
                if (mTvNo != null) {
                    mTvNo.setVisibility(View.GONE);
                }
                try {
                    GetNearByPositionBean nearByPositionBean = JsonUtil.parseJsonToBean(s, GetNearByPositionBean.class);
                    if (nearByPositionBean.getCode() == 200) {
                        GetNearByPositionBean.DataBean data = nearByPositionBean.getData();
                        mIsHasNextPage = data.isIsHasNextPage();
                        List<GetNearByPositionBean.DataBean.ListBean> list = data.getList();
                        Log.d("附近药店", list.toString());
                        // Page 1 replaces the list and later pages append to it. For example, 10
                        // rows on page 1 plus 10 on page 2 leave 20 rows, and their markers are
                        // numbered 1 to 20.
                        if (mPage == 1) {
                            mList.clear();
                            mList.addAll(list);
                        } else {
                            mList.addAll(list);
                        }
                        // initOverlay draws markers for all of mList, not only the new page.
                        initOverlay();
                        responseDataRefresh();
                    } else {
                        // A non-200 reply for a later page undoes the increment from onLoadMore,
                        // so the next load-more asks for the same page again.
                        if (mPage > 1) {
                            mPage--;
                        }
                        ToastUtil.showToast(nearByPositionBean.getMessage());
                    }
                } catch (Exception e) {
                    ToastUtil.showToast("网络异常");
                }

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // A failed first page empties the list and shows mTvNo. A failed later page keeps
                // the rows already loaded.
                if (mPage == 1) {
                    if (mTvNo != null) {
                        mTvNo.setVisibility(View.VISIBLE);
                    }
                    mList.clear();
                    adapter.notifyDataSetChanged();
                    mPage = 1;
                    responseDataRefresh();
                }
                ToastUtil.showToast("网络异常");
            }

            @Override
            public void onAfter(String s, Exception e) {
                super.onAfter(s, e);
                // onAfter runs after both success and error; the requested page decides whether the
                // header or the footer indicator is closed.
                if (mRefreshLayout == null) {
                    return;
                }
                if (requestPage == 1) {
                    mRefreshLayout.finishRefreshing();
                } else {
                    mRefreshLayout.finishLoadmore();
                    // e is non-null when the request failed, and that steps a later page back.
                    if (e != null) mPage--;
                }
            }
        });
    }


    //-------------------------
    private void responseDataRefresh() {
        // The adapter refresh is posted through CommonUtil.runOnUIThread instead of being called
        // directly.
        CommonUtil.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                adapter.notifyDataSetChanged();
            }
        });
        List<GetNearByPositionBean.DataBean.ListBean> data = adapter.getData();
        int size = data.size();
    }


    /**
     * Draws one marker per entry of mList, numbered from 1 in list order. Each position comes from
     * BaiduMapToGaode(latitude, longitude), and the result is read as LatLng(doubles[1],
     * doubles[0]).
     */
    private void initOverlay() {
        if (mList != null && mList.size() > 0) {
            for (int i = 0; i < mList.size(); i++) {
                View marker_count_view = getMarkerCountView(i + 1);
                double[] doubles = new MapUtils().BaiduMapToGaode(mList.get(i).getLatitude(), mList.get(i).getLongitude());
                markerOption = new MarkerOptions()
                        .icon(BitmapDescriptorFactory.fromView(marker_count_view))
                        .position(new LatLng(doubles[1], doubles[0]))
                        .title(mList.get(i).getName())
                        .draggable(true);
                // Each marker is kept in mMarkers so the next initNetWork can destroy it.
                marker = aMap.addMarker(markerOption);
                mMarkers.add(marker);
            }
        }
    }


    /**
     * 获得一个格式化完毕的带标记的Marker样式
     *
     * @param number 标记上显示的序号
     * @return Marker的样式
     */
    public View getMarkerCountView(int number) {
        // A new layout_marker view is inflated for every marker, because fromView turns that view
        // into the marker's icon bitmap. A number of 0 or below hides the text; initOverlay passes
        // i + 1, so it always shows at least 1.
        View view = getLayoutInflater().inflate(R.layout.layout_marker, null);
        TextView mcount = ((TextView) view.findViewById(R.id.tv_marker));
        if (number > 0) {
            mcount.setText(String.valueOf(number));
            mcount.setVisibility(View.VISIBLE);
        } else {
            mcount.setVisibility(View.GONE);
        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The map view is destroyed first and the injected fields are nulled next. The location
        // client is destroyed last, if deactivate has not already nulled it.
        if (mapView != null) {
            mapView.onDestroy();
        }
        ButterKnife.reset(this);
        if (null != mlocationClient) {
            mlocationClient.onDestroy();
        }
    }
    //-------------------------
}
