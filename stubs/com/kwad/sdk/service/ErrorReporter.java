// Stand-in for the Kuaishou ad SDK (not served here; no ad service behind it): error reports go to the log (there is no report service).
package com.kwad.sdk.service;

import android.util.Log;

public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(Throwable t) {
        Log.e("KsAdSDK", "error report", t);
    }
}
