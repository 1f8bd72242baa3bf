/*
 * Lets the user pick an address on a Baidu map. initView checks location permission, creates the
 * suggestion search and the geocoder, and starts a single-fix location client. Each fix centers
 * the map and starts a reverse geocode of that point, and so does the end of every pan or zoom. A
 * keyword search asks for suggestions, and the first suggestion's point and key drive a nearby POI
 * search. Tapping a location-list entry posts it on RxBus under "address" and closes the screen;
 * onDestroy releases the client, the searches and the map.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.Manifest;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.blankj.rxbus.RxBus;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quaranix.sizu.xianglekang.PublicInfo;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.adapter.AddressAdapter;
import com.quaranix.sizu.xianglekang.adapter.SearchAddressAdapter;
import com.quaranix.sizu.xianglekang.base.BaseActivity;
import com.quaranix.sizu.xianglekang.utils.NoDoubleClickUtils;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vondear.rxtool.view.RxToast;

public class MapLocationSelectedAddressActivity extends BaseActivity implements OnGetSuggestionResultListener, OnGetGeoCoderResultListener, BDLocationListener, BaiduMap.OnMapStatusChangeListener {

    @InjectView(R.id.Back)
    TextView mBack;
    @InjectView(R.id.Title)
    TextView mTitle;
    @InjectView(R.id.et_search)
    EditText mEtSearch;
    @InjectView(R.id.btn_search)
    ImageButton mBtnSearch;
    @InjectView(R.id.mapView)
    MapView mMapView;
    @InjectView(R.id.Rv)
    RecyclerView mRv;
    @InjectView(R.id.SmartRefresh)
    SmartRefreshLayout mSmartRefresh;
    @InjectView(R.id.search_addressRv)
    RecyclerView mSearchAddressRv;
    /**
     * Stays true for the life of the screen unless a location-list item is tapped, so
     * reverse-geocode results normally only log and hide the loading indicator.
     */
    private boolean isFirstLocation = true;//第一次定位
    private String address;

    private AddressAdapter locationAdapter;
    private SearchAddressAdapter searchAdapter;
    private LocationClient mLocationClient; //定位SDK的核心类
    private BaiduMap mBaiduMap;
    private SuggestionSearch mSuggestionSearch;//检索
    private GeoCoder mCoder;
    /**
     * Replaced on every getPOI call, and the previous instance is destroyed first, so at most one
     * PoiSearch is alive at a time. onDestroy releases the last one if any was made.
     */
    private PoiSearch poiSearch;


    /**
     * Request code passed along with the fine-location permission request.
     */
    public int LOCATION = 10;

    @Override
    public void setCountlayout() {
        setContentView(R.layout.activity_test);
    }

    @Override
    public void AfterViewLogic() {

    }

    @Override
    public void initView() {
        // 检查权限
        boolean hasLocationPermission = checkPermissions(new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION,
        });
        if (!hasLocationPermission) {
            requestPermission(new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION,
            }, LOCATION);
        }
        if (!hasLocationPermission) {
            ToastUtil.showToast("请授予GPS位置权限");
        }

        mTitle.setText("选择地址");
        LogUtils.e("当前城市：" + PublicInfo.CITY);
        // Both search objects register this activity as their listener, so their results arrive in
        // onGetSuggestionResult and onGetReverseGeoCodeResult.
        mSuggestionSearch = SuggestionSearch.newInstance();
        mSuggestionSearch.setOnGetSuggestionResultListener(this);

        mCoder = GeoCoder.newInstance();
        mCoder.setOnGetGeoCodeResultListener(this);

        mBaiduMap = mMapView.getMap();
        mBaiduMap.setMyLocationEnabled(true);
        mLocationClient = new LocationClient(this);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        // bd09ll asks for Baidu's own latitude/longitude system so fixes line up with the map. A
        // scan span of 0 requests a single fix rather than periodic updates. The listener is
        // registered before start so that fix reaches onReceiveLocation.
        option.setCoorType("bd09ll");
        option.setScanSpan(0);
        mLocationClient.setLocOption(option);
        mLocationClient.registerLocationListener(this);
        mLocationClient.start();

        // From here on, every finished pan or zoom calls onMapStatusChangeFinish and starts a new
        // reverse geocode.
        mBaiduMap.setOnMapStatusChangeListener(this);

        rvInit();
    }
    /**
     * A null result or RESULT_NOT_FOUND shows an error toast; the other callbacks are left empty.
     */
    OnGetPoiSearchResultListener poiSearchListener = new OnGetPoiSearchResultListener() {

        @Override
        public void onGetPoiDetailResult(PoiDetailResult arg0) {
        }

        @Override
        public void onGetPoiResult(PoiResult poiResult) {
            if (poiResult == null || poiResult.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
                RxToast.error("没有找到检索结果");
                return;
            }
            if (poiResult.error == SearchResult.ERRORNO.NO_ERROR) {
            }


        }

        @Override
        public void onGetPoiDetailResult(PoiDetailSearchResult result) {

        }

        @Override
        public void onGetPoiIndoorResult(PoiIndoorResult result) {

        }
    };
    private void getPOI(double latitude, double longitude, String key) {
        if (poiSearch != null) {
            poiSearch.destroy();
        }
        poiSearch = PoiSearch.newInstance();

        poiSearch.setOnGetPoiSearchResultListener(poiSearchListener);
        // Searches for the key within 10000 metres of the point, up to 100 results per page.
        poiSearch.searchNearby(new PoiNearbySearchOption()
                .location(new LatLng(latitude, longitude))
                .keyword(key)
                .radius(10000)
                .pageCapacity(100));

    }


    @OnClick({R.id.Back, R.id.btn_search})
    public void onClick(View view) {
        if (NoDoubleClickUtils.isDoubleClick()){
            return;
        }
        switch (view.getId()) {
            case R.id.btn_search:
                // The text is sent untrimmed, and an empty box gives a toast instead of a request.
                // Suggestions are limited to the fixed city name given here.
                if (mEtSearch.getText().toString() != null && mEtSearch.getText().toString().length() > 0) {
                    mSuggestionSearch.requestSuggestion((new SuggestionSearchOption())
                            .city("成都").keyword(mEtSearch.getText().toString()));
                } else {
                    ToastUtil.showToast("请输入关键字...");
                }
                break;
            case R.id.Back:
                finish();
                break;

        }
    }

    private void rvInit() {
        searchAdapter = new SearchAddressAdapter();
        locationAdapter = new AddressAdapter();
        // Two lists: mRv uses the location adapter, whose items can be posted back as the chosen
        // address. mSearchAddressRv uses the search adapter and is shown or hidden by
        // onGetSuggestionResult.
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.setAdapter(locationAdapter);
        mSearchAddressRv.setLayoutManager(new LinearLayoutManager(this));
        mSearchAddressRv.setAdapter(searchAdapter);
        onItemClick();


    }

    private void onItemClick() {
        searchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a search result only hides the search list; it neither posts an address
                // nor closes the screen.
                mSearchAddressRv.setVisibility(View.GONE);
            }
        });
        locationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Hands the tapped place to the address form as the "address" event, then marks
                // the choice as made. Any reverse-geocode result arriving after this also calls finish.
                RxBus.getDefault().post(adapter.getItem(position), "address");
                isFirstLocation = false;
                finish();
            }
        });

    }


    //地理编码检索
    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {


    }

    //逆地理编码检索
    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
        // Logs the address parts only when detail is present. hideLoading runs either way, ending
        // the indicator shown by onMapStatusChangeFinish.
        if (reverseGeoCodeResult.getAddressDetail()!=null) {
            LogUtils.e("LH", reverseGeoCodeResult.getAddressDetail().province, reverseGeoCodeResult.getAddressDetail().city, reverseGeoCodeResult.getAddressDetail().district, reverseGeoCodeResult.getAddressDetail().street, reverseGeoCodeResult.getAddressDetail().streetNumber);
        }

        hideLoading();

        if (!isFirstLocation) {
            finish();
        }
    }

    //sug检索
    @Override
    public void onGetSuggestionResult(SuggestionResult suggestionResult) {
        // Only the first suggestion is used, and only if it has a point. For example, a list whose
        // first entry has a null pt hides the search list and shows the not-found toast, even if
        // later entries have points.
        if (suggestionResult.getAllSuggestions() != null && suggestionResult.getAllSuggestions().size() > 0 && suggestionResult.getAllSuggestions().get(0).pt != null) {
            getPOI(suggestionResult.getAllSuggestions().get(0).pt.latitude, suggestionResult.getAllSuggestions().get(0).pt.longitude, suggestionResult.getAllSuggestions().get(0).key);
            mSearchAddressRv.setVisibility(View.VISIBLE);

        } else {
            mSearchAddressRv.setVisibility(View.GONE);

            ToastUtil.showToast("没有查询到相关信息");
        }
    }


    //位置更新
    @Override
    public void onReceiveLocation(BDLocation location) {

        // mMapView is null after onDestroy, so a late fix is dropped here.
        if (location == null || mMapView == null) {
            return;
        }
        int locType = location.getLocType();
        // Any type other than GPS, network, offline, cache or offline-after-network-failure counts
        // as a failed fix: the loading indicator is hidden and nothing else changes.
        if (locType != BDLocation.TypeGpsLocation && locType != BDLocation.TypeNetWorkLocation
                && locType != BDLocation.TypeOffLineLocation && locType != BDLocation.TypeCacheLocation
                && locType != BDLocation.TypeOffLineLocationNetworkFail) {
            hideLoading();
            return;
        }
        MyLocationData locData = new MyLocationData.Builder()
                .accuracy(location.getRadius())
                // 此处设置开发者获取到的方向信息，顺时针0-360
                .direction(location.getDirection()).latitude(location.getLatitude())
                .longitude(location.getLongitude()).build();
        LogUtils.e(location.getAddrStr());

        //移动到指定坐标地图中心
        MapStatus.Builder builder = new MapStatus.Builder();
        // The map is centered on the fix at zoom 20 before the location data is set and the point
        // is reverse geocoded.
        builder.target(new LatLng(location.getLatitude(), location.getLongitude())).zoom(20.0f);
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        //设置定位数据
        mBaiduMap.setMyLocationData(locData);
        //逆地理编码检索，查找当前经纬度所在的位置
        mCoder.reverseGeoCode(new ReverseGeoCodeOption().location(new LatLng(location.getLatitude(), location.getLongitude())));
        hideLoading();
    }

    @Override
    protected void onResume() {
        // The MapView is told of each lifecycle step so it can resume and pause along with the
        // activity.
        mMapView.onResume();
        super.onResume();
    }

    @Override
    protected void onPause() {
        mMapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The location client is stopped first so no fix arrives while the map is torn down.
        // mMapView is nulled so onReceiveLocation returns early. poiSearch may never have been
        // created, hence its null check.
        mLocationClient.stop();
        mBaiduMap.setMyLocationEnabled(false);
        mMapView.onDestroy();
        mMapView = null;
        mSuggestionSearch.destroy();
        mCoder.destroy();
        if (poiSearch != null) {
            poiSearch.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus) {

    }

    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

    }

    @Override
    public void onMapStatusChange(MapStatus mapStatus) {

    }

    @Override
    public void onMapStatusChangeFinish(MapStatus mapStatus) {
        // Each finished move shows the loading indicator and reverse geocodes the new map center;
        // onGetReverseGeoCodeResult hides the indicator again.
        showLoading();
        mCoder.reverseGeoCode(new ReverseGeoCodeOption().location(mapStatus.target));
    }




}
