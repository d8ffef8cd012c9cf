package com.vellevan.store.config;

import com.vellevan.store.BuildConfig;
import com.vellevan.store.network.RetrofitClient;

// The app keys and ids are not in the source: they stay empty; WeChat Pay uses the API's base URL.
public class AppConfig {

    public static final String wxAppId = "";
    public static final String wxAppSecret = "";
    public static final String qqAppId = "";

    public static final String pushAppId = "";
    public static final String pushAppKey = "";
    public static final String pushAppSecret = "";

    // Retrofit needs a base URL that ends in "/".
    public static final String wxPayBaseUrl = RetrofitClient.baseUrl(BuildConfig.baseUrl + "/");
    public static final String wxPayCallbackUrl = BuildConfig.baseUrl;

    public static final String SHARE_WEB_URL = BuildConfig.baseUrl;
}
