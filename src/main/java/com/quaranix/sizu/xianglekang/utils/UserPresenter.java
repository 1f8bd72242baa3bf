/*
 * Declares the two update steps: checking the server version, then downloading the APK.
 */
package com.quaranix.sizu.xianglekang.utils;

public interface UserPresenter {
    /**检测版本*/
    void checkVersion();
    /**下载新版本*/
    void downloadApk();
}
