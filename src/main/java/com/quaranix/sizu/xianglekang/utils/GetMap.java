/*
 * Picks an installed map app and starts navigation or route planning to a destination given as
 * latitude, longitude and name. An app counts as installed when the package manager finds its
 * package. getList reports the installed apps as display labels, and the four-argument
 * navigateForDestination takes one of those labels back; the three-argument overload instead tries
 * the apps in a fixed order. For the GaoDe and Tencent launches, and for Google in the
 * three-argument path, non-empty coordinates first pass through baidu2AMap, a two-pass numeric
 * inversion with 8-decimal rounding. When no app matches, an install prompt is built on the
 * context, which then has to be a FragmentActivity.
 */
package com.quaranix.sizu.xianglekang.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.quaranix.sizu.xianglekang.R;
import com.mylhyl.superdialog.SuperDialog;

import io.reactivex.annotations.NonNull;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.springframework.util.StringUtils;

public class GetMap {
    private final String BAIDU_MAP_NAVI_URI = "baidumap://map/direction?origin=";
    private final String GAODE_MAP_NAVI_URI = "androidamap://route?sourceApplication=";
    private final String GOOGLE_MAP_NAVI_URI = "google.navigation:q=";
    /**
     * Public because the static invokeNavi builds its URI from it.
     */
    public static final String BASE_URL = "qqmap://map/";
    private final String QQ_MAP_URL = "http://apis.map.qq.com/uri/v1/routeplan?type=drive&";
    private final String BAIDU_MAP_APP = "com.baidu.BaiduMap";
    private final String GAODE_MAP_APP = "com.autonavi.minimap";
    private final String GOOGLE_MAP_APP = "com.google.android.apps.maps";
    private final String QQ_MAP_APP = "com.tencent.map";
    private static final double PI = 3.14159265358979324;
    /**
     * Used to start every activity, and cast to FragmentActivity for the install prompt.
     */
    private final Context mContext;

    public GetMap(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * 调起高德地图导航功能
     *
     * @param dlat 终点纬度
     * @param dlon 终点经度
     * @param dev 未使用
     * @param style 未使用
     * @param dname 终点名称
     */
    private void goNaviByGaoDeMap(String dlat, String dlon, String dev, String style, String dname) {
        // 参数说明
        // sourceApplication	第三方调用应用名称
        // dname	终点名称
        // dlat	终点纬度
        // dlon	终点经度
        // dev	是否偏移(0:lat 和 lon 是已经加密后的,不需要国测加密;1:需要国测加密)
        // t	t = 0（驾车）= 1（公交）= 2（步行）= 3（地图上不显示方向）= 4（骑行）
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // The query fixes dev=0, m=0 and t=1, and values are appended as given. setPackage limits
        // resolution to GAODE_MAP_APP, and startActivity throws ActivityNotFoundException if
        // nothing there handles the URI.
        intent.setData(Uri.parse(GAODE_MAP_NAVI_URI + R.string.app_name + "&dlat=" + dlat + "&dlon=" + dlon + "&dname=" + dname + "&dev=0&m=0&t=1"));
        intent.setPackage(GAODE_MAP_APP);
        mContext.startActivity(intent);
    }

    /**
     * 调起百度地图导航功能
     *
     * @param lat 起点纬度
     * @param lon 起点经度
     * @param destination 终点名称
     */
    private void goNaviByBaiDuMap(String lat, String lon, String destination) {
        //参数说明
        //origin	起点名称或经纬度，用","分割lat<纬度>,lng<经度>
        //destination	终点名称或经纬度，用","分割lat<纬度>,lng<经度>
        Intent intent = new Intent();
        // No action or package is set, so which app opens depends on how the system resolves the
        // baidumap scheme. The given lat and lon fill origin and the name fills destination, e.g.
        // origin=39.9,116.4&destination=Park.
        intent.setData(Uri.parse(BAIDU_MAP_NAVI_URI + lat + "," + lon +
                "&destination=" + destination));
        mContext.startActivity(intent);
    }

    /**
     * 调起谷歌地图导航功能
     *
     * @param lat 终点纬度
     * @param lon 终点经度
     * @param name 终点名称
     */
    private void goNaviByGoogleMap(String lat, String lon, String name) {
        //参数说明
        //q	终点名称或经纬度，用","分割lat<纬度>,lng<经度>
        Uri mGmmIntentUri = Uri.parse(GOOGLE_MAP_NAVI_URI + lat + "," + lon + "," + name);
        // The q value is "lat,lon,name", e.g. google.navigation:q=39.9,116.4,Park, and the intent
        // is bound to GOOGLE_MAP_APP.
        Intent mapIntent = new Intent(Intent.ACTION_VIEW,
                mGmmIntentUri);
        mapIntent.setPackage(GOOGLE_MAP_APP);
        mContext.startActivity(mapIntent);
    }

    /**
     * 调起腾讯地图路线规划
     *
     * @param mContext
     * @param type 路线规划类型，如 "drive" 驾车
     * @param coordType 坐标系类型
     * @param from 起点名称
     * @param fromCoord 起点经纬度坐标"纬度,经度"
     * @param to 终点名称
     * @param tocoord 终点经纬度坐标"纬度,经度"
     * @param policy 路线规划策略
     * @param referer 调用来源标识，必须为非中文字符串
     */
    public static void invokeNavi(Context mContext, @NonNull String type, String coordType, String from, String fromCoord,
                                                 @NonNull String to, @NonNull String tocoord, String policy, @NonNull String referer) {
        StringBuffer url = new StringBuffer(BASE_URL);
        url.append("routeplan?");
        url.append("type=").append(type);
        url.append("&to=").append(to);
        url.append("&tocoord=").append(tocoord);
        url.append("&referer=").append(referer);
        if (!TextUtils.isEmpty(from)) {
            url.append("&from=").append(from);
        }
        if (!TextUtils.isEmpty(fromCoord)) {
            url.append("&fromcoord=").append(fromCoord);
        }
        if (!TextUtils.isEmpty(policy)) {
            url.append("&policy=").append(policy);
        }
        if (!TextUtils.isEmpty(coordType)) {
            url.append("&coord_type=").append(coordType);
        }

        // Only the data URI is set, so the qqmap scheme alone decides which app opens.
        Intent sendIntent = new Intent();
        sendIntent.setData(Uri.parse(url.toString()));
        mContext.startActivity(sendIntent);
    }

    /**
     * The labels come in the fixed order GaoDe, Baidu, Google, Tencent, and each is exactly the
     * string that the four-argument navigateForDestination compares against. The list is empty
     * when none of the apps is installed.
     */
    public  List<String> getList() {
        List<String> list = new ArrayList<>();
        //判断是否已安装高德地图  以包管理器中存在该包名为依据进行判断
        if(isApplicationInstall("com.autonavi.minimap")) {
            list.add("高德地图");
        }

        //判断是否已安装百度地图  以包管理器中存在该包名为依据进行判断
        boolean baiduMapInstalled = isApplicationInstall("com.baidu.BaiduMap");
        if (baiduMapInstalled) {
            list.add("百度地图");
        }
        //判断是否已安装谷歌地图  以包管理器中存在该包名为依据进行判断
        boolean googleMapInstalled = isApplicationInstall("com.google.android.apps.maps");
        if (googleMapInstalled) {
            list.add("谷歌地图");
        }
        //判断腾讯地图是否已安装  以包管理器中存在该包名为依据进行判断
        boolean isQQMapInstalled = isApplicationInstall("com.tencent.map");
        if(isQQMapInstalled) {
            list.add("腾讯地图");
        }
        return list;
    }

    /**
     * Tries GaoDe, Baidu, Google and Tencent in that order and launches only the first one
     * installed. When both coordinates are non-empty they pass through baidu2AMap for every app
     * except Baidu, which gets them raw. Double.valueOf throws NumberFormatException for text that
     * is not a number, and if either coordinate is empty the strings are passed on unchanged.
     */
    public void navigateForDestination(String latitude, String longitude, String name) {
        //当前设备安装有高德地图  以包管理器中存在该包名为依据进行判断
        if (isApplicationInstall("com.autonavi.minimap")) {
            Log.e("MapNavi", "已安装高德地图");
            // This StringUtils is Spring's, whose isEmpty is true for both null and "".
            if (!StringUtils.isEmpty(latitude) && !StringUtils.isEmpty(longitude)) {
// 百度坐标转换为高德坐标
                double[] latlon = GetMap.baidu2AMap(Double.valueOf(latitude), Double.valueOf(longitude));
                goNaviByGaoDeMap(String.valueOf(latlon[0]), String.valueOf(latlon[1]), "0", "2", name);
            } else {
                goNaviByGaoDeMap(latitude, longitude, "0", "2", name);
            }

            //当前设备安装有百度地图
        } else if (isApplicationInstall("com.baidu.BaiduMap")) {
            Log.e("MapNavi", "已安装百度地图");
            goNaviByBaiDuMap(latitude, longitude, name);
//当前设备安装有谷歌地图
        } else if (isApplicationInstall("com.google.android.apps.maps")) {
            Log.e("MapNavi", "已安装谷歌地图");
            if (!StringUtils.isEmpty(latitude) && !StringUtils.isEmpty(longitude)) {
// 百度坐标转换为高德坐标
                double[] latlon = GetMap.baidu2AMap(Double.valueOf(latitude), Double.valueOf(longitude));
                goNaviByGoogleMap(String.valueOf(latlon[0]), String.valueOf(latlon[1]), name);
            } else {
                goNaviByGoogleMap(latitude, longitude, name);
            }

//当前设备安装有腾讯地图
        } else if (isApplicationInstall("com.tencent.map")) {
            if (!StringUtils.isEmpty(latitude) && !StringUtils.isEmpty(longitude)) {
// 百度坐标转换为高德坐标
                double[] latlon = GetMap.baidu2AMap(Double.valueOf(latitude), Double.valueOf(longitude));
                // tocoord is built as "lat,lon" from the converted pair. "drive" and the "textApp"
                // referer are fixed, and every optional argument is null, so invokeNavi leaves
                // those parameters out.
                invokeNavi(mContext,"drive",null,null,null,name,latlon[0]+","+latlon[1],null,"textApp");
            } else {
                invokeNavi(mContext,"drive",null,null,null,name,latitude+","+longitude,null,"textApp");
            }
        } else {
            // Reached only when none of the four packages is found.
            showInstallAppTip();
        }
    }

    /**
     * naviType has to be non-null, since equals is called on it, and is expected to be one of the
     * labels from getList; any other value falls through to the install prompt. Conversion applies
     * to GaoDe and Tencent when both coordinates are non-empty, while Baidu and Google receive the
     * strings as passed.
     */
    public void navigateForDestination(String latitude, String longitude, String name,String naviType) {
        if(naviType.equals("高德地图")) {
            if (!StringUtils.isEmpty(latitude) && !StringUtils.isEmpty(longitude)) {
// 百度坐标转换为高德坐标
                double[] latlon = GetMap.baidu2AMap(Double.valueOf(latitude), Double.valueOf(longitude));
                // Concatenating with "" gives the same text as String.valueOf in the
                // three-argument path.
                goNaviByGaoDeMap(latlon[0]+"",latlon[1]+"","0","2",name);
            } else {
                goNaviByGaoDeMap(latitude,longitude,"0","2",name);
            }
//选择了百度地图
        }else if (naviType.equals("百度地图")) {
            goNaviByBaiDuMap(latitude, longitude, name);
//选择了谷歌地图
        } else if (naviType.equals("谷歌地图")) {
            if (!StringUtils.isEmpty(latitude) && !StringUtils.isEmpty(longitude)) {
                GetMap.baidu2AMap(Double.valueOf(latitude), Double.valueOf(longitude));
                goNaviByGoogleMap(latitude, longitude, name);
            } else {
                goNaviByGoogleMap(latitude, longitude, name);
            }

//选择了腾讯地图
        } else if (naviType.equals("腾讯地图")){
            if (!StringUtils.isEmpty(latitude) && !StringUtils.isEmpty(longitude)) {
// 百度坐标转换为高德坐标
                double[] latlon = GetMap.baidu2AMap(Double.valueOf(latitude), Double.valueOf(longitude));
                invokeNavi(mContext,"drive",null,null,null,name,latlon[0]+","+latlon[1],null,"textApp");
            } else {
                invokeNavi(mContext,"drive",null,null,null,name,latitude+","+longitude,null,"textApp");
            }
        }else {
            showInstallAppTip();
        }
    }

    /**
     * 判断是否安装了指定包名的应用
     *
     * @param packageName 包名
     * @return 是否安装
     */
    private boolean isApplicationInstall(String packageName) {

        // Treats an app as installed when the package manager knows its package.
        boolean installed = false;
        try {
            // getPackageInfo throws NameNotFoundException for an unknown package, which is the
            // only way this returns false; flag 0 asks for no extra package details.
            mContext.getPackageManager().getPackageInfo(packageName, 0);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        return installed;
    }

    /**
     * 如果没有安装地图应用,提示用户下载高德地图应用
     */
    private void showInstallAppTip() {
        // The cast throws ClassCastException for a context that is not a FragmentActivity. The
        // positive button is labelled "否" and has an empty handler; the negative button, "是",
        // opens the market details page for the GaoDe package.
        new SuperDialog.Builder((FragmentActivity) mContext)
                .setRadius(10)
                .setMessage("是否安装高德地图？")
                .setPositiveButton("否", mContext.getResources().getColor(R.color.black333333), new SuperDialog.OnClickPositiveListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .setNegativeButton("是", mContext.getResources().getColor(R.color.darkorange), new SuperDialog.OnClickNegativeListener() {
                    @Override
                    public void onClick(View v) {
                        Uri uri = Uri.parse("market://details?id=com.autonavi.minimap");
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        mContext.startActivity(intent);
                    }
                })
                .build();
    }

    // 百度坐标转换为高德坐标，迭代两次修正偏差；出错时返回原坐标
    public static double[] baidu2AMap(double lat_n, double lon_n) {
        // A coordinate that is exactly zero returns the input unchanged, and so does any Throwable
        // during a pass.
        if (lat_n != 0 && lon_n != 0) {
            double[] location = null;
            // g and h hold the current latitude and longitude offsets between the input and the
            // guessed result. They start at fixed values and are refined on each pass.
            double g = 0.0060424805;
            double h = 0.006401062;
            // Two passes, i = 0 and 1. Each takes the guess (lon_n - h, lat_n - g), runs it
            // through the forward formula below, and shifts the guess by the input minus that
            // forward result. For lon_n 116.404, the first guess x is 116.404 - 0.006401062 =
            // 116.397598938.
            for (int i = 0; i <= 1; i++) {
                try {
                    location = new double[2];
                    double x = lon_n - h;
                    double y = lat_n - g;
                    double[] temp = new double[2];
                    // The angle plus cosCorrection(x) and the radius plus sinCorrection(y) form
                    // the forward formula in polar terms; the fixed 0.0065 and 0.006 are then
                    // added to longitude and latitude.
                    double cosTheta = Math.cos(cosCorrection(x) + Math.atan2(y, x));
                    double zCorrection = sinCorrection(y);
                    double squaredDistance = x * x + y * y;
                    double convertedLon = cosTheta * (zCorrection + Math.sqrt(squaredDistance)) + 0.0065;
                    double convertedLat = Math.sin(cosCorrection(x) + Math.atan2(y, x)) * (sinCorrection(y) + Math.sqrt(squaredDistance)) + 0.006;
                    temp[1] = roundToEightDecimals(convertedLon);
                    temp[0] = roundToEightDecimals(convertedLat);
                    //先误差改正，然后计算与原经纬差，加上原地图api返回的经纬---》该值为偏差值更新再矫正
                    location[1] = roundToEightDecimals(lon_n + x - temp[1]);
                    location[0] = roundToEightDecimals(lat_n + y - temp[0]);
                    // The new offsets make the next pass start from this pass's corrected point.
                    // After the last pass, location holds the result in [lat, lon] order, the same
                    // order as the arguments.
                    h = lon_n - location[1];
                    g = lat_n - location[0];
                } catch (Throwable e) {
                    return new double[]{lat_n, lon_n};
                }
            }
            return location;
        }
        return new double[]{lat_n, lon_n};
    }

    /**
     * 误差改正项
     *
     * @param cj error
     * @return 误差值
     */
    private static double sinCorrection(double cj) {
        // Amplitude 0.00002; PI/180 converts the scaled argument from degrees to radians.
        return Math.sin(cj * 3000.0 * (PI / 180.0)) * 0.00002;
    }

    /**
     * 误差改正项
     *
     * @param cj error
     * @return 误差值
     */
    private static double cosCorrection(double cj) {
        // Same shape as sinCorrection, using cosine and an amplitude of 0.000003.
        return Math.cos(cj * 3000.0 * (PI / 180.0)) * 0.000003;
    }


    /**
     * 截断保留8位小数，四舍五入
     *
     * @param x 待处理的值
     * @return 保留8位小数后的值
     */
    private static double roundToEightDecimals(double x) {
        // new BigDecimal(double) keeps the exact binary value, so half-up rounding works on that
        // value. 39.915123456789 becomes 39.91512346, while a decimal that looks like an exact tie
        // may round either way.
        BigDecimal bd = new BigDecimal(x);
        return bd.setScale(8, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
}
