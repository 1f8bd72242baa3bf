// Stand-in for the Baidu Map SDK search (not served here; no Baidu service behind it): with no suggestion service here, each request answers
// RESULT_NOT_FOUND (no suggestions) on the main thread.
package com.baidu.mapapi.search.sug;

import com.baidu.mapapi.search.core.Delivery;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.concurrent.Callable;

public class SuggestionSearch {
    private OnGetSuggestionResultListener listener;
    private boolean destroyed;

    private SuggestionSearch() {
    }

    public static SuggestionSearch newInstance() {
        return new SuggestionSearch();
    }

    public void setOnGetSuggestionResultListener(OnGetSuggestionResultListener listener) {
        this.listener = listener;
    }

    public boolean requestSuggestion(SuggestionSearchOption option) {
        Delivery.run(new Callable<SuggestionResult>() {
            @Override
            public SuggestionResult call() {
                SuggestionResult r = new SuggestionResult();
                r.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
                return r;
            }
        }, new Delivery.Receiver<SuggestionResult>() {
            @Override
            public void receive(SuggestionResult result) {
                if (listener != null && !destroyed) {
                    listener.onGetSuggestionResult(result);
                }
            }
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
    }
}
