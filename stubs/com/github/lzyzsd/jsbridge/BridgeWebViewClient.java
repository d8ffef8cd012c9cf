// Stand-in for the unserved library JsBridge (com.github.lzyzsd.jsbridge): passes the page's bridge URLs and page loads to the BridgeWebView.
package com.github.lzyzsd.jsbridge;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class BridgeWebViewClient extends WebViewClient {
    private final BridgeWebView webView;

    public BridgeWebViewClient(BridgeWebView webView) {
        this.webView = webView;
    }

    /** A bridge message ({@code yy://...}) is handled here and not loaded; any other URL loads as usual. */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (webView.handleMessageUrl(url)) {
            return true;
        }
        return super.shouldOverrideUrlLoading(view, url);
    }

    /** Puts the bridge script into the loaded page and sends the calls queued before it. */
    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        webView.onPageLoaded();
    }
}
