/*
 * Web-view client that delegates to a JsBridge BridgeWebViewClient built for the fragment's
 * bridgeWebView: page-finished events go to both the base client and the bridge, and URL loading
 * decisions come only from the bridge.
 */
package com.vellevan.store.fragment;

import android.graphics.Bitmap;
import android.webkit.WebView;

import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.just.agentweb.WebViewClient;

class JsBridgeWebClient extends WebViewClient {
    final AgentWebViewFragment fragment;

    BridgeWebViewClient bridgeClient;


    JsBridgeWebClient(AgentWebViewFragment fragment) {
        super();
        this.fragment = fragment;
        // Reads fragment.bridgeWebView at construction, so that view must be set before this
        // client is created.
        bridgeClient = new BridgeWebViewClient(fragment.bridgeWebView);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        bridgeClient.onPageFinished(view,url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // Page start is not forwarded to the bridge client.
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return bridgeClient.shouldOverrideUrlLoading(view,url);
    }
}
