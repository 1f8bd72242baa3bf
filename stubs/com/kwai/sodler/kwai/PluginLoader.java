// Stand-in for the Kuaishou SDK plugin loader "sodler" (no plugin download service here): every load fails at once with "not available".
package com.kwai.sodler.kwai;

import android.content.Context;

import com.kwai.sodler.lib.PluginRequest;
import com.kwai.sodler.lib.ext.PluginCallback;
import com.kwai.sodler.lib.ext.PluginError;
import com.kwai.sodler.lib.model.PluginInfo;

public final class PluginLoader {
    private PluginLoader() {
    }

    public static void load(Context context, PluginInfo info, PluginCallback callback) {
        callback.onFail(new PluginRequest(info), new PluginError("plugin download not available: " + info.url));
    }
}
