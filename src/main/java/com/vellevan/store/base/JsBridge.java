package com.vellevan.store.base;

import android.content.Context;
import android.webkit.JavascriptInterface;

import com.just.agentweb.AgentWeb;
import com.vellevan.store.config.EventMessage;

import org.greenrobot.eventbus.EventBus;

/**
 * The page's "android" object. The store's page calls pageLoaded() once it has loaded, and the
 * app leaves its splash for the page.
 */
public class JsBridge {
    public JsBridge(AgentWeb agentWeb, Context context) {
    }

    @JavascriptInterface
    public void pageLoaded() {
        EventBus.getDefault().post(new EventMessage(10001, null));
    }
}
