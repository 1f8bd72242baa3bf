// Small replacement for OkGo 2.x (com.lzy.okgo): the self-typed request builder. execute() sends
// the request through OkGo's OkHttpClient (so the JVM proxy settings apply) and delivers the
// callbacks on the main thread; cancelled calls deliver nothing.
package com.lzy.okgo.request;

import android.os.Handler;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.AbsCallback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

@SuppressWarnings("unchecked")
public abstract class BaseRequest<R extends BaseRequest> {
    protected final String url;
    protected Object tag;
    protected String cacheKey;
    protected CacheMode cacheMode = CacheMode.NO_CACHE;
    protected final LinkedHashMap<String, List<String>> params = new LinkedHashMap<>();
    protected final LinkedHashMap<String, String> headers = new LinkedHashMap<>();

    /**
     * Nothing is copied from the OkGo instance's global settings here, unlike OkGo 2.x, whose
     * request constructor copies its common headers, common params, retry count and cache mode.
     */
    protected BaseRequest(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public R cacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
        return (R) this;
    }

    public R cacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return (R) this;
    }

    /** Adds a header; a null key or value adds nothing. */
    public R headers(String key, String value) {
        if (key != null && value != null) headers.put(key, value);
        return (R) this;
    }

    /** Sets a parameter; isReplace false adds another value under the key (default: replace). */
    public R params(String key, String value, boolean... isReplace) {
        if (key == null || value == null) return (R) this;
        List<String> values = params.get(key);
        if (values == null || isReplace.length == 0 || isReplace[0]) {
            values = new ArrayList<>();
            params.put(key, values);
        }
        values.add(value);
        return (R) this;
    }

    public R params(String key, int value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    public R params(String key, long value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    public R params(String key, float value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    public R params(String key, double value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    public R params(String key, char value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    public R params(String key, boolean value, boolean... isReplace) {
        return params(key, String.valueOf(value), isReplace);
    }

    /** Adds every value under the key (sent as repeated fields). */
    public R addUrlParams(String key, List<String> values) {
        if (key == null || values == null) return (R) this;
        List<String> list = params.get(key);
        if (list == null) params.put(key, list = new ArrayList<>());
        list.addAll(values);
        return (R) this;
    }

    protected abstract Request.Builder generateRequest();

    /** The url with the parameters added to its query string. */
    protected HttpUrl urlWithParams() {
        HttpUrl.Builder u = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, List<String>> p : params.entrySet()) {
            for (String v : p.getValue()) u.addQueryParameter(p.getKey(), v);
        }
        return u.build();
    }

    private Request buildRequest() {
        Request.Builder builder = generateRequest();
        for (Map.Entry<String, String> h : headers.entrySet()) builder.header(h.getKey(), h.getValue());
        if (tag != null) builder.tag(tag);
        return builder.build();
    }

    private String effectiveCacheKey() {
        return cacheKey != null ? cacheKey : url + params;
    }

    public <T> void execute(final AbsCallback<T> callback) {
        final OkGo okGo = OkGo.getInstance();
        final Handler main = okGo.getDelivery();
        final CacheMode mode = cacheMode == null ? CacheMode.NO_CACHE : cacheMode;
        final String key = effectiveCacheKey();
        callback.onBefore(this);
        final Request request;
        try {
            request = buildRequest();
        } catch (final IllegalArgumentException e) {
            // a url OkHttp cannot parse: reported like a failed request
            main.post(new Runnable() {
                @Override
                public void run() {
                    callback.onError(null, null, e);
                    callback.onAfter(null, e);
                }
            });
            return;
        }
        final Call call = okGo.getOkHttpClient().newCall(request);
        if (mode == CacheMode.FIRST_CACHE_THEN_REQUEST) deliverCache(callback, call, key, null);
        // The call is made once; OkGo 2.x can retry a timed-out call up to its retry count before
        // it reports the failure.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                fail(callback, call, null, e, mode, key);
            }

            @Override
            public void onResponse(Call c, Response response) {
                // Any non-2xx code fails here, unlike OkGo 2.x, which fails only on 404 and on
                // codes of 500 or more and passes other codes to convertSuccess.
                if (!response.isSuccessful()) {
                    response.close();
                    fail(callback, call, response, new IllegalStateException("HTTP " + response.code()), mode, key);
                    return;
                }
                final T result;
                final Response res;
                try {
                    // held in memory, so a callback may read the body twice (many convertSuccess overrides do)
                    byte[] bytes = response.body().bytes();
                    if (mode != CacheMode.NO_CACHE) okGo.getCache().put(key, bytes);
                    res = response.newBuilder().body(ResponseBody.create(response.body().contentType(), bytes)).build();
                    result = callback.convertSuccess(res);
                    res.close();
                } catch (Exception e) {
                    response.close();
                    fail(callback, call, response, e, mode, key);
                    return;
                }
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (call.isCanceled()) return;
                        callback.onSuccess(result, call, res);
                        callback.onAfter(result, null);
                    }
                });
            }
        });
    }

    private <T> void fail(final AbsCallback<T> callback, final Call call, final Response response,
                          final Exception e, CacheMode mode, String key) {
        if (call.isCanceled()) return;
        if (mode == CacheMode.REQUEST_FAILED_READ_CACHE) deliverCache(callback, call, key, e);
        OkGo.getInstance().getDelivery().post(new Runnable() {
            @Override
            public void run() {
                if (call.isCanceled()) return;
                callback.onError(call, response, e);
                callback.onAfter(null, e);
            }
        });
    }

    /** Hands the cached body for key to onCacheSuccess; with no cache, onCacheError(failure) if given. */
    private <T> void deliverCache(final AbsCallback<T> callback, final Call call, String key, final Exception failure) {
        byte[] bytes = OkGo.getInstance().getCache().get(key);
        T value = null;
        Exception error = failure;
        if (bytes != null) {
            Response cached = new Response.Builder().request(call.request()).protocol(okhttp3.Protocol.HTTP_1_1)
                    .code(200).message("OK").body(ResponseBody.create(null, bytes)).build();
            try {
                value = callback.convertSuccess(cached);
                error = null;
            } catch (Exception ex) {
                error = ex;
            }
        }
        if (bytes == null && failure == null) return;
        final T result = value;
        final Exception cacheError = error;
        OkGo.getInstance().getDelivery().post(new Runnable() {
            @Override
            public void run() {
                if (call.isCanceled()) return;
                if (cacheError == null) callback.onCacheSuccess(result, call);
                else callback.onCacheError(call, cacheError);
            }
        });
    }
}
