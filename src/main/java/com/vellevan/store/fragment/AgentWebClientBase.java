package com.vellevan.store.fragment;

import com.just.agentweb.Ba;

/**
 * Keeps a reference to its fragment and adds no behaviour beyond the base class.
 */
class AgentWebClientBase extends Ba {
    final AgentWebViewFragment fragment;

    AgentWebClientBase(AgentWebViewFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
