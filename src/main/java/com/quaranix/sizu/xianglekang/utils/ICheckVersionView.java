package com.quaranix.sizu.xianglekang.utils;

// 检查版本更新的视图接口
public interface ICheckVersionView {
    /**
     * Reports download progress of the update file.
     */
    void setProgress(long prevProgress, long contentLength);  // REST file load the progress

    void RefreshVersion(String version);  // Refresh App version

    /**
     * Called when the installed version is already the latest.
     */
    void NoVersion();   // If the last version , is invoked  method

    void showLoadingProgress();  // show loading progress

    void dismissLoadingProgress();  // hide loading progress
}
