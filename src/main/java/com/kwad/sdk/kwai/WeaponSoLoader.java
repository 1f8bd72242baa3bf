/*
 * Loads the native library "weapon" and reports the outcome through LoadCallback. On the first
 * call a static flag is set, and later calls return at once. If the config service asks for a
 * local library, it is loaded directly. Otherwise a PluginInfo is built for the device ABI and
 * passed to PluginLoader, and only when that succeeds is the library loaded. A plugin failure
 * reaches onPluginFailed, and a library failure reaches onLoadFailed.
 */
package com.kwad.sdk.kwai;

import android.content.Context;
import android.support.annotation.NonNull;

import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.kwai.SdkConfigService;
import com.kwad.sdk.utils.AbiUtil;
import com.kwai.sodler.lib.Plugin;
import com.kwai.sodler.lib.PluginRequest;
import com.kwai.sodler.lib.ext.PluginError;
import com.kwai.sodler.lib.model.PluginInfo;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class WeaponSoLoader {

    /**
     * Static, so the guard covers every caller in the process.
     */
    private static final AtomicBoolean started = new AtomicBoolean(false);

    public interface LoadCallback {
        //so加载成功
        void onLoaded();

        //插件加载失败
        void onPluginFailed(String encryptionSoUrl);

        //so加载失败
        void onLoadFailed(String encryptionSoUrl);
    }

    /**
     * 下载并加载 weapon so，只执行一次
     */
    public static void load(Context context, @NonNull final LoadCallback callback) {
        if (started.get()) {
            return;
        }
        started.set(true);
        // The local path passes an empty URL, so onLoadFailed gets no download address in this
        // case.
        if (ServiceProvider.get(SdkConfigService.class).shouldLoadLocalSo()) {
            loadNativeLibrary(callback, "");
            return;
        }

        String libUrl;
        String libName;
        String libMd5;
        String config;
        HashMap<String, String> fileAndMd5s = new HashMap<>();
        // The arm64 check picks which package's URL, name, config and checksums go into the plugin
        // request.
        if (AbiUtil.isArm64(context)) {
            libUrl = "";
            libName = "";
            libMd5 = "";
            config = "";
            fileAndMd5s.put("libweapon.so", "");
        } else {
            libUrl = "https://cdn.example/pkg/army_so/so-armyArmeabiv7aRelease-3.3.19.apk";
            libName = "";
            config = "";
            libMd5 = "";
            fileAndMd5s.put("libweapon.so", "");
        }
        final PluginInfo config1 = new PluginInfo();
        config1.url = libUrl;
        // The plugin is marked downloadable and not built in, so the loader must fetch it from the
        // URL.
        config1.downloadable = true;
        config1.name = libName;
        config1.config = config;
        config1.builtIn = false;
        config1.md5 = libMd5;
        config1.fileMd5s = fileAndMd5s;
        com.kwai.sodler.kwai.PluginLoader.load(context, config1, new com.kwai.sodler.lib.ext.PluginCallback.Adapter() {

            @Override
            public void onSuccess(PluginRequest request, Plugin plugin) {
                // The library is loaded only after the plugin loader reports success.
                loadNativeLibrary(callback, libUrl);
            }

            @Override
            public void onFail(PluginRequest request, PluginError error) {
                // The plugin's URL is passed on so the callback can tell which download failed.
                callback.onPluginFailed(config1.url);
            }
        });
    }

    /**
     * Catches Throwable because a failed System.loadLibrary throws an Error, not an Exception. The
     * error is logged and reported before the callback hears of it.
     */
    private static void loadNativeLibrary(LoadCallback callback, String encryptionSoUrl) {
        try {
            System.loadLibrary("weapon");
            if (callback != null) {
                callback.onLoaded();
            }
        } catch (Throwable e) {
            com.kwad.sdk.core.log.Logger.printStackTrace(e);
            com.kwad.sdk.service.ErrorReporter.report(e);
            if (callback != null) {
                callback.onLoadFailed(encryptionSoUrl);
            }
        }
    }
}
