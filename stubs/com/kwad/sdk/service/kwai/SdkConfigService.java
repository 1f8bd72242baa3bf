// Stand-in for the Kuaishou ad SDK (not served here; no ad service behind it): the SDK's configuration service.
package com.kwad.sdk.service.kwai;

public interface SdkConfigService {
    /** Whether the native library ships inside the app instead of being downloaded. */
    boolean shouldLoadLocalSo();
}
