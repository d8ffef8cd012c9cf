// Stand-in for the unserved library AgentWeb 4.x (com.just.agentweb): a WebChromeClient link that hands each call on to the next client.
package com.just.agentweb;

import android.webkit.WebView;

/** Subclasses override a callback and call super to pass it on down the chain AgentWeb builds. */
public class MiddlewareWebChromeBase extends android.webkit.WebChromeClient {
    private android.webkit.WebChromeClient next = new android.webkit.WebChromeClient();

    void setNext(android.webkit.WebChromeClient next) {
        this.next = next;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        next.onProgressChanged(view, newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        next.onReceivedTitle(view, title);
    }
}
