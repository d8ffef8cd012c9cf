/*
 * Retrofit interface that ApiManager builds on BuildConfig.baseUrl; it posts a JSON map to the
 * same path as ApiService.saveMaintenance.
 */
package com.vellevan.store.network;

import com.vellevan.store.bean.ResponseInfo;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The payment endpoints of the back end.
 */
public interface PaymentApi {
    @POST("maintenance/save")
    Observable<ResponseInfo<Object>> saveMaintenance(@Body Map<String, Object> body);
}
