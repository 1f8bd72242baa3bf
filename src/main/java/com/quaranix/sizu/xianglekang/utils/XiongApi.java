/*
 * Retrofit interface for the getArea endpoint: one call passes an id query with JSON headers, the
 * other sends no parameters, and both parse into Province.
 */
package com.quaranix.sizu.xianglekang.utils;

import com.quaranix.sizu.xianglekang.bean.Province;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface XiongApi {
    @Headers({"Content-Type: application/json","Accept: application/json"})
    @GET("/api/main/getArea")
    Call<Province> getCityAnd(@Query("id") int id);

    @GET("/api/main/getArea")
    Call<Province> getaProvince();

}
