// Small replacement for OkGo 2.x (com.lzy.okgo): the cache modes this app names.
package com.lzy.okgo.cache;

public enum CacheMode {
    /** Only the network. */
    NO_CACHE,
    /** The network; when it fails, the last cached response too (onCacheSuccess). */
    REQUEST_FAILED_READ_CACHE,
    /** The cached response first (onCacheSuccess), then the network. */
    FIRST_CACHE_THEN_REQUEST
}
