// Stand-in for the Baidu Map SDK search (not served here): a request asks Baidu's place suggestion
// web service (/place/v2/suggestion, query and region), which the backend stand-in plays from its places (table amap_place,
// reached through the JVM proxy settings like every server here); the places found come back as suggestions, none as
// RESULT_NOT_FOUND (NETWORK_ERROR when the service does not answer), on the main thread.
package com.baidu.mapapi.search.sug;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.Delivery;
import com.baidu.mapapi.search.core.SearchResult;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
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

    public boolean requestSuggestion(final SuggestionSearchOption option) {
        Delivery.run(new Callable<SuggestionResult>() {
            @Override
            public SuggestionResult call() throws Exception {
                SuggestionResult r = new SuggestionResult();
                r.suggestions = new ArrayList<>();
                URL url = new URL("http://api.map.baidu.com/place/v2/suggestion?output=json&query=" + URLEncoder.encode(option.keyword == null ? "" : option.keyword, "UTF-8")
                        + "&region=" + URLEncoder.encode(option.city == null ? "" : option.city, "UTF-8"));
                try (Reader in = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    for (JsonElement e : new JsonParser().parse(in).getAsJsonObject().getAsJsonArray("result")) {
                        JsonObject o = e.getAsJsonObject();
                        String[] at = o.get("location").getAsString().split(","); // "lng,lat"
                        SuggestionResult.SuggestionInfo info = new SuggestionResult.SuggestionInfo();
                        info.key = o.get("name").getAsString();
                        info.city = o.get("city").getAsString();
                        info.district = o.get("district").getAsString();
                        info.pt = new LatLng(Double.parseDouble(at[1]), Double.parseDouble(at[0]));
                        r.suggestions.add(info);
                    }
                } catch (java.io.IOException e) {
                    r.error = SearchResult.ERRORNO.NETWORK_ERROR;
                }
                if (r.suggestions.isEmpty()) {
                    r.suggestions = null;
                    if (r.error == SearchResult.ERRORNO.NO_ERROR) r.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
                }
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
