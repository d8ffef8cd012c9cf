package com.vellevan.store.network;

import com.vellevan.store.BuildConfig;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Makes the Retrofit services. The system property "api.baseUrl" is the one setting that points
 * every service at another back end, e.g. the API server stand-in on this machine.
 */
public class RetrofitClient {
    private static RetrofitClient instance;
    private final OkHttpClient client = new OkHttpClient();

    public static synchronized RetrofitClient getInstance() {
        if (instance == null) {
            instance = new RetrofitClient();
        }
        return instance;
    }

    public static String baseUrl(String url) {
        return System.getProperty("api.baseUrl", url);
    }

    public ApiService createDefaultService() {
        return createServiceForUrl(BuildConfig.baseUrl + "/");
    }

    public ApiService createServiceForUrl(String url) {
        return create(url, ApiService.class);
    }

    <T> T create(String url, Class<T> service) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl(url))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(service);
    }
}
