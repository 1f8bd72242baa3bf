package com.quaranix.sizu.xianglekang.activity.ad.util;

import com.qq.e.comm.compliance.DownloadConfirmListener;

/**
 * Confirmation of an ad's app download: the app uses the SDK's own dialog, not a custom one.
 */
public class DownloadConfirmHelper {

    public static final boolean USE_CUSTOM_DIALOG = false;

    public static final DownloadConfirmListener DOWNLOAD_CONFIRM_LISTENER = new DownloadConfirmListener() {
    };
}
