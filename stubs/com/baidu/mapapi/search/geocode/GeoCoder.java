// Stand-in for the Baidu Map SDK search (not served here; no Baidu service behind it): geocoding done by the platform's android.location.Geocoder
// (RESULT_NOT_FOUND when it knows nothing), results delivered on the main thread.
package com.baidu.mapapi.search.geocode;

import android.app.Application;
import android.location.Address;
import android.location.Geocoder;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.Delivery;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

/**
 * Answers from the platform Geocoder with the China locale instead of Baidu's service. Positions
 * come in the platform's coordinates, and results depend on the device having a geocoding backend.
 */
public class GeoCoder {
    private OnGetGeoCoderResultListener listener;
    private boolean destroyed;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    private static Geocoder geocoder() throws ReflectiveOperationException {
        Application app = (Application) Class.forName("android.app.ActivityThread")
                .getMethod("currentApplication").invoke(null);
        return new Geocoder(app, Locale.CHINA);
    }

    public boolean geocode(final GeoCodeOption option) {
        Delivery.run(new Callable<GeoCodeResult>() {
            @Override
            public GeoCodeResult call() throws Exception {
                GeoCodeResult r = new GeoCodeResult();
                String query = (option.city == null ? "" : option.city) + (option.address == null ? "" : option.address);
                List<Address> found = Geocoder.isPresent() ? geocoder().getFromLocationName(query, 1) : null;
                if (found == null || found.isEmpty() || !found.get(0).hasLatitude()) {
                    r.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
                } else {
                    r.location = new LatLng(found.get(0).getLatitude(), found.get(0).getLongitude());
                }
                return r;
            }
        }, new Delivery.Receiver<GeoCodeResult>() {
            @Override
            public void receive(GeoCodeResult result) {
                if (result == null) {
                    result = new GeoCodeResult();
                    // Any exception thrown in the lookup, such as an I/O failure of the platform
                    // Geocoder, is reported as NETWORK_ERROR.
                    result.error = SearchResult.ERRORNO.NETWORK_ERROR;
                }
                if (listener != null && !destroyed) {
                    listener.onGetGeoCodeResult(result);
                }
            }
        });
        return true;
    }

    public boolean reverseGeoCode(final ReverseGeoCodeOption option) {
        Delivery.run(new Callable<ReverseGeoCodeResult>() {
            @Override
            public ReverseGeoCodeResult call() throws Exception {
                ReverseGeoCodeResult r = new ReverseGeoCodeResult();
                r.location = option.location;
                List<Address> found = option.location == null || !Geocoder.isPresent() ? null
                        : geocoder().getFromLocation(option.location.latitude, option.location.longitude, 1);
                if (found == null || found.isEmpty()) {
                    r.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
                } else {
                    Address a = found.get(0);
                    r.address = a.getMaxAddressLineIndex() >= 0 ? a.getAddressLine(0) : null;
                    r.addressDetail.province = a.getAdminArea();
                    r.addressDetail.city = a.getLocality();
                    r.addressDetail.district = a.getSubLocality();
                    r.addressDetail.street = a.getThoroughfare();
                    r.addressDetail.streetNumber = a.getSubThoroughfare();
                }
                return r;
            }
        }, new Delivery.Receiver<ReverseGeoCodeResult>() {
            @Override
            public void receive(ReverseGeoCodeResult result) {
                if (result == null) {
                    result = new ReverseGeoCodeResult();
                    result.error = SearchResult.ERRORNO.NETWORK_ERROR;
                }
                if (listener != null && !destroyed) {
                    listener.onGetReverseGeoCodeResult(result);
                }
            }
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
    }
}
