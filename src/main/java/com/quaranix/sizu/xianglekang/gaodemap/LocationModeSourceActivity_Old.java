/*
 * Shows a map, gets one location fix from the AMap location client, and then loads a paged list of
 * nearby places around that point or around wherever the camera settles. The places appear both in
 * a RecyclerView and as numbered markers on the map. Control starts in onCreate, which calls init
 * and then setUpMap. setUpMap registers the activity as the map's location source, and the map's
 * activate call starts the client. onLocationChanged stores the coordinates, stops the client and
 * calls initNetWork. initNetWork converts the point and requests page mPage, and its success
 * handler replaces or extends mList, then redraws the markers and refreshes the adapter.
 * Pull-to-refresh, load-more and camera moves all drive the same mPage, mList and mMarkers state.
 */
package com.quaranix.sizu.xianglekang.gaodemap;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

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
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.lzy.okgo.callback.StringCallback;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.NearpharmacyShangjiadianpuHome;
import com.quaranix.sizu.xianglekang.activity.NonShopInstitutionActivity;
import com.quaranix.sizu.xianglekang.adapter.NearShopAdapter;
import com.quaranix.sizu.xianglekang.bean.GetNearByPositionBean;
import com.quaranix.sizu.xianglekang.global.App;
import com.quaranix.sizu.xianglekang.global.OkGO_Group;
import com.quaranix.sizu.xianglekang.utils.CommonUtil;
import com.quaranix.sizu.xianglekang.utils.GetMap;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.MapUtils;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;
import com.mylhyl.superdialog.SuperDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Serves as the map's location source so that the map decides when locating starts and stops, and
 * listens to camera moves to re-query around the new center.
 */
public class LocationModeSourceActivity_Old extends AppCompatActivity implements LocationSource,
        AMapLocationListener, AMap.OnMyLocationChangeListener, AMap.OnCameraChangeListener {
    private AMap aMap;
    private MapView mapView;
    /**
     * Set by activate and cleared by deactivate; onLocationChanged ignores fixes while it is null.
     */
    private OnLocationChangedListener mListener;
    /**
     * Created lazily in activate, then destroyed and nulled in deactivate, so every onPause tears
     * it down.
     */
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;
    @InjectView(R.id.recyclerview03)
    RecyclerView mRecyclerView;
    @InjectView(R.id.tv_no)
    ImageView mTvNo;
    @InjectView(R.id.refreshLayout)
    TwinklingRefreshLayout mRefreshLayout;
    @InjectView(R.id.tv_return)
    TextView mTvReturn;
    @InjectView(R.id.tv_public_name)
    TextView mTextViewName;
    private NearShopAdapter adapter;
    /**
     * One-based page of the nearby query: refresh and camera moves reset it to 1, load-more
     * increments it, and a failed later page rolls it back.
     */
    private int mPage = 1;
    /**
     * Taken from the last successful response; it gates whether load-more sends a request at all.
     */
    private boolean mIsHasNextPage;
    /**
     * Places accumulated over the loaded pages, in display order; the adapter is built from it in
     * setAdapterData and the markers are drawn from it.
     */
    private List<GetNearByPositionBean.DataBean.ListBean> mList = new ArrayList<>();
    /**
     * Holds map-system coordinates, from either the location fix or the settled camera center, and
     * is converted before each request.
     */
    private double mLongitude1;//经度
    private double mLatitude;//纬度
    private MarkerOptions markerOption;

    Marker marker;
    /**
     * Markers currently on the map, kept so that initNetWork can destroy them before the next load
     * draws a fresh set.
     */
    private List<Marker> mMarkers = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.locationmodesource_old_activity);
        /**ButterKnife注入视图*/
        ButterKnife.inject(this);
        mapView = (MapView) findViewById(R.id.map);
        // The MapView must receive the saved state before init asks it for its map.
        mapView.onCreate(savedInstanceState);// 此方法必须重写
        // Runs after the inject call because init uses the injected title and return views and the
        // RecyclerView.
        init();
    }


    private void setTwinklingRefreshLayout() {
        mRefreshLayout.setHeaderView(new SinaRefreshView(this));
        mRefreshLayout.setBottomView(new LoadingView(this));
        /**刷新和加载更多回调*/
        mRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            /**刷新*/
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Restarting at page 1 makes the success handler replace the list instead of
                // appending to it.
                mPage = 1;
                initNetWork();
            }

            /**加载更多*/
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // With no next page, no request is sent, so no onAfter call will stop the
                // load-more spinner; it is finished here instead.
                if (mIsHasNextPage) {
                    mPage = mPage + 1;
                    initNetWork();
                } else {
                    ToastUtil.showToast(CommonUtil.getString(R.string.toast_Refresh));
                    mRefreshLayout.finishLoadmore();
                }
            }
        });
    }

    private void setAdapterData() {
        final LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        manager.setAutoMeasureEnabled(true);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.addOnItemTouchListener(new SimpleClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GetNearByPositionBean.DataBean.ListBean bean = (GetNearByPositionBean.DataBean.ListBean) adapter.getItem(position);
                int id = bean.getId();
                Log.d("附近药店", bean.getType() + "");
                // Type 5 opens the pharmacy shop page with its id under "pharmacyId", and every
                // other type opens the institution page with its id under "id"; both pages receive
                // the type.
                if (bean.getType() == 5) {
                    Intent intent2detail = new Intent(App.context, NearpharmacyShangjiadianpuHome.class);
                    intent2detail.putExtra("pharmacyId", id);
                    intent2detail.putExtra("type", bean.getType());
                    startActivity(intent2detail);
                } else {
                    Intent intent2detail = new Intent(App.context, NonShopInstitutionActivity.class);
                    intent2detail.putExtra("id", bean.getId());
                    intent2detail.putExtra("type", bean.getType());
                    startActivity(intent2detail);
                }


            }

            @Override
            public void onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // A long press only rebinds that row.
                adapter.notifyItemChanged(position);
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                final GetNearByPositionBean.DataBean.ListBean bean = (GetNearByPositionBean.DataBean.ListBean) adapter.getItem(position);
                final GetMap map = new GetMap(LocationModeSourceActivity_Old.this);
                final List list = map.getList();
                // When the map helper reports no usable navigation apps, a single install entry is
                // added so the dialog still offers one choice.
                if (list == null || list.size() == 0) {
                    list.add("安装高德地图");
                }
                /**显示列表dialog*/
                new SuperDialog.Builder(LocationModeSourceActivity_Old.this)
                        .setCanceledOnTouchOutside(false)
                        .setItems(list, new SuperDialog.OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                // Sends the tapped place's latitude and longitude as strings, its
                                // address text, and the label of the chosen app.
                                map.navigateForDestination(bean.getLatitude() + "", bean.getLongitude() + "", bean.getPosition(), (String) list.get(position));

                            }
                        })
                        .setNegativeButton("取消", null)
                        .build();
            }

            @Override
            public void onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        adapter = new NearShopAdapter(this, mList);
        mRecyclerView.setAdapter(adapter);

    }

    /**
     * 初始化AMap对象
     */
    private void init() {
        // Guards setUpMap so the location source and listeners are registered only once per map.
        if (aMap == null) {
            aMap = mapView.getMap();
            setUpMap();
        }

        mTvReturn.setVisibility(View.VISIBLE);
        mTvReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        mTextViewName.setText("附近药店");
        // Replaced before setAdapterData so that the adapter is built from this list instance.
        mList = new ArrayList<>();
        setAdapterData();
        setTwinklingRefreshLayout();
    }

    /**
     * 设置一些amap的属性
     */
    private void setUpMap() {
        aMap.setLocationSource(this);// 设置定位监听
        aMap.getUiSettings().setMyLocationButtonEnabled(true);// 设置默认定位按钮是否显示
        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        // Locate mode has the map locate the device and center on the fix.
        aMap.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);
        aMap.setOnMyLocationChangeListener(this);

    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
        // Tears down the location client, so a new fix arrives only if the map calls activate
        // again.
        deactivate();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After the reset, the view fields are null, which is why the network callbacks check
        // mTvNo and mRefreshLayout before using them.
        ButterKnife.reset(this);
        mapView.onDestroy();
        // The client is usually already null here because onPause's deactivate cleared it.
        if (mlocationClient != null) {
            mlocationClient.onDestroy();
        }
    }

    /**
     * 定位监听,地图定位成功回调
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // A null mListener means locating was deactivated, so a late fix is dropped.
        if (mListener != null && amapLocation != null) {
            if (amapLocation != null
                    && amapLocation.getErrorCode() == 0) {
                mLongitude1 = amapLocation.getLongitude();
                mLatitude = amapLocation.getLatitude();//获取纬度
                mListener.onLocationChanged(amapLocation);// 显示系统小蓝点
                // Stops after the first good fix, so only one load is triggered by location; later
                // loads come from refresh, load-more or camera moves.
                mlocationClient.stopLocation();
                initNetWork();//地图定位成功，刷新

            } else {
                // A nonzero error code is only logged, so the list stays empty until the camera
                // moves or the user refreshes.
                String errText = "定位失败," + amapLocation.getErrorCode() + ": " + amapLocation.getErrorInfo();
                Log.e("AmapErr", errText);
            }
        }
    }

    private void initNetWork() {
        // All markers are cleared on every load, and initOverlay then redraws one marker for every
        // item in mList; after two pages of 10 items, markers 1 to 20 are drawn again.
        if (aMap != null) {
            for (Marker m : mMarkers) {
                m.destroy();
            }
            mMarkers.clear();
        }
        // Captures the requested page so that onAfter finishes the matching indicator and onError
        // rolls back relative to it, even if mPage changes while the request is in flight.
        final int page = mPage;
        Log.d("附近药店", mLongitude1 + "...." + mLatitude);
        // Converts the map-system point with MapUtils, and elements 0 and 1 of the result become
        // the two coordinate arguments of the request.
        double[] doubles = new MapUtils().GaodeMapToBaidu(mLongitude1, mLatitude);
        OkGO_Group.GetNearByPosition(this, doubles[0], doubles[1], mPage, new StringCallback() {
            @Override
            public void onSuccess(String response, Call call, Response response2) {
                // The views may already be reset if the response arrives after onDestroy.
                if (mTvNo != null) {
                    mTvNo.setVisibility(View.GONE);
                }

                try {
                    GetNearByPositionBean bean = JsonUtil.parseJsonToBean(response, GetNearByPositionBean.class);
                    if (bean.getCode() == 200) {
                        GetNearByPositionBean.DataBean data = bean.getData();
                        mIsHasNextPage = data.isIsHasNextPage();
                        List<GetNearByPositionBean.DataBean.ListBean> list = data.getList();
                        Log.d("附近药店", list.toString());
                        // Page 1 replaces the list and later pages append to it; the check reads
                        // the current mPage, not the captured page.
                        if (mPage == 1) {
                            mList.clear();
                            mList.addAll(list);
                        } else {
                            mList.addAll(list);
                        }
                        // Markers are rebuilt from the whole list before the adapter is told to
                        // redraw.
                        initOverlay();
                        /** 刷新数据**/
                        responseDataRefresh();
                    } else {
                        ToastUtil.showToast(bean.getMessage());
                    }
                } catch (Exception e) {
                    ToastUtil.showToast("系统意外错误");
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // When page 1 fails, the list is emptied and the no-data image is shown. When a
                // later page fails, mPage returns to the previous page: a failed page 3 sets mPage
                // to 2, so the next load-more asks for page 3 again.
                if (mPage == 1) {
                    if (mTvNo != null) {
                        mTvNo.setVisibility(View.VISIBLE);
                    }
                    mList.clear();
                    adapter.notifyDataSetChanged();
                    mPage = 1;
                    responseDataRefresh();
                } else {
                    mPage = page - 1;
                }
                ToastUtil.showToast("网络异常");
            }

            @Override
            public void onAfter(String s, Exception e) {
                super.onAfter(s, e);
                if (mRefreshLayout == null) {
                    return;
                }
                // Requests for page 1, including camera-triggered loads, end the refresh
                // animation, and later pages end the load-more animation.
                if (page == 1) {
                    mRefreshLayout.finishRefreshing();
                } else {
                    mRefreshLayout.finishLoadmore();
                }
            }
        });
    }

    private void responseDataRefresh() {
        // Posts the adapter refresh through CommonUtil's UI-thread runner.
        CommonUtil.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                adapter.notifyDataSetChanged();
            }
        });
        int size = adapter.getData().size();
    }


    private void initOverlay() {
        if (null == mList || mList.size() <= 0) {
            return;
        }
        // Markers are numbered from 1 in list order, so the third place carries the label "3".
        for (int i = 0; i < mList.size(); i++) {
            View view = getMarkerCountView(i + 1);
            MapUtils mapUtils = new MapUtils();
            // Server positions are converted back into the map's system; element 1 of the result
            // becomes the latitude and element 0 the longitude.
            double[] doubles = mapUtils.BaiduMapToGaode(mList.get(i).getLatitude(), mList.get(i).getLongitude());
            markerOption = new MarkerOptions().icon(BitmapDescriptorFactory.fromView(view))
                    .position(new LatLng(doubles[1], doubles[0])).title(mList.get(i).getName())
                    .draggable(true);
            marker = aMap.addMarker(markerOption);
            mMarkers.add(marker);
        }

    }

    /**
     * 每个Marker上的number
     */
    public View getMarkerCountView(int number) {
        // Inflated with no parent, because BitmapDescriptorFactory.fromView renders the view into
        // the marker's icon image.
        View view = getLayoutInflater().inflate(R.layout.layout_marker, null);
        TextView tvMarker = (TextView) view.findViewById(R.id.tv_marker);
        // A number of 0 or less hides the label; initOverlay always passes 1 or more.
        if (number > 0) {
            tvMarker.setText(String.valueOf(number));
            tvMarker.setVisibility(View.VISIBLE);
        } else {
            tvMarker.setVisibility(View.GONE);
        }
        return view;
    }

    /**
     * 激活定位
     */
    @Override
    public void activate(OnLocationChangedListener listener) {
        // The map supplies this listener, and a client is created only when none exists, which is
        // after startup or after deactivate has cleared it.
        mListener = listener;
        if (mlocationClient == null) {
            mlocationClient = new AMapLocationClient(this);
            mLocationOption = new AMapLocationClientOption();
            //设置定位监听
            mlocationClient.setLocationListener(this);

            // The camera listener is registered only here, so camera moves start queries only
            // after locating has been activated once.
            aMap.setOnCameraChangeListener(this);
            //设置为高精度定位模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置定位参数
            mlocationClient.setLocationOption(mLocationOption);
            mlocationClient.startLocation();
        }
    }

    /**
     * 停止定位
     */
    @Override
    public void deactivate() {
        // Clearing the listener makes onLocationChanged ignore any fix that is still pending.
        mListener = null;
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
    }


    @Override
    public void onMyLocationChange(Location arg0) {

    }


    @Override
    public void onCameraChange(CameraPosition arg0) {

    }

    @Override
    public void onCameraChangeFinish(CameraPosition arg0) {

        // The settled map center becomes the query point, and the query starts again from page 1.
        if (arg0 != null) {
            mLongitude1 = arg0.target.longitude;
            mLatitude = arg0.target.latitude;
            mPage = 1;
            // Because mPage is 1, the success handler replaces mList and onAfter finishes the
            // refresh indicator rather than the load-more one.
            initNetWork();
        }

    }


}
