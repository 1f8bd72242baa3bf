/*
 * Carries a caller-chosen result code and message for a failed call, written as JSON under result
 * and error_msg. Both values are fixed at construction, and parseJson does nothing.
 */
package com.kwad.sdk.core.webview.kwai;

import android.support.annotation.Nullable;

import com.kwad.sdk.core.JsonSerializable;
import com.kwad.sdk.utils.JsonHelper;

import org.json.JSONObject;

public class JsErrorResult implements JsonSerializable {
    /**
     * result 结果
     * error_msg 错误信息
     */
    private final int result;

    private final String errorMsg;

    public JsErrorResult(int result, String errorMsg) {
        this.result = result;
        this.errorMsg = errorMsg;
    }

    @Override
    public void parseJson(@Nullable JSONObject json) {
    }

    @Override
    public JSONObject toJson() {
        JSONObject params = new JSONObject();
        // The message key is error_msg, not the field name errorMsg.
        JsonHelper.putValue(params, "result", result);
        JsonHelper.putValue(params, "error_msg", errorMsg);
        return params;
    }

}
