/*
 * Robolectric tests of the ad SDK's JS-bridge value classes and of its plugin loader. The first
 * test parses a call message and checks the JSON of a data answer (result 1, with the callback
 * echoed under data) and of an error answer (result -1 with error_msg). The second test loads the
 * plugin twice with a recording callback and expects exactly one entry: the plugin failure.
 */
package com.kwad.sdk;

import static org.junit.Assert.assertEquals;

import com.kwad.sdk.core.webview.kwai.JsCallRequest;
import com.kwad.sdk.core.webview.kwai.JsDataResult;
import com.kwad.sdk.core.webview.kwai.JsErrorResult;
import com.kwad.sdk.kwai.WeaponSoLoader;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * J76: the ad SDK's JS-bridge messages and its native plugin loading, through the repo's own SDK
 * classes (no plugin download service here, so the plugin fails and is tried only once).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AdSdkBridgeTest {

    @Test
    public void bridgeReadsACallAndAnswersWithDataOrError() throws Exception {
        JsCallRequest call = new JsCallRequest();
        // The message's data field is itself JSON carried as a string.
        call.parseJson(new JSONObject("{\"action\":\"getDeviceInfo\",\"data\":\"{}\",\"callback\":\"cb7\"}"));
        assertEquals("getDeviceInfo", call.action);
        assertEquals("cb7", call.callback);

        JSONObject data = new JsDataResult(call).toJson();
        assertEquals(1, data.getInt("result"));
        assertEquals("cb7", data.getJSONObject("data").getString("callback"));

        JSONObject error = new JsErrorResult(-1, "unknown action").toJson();
        assertEquals(-1, error.getInt("result"));
        assertEquals("unknown action", error.getString("error_msg"));
    }

    @Test
    public void pluginFailureIsReportedOnceWithItsUrl() {
        // Records every callback; entries from onLoaded and onLoadFailed are tagged, so a bare URL
        // can only come from onPluginFailed.
        final List<String> failed = new ArrayList<>();
        WeaponSoLoader.LoadCallback callback = new WeaponSoLoader.LoadCallback() {
            @Override
            public void onLoaded() {
                failed.add("loaded");
            }

            @Override
            public void onPluginFailed(String url) {
                failed.add(url);
            }

            @Override
            public void onLoadFailed(String url) {
                failed.add("load failed " + url);
            }
        };
        // The same callback is passed twice; a single recorded entry shows the second load reports
        // nothing.
        WeaponSoLoader.load(null, callback);
        WeaponSoLoader.load(null, callback);
        assertEquals(1, failed.size());
        assertEquals("https://cdn.example/pkg/army_so/so-armyArmeabiv7aRelease-3.3.19.apk", failed.get(0));
    }
}
