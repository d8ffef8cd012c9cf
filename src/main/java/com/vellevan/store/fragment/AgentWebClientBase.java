/*
 * A WebChromeClient subclass holding its owning fragment; with no overrides, every callback keeps
 * library default behavior.
 */
package com.vellevan.store.fragment;

import com.just.agentweb.WebChromeClient;

class AgentWebClientBase extends WebChromeClient {
    final AgentWebViewFragment fragment;

    AgentWebClientBase(AgentWebViewFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
