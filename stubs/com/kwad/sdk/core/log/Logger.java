// Stand-in for the Kuaishou ad SDK (not served here; no ad service behind it): the SDK's log.
package com.kwad.sdk.core.log;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void printStackTrace(Throwable t) {
        Log.w("KsAdSDK", t);
    }
}
