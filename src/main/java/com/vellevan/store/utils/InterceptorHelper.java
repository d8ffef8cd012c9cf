package com.vellevan.store.utils;

import android.app.Activity;

/**
 * WebView hooks for in-app "chebian" links: such requests are not sent to the network, and a click
 * on one is handed to {@link SchemeHandler}.
 */
public class InterceptorHelper {
    private static InterceptorHelper instance;

    public static InterceptorHelper getInstance() {
        if (instance == null) {
            instance = new InterceptorHelper();
        }
        return instance;
    }

    public boolean shouldIntercept(String url) {
        return shouldOverride(url);
    }

    public boolean shouldOverride(String url) {
        return url != null && url.startsWith("chebian");
    }

    public void handle(Activity activity, String url) {
        SchemeHandler.getInstance().handleUrl(activity, url);
    }
}
