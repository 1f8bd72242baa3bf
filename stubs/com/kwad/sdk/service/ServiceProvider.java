// Stand-in for the Kuaishou ad SDK (not served here; no ad service behind it): looks up the SDK's services; the configuration service here
// says the native library is not bundled with the app.
package com.kwad.sdk.service;

import com.kwad.sdk.service.kwai.SdkConfigService;

import java.util.HashMap;
import java.util.Map;

public final class ServiceProvider {
    private static final Map<Class<?>, Object> SERVICES = new HashMap<>();

    static {
        SERVICES.put(SdkConfigService.class, new SdkConfigService() {
            @Override
            public boolean shouldLoadLocalSo() {
                return false;
            }
        });
    }

    private ServiceProvider() {
    }

    public static <T> T get(Class<T> type) {
        return type.cast(SERVICES.get(type));
    }
}
