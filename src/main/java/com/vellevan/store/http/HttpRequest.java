package com.vellevan.store.http;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * WeChat Pay's unified order, which HomeActivity places with its own Retrofit; the answer is XML.
 */
public interface HttpRequest {

    @POST("pay/unifiedorder")
    Call<ResponseBody> getWxOrder(@Body RequestBody body);
}
