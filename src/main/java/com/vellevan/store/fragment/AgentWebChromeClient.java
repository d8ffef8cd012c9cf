/*
 * Chrome-client middleware that keeps a reference to its owning fragment and overrides nothing, so
 * every callback uses library behavior.
 */
package com.vellevan.store.fragment;

import com.just.agentweb.MiddlewareWebChromeBase;

class AgentWebChromeClient extends MiddlewareWebChromeBase {

    final AgentWebViewFragment fragment;

    AgentWebChromeClient(AgentWebViewFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
