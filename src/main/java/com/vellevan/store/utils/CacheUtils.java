/*
 * Clears the app's WebView cache through a throwaway WebView that is created and destroyed on each
 * call.
 */
package com.vellevan.store.utils;

import android.content.Context;
import android.webkit.WebView;

public class CacheUtils {

    /**
     * 清除 WebView 缓存（磁盘缓存为整个应用共用）
     */
    public static void clearWebCache(Context context) {
        WebView webView = new WebView(context);
        webView.clearCache(true);
        webView.destroy();
    }
}
