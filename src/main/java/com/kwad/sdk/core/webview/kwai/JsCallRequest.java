/*
 * Holds one call from web page script to native code: the action to run, its argument string and
 * the name of the script function to call back. Values are read from a JSON object and can be
 * written back to one under the same three keys.
 */
package com.kwad.sdk.core.webview.kwai;

import android.support.annotation.Nullable;

import com.kwad.sdk.core.JsonSerializable;
import com.kwad.sdk.utils.JsonHelper;

import org.json.JSONObject;

public class JsCallRequest implements JsonSerializable {

    /**
     * action 要执行交互的方法
     * data 参数
     * callback h5回调时执行的函数名
     */
    public String action;
    public String data;
    public String callback;

    @Override
    public void parseJson(@Nullable JSONObject json) {
        // A null object leaves all three fields as they were.
        if (json == null) {
            return;
        }
        // optString yields an empty string for a missing key and the string form of a non-string
        // value, so a nested data object arrives as its JSON text.
        action = json.optString("action");
        data = json.optString("data");
        callback = json.optString("callback");
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        JsonHelper.putValue(json, "action", action);
        JsonHelper.putValue(json, "data", data);
        JsonHelper.putValue(json, "callback", callback);
        return json;
    }
}
