/*
 * Shows a map and a paged, pull-to-refresh list of nearby places around one coordinate, and keeps
 * the list and the map markers matched to that coordinate. The coordinate is set by a fix from the
 * `MyLocationListenner` callback, by the end of a map pan or zoom, or by a place picked in
 * SearchDetailActivity (request code 9, handled in `onResult`). The `tv_dw` button restarts
 * location to get a new fix. Each path stores `mLongitude`/`mLatitude`, resets `mPage` to 1 and
 * clears `mList` before calling `initNetWork`. Its callback fills `mList`, rebuilds the numbered
 * markers through `initOverlay` and refreshes the adapter. Lifecycle methods forward pause, resume
 * and destroy to the MapView and cancel OkGo requests under this activity's tag.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.cloud.CloudSearchResult;
import com.baidu.mapapi.cloud.LocalSearchInfo;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.poi.PoiSortType;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.SimpleClickListener;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.adapter.NearShopAdapter;
import com.quaranix.sizu.xianglekang.baidu.MyLocationListenner;
import com.quaranix.sizu.xianglekang.base.BaseActivity;
import com.quaranix.sizu.xianglekang.bean.GetNearByPositionBean;
import com.quaranix.sizu.xianglekang.bean.ResponseCodeBean;
import com.quaranix.sizu.xianglekang.global.App;
import com.quaranix.sizu.xianglekang.global.OkGO_Group;
import com.quaranix.sizu.xianglekang.utils.CommonUtil;
import com.quaranix.sizu.xianglekang.utils.FengSweetDialogUtils;
import com.quaranix.sizu.xianglekang.utils.GetMap;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.NoDoubleClickUtils;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;
import com.mylhyl.superdialog.SuperDialog;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.zennora.utils.SPUtils;

public class HomepageFuJinYaodianActivity extends BaseActivity implements OnGetPoiSearchResultListener {

    private static final int accuracyCircleFillColor = 0xAAFFFF88;
    private static final int accuracyCircleStrokeColor = 0xAA00FF00;
    @InjectView(R.id.tv_return)
    TextView mTvReturn;
    @InjectView(R.id.textview_name)
    TextView mTextViewName;
    @InjectView(R.id.recyclerview03)
    RecyclerView mRecyclerView;
    @InjectView(R.id.refreshLayout)
    TwinklingRefreshLayout mRefreshLayout;
    @InjectView(R.id.tv_no)
    ImageView mTvNo;
    private final String TAG="FragmentNearpharmacy";
    BaiduMap mBaiduMap;
    //定位相关
    private LocationClient locationClient;
    private MyLocationListenner mMyListener;
    private double mLatitude;
    private double mLongitude;
    BitmapDescriptor mCurrentMarker;
    private MyLocationConfiguration.LocationMode mCurrentMode;
    RadioGroup.OnCheckedChangeListener radioButtonListener;
    private String searchdata;
    boolean isFirstLoc = true;// 是否首次定位
    MapView mMapView;
    Button requestLocButton;
    private Marker mMarkerA;
    private NearShopAdapter adapter;
    /**
     * The list handed to NearShopAdapter when it is built. It is only assigned in `initView`;
     * afterwards it is cleared and refilled in place, so the adapter always reads this same list.
     */
    private List<GetNearByPositionBean.DataBean.ListBean> mList;
    private List<PoiInfo> dataList;
    private int checkPosition;
    /**
     * Page number for `initNetWork`, starting at 1. Page 1 replaces `mList`, higher pages append,
     * and `onAfter` steps it back by one when a later page fails.
     */
    private int mPage=1;
    /**
     * Taken from each successful response; `onLoadMore` only requests another page while this is
     * true.
     */
    private boolean mIsHasNextPage;
    /**
     * Entries that already got a marker in the current `initOverlay` pass, used to skip later
     * entries at the same coordinate.
     */
    private  List<GetNearByPositionBean.DataBean.ListBean>  mBeanList;
    /**
     * Only the finish callback does any work. After each pan or zoom ends, the map centre becomes
     * the search point and page 1 is fetched again.
     */
    BaiduMap.OnMapStatusChangeListener onMapStatusChangeListener = new BaiduMap.OnMapStatusChangeListener() {
        public void onMapStatusChangeStart(MapStatus mapStatus) {
        }
        public void onMapStatusChangeStart(MapStatus mapStatus,int reason){

        }
        //地图状态改变结束
        public void onMapStatusChangeFinish(MapStatus mapStatus){
            //获取经纬度
            LatLng target = mapStatus.target;
            // Markers and rows for the old centre are removed first so they do not stay on screen
            // while the new request runs.
            clearOverlay(null);
            mList.clear();
            adapter.notifyDataSetChanged();
            mLongitude =target.longitude;
            mLatitude = target.latitude;
            mPage=1;
            initNetWork();
        }
        public void onMapStatusChange(MapStatus mapStatus) {
        }
    };
    /**
     * Reused map status builder. `onResult` sets its target and applies it, so `iniData` must have
     * created it before a search result can arrive.
     */
    private MapStatus.Builder builder;
    @Override
    public void setCountlayout() {
        // FLAG_NOT_TOUCH_MODAL lets touches outside this window's bounds go to the windows behind
        // it.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        setContentView(R.layout.fragment_nearpharmacy);
    }


    /**
     * Radius passed to `nearbySearchOption` in `setfromView`.
     */
    private int mRange = 1000;
    // 创建PoiNearbySearchOption对象
    PoiNearbySearchOption nearbySearchOption = new PoiNearbySearchOption();
    // 创建 PoiSearch 实例
    private PoiSearch mPoiSearch = null;
    /**
     * The order is required. The lists must exist before `setAdapterData` hands `mList` to the
     * adapter. `iniData` runs after the refresh layout is set up and creates `mMyListener`, which
     * the refresh handlers call.
     */
    @Override
    public void initView() {
        mTvReturn.setVisibility(View.VISIBLE);
        mTvReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTextViewName.setText("附近药店");
        dataList=new ArrayList<>();
        mList=new ArrayList<>();
        mBeanList=new ArrayList<>();
        checkPosition=0;
        setAdapterData();
        setTwinklingRefreshLayout();
        mPoiSearch = PoiSearch.newInstance();
        mPoiSearch.setOnGetPoiSearchResultListener(this);

        LocalSearchInfo info = new LocalSearchInfo();
        info.ak = "YOUR_BAIDU_AK";
        info.geoTableId = 31869;
        iniData();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    /**
     * Sets up a vertical list with nested scrolling turned off. The item-touch listener reads each
     * row's bean from the adapter by position.
     */
    private void setAdapterData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.setAutoMeasureEnabled(true);//自动计算高度
        mRecyclerView.setNestedScrollingEnabled(false);//禁止滑动
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addOnItemTouchListener(new SimpleClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GetNearByPositionBean.DataBean.ListBean listBean = (GetNearByPositionBean.DataBean.ListBean) adapter.getItem(position);
                int id = listBean.getId();
                Log.d("附近药店", ""+listBean.getType());
                // Type 5 opens NearpharmacyShangjiadianpuHome with the id under "pharmacyId";
                // every other type opens NonShopInstitutionActivity with the id under "id". Both
                // pass the type along as well.
                if (listBean.getType()==5) {
                    Intent intent01 = new Intent(App.context, NearpharmacyShangjiadianpuHome.class);
                    intent01.putExtra("pharmacyId", id);
                    intent01.putExtra("type", listBean.getType());
                    getContext().startActivity(intent01);
                }else {
                    Intent intent01 = new Intent(App.context, NonShopInstitutionActivity.class);
                    intent01.putExtra("id", listBean.getId());
                    intent01.putExtra("type", listBean.getType());
                    getContext().startActivity(intent01);
                }
            }

            @Override
            public void onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                adapter.notifyItemChanged(position);
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                final GetNearByPositionBean.DataBean.ListBean item = (GetNearByPositionBean.DataBean.ListBean) adapter.getItem(position);

                // The dialog lists the entries from `GetMap.getList()`. When that is null or
                // empty, one fixed entry is listed instead. The chosen label goes to
                // `navigateForDestination` with the row's latitude, longitude and position.
                final GetMap getMap = new GetMap(getContext());
                List<String> mapList = getMap.getList();
                if (mapList == null) {
                    mapList = new ArrayList<>();
                }
                if(mapList.size()==0){
                    mapList.add("安装高德地图");
                }
                final List<String> list = mapList;
                new SuperDialog.Builder(HomepageFuJinYaodianActivity.this)
                        .setCanceledOnTouchOutside(false)
                        .setItems(list,new SuperDialog.OnItemClickListener(){
                            @Override
                            public void onItemClick(int which) {
                                getMap.navigateForDestination(""+item.getLatitude(),""+item.getLongitude(),item.getPosition(),list.get(which));
                            }
                        })
                        .setNegativeButton("取消", null).build();

            }

            @Override
            public void onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });

        //adapter
        adapter = new NearShopAdapter(getContext(), mList);
        // The adapter wraps `mList` itself, so later `clear`/`addAll` calls only appear on screen
        // after `notifyDataSetChanged`.
        mRecyclerView.setAdapter(adapter);

    }

    /**
     * Pull-down restarts `mMyListener` and reloads page 1. Pull-up asks for the next page only
     * when the last response reported one; otherwise it shows a toast and closes the loading
     * footer at once.
     */
    private void setTwinklingRefreshLayout() {
        mRefreshLayout.setHeaderView(new SinaRefreshView(getContext()));
        mRefreshLayout.setBottomView(new LoadingView(getContext()));
        mRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                mMyListener.onStart();
                mPage=1;
                initNetWork();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                if (mIsHasNextPage) {
                    mMyListener.onStart();
                    // `mPage` is raised before the request is sent. If the request ends with an
                    // exception, `onAfter` lowers it again, so the same page can be retried.
                    mPage++;
                    initNetWork();
                } else {
                    ToastUtil.showToast(CommonUtil.getString(R.string.toast_Refresh));
                    mRefreshLayout.finishLoadmore();
                }
            }

        });
    }

    private void EndRefresh() {
        mRefreshLayout.finishLoadmore();
        mRefreshLayout.finishRefreshing();
    }

    /**
     * Must run after `setAdapterData`, because the location callback clears `mList` and notifies
     * `adapter`.
     */
    public void iniData() {

        mCurrentMode = MyLocationConfiguration.LocationMode.NORMAL;
        //地图初始化
        mMapView = (MapView) findViewById(R.id.bmapView);
        mBaiduMap = mMapView.getMap();
        builder = new MapStatus.Builder();
        // 定位初始化
        mMyListener = new MyLocationListenner(getContext(), mMapView, true, true, new MyLocationListenner.LocationListener() {
            @Override
            public void setLocations(final BDLocation location, int locType) {
                mList.clear();
                adapter.notifyDataSetChanged();
                mPage=1;
                    mLongitude = location.getLongitude();
                    mLatitude = location.getLatitude();
                // A longitude equal to Double.MIN_VALUE is handled as no fix. The client is
                // stopped, a new one is created and started, and first-location handling is turned
                // on again.
                if (mLongitude == Double.MIN_VALUE) {
                    locationClient.stop();
                    locationClient = new LocationClient(getContext());  //声明LocationClient类;
                    mMyListener.setIsFirstLocation(true);
                    mBaiduMap.setMyLocationEnabled(true);
                    locationClient.start();
                } else {
                    // A fix triggers the page-1 request only when it carries an address. After
                    // that, `mMyListener.onStop()` is called; the refresh handlers call
                    // `onStart()` again.
                    if (location.getAddress() != null) {
                        initNetWork();
                        mMyListener.onStop();
                    }
                }
            }
        });

        locationClient = new LocationClient(getContext());
        mMyListener.setLocationClient(300000);
        setMapClick();
        mBaiduMap.setOnMapStatusChangeListener(onMapStatusChangeListener);
    }

    @Override
    public void AfterViewLogic() {

    }
    /**
     * A click that NoDoubleClickUtils reports as a double click is dropped before any branch runs.
     */
    @OnClick({R.id.iv_qiehuanchengshi_search,R.id.tv_dw,R.id.ll_search,R.id.btn_nearpharmacy_shangjiaruzhu })
    public void onClick(View v) {
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.btn_nearpharmacy_shangjiaruzhu:
                // An empty stored token sends the user to LandActivity. Otherwise
                // `setHasPharmacyUser` sends the token to the server and chooses the next screen
                // by the response code.
                String token=(String) SPUtils.get(getContext(),"token","");
                if (token.equals("")){
                    startActivity(new Intent(getContext(), LandActivity.class));
                }else {
                    setHasPharmacyUser(token);
                }
                break;
            case R.id.tv_dw:
                ToastUtil.showToast("重新定位");
                // Uses the same restart as a fix without a longitude: stop the client, create and
                // start a new one, and turn first-location handling back on.
                locationClient.stop();
                locationClient = new LocationClient(getContext());  //声明LocationClient类
                mMyListener.setIsFirstLocation(true);
                mBaiduMap.setMyLocationEnabled(true);
                locationClient.start();
                break;
            // Both search entries open SearchDetailActivity with request code 9; the chosen place
            // comes back through `onActivityResult`.
            case R.id.ll_search:
                Intent intent = new Intent(HomepageFuJinYaodianActivity.this, SearchDetailActivity.class);
                startActivityForResult(intent, 9);
                break;
            case R.id.iv_qiehuanchengshi_search:
                Intent intent01 = new Intent(HomepageFuJinYaodianActivity.this, SearchDetailActivity.class);
                startActivityForResult(intent01, 9);

                break;
            default:
                break;
        }
    }

    /**
     * Makes a picked place the new search point. It clears the markers and list, requests page 1
     * for the new coordinate, and recentres the map on it through `builder`. It then starts a
     * forward geocode of the city and address.
     */
    public void onResult(String cityName,int id,String address,double longitude,double latitude) {
        Log.e("latitude4", latitude + "");
        Log.e("longitude4", longitude + "");
        mLongitude = longitude;
        mLatitude = latitude;
        // LatLng takes latitude first, while this method's parameters put longitude first.
        builder.target(new LatLng(mLatitude, mLongitude));
        clearOverlay(null);
        mList.clear();
        adapter.notifyDataSetChanged();
        mPage=1;
        initNetWork();
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        // Replaces the GeoCoder on every call, destroying the old one. The last one is left for
        // onDestroy to destroy.
        if (mSearch != null) {
            mSearch.destroy();
        }
        mSearch = GeoCoder.newInstance();
        // 创建地理编码监听
        OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
            public void onGetGeoCodeResult(GeoCodeResult result) {
                if (result == null
                        || result.error != SearchResult.ERRORNO.NO_ERROR) {// 获取经纬度失败

                } else {// 获取经纬度成功

                }
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                if (result == null
                        || result.error != SearchResult.ERRORNO.NO_ERROR) {
                } else {
                }
            }
        };
        mSearch.setOnGetGeoCodeResultListener(listener);

        mSearch.geocode(new GeoCodeOption().city(
                cityName).address(address));
    }
    /**
     * Fetches one page of nearby places for (mLongitude, mLatitude, mPage). Those fields must be
     * set before calling.
     */
    private void initNetWork() {
        Log.d("附近药店", ""+mLongitude+"...."+mLatitude);
        // OkGo reports the result through StringCallback. `onSuccess` or `onError` updates the
        // views and `mList`, and `onAfter` then closes the refresh indicator that matches the
        // current page.
        OkGO_Group. GetNearByPosition(getContext(), mLongitude, mLatitude, mPage, new StringCallback() {

            @Override
            public void onSuccess(String s, Call call, Response response) {
                // Any successful HTTP response hides the empty-state image before parsing, even if
                // the code later turns out not to be 200.
                if (mTvNo!=null)
                    mTvNo.setVisibility(View.GONE);
                    try {
                        GetNearByPositionBean nearByPositionBean = JsonUtil.parseJsonToBean(s, GetNearByPositionBean.class);
                        // Only code 200 changes the list and the next-page flag; any other code
                        // shows the server's message and leaves `mList` unchanged.
                        if (nearByPositionBean.getCode()==200){
                            GetNearByPositionBean.DataBean data = nearByPositionBean.getData();
                            mIsHasNextPage = data.isIsHasNextPage();
                            List<GetNearByPositionBean.DataBean.ListBean> listBeans = data.getList();
                            Log.d("附近药店", listBeans.toString());
                            // Page 1 replaces and later pages append. For example, two pages of 10
                            // give 20 rows, and a pull-down refresh then brings the list back to
                            // the first 10.
                            if (mPage == 1) {
                                mList.clear();
                                mList.addAll(listBeans);
                            } else {
                                mList.addAll(listBeans);
                            }

                            //添加覆盖物
                            clearOverlay(null);
                            // Every marker is removed and redrawn from the whole of `mList` on
                            // each page, so marker numbers follow list order across all loaded
                            // pages.
                            initOverlay();
                            responseDataRefresh();
                        }else
                            ToastUtil.showToast(nearByPositionBean.getMessage());
                    } catch (Exception e) {
                        // A parse failure, or a missing data or list field, ends here with a
                        // generic toast; `mList` keeps its previous rows.
                        ToastUtil.showToast("系统意外错误");
                    }

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // Only a failed first page shows the empty-state image and empties the list; a
                // failed later page keeps the rows already loaded.
                if (mPage == 1) {
                    if (mTvNo!=null)
                        mTvNo.setVisibility(View.VISIBLE);
                    //如果是第一页,显示空布局并清空列表
                    mList.clear();
                    adapter.notifyDataSetChanged();
                    mPage=1;
                    responseDataRefresh();
                }
                ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
            }

            @Override
            public void onAfter(String s, Exception e) {
                super.onAfter(s, e);
                // Runs after either outcome. For pages above 1 it also lowers `mPage` when an
                // exception was reported: a failed page 3 leaves `mPage` at 2, so the next pull-up
                // requests 3 again.
                if (mPage==1){
                    mRefreshLayout.finishRefreshing();
                }else {
                    mRefreshLayout.finishLoadmore();
                    if (e != null) mPage--;
                }
            }
        });
    }

    /**
     * Numbers the markers 1, 2, 3 and so on in `mList` order. Any entry whose latitude and
     * longitude both equal an earlier marked entry is skipped. One inflated TextView is reused:
     * its text is set for each entry and turned into a bitmap in `setfromView` before the next
     * number is written. Example: entries at A, B, A, C get markers 1, 2 and 3, and the second A
     * gets none.
     */
    private void initOverlay() {
        mBeanList.clear();
        LayoutInflater inflater = LayoutInflater.from(App.context);
        View view = inflater.inflate(R.layout.layout_marker, null);
        TextView textView = (TextView) view.findViewById(R.id.tv_marker);
        // `mBeanList` was just cleared, so this starts at 0 and the first marker shows 1.
        int tagNo = mBeanList.size();
        for (GetNearByPositionBean.DataBean.ListBean listBean1 : mList) {
            boolean isLanding = false;
            if (mBeanList.size()!=0){
                for (GetNearByPositionBean.DataBean.ListBean listBean2 :mBeanList){
                    // Exact double equality is used, so only identical coordinate values count as
                    // the same spot.
                    if (listBean2.getLatitude() == listBean1.getLatitude() && listBean2.getLongitude() == listBean1.getLongitude()) {
                       isLanding=true;
                       break;
                    }
                }
            }
            if (!isLanding){
                tagNo=tagNo+1;
                textView.setText(""+tagNo);
                setfromView(textView,listBean1);
                mBeanList.add(listBean1);
            }
        }
        }

    /**
     * Adds one draggable, grow-animated marker at the entry's coordinate, using the number bitmap
     * as its icon, and keeps it in `mMarkerA`. It also sets the shared `nearbySearchOption` to
     * that point, `mRange` and nearest-first sorting.
     */
    private void setfromView(TextView textView, GetNearByPositionBean.DataBean.ListBean listBean1) {
        //定义Maker坐标点
        BitmapDescriptor bitmap1 = null;
        bitmap1 = BitmapDescriptorFactory.fromView(textView);
        LatLng pointA = new LatLng(listBean1.getLatitude(), listBean1.getLongitude());

        nearbySearchOption.sortType(PoiSortType.distance_from_near_to_far)
                .location(pointA)
                .radius(mRange)
                .pageNum(0);
        MarkerOptions option = new MarkerOptions()
                .position(pointA)
                .icon(bitmap1)
                .zIndex(9)
                .draggable(true);
        //生长动画
        option.animateType(MarkerOptions.MarkerAnimateType.grow);
        //在地图上添加Marker，并显示
        mMarkerA = (Marker) (mBaiduMap.addOverlay(option));
    }

    private GeoCoder mSearch;
    /**
     * Tapping a marker shows its title in a toast and logs it.
     */
    private void setMapClick() {
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            public boolean onMarkerClick(Marker marker) {
                RxToast.normal(marker.getTitle());
                LogUtils.e(marker.getTitle());
                return false;
            }
        });
    }

// 清除所有的覆盖物

    public void clearOverlay(View view) {
        // Removes every overlay, including markers from earlier pages; `initOverlay` redraws them
        // when new data arrives.
        mBaiduMap.clear();
        mMarkerA = null;

    }


    /**
     * Posts the adapter notification through `CommonUtil.runOnUIThread` instead of calling it
     * directly on the current thread.
     */
    private void responseDataRefresh() {
        CommonUtil.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                adapter.notifyDataSetChanged();
            }
        });

        int size = adapter.getData().size();
    }

    /**
     * Chooses by the server's code: 200 opens HomepageShangjiaruzhu02Activity, 302 shows a success
     * dialog with a fixed message, and any other code shows the server's message as a toast.
     */
    private void setHasPharmacyUser(String token) {
        OkGO_Group. HasPharmacyUsers(getContext(),token, new StringCallback() {

            @Override
            public void onSuccess(String s, Call call, Response response) {
                ResponseCodeBean responseCodeBean = JsonUtil.parseJsonToBean(s, ResponseCodeBean.class);
                if (responseCodeBean.getCode()==200){
                    startActivity(new Intent(getContext(), HomepageShangjiaruzhu02Activity.class));
                }else if (responseCodeBean.getCode()==302){
                    FengSweetDialogUtils.showSuccess(HomepageFuJinYaodianActivity.this.getContext(),"亲!你已经是商家了");

                }else {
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

    @Override
    public void onGetPoiResult(PoiResult poiResult) {
    }

    @Override
    public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {
    }
    @Override
    public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {
    }
    @Override
    public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.e(TAG, "地图onStart");
    }

    @Override
    public void onPause() {
        Log.e(TAG, "地图onPause");
        // The MapView is paused before super and resumed after it, so its state follows the
        // activity's.
        mMapView.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        Log.e(TAG, "地图onResume");
        super.onResume();
        mMapView.onResume();
    }

    @Override
    public void onStop() {
        Log.e(TAG, "地图onStop");
        // Cancels requests tagged with this activity once it stops; `onDestroy` cancels them
        // again.
        OkGo.getInstance().cancelTag(this);
        super.onStop();
    }
    /**
     * While false, the next click in `onViewClicked` expands the map container to MATCH_PARENT;
     * while true, it sets the height back to 1000 pixels.
     */
    boolean flag;
    public void onGetSearchResult(CloudSearchResult cloudSearchResult, int i) {

    }
    @InjectView(R.id.map_container)
    ViewGroup mMapContainer;
    /**
     * Each click flips the container height: the first click sets MATCH_PARENT, the second 1000,
     * the third MATCH_PARENT again, and so on.
     */
    @OnClick(R.id.r)
    public void onViewClicked(View view) {
    switch (view.getId()){
        case R.id.r:
            ViewGroup.LayoutParams layoutParams = mMapContainer.getLayoutParams();
            if (!flag){
                layoutParams.height= ViewGroup.LayoutParams.MATCH_PARENT;
            }else {
                layoutParams.height=1000;
            }
            mMapContainer.setLayoutParams(layoutParams);
            flag=!flag;
            break;
    }
    }
    @Override
    public void onDestroy() {
        // Depends on `initView` having run, because `locationClient` and `mPoiSearch` are created
        // there and are not null-checked here. The GeoCoder is checked because it exists only
        // after a search result.
        mMapView.onDestroy();
        locationClient.stop();
        super.onDestroy();
        mPoiSearch.destroy();
        OkGo.getInstance().cancelTag(this);

        if (mSearch != null) {
            mSearch.destroy();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 9 is handled, and only when data came back; a pick that returns no
        // data leaves the map and list unchanged.
        switch (requestCode){
            case 9:
              if (data!=null){
                  String cityName = data.getStringExtra("city");
                  // Missing extras fall back to defaults: the "fragid" value becomes 0 and is
                  // passed as `onResult`'s id, and missing coordinates become 0.0.
                  int aBoolean = data.getIntExtra("fragid", 0);
                  String address = data.getStringExtra("address");
                  final double latitude = data.getDoubleExtra("latitude", 0);
                  double longitude = data.getDoubleExtra("longitude", 0);
                  Log.e("latitude3", latitude + "");
                  Log.e("longitude3", longitude + "");
                  onResult(cityName, aBoolean,address,longitude,latitude);
              }
              break;
        }
    }

}
