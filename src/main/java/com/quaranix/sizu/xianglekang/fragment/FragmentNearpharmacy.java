/*
 * Shows a map and a paged, pull-to-refresh list of nearby outlets around a single search centre
 * held in mLatitude and mLongitude. That centre is set by a location fix from MyLocationListenner,
 * by the end of a map pan or zoom, or by onResult from outside. Each change clears the list and
 * markers, resets mPage to 1 and calls initNetWork. initNetWork fetches a page from the server,
 * replaces or appends it to mList, redraws numbered markers through initOverlay and refreshes the
 * adapter. onCreateView must run first, because onStart, onStop and the destroy hooks use the map
 * and location client created there. Clicks open login, detail, search, navigation or
 * merchant-check flows depending on the stored token.
 */
package com.quaranix.sizu.xianglekang.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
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
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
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
import com.quaranix.sizu.xianglekang.activity.HomepageShangjiaruzhu02Activity;
import com.quaranix.sizu.xianglekang.activity.LandActivity;
import com.quaranix.sizu.xianglekang.activity.MainActivity;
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
import com.quaranix.sizu.xianglekang.utils.NoDoubleClickUtils;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;
import com.mylhyl.superdialog.SuperDialog;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.zennora.utils.SPUtils;

/**
 * 附近网点
 */
public class FragmentNearpharmacy extends Fragment implements OnGetPoiSearchResultListener {
    private final String TAG = "FragmentNearpharmacy";
    private static final int accuracyCircleFillColor = 0xAAFFFF88;
    private static final int accuracyCircleStrokeColor = 0xAA00FF00;

    @InjectView(R.id.ed_titlesearch)
    EditText edTitlesearch;

    @InjectView(R.id.iv_qiehuanchengshi_search)
    ImageButton ivQiehuanchengshiSearch;
    @InjectView(R.id.ll_search)
    LinearLayout llSearch;
    @InjectView(R.id.btn_nearpharmacy_shangjiaruzhu)
    Button btnNearpharmacyShangjiaruzhu;
    private List<PoiInfo> dataList;
    private NearShopAdapter adapter;
    private View mView;
    @InjectView(R.id.tv_return)
    TextView mTvReturn;
    @InjectView(R.id.tv_name)
    TextView mTextViewName;
    @InjectView(R.id.im_info)
    ImageButton mImInfo;
    @InjectView(R.id.recyclerview03)
    RecyclerView mRecyclerView;
    @InjectView(R.id.tv_string)
    TextView mTvString;
    @InjectView(R.id.relate_set_background)
    RelativeLayout mRelatiteSetBackground;
    @InjectView(R.id.action_bars)
    LinearLayout mActionBars;
    @InjectView(R.id.bmapView)
    MapView mBmapView;
    @InjectView(R.id.refreshLayout)
    TwinklingRefreshLayout mRefreshLayout;
    @InjectView(R.id.tv_no)
    ImageView mTvNo;
    @InjectView(R.id.tv_dw)
    TextView mTvDw;
    @InjectView(R.id.map_container)
    ViewGroup mMapContainer;
    /**
     * Whether the map container is currently expanded to full height; it starts false, so the
     * first tap on im_info expands it.
     */
    boolean flag;

    /**
     * Centre of the current nearby search, sent with every page request in initNetWork.
     */
    private double mLatitude;
    private double mLongitude;

    public FragmentNearpharmacy() {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // FLAG_NOT_TOUCH_MODAL lets touches outside the activity's window pass through to windows
        // behind it, rather than being taken by this window.
        getActivity().getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        mView = inflater.inflate(R.layout.fragment_nearpharmacy, null);
        // Injection has to come before initView and iniData, because both of them use the bound
        // views right away.
        ButterKnife.inject(this, mView);
        initView();
        // iniData runs after initView because the location callback it registers uses mList and
        // adapter, which initView creates.
        iniData();
        return mView;
    }

    /**
     * Creates the list storage, the recycler wiring and the refresh behaviour, then asks the host
     * activity for fine-location permission; the cast means the host must be a MainActivity.
     */
    private void initView() {
        mTvReturn.setVisibility(View.GONE);
        mTextViewName.setText("附近网点");
        dataList = new ArrayList<>();
        mList = new ArrayList<GetNearByPositionBean.DataBean.ListBean>();
        mBeanList = new ArrayList<>();
        // checkPosition is reset here but no shown code reads it.
        checkPosition = 0;
        setAdapterData();
        setTwinklingRefreshLayout();
        // 初始化搜索模块，注册事件监听
        mPoiSearch = PoiSearch.newInstance();
        // The fragment receives the POI search callbacks itself; all of them are empty, so the
        // search object matters only for its destroy in onDestroy.
        mPoiSearch.setOnGetPoiSearchResultListener(this);
        ((MainActivity) getActivity()).checkPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION});
        LocalSearchInfo info = new LocalSearchInfo();
        info.ak = "YOUR_BAIDU_AK";
        info.geoTableId = 31869;
    }

    /**
     * The adapter and the click handler share mList, so items read with getItem are the same
     * ListBean objects that were fetched by initNetWork.
     */
    private void setAdapterData() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        manager.setAutoMeasureEnabled(true);
        // Nested scrolling is turned off and auto-measure is on so the list can size to its
        // content inside the scrolling parent rather than scrolling by itself.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.addOnItemTouchListener(new SimpleClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                GetNearByPositionBean.DataBean.ListBean listBean = (GetNearByPositionBean.DataBean.ListBean) baseQuickAdapter.getItem(position);
                int id = listBean.getId();
                Log.d("附近药店", "" + listBean.getType());
                String token = (String) SPUtils.get(getContext(), "token", "");
                // An empty or missing token means the user is not logged in, so the tap goes to
                // the login screen instead of a detail page.
                if (token != null && token.length() > 0) {
                    // Type 5 entries open the shop home with the key pharmacyId; every other type
                    // opens the institution screen with the key id. Both also receive the type.
                    if (listBean.getType() == 5) {
                        Intent intent = new Intent(App.context, NearpharmacyShangjiadianpuHome.class);
                        intent.putExtra("pharmacyId", id);
                        intent.putExtra("type", listBean.getType());
                        Log.d("type", "" + listBean.getType());
                        getContext().startActivity(intent);
                    } else {
                        Intent intent = new Intent(App.context, NonShopInstitutionActivity.class);
                        intent.putExtra("id", listBean.getId());
                        intent.putExtra("type", listBean.getType());
                        Log.d("type", "" + listBean.getType());
                        getContext().startActivity(intent);
                    }
                } else {
                    startActivity(new Intent(getContext(), LandActivity.class));
                }
            }

            @Override
            public void onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                baseQuickAdapter.notifyItemChanged(i);
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // A child-view tap offers navigation to the entry's coordinates, using the apps
                // that GetMap lists; when that list is empty, a single install entry is added so
                // the dialog still has one item.
                final GetNearByPositionBean.DataBean.ListBean listBean =
                        (GetNearByPositionBean.DataBean.ListBean) baseQuickAdapter.getItem(i);
                final GetMap getMap = new GetMap(getContext());

                final List<String> list = getMap.getList();
                if (list == null || list.size() == 0) {
                    list.add("安装高德地图");
                }
                new SuperDialog.Builder(getActivity()).setCanceledOnTouchOutside(false)
                        .setItems(list, new SuperDialog.OnItemClickListener() {
                            @Override
                            public void onItemClick(int pos) {
                                // The chosen label, list.get(pos), is passed as the app selector,
                                // so the list order must match what navigateForDestination
                                // expects.
                                getMap.navigateForDestination("" + listBean.getLatitude(),
                                        "" + listBean.getLongitude(), listBean.getPosition(), list.get(pos));
                            }
                        }).setNegativeButton("取消", null).build();
            }

            @Override
            public void onItemChildLongClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

            }
        });
        adapter = new NearShopAdapter(getContext(), mList);
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * Pull-down restarts location and reloads page 1. Pull-up increases mPage only while the last
     * response said there is a next page; otherwise it shows a toast and closes the footer,
     * because no request will arrive to close it.
     */
    private void setTwinklingRefreshLayout() {
        mRefreshLayout.setHeaderView(new SinaRefreshView(getContext()));
        mRefreshLayout.setBottomView(new LoadingView(getContext()));
        mRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                mMyListener.onStart();
                mPage = 1;
                initNetWork();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                if (mIsHasNextPage) {
                    mMyListener.onStart();
                    // If this page fails, onAfter in initNetWork decrements mPage again, so the
                    // next pull retries the same page number.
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

    //定位功能
    private LocationClient locationClient;
    BaiduMap mBaiduMap;
    private MyLocationListenner mMyListener;  //创建定位位置

    BitmapDescriptor mCurrentMarker;
    //地图

    MapView mMapView;
    private GeoCoder mSearch;
    private List<GetNearByPositionBean.DataBean.ListBean> mList;

    /**
     * Builds the map controller, the location listener and the location client, and hooks marker
     * and map-status listeners. Everything here must exist before onStart runs.
     */
    public void iniData() {
        mCurrentMode = MyLocationConfiguration.LocationMode.NORMAL;
        //获取地图控件引用
        mMapView = (MapView) mView.findViewById(R.id.bmapView);
        mBaiduMap = mMapView.getMap();//获取map控制器
        builder = new MapStatus.Builder();
        // When a fix arrives, the list is emptied and the centre moves to the fix. Only a fix that
        // carries an address starts the fetch and stops the listener, so fixes without an address
        // keep the listener running.
        mMyListener = new MyLocationListenner(getContext(), mMapView, true, true,
                new MyLocationListenner.LocationListener() {
                    @Override
                    public void setLocations(BDLocation location, int status) {
                        mList.clear();
                        adapter.notifyDataSetChanged();
                        mPage = 1;
                        mLongitude = location.getLongitude();
                        mLatitude = location.getLatitude();
                        if (location.getAddress() != null) {
                            initNetWork();
                            Log.i(TAG, "setLocations: 地图" + location.getAddrStr());
                            mMyListener.onStop();
                        }
                    }
                });

        locationClient = new LocationClient(getContext());
        // Passes 300 × 1000 = 300000 to the listener's client setup.
        mMyListener.setLocationClient(300 * 1000);
        setMapClick();
        mBaiduMap.setOnMapStatusChangeListener(onMapStatusChangeListener);

    }

    /**
     * Only the end of a status change is handled, so a drag or zoom triggers one reload at its
     * final centre instead of one reload per frame.
     */
    BaiduMap.OnMapStatusChangeListener onMapStatusChangeListener = new BaiduMap.OnMapStatusChangeListener() {
        /**
         * 手势操作地图，设置地图状态等操作导致地图状态开始改变。
         *
         * @param status 地图状态改变开始时的地图状态
         */
        @Override
        public void onMapStatusChangeStart(MapStatus status) {

        }

        /**
         * 地图状态变化中
         *
         * @param status 当前地图状态
         */
        @Override
        public void onMapStatusChange(MapStatus status) {

        }

        /**
         * 地图状态改变结束
         *
         * @param status 地图状态改变结束后的地图状态
         */
        @Override
        public void onMapStatusChangeFinish(MapStatus status) {
            // The map's new centre becomes the search centre; markers and list are cleared first
            // so no stale results show while page 1 loads.
            LatLng latLng = status.target;
            clearOverlay(null);
            mList.clear();
            adapter.notifyDataSetChanged();
            mLongitude = latLng.longitude;
            mLatitude = latLng.latitude;
            mPage = 1;
            initNetWork();
        }

        @Override
        public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Reset nulls the bound views; because of this, the network callbacks check mTvNo and
        // mRefreshLayout for null before touching them.
        ButterKnife.reset(this);
        mMyListener.onDestroy();
        // Cancels pending OkGo requests tagged with this fragment so their callbacks do not run
        // against a torn-down view.
        OkGo.getInstance().cancelTag(this);
    }

    @OnClick({R.id.btn_nearpharmacy_shangjiaruzhu, R.id.ll_search, R.id.tv_dw, R.id.iv_qiehuanchengshi_search})
    public void onClick(View view) {
        // Drops a tap that isDoubleClick reports as a repeat, so one gesture can't start two
        // screens or two requests.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_nearpharmacy_shangjiaruzhu:
                String token = (String) SPUtils.get(getContext(), "token", "");
                if (token.equals("")) {
                    startActivity(new Intent(getContext(), LandActivity.class));
                } else {
                    setHasPharmacyUser(token);
                }
                break;
            case R.id.iv_qiehuanchengshi_search:
                Intent intent = new Intent(getActivity(), SearchDetailActivity.class);
                // Both search entries start SearchDetailActivity through the activity with request
                // code 9, so the result goes to the host activity's onActivityResult and not to
                // this fragment's.
                getActivity().startActivityForResult(intent, 9);
                break;
            case R.id.ll_search:
                Intent intent1 = new Intent(getActivity(), SearchDetailActivity.class);
                getActivity().startActivityForResult(intent1, 9);
                break;
            // The relocate button stops any running client, builds a new one, marks the next fix
            // as the first, re-enables the location layer and starts the new client.
            case R.id.tv_dw:
                ToastUtil.showToast("重新定位");
                if (locationClient.isStarted()) {
                    locationClient.stop();
                }
                locationClient = new LocationClient(getContext());
                mMyListener.setIsFirstLocation(true);
                mBaiduMap.setMyLocationEnabled(true);
                locationClient.start();
                break;
        }
    }

    //搜索结果
    @Override
    public void onGetPoiResult(PoiResult poiResult) {

    }

    @Override
    public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {

    }

    @Override
    public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

    }

    @Override
    public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

    }

    //云检索回调
    public void onGetSearchResult(CloudSearchResult result, int error) {
    }

    //首次定位
    private boolean isFirstLoc = true;

    //选择当前页
    private int checkPosition;

    /**
     * Recentres on the given coordinates: it moves the map, reloads page 1 there, and starts a
     * forward geocode of city plus xq. The previous GeoCoder is destroyed first so only one is
     * alive; both result callbacks currently do nothing with the outcome.
     */
    public void onResult(final String city, int ii, String xq, final double longitude1, final double latitude) {
        Log.e("latitude4", latitude + "");
        Log.e("longitude4", longitude1 + "");
        mLongitude = longitude1;
        mLatitude = latitude;
        // builder keeps the new target, so the map status built from it two steps later points the
        // camera at these coordinates.
        builder.target(new LatLng(latitude, longitude1));
        clearOverlay(null);
        mList.clear();
        adapter.notifyDataSetChanged();
        mPage = 1;
        initNetWork();
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        if (mSearch != null) {
            mSearch.destroy();
        }
        mSearch = GeoCoder.newInstance();
        OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
            public void onGetGeoCodeResult(GeoCodeResult result) {
                if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                }
            }

            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                }

            }
        };
        mSearch.setOnGetGeoCodeResultListener(listener);
        mSearch.geocode(new GeoCodeOption().city(city).address(xq));
    }

    private int mPage = 1;
    private boolean mIsHasNextPage;

    /**
     * Requests page mPage around the current centre, always for types "1,2,3,4,5". A null parse
     * result or a non-200 code leaves mList unchanged; code 200 replaces the list on page 1 or
     * appends to it on later pages.
     */
    private void initNetWork() {
        Log.d("附近药店", mLongitude + "...." + mLatitude);
        OkGO_Group.getNearbyDrugstore(getContext(), mLongitude, mLatitude,
                mPage, "1,2,3,4,5", new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        if (mTvNo != null) {
                            mTvNo.setVisibility(View.GONE);
                        }
                        Log.i(TAG, s);
                        GetNearByPositionBean getNearByPositionBean = JsonUtil.parseJsonToBean(s, GetNearByPositionBean.class);
                        if (getNearByPositionBean != null) {
                            if (getNearByPositionBean.getCode() == 200) {
                                GetNearByPositionBean.DataBean data = getNearByPositionBean.getData();
                                // The server's next-page flag is stored here and read by the
                                // load-more handler before it asks for another page.
                                mIsHasNextPage = data.isIsHasNextPage();
                                List<GetNearByPositionBean.DataBean.ListBean> list = data.getList();
                                Log.d("附近药店", list.toString());
                                if (mPage == 1) {
                                    mList.clear();
                                    mList.addAll(list);
                                } else {
                                    mList.addAll(list);
                                }
                                // Markers are rebuilt from the whole of mList on each page, so
                                // after page 2 the map shows page 1 and page 2 entries with
                                // continuous numbering.
                                clearOverlay(null);
                                initOverlay();
                                responseDataRefresh();
                            } else {
                                ToastUtil.showToast(getNearByPositionBean.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // Only a failed first page empties the list and shows the no-data image; a
                        // failed later page keeps what is already shown and just shows the toast.
                        if (mPage == 1) {
                            if (mTvNo != null) {
                                mTvNo.setVisibility(View.VISIBLE);
                            }
                            mList.clear();
                            adapter.notifyDataSetChanged();
                            mPage = 1;
                            responseDataRefresh();
                        }
                        ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
                    }

                    @Override
                    public void onAfter(String s, Exception e) {
                        super.onAfter(s, e);
                        if (mPage == 1) {
                            if (mRefreshLayout != null) {
                                mRefreshLayout.finishRefreshing();
                            }
                        } else {
                            if (mRefreshLayout != null) {
                                mRefreshLayout.finishLoadmore();
                            }
                            if (e != null) mPage--;
                        }
                    }
                });
    }

    private List<GetNearByPositionBean.DataBean.ListBean> mBeanList;

    /**
     * Adds one marker per distinct coordinate pair in mList, numbered from 1 in list order. For
     * example, with shops A, B and C where B has A's exact latitude and longitude, A gets 1, B is
     * skipped and C gets 2.
     */
    private void initOverlay() {
        mBeanList.clear();
        // One marker TextView is inflated and reused; each call to setfromView turns its current
        // text into a bitmap, so every marker keeps its own number.
        View view = LayoutInflater.from(App.context).inflate(R.layout.layout_marker, null);
        TextView textView = (TextView) view.findViewById(R.id.tv_marker);
        int num = mBeanList.size();
        for (GetNearByPositionBean.DataBean.ListBean listBean : mList) {
            boolean isExist = false;
            if (mBeanList.size() != 0) {
                for (GetNearByPositionBean.DataBean.ListBean bean : mBeanList) {
                    // The duplicate test compares the doubles exactly, so two points differing by
                    // any small amount still get separate markers.
                    if (bean.getLatitude() == listBean.getLatitude() && bean.getLongitude() == listBean.getLongitude()) {
                        isExist = true;
                        break;
                    }
                }
            }
            if (!isExist) {
                num++;
                textView.setText(num + "");
                setfromView(textView, listBean);
                mBeanList.add(listBean);
            }
        }
    }

    private PoiSearch mPoiSearch = null;
    private Marker mMarkerA;
    private int mRange = 1000;
    PoiNearbySearchOption nearbySearchOption = new PoiNearbySearchOption();
    private MapStatus.Builder builder;

    /**
     * Turns the numbered TextView into a grow-animated marker at the entry's coordinates. It also
     * points nearbySearchOption at that spot, with mRange (1000) as the radius and page 0.
     */
    private void setfromView(TextView view, GetNearByPositionBean.DataBean.ListBean listBean) {
        // 构造Marker图标
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(view);
        // 构造MarkerOption，用于在地图上添加Marker
        LatLng llFrom = new LatLng(listBean.getLatitude(), listBean.getLongitude());
        nearbySearchOption.sortType(PoiSortType.distance_from_near_to_far)
                .location(llFrom)
                .radius(mRange)
                .pageNum(0);
        OverlayOptions optionA = new MarkerOptions()
                .position(llFrom)
                .icon(bitmap)
                .zIndex(9)
                .draggable(true);
        ((MarkerOptions) optionA).animateType(MarkerOptions.MarkerAnimateType.grow);

        // 在地图上添加Marker，并显示
        mMarkerA = (Marker) mBaiduMap.addOverlay(optionA);
    }

    /**
     * Marker taps show and log the marker's title. Returning false leaves the tap unconsumed, so
     * the map's default marker handling still runs.
     */
    private void setMapClick() {
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                RxToast.normal(marker.getTitle());
                LogUtils.e(marker.getTitle());
                return false;
            }
        });
    }

    /**
     * Moves the search centre to point, starts a fetch, then drops a location-icon marker there.
     * No shown code calls it.
     */
    private void setMapOverlay(LatLng point) {
        mLongitude = point.longitude;
        mLatitude = point.latitude;
        initNetWork();
        // 构造Marker图标
        BitmapDescriptor bitmap = BitmapDescriptorFactory
                .fromResource(R.drawable.map_icon_location);
        // 构造MarkerOption，用于在地图上添加Marker
        LatLng llFrom = new LatLng(point.latitude, point.longitude);
        nearbySearchOption.sortType(PoiSortType.distance_from_near_to_far)
                .location(llFrom)
                .radius(mRange)
                .pageNum(0);
        OverlayOptions optionA = new MarkerOptions()
                .position(point)
                .icon(bitmap)
                .zIndex(9)
                .draggable(true);
        // 掉下动画
        ((MarkerOptions) optionA).animateType(MarkerOptions.MarkerAnimateType.drop);

        // 在地图上添加Marker，并显示
        mMarkerA = (Marker) mBaiduMap.addOverlay(optionA);
    }

    //发起反地理编码请求(经纬度->地址信息)
    private void getInfoFromLAL(final LatLng point) {

        GeoCoder mSearch = GeoCoder.newInstance();
        mSearch.reverseGeoCode(new ReverseGeoCodeOption().location(point));
        mSearch.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                //获取点击的坐标地址
                if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                    Log.e("发起反地理编码请求", "未能找到结果");

                } else {
                    Log.i(TAG, "onGetReverseGeoCodeResult: 经度：" + point.longitudeE6 + "，纬度" + point.latitudeE6 + "\n" + result.getAddress());
                }
            }
        });
    }

    /**
     * Removes every overlay on the map, which includes the numbered markers, and forgets the last
     * marker. The view argument is not read; all callers pass null.
     */
    public void clearOverlay(View view) {
        Log.i(TAG, "clearOverlay: ----------");
        mBaiduMap.clear();
        mMarkerA = null;
    }

    /**
     * Refreshes the adapter on the UI thread, because it is called from network callbacks.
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

    private MyLocationConfiguration.LocationMode mCurrentMode;//当前模式

    /**
     * Asks the server about the logged-in token: 200 opens the HomepageShangjiaruzhu02Activity
     * screen, 302 shows a dialog saying the user is already a merchant, and any other code shows
     * the server's message.
     */
    private void setHasPharmacyUser(String token) {
        OkGO_Group.HasPharmacyUsers(getContext(), token, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                // A response body that fails to parse gives a null bean here, so getCode is called
                // on null.
                ResponseCodeBean responseCodeBean = JsonUtil.parseJsonToBean(s, ResponseCodeBean.class);
                if (responseCodeBean.getCode() == 200) {
                    startActivity(new Intent(getContext(), HomepageShangjiaruzhu02Activity.class));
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
     * Paired with onStop: enables the location layer and starts the client only if it isn't
     * running, so returning to the fragment resumes updates without a second start.
     */
    @Override
    public void onStart() {
        super.onStart();
        mBaiduMap.setMyLocationEnabled(true);
        if (!locationClient.isStarted()) {
            locationClient.start();
        }
        Log.e("FragmentNearpharmacy", "地图onStart");
    }

    @Override
    public void onPause() {
        Log.e("FragmentNearpharmacy", "地图onPause");
        super.onPause();
    }

    @Override
    public void onResume() {
        Log.e("FragmentNearpharmacy", "地图onResume");
        super.onResume();
    }

    /**
     * Disables the location layer and stops the client while the fragment isn't visible; onStart
     * brings both back.
     */
    @Override
    public void onStop() {
        Log.e("FragmentNearpharmacy", "地图onStop");
        mBaiduMap.setMyLocationEnabled(false);
        if (locationClient.isStarted()) {
            locationClient.stop();
        }
        super.onStop();
    }

    /**
     * Toggles the map container between full parent height and a fixed 1000-pixel height; flag
     * records which of the two is active.
     */
    @OnClick(R.id.im_info)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.im_info:
                ViewGroup.LayoutParams params = mMapContainer.getLayoutParams();
                if (!flag) {
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                } else {
                    params.height = 1000;
                }
                mMapContainer.setLayoutParams(params);
                flag = !flag;
                break;
        }
    }

    /**
     * The POI search always exists from initView. mSearch exists only once onResult has run, hence
     * the null check.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        OkGo.getInstance().cancelTag(this);
        mPoiSearch.destroy();
        if (mSearch != null) {
            mSearch.destroy();
        }
    }
}
