// Small replacement for OkGo 2.x (com.lzy.okgo), written from this app's calls: request
// builders over OkHttp 3, callbacks delivered on the main thread, cancel by tag, and an
// in-memory response cache for the cache modes the app names.
package com.lzy.okgo;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public class OkGo {
    private static final OkGo INSTANCE = new OkGo();

    private final Map<String, byte[]> cache = new ConcurrentHashMap<>();
    private Context context;
    private OkHttpClient client = newClient();

    private static OkHttpClient newClient() {
        return new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS).readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS).build();
    }

    public static OkGo getInstance() {
        return INSTANCE;
    }

    /** Sets up OkGo for the application, with a new client that takes the JVM's current TLS setup. */
    public static void init(Application app) {
        INSTANCE.context = app;
        INSTANCE.client = newClient();
    }

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }

    public static GetRequest get(String url) {
        return new GetRequest(url);
    }

    /** Only so that Kotlin may write both {@code OkGo.post(url)} and {@code OkGo.post<String>(url)}. */
    @SafeVarargs
    public static <T> PostRequest post(String url, T... typeOnly) {
        return new PostRequest(url);
    }

    @SafeVarargs
    public static <T> GetRequest get(String url, T... typeOnly) {
        return new GetRequest(url);
    }

    public Context getContext() {
        return context;
    }

    public OkHttpClient getOkHttpClient() {
        return client;
    }

    public OkGo setOkHttpClient(OkHttpClient client) {
        this.client = client;
        return this;
    }

    public OkGo setConnectTimeout(long millis) {
        client = client.newBuilder().connectTimeout(millis, TimeUnit.MILLISECONDS).build();
        return this;
    }

    public OkGo setReadTimeOut(long millis) {
        client = client.newBuilder().readTimeout(millis, TimeUnit.MILLISECONDS).build();
        return this;
    }

    public OkGo setWriteTimeOut(long millis) {
        client = client.newBuilder().writeTimeout(millis, TimeUnit.MILLISECONDS).build();
        return this;
    }

    /** Posts to the main thread. */
    public Handler getDelivery() {
        return new Handler(Looper.getMainLooper());
    }

    public Map<String, byte[]> getCache() {
        return cache;
    }

    public void cancelTag(Object tag) {
        if (tag == null) return;
        for (Call call : client.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
        for (Call call : client.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
    }

    public void cancelAll() {
        client.dispatcher().cancelAll();
    }
}
