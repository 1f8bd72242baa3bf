/*
 * Builds the one shared ApiService at class load; Gson turns replies into beans, the RxJava2
 * adapter makes each call an Observable, and paths resolve against BASE_URL.
 */
package com.quaranix.sizu.xianglekang.utils;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit client of ApiService.
 */
public class HttpClient {
    public static final String BASE_URL = "https://api.example/";

    public static ApiService api = new Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(ApiService.class);
}
