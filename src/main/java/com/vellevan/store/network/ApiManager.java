package com.vellevan.store.network;

import com.vellevan.store.BuildConfig;

/**
 * The feature screens' way to the back end: one service for all of it, and the payment one.
 */
public class ApiManager {
    private static ApiManager instance;
    private final ApiService apiService = RetrofitClient.getInstance().createDefaultService();
    private final PaymentApi paymentApi = RetrofitClient.getInstance().create(BuildConfig.baseUrl + "/", PaymentApi.class);

    public static synchronized ApiManager getInstance() {
        if (instance == null) {
            instance = new ApiManager();
        }
        return instance;
    }

    public ApiService getApiService() {
        return apiService;
    }

    public ApiService getService() {
        return apiService;
    }

    public ApiService getApi() {
        return apiService;
    }

    public PaymentApi getPaymentApi() {
        return paymentApi;
    }
}
