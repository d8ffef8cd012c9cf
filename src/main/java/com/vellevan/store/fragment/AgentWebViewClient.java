/*
 * Web-client middleware holding its owning fragment; it has no overrides, so every callback falls
 * through to the base class.
 */
package com.vellevan.store.fragment;

import com.just.agentweb.MiddlewareWebClientBase;

class AgentWebViewClient extends MiddlewareWebClientBase {
    final AgentWebViewFragment fragment;


    AgentWebViewClient(AgentWebViewFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
