// Stand-in for the Kuaishou SDK plugin loader "sodler" (no plugin download service here): the outcome of a load.
package com.kwai.sodler.lib.ext;

import com.kwai.sodler.lib.Plugin;
import com.kwai.sodler.lib.PluginRequest;

public interface PluginCallback {
    void onSuccess(PluginRequest request, Plugin plugin);

    void onFail(PluginRequest request, PluginError error);

    class Adapter implements PluginCallback {
        @Override
        public void onSuccess(PluginRequest request, Plugin plugin) {
        }

        @Override
        public void onFail(PluginRequest request, PluginError error) {
        }
    }
}
