package com.vellevan.store.config;

/**
 * The WeChat Pay settings under the names HomeActivity uses; each is the AppConfig value that
 * PayHandler uses in the same place.
 */
public class Constants {

    public static final String WX_APP_ID = AppConfig.wxAppId;
    public static final String WX_MCH_ID = AppConfig.qqAppId;
    public static final String WX_NOTIFY_URL = AppConfig.wxPayCallbackUrl;
    public static final String WX_ORDER_URL = AppConfig.wxPayBaseUrl;
}
