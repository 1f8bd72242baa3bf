/*
 * Turns a latitude and longitude typed into two fields into an address shown as a toast, using the
 * Baidu GeoCoder's reverse geocoding. The Baidu button sends the pair as typed; the Gaode button
 * first converts it with MapUtils.GaodeMapToBaidu. Each request creates its own GeoCoder and
 * destroys it either in the result callback or at once when the request is not accepted.
 * baidu2AMap converts the other way, refining an estimate twice against a forward formula.
 */
package com.quaranix.sizu.xianglekang.myactivity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.base.BaseActivity;
import com.quaranix.sizu.xianglekang.utils.MapUtils;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;

import java.math.BigDecimal;

/**
 * 按百度或高德坐标获取地址
 */
public class GetAddressActivity extends BaseActivity {

    @InjectView(R.id.Back)
    TextView mBack;
    @InjectView(R.id.Title)
    TextView mTitle;
    @InjectView(R.id.get_address_lag)
    EditText etLag;
    @InjectView(R.id.get_address_long)
    EditText etLong;
    @InjectView(R.id.get_address_baidu)
    Button btnBaidu;
    @InjectView(R.id.get_address_gaode)
    Button btnGaode;

    @Override
    public void setCountlayout() {
        setContentView(R.layout.activity_get_address);
    }

    @Override
    public void initView() {
        mTitle.setText("获取地图位置");

        btnBaidu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first field is latitude and the second longitude, matching LatLng(lat, lng).
                // Empty or non-numeric text makes Double.valueOf throw NumberFormatException,
                // which is caught here and reported with a toast.
                double lat;
                double lng;
                try {
                    lat = Double.valueOf(etLag.getText().toString().trim());
                    lng = Double.valueOf(etLong.getText().toString().trim());
                } catch (NumberFormatException e) {
                    ToastUtil.showToast("请输入有效的经纬度");
                    return;
                }
                GetBaiduAddress(lat, lng);
            }
        });
        btnGaode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                double lat;
                double lng;
                try {
                    lat = Double.valueOf(etLag.getText().toString().trim());
                    lng = Double.valueOf(etLong.getText().toString().trim());
                } catch (NumberFormatException e) {
                    ToastUtil.showToast("请输入有效的经纬度");
                    return;
                }
                GetGaodeAddress(lat, lng);
            }
        });
    }

    @Override
    public void AfterViewLogic() {

    }

    @OnClick({R.id.Back})
    public void onClick(View view) {
        // The id check limits finish to the Back view, even though the method could be bound to
        // more ids.
        if (view.getId() == R.id.Back) {
            finish();
        }
    }

    /**
     * 获取百度的地址，纬度在前，经度在后
     */
    public void GetBaiduAddress(double lat, double lng) {
        //反地理编码 经纬度转换为地址（城市信息、 地址信息、 POI信息、 道路信息、 海洋信息）
        final GeoCoder geoCoder = GeoCoder.newInstance();
        // Only the reverse-geocode callback does any work: it shows the address and releases this
        // GeoCoder.
        geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult result) {
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                ToastUtil.showToast("打印转换后的地址" + result.getAddress());
                geoCoder.destroy();
            }

        });
        // A false return means the request was not sent, so the GeoCoder is released here instead
        // of in the callback.
        if (!geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(new LatLng(lat, lng)))) {
            geoCoder.destroy();
        }
    }

    /**
     * 获取高德的地址，维度在前，经度在后
     */
    public void GetGaodeAddress(double lat, double lng) {
        //反地理编码 经纬度转换为地址（城市信息、 地址信息、 POI信息、 道路信息、 海洋信息）
        final GeoCoder geoCoder = GeoCoder.newInstance();
        geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult result) {
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                ToastUtil.showToast("打印转换后的地址" + result.getAddress());
                geoCoder.destroy();
            }

        });
        /**
         * 利用百度的包转换高德的地址
         */
        double[] doubles = new MapUtils().GaodeMapToBaidu(lng, lat); // {longitude, latitude}
        // LatLng takes latitude first, so the indexes are read in the opposite order from the
        // returned pair.
        if (!geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(new LatLng(doubles[1], doubles[0])))) {
            geoCoder.destroy();
        }
    }


    private static double PI = Math.PI;

    /**
     * 百度转高德地图
     */
    public static double[] baidu2AMap(double bd_lat, double bd_lon) {
        // Inverts the forward formula in the loop: it starts from a guessed offset, maps the
        // current estimate forward, and shifts the estimate by how far that result misses the
        // input; a Throwable inside the loop returns the input instead.
        double[] gg_lat_lon = {bd_lat, bd_lon};
        // A zero in either coordinate is returned unchanged; for example, (0, 116.4) comes back as
        // (0, 116.4).
        if (bd_lat == 0 || bd_lon == 0) {
            return gg_lat_lon;
        }
        // These are starting guesses for how far the input exceeds the result; after each pass
        // they are replaced by the measured difference.
        double offsetLat = 0.0060424805;
        double offsetLon = 0.006401062;
        // 两次迭代：以当前估计值正向换算回百度坐标，再用差值修正估计值
        for (int i = 0; i < 2; i++) {
            try {
                gg_lat_lon = new double[2];
                double x = bd_lon - offsetLon;
                double y = bd_lat - offsetLat;
                double[] temp_bd_lat_lon = new double[2];
                // Forward step: with r = sqrt(x²+y²) + sinOffset(y) and angle atan2(y, x) +
                // cosOffset(x), the estimate maps to (r·cos + 0.0065, r·sin + 0.006).
                double lon = Math.cos(cosOffset(x) + Math.atan2(y, x)) * (sinOffset(y) + Math.sqrt(x * x + y * y)) + 0.0065;
                double lat = Math.sin(cosOffset(x) + Math.atan2(y, x)) * (sinOffset(y) + Math.sqrt(x * x + y * y)) + 0.006;
                temp_bd_lat_lon[1] = round8(lon);
                temp_bd_lat_lon[0] = round8(lat);
                // The new estimate is x plus (input minus forward result), so an overshoot of d
                // lowers it by d; for example, bd_lon 116.404 gives x = 116.397598938 on the first
                // pass.
                gg_lat_lon[1] = round8(bd_lon + x - temp_bd_lat_lon[1]);
                gg_lat_lon[0] = round8(bd_lat + y - temp_bd_lat_lon[0]);
                // Kept as offsets so the next pass starts from the corrected estimate.
                offsetLon = bd_lon - gg_lat_lon[1];
                offsetLat = bd_lat - gg_lat_lon[0];
            } catch (Throwable e) {
                return new double[]{bd_lat, bd_lon};
            }
        }
        return gg_lat_lon;
    }

    /**
     * Treats m·3000 as degrees, converts it to radians, and scales the sine by 0.00002; cosOffset
     * does the same with cosine and 0.000003.
     */
    private static double sinOffset(double m) {
        return Math.sin(m * 3000.0 * (PI / 180)) * 0.00002;
    }

    private static double cosOffset(double d) {
        return Math.cos(d * 3000.0 * (PI / 180)) * 0.000003;
    }

    /**
     * new BigDecimal(d) keeps the exact binary value of d before rounding half up to 8 places; for
     * example, 116.3974937549 becomes 116.39749375.
     */
    private static double round8(double d) {
        return new BigDecimal(d).setScale(8, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

}
