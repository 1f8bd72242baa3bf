// Stand-in for the Kuaishou ad SDK (not served here; no ad service behind it): puts a value into a JSON object, ignoring a bad key.
package com.kwad.sdk.utils;

import com.kwad.sdk.core.JsonSerializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonHelper {
    private JsonHelper() {
    }

    public static void putValue(JSONObject json, String key, String value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void putValue(JSONObject json, String key, int value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void putValue(JSONObject json, String key, JsonSerializable value) {
        try {
            json.put(key, value == null ? null : value.toJson());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
