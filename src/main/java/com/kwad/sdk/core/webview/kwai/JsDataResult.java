/*
 * Wraps a serializable payload in a success reply whose result is always 1, written as JSON with
 * result and data keys. Parsing does nothing, so the object only goes out to the page.
 */
package com.kwad.sdk.core.webview.kwai;

import android.support.annotation.Nullable;

import com.kwad.sdk.core.JsonSerializable;
import com.kwad.sdk.utils.JsonHelper;

import org.json.JSONObject;

public class JsDataResult implements JsonSerializable {

    /**
     * result 1为有数据返回
     * data 参数
     */
    public final int result = 1;
    public final JsonSerializable data;

    public JsDataResult(JsonSerializable data) {
        this.data = data;
    }

    /**
     * Left empty because the reply is built in code and serialized, never read back.
     */
    @Override
    public void parseJson(@Nullable JSONObject json) {
    }

    @Override
    public JSONObject toJson() {
        JSONObject params = new JSONObject();
        JsonHelper.putValue(params, "result", result);
        JsonHelper.putValue(params, "data", data);
        return params;
    }

}
