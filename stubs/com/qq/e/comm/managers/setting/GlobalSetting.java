// Stand-in for the GDT (Tencent union) ad SDK (not served here; no ad service behind it): global switches (kept, nothing acts on them).
package com.qq.e.comm.managers.setting;

import java.util.Map;

public final class GlobalSetting {
    private static int channel;
    private static boolean enableMediationTool;
    private static Map<String, String> preloadAdapters;

    private GlobalSetting() {
    }

    public static void setChannel(int channel) {
        GlobalSetting.channel = channel;
    }

    public static void setEnableMediationTool(boolean enable) {
        enableMediationTool = enable;
    }

    public static void setPreloadAdapters(Map<String, String> adapters) {
        preloadAdapters = adapters;
    }
}
