// Stand-in for the Baidu Map SDK search (not served here; no Baidu service behind it): with no place service here, a nearby search answers
// RESULT_NOT_FOUND on the main thread.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.Delivery;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.concurrent.Callable;

public class PoiSearch {
    private OnGetPoiSearchResultListener listener;
    private boolean destroyed;

    private PoiSearch() {
    }

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchNearby(PoiNearbySearchOption option) {
        Delivery.run(new Callable<PoiResult>() {
            @Override
            public PoiResult call() {
                PoiResult r = new PoiResult();
                r.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
                return r;
            }
        }, new Delivery.Receiver<PoiResult>() {
            @Override
            public void receive(PoiResult result) {
                if (listener != null && !destroyed) {
                    listener.onGetPoiResult(result);
                }
            }
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
    }
}
