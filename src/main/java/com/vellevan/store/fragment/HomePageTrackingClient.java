/*
 * Web-client middleware for the home page that lets the fragment veto navigation: each URL a page
 * tries to load is logged and given to interceptUrlClick, and a true result consumes the load,
 * otherwise the next client in the chain decides. It also stamps pageLoadTime with the current
 * time when a page starts and when it finishes.
 */
package com.vellevan.store.fragment;

import android.graphics.Bitmap;
import android.util.Log;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.annotation.RequiresApi;

import com.just.agentweb.MiddlewareWebClientBase;

class HomePageTrackingClient extends MiddlewareWebClientBase {
    /**
     * Epoch milliseconds of the latest page-start or page-finish event; each event overwrites it,
     * so after a load completes it holds the finish time.
     */
    long pageLoadTime;

    final HomeFragment fragment;

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        pageLoadTime = System.currentTimeMillis();

    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        pageLoadTime = System.currentTimeMillis();
    }

    HomePageTrackingClient(HomeFragment fragment) {
        super();
        this.fragment = fragment;
    }

    /**
     * Request-object overload, available from API 21; the URL string is pulled from the request
     * before the shared check.
     */
    @RequiresApi(api = 21)
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Both overloads pass the URL to the fragment unchanged.
        String url = request.getUrl().toString();
        Log.v("aaa", "===url===>" + url);
        if (fragment.interceptUrlClick(url)) {
            return true;
        } else {
            return super.shouldOverrideUrlLoading(view, request);
        }
    }

    /**
     * String overload, used by WebView where the request form is not called; it applies the same
     * interception logic.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Log.v("aaa", "===url===>" + url);
        if (fragment.interceptUrlClick(url)) {
            return true;
        } else {
            return super.shouldOverrideUrlLoading(view, url);
        }
    }
}
