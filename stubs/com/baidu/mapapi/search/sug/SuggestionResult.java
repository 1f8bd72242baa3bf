// Stand-in for the Baidu Map SDK search (not served here; no Baidu service behind it): search-as-you-type suggestions (null list when none).
package com.baidu.mapapi.search.sug;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class SuggestionResult extends SearchResult {
    List<SuggestionInfo> suggestions;

    public static class SuggestionInfo {
        public String key;
        public String city;
        public String district;
        public LatLng pt;
    }

    public List<SuggestionInfo> getAllSuggestions() {
        return suggestions;
    }
}
