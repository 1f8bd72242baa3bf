/*
 * Drives the Baidu location client and reflects each fix on a MapView. It updates the my-location
 * marker, recenters once at zoom 18, stores coordinates in PublicInfo statics and forwards the fix
 * to an optional callback. The owner first constructs it with a map view, then calls
 * setLocationClient to build and start the client. It then relays the screen lifecycle through the
 * onStart, onPause, onResume, onStop and onDestroy methods.
 */
package com.quaranix.sizu.xianglekang.baidu;

import android.content.Context;
import android.util.Log;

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
import com.baidu.mapapi.search.core.PoiInfo;
import com.quaranix.sizu.xianglekang.PublicInfo;

public class MyLocationListenner implements BDLocationListener {
    private final BaiduMap mBaiduMap;
    private final Context mContext;
    /**
     * Set to null in onDestroy; onReceiveLocation checks for that and ignores fixes arriving
     * afterwards.
     */
    private MapView mMapView;
    //是否第一次去定位
    boolean isFirstLoc = true;
    private double latitude;// 获取纬度信息
    private double longitude;// 获取经度信息
    private float radius;// 获取定位精度
    private String addrStr;// 获取反地址信息
    private float direction;// 获取定位方向
    private String province;// 获取省份信息
    private String city;// 获取城市信息
    private String district;// 获取区县信息
    private int locType;  // 定位的返回状况

    /**
     * Created lazily by setLocationClient. It stays null until then, so onStart and onStop must
     * not be called before it.
     */
    private LocationClient mLocClient;
    //声明一个回调借口
    public LocationListener mLocationListener;

    /**
     * The map view must be non-null, because its map is fetched right away and kept for the
     * object's lifetime.
     */
    public MyLocationListenner(Context context, MapView mapView,boolean isFirst,boolean isMyLocation,LocationListener locationListener) {
        this.mMapView = mapView;
        this.mBaiduMap = mapView.getMap();
        //设置是不是第一次去定位
        this.isFirstLoc=isFirst;
        mBaiduMap.setMyLocationEnabled(isMyLocation); //设置定位圈是不是显示
        this.mLocationListener = locationListener;
        this.mContext = context;
    }

    /**
     * 是不是第一次去定位
     * @param isFirst
     */
    public void setIsFirstLocation(boolean isFirst) {
        // Setting true again makes the next fix recenter and zoom the map. The client is restarted
        // only if it already exists.
        this.isFirstLoc=isFirst;
        if (mLocClient!=null){
            mLocClient.start();
        }
    }

    /**
     * 配置并开始定位
     * @param time 定位请求的间隔时间
     */
    public void setLocationClient(int time) {
        // Reuses one client across calls; each call re-registers this listener and applies a fresh
        // option set.
        if (mLocClient == null) {
            mLocClient = new LocationClient(mContext);
        }

        mLocClient.registerLocationListener(this); // 设置定位SDK监听器
        LocationClientOption option = new LocationClientOption();  // 设置定位参数
        option.disableCache(true); // 禁止启用内置缓存定位
        option.setOpenGps(true);     // 打开GPS，使用高精度
        option.setCoorType("bd09ll"); // 返回的定位结果是百度经纬度
        // The interval is passed straight through to the SDK.
        option.setScanSpan(time); //设置间隔
        option.setIsNeedAddress(true); // 返回的定位结果包含地址信息
        mLocClient.setLocOption(option); //client加载参数
        mLocClient.start(); // 开启定位SDK
    }

    //回调
    @Override
    public void onReceiveLocation(BDLocation location) {
        // Guards against empty callbacks and against fixes that arrive after onDestroy has cleared
        // the map view.
        if (location == null || mMapView == null) {
            return;
        }
        locType = location.getLocType();
        Log.i("mybaidumap", "当前定位的返回值是："+locType);
        // 构造定位数据
        MyLocationData locData = new MyLocationData.Builder()
		    // 定位精度
            .accuracy(location.getRadius())
		    // 方向信息，顺时针0-360
            .direction(100)
            .latitude(location.getLatitude())
            .longitude(location.getLongitude())
            .build();

        mBaiduMap.setMyLocationData(locData);

        // Only the first fix after construction, or after setIsFirstLocation(true), moves the
        // camera. Later fixes just move the marker.
        if (isFirstLoc) {
            isFirstLoc = false;

            LatLng ll = new LatLng(location.getLatitude(),
                    location.getLongitude());

            MapStatus.Builder builder = new MapStatus.Builder();
            builder.target(ll).zoom(18.0f);

            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        }
        Log.i("mybaidumap", "当前定位的返回值是："+locType);
        //获取经纬度
        longitude = location.getLongitude();
        latitude = location.getLatitude();

        //定位
        Log.e("location","latitude: "+latitude);
        Log.e("location","longitude: "+longitude);
        Log.e("location","address: "+location.getAddress().address);
        Log.e("location","address: "+location.getCity());
        // Publishes the fix to shared statics, where other code can read the latest coordinates
        // and city without holding this object.
        PublicInfo.LATITUDE =latitude;
        PublicInfo.LONGITUDE =longitude;
        PublicInfo.CITY =location.getCity();

        // Without a radius in this fix, the previous radius value is kept.
        if (location.hasRadius()) { // 判断是否有定位精度
            radius = location.getRadius(); // 获取定位精度
        }

        // Reverse-geocoded text is stored only for network fixes; for other location types the
        // previous value remains.
        if (locType == BDLocation.TypeNetWorkLocation) {
            addrStr = location.getAddrStr(); // 获取反地址信息
        }
        direction = location.getDirection();// 获取定位方向
        province = location.getProvince();// 获取省份信息
        city = location.getCity();// 获取城市信息
        district = location.getDistrict();// 获取区县信息

        String position = location.getAddrStr();
        Log.i("mybaidumap", "province是："+province+" city是"+city+" 区县是: "+district);

        // 解析地址信息
        LatLng latLng = new LatLng(location.getLatitude(),location.getLongitude());
        PoiInfo poiInfo = new PoiInfo();
        poiInfo.address = location.getAddrStr();
        poiInfo.city = location.getCity();
        poiInfo.location = latLng;
        poiInfo.name = location.getAddrStr();
        Log.i("mybaidumap", "province是："+province+" city是"+city+" 区县是: "+district+position);
        // The callback runs last, after the map, the fields and PublicInfo already reflect this
        // fix.
        if (mLocationListener !=null){
            mLocationListener.setLocations(location,locType);
        }
    }

    public void onReceivePoi(BDLocation poiLocation) {
    }

    /**
     * Requires setLocationClient to have run first, otherwise mLocClient is null.
     */
    public void onStart() {
        mLocClient.start();
    }

    /**
     * After onDestroy the map view is null, so onPause and onResume must not be called then.
     */
    public void onPause(){
        mMapView.onPause();
    }

    public void onResume(){
        mMapView.onResume();
    }

    /**
     * Like onStart, this assumes the client has already been created.
     */
    public void onStop() {
        mLocClient.stop();
    }

    /**
     * Stops the client, hides the location layer and destroys the map view, then clears the map
     * view so later callbacks are dropped.
     */
    public void onDestroy() {
        // 退出时销毁定位
        if (mLocClient != null) {
            mLocClient.stop();
        }
        if (mBaiduMap != null) {
            mBaiduMap.setMyLocationEnabled(false);
        }
        if (mMapView != null) {
            mMapView.onDestroy();
        }
        mMapView = null;
    }

    /**
     * Receives each fix together with its location type code, after the map and shared statics are
     * updated.
     */
    public interface LocationListener{
        public void setLocations(BDLocation locations,int locType);
    }
}
