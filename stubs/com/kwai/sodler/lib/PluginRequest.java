// Stand-in for the Kuaishou SDK plugin loader "sodler" (no plugin download service here): one load request.
package com.kwai.sodler.lib;

import com.kwai.sodler.lib.model.PluginInfo;

public class PluginRequest {
    private final PluginInfo info;

    public PluginRequest(PluginInfo info) {
        this.info = info;
    }

}
