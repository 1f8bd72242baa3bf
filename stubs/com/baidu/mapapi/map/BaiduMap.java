// Stand-in for the Baidu Map SDK (not served here; no Baidu service behind it): the map (no renderer): keeps status, overlays and the user's
// position in memory, and reports each status it is given to the status-change listener.
package com.baidu.mapapi.map;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the map state in memory without drawing anything, so a marker click listener is stored but
 * never called.
 */
public class BaiduMap {
    public static final int MAP_TYPE_NORMAL = 1;

    private final List<Overlay> overlays = new ArrayList<>();
    private boolean myLocationEnabled;
    private MyLocationData myLocationData;
    private MapStatus status = new MapStatus.Builder().build();
    private int mapType = MAP_TYPE_NORMAL;
    private OnMapStatusChangeListener statusListener;
    private OnMarkerClickListener markerListener;

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    BaiduMap() {
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void setMyLocationData(MyLocationData data) {
        if (myLocationEnabled) {
            myLocationData = data;
        }
    }

    public void setMapType(int type) {
        mapType = type;
    }

    public void setMapStatus(MapStatusUpdate update) {
        move(update);
    }

    /**
     * Moves at once, just like setMapStatus, firing start, change and finish within this one call,
     * with no animation.
     */
    public void animateMapStatus(MapStatusUpdate update) {
        move(update);
    }

    private void move(MapStatusUpdate update) {
        status = update.status;
        if (statusListener != null) {
            statusListener.onMapStatusChangeStart(status);
            statusListener.onMapStatusChange(status);
            statusListener.onMapStatusChangeFinish(status);
        }
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.create();
        overlays.add(overlay);
        return overlay;
    }

    public List<Overlay> addOverlays(List<OverlayOptions> options) {
        List<Overlay> added = new ArrayList<>();
        for (OverlayOptions o : options) {
            added.add(addOverlay(o));
        }
        return added;
    }

    public void clear() {
        overlays.clear();
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        statusListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerListener = listener;
    }
}
