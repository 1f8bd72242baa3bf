// Stand-in for the Baidu Map SDK search (not served here; no Baidu service behind it): receives suggestions.
package com.baidu.mapapi.search.sug;

public interface OnGetSuggestionResultListener {
    void onGetSuggestionResult(SuggestionResult result);
}
