package com.vellevan.store.fragment;

import com.github.lzyzsd.jsbridge.g;

/**
 * Bridge handler for the home page. The data it receives is ignored.
 */
class HomeJsBridgeHandler implements g {
    final HomeFragment fragment;

    HomeJsBridgeHandler(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(String data) {

    }
}
