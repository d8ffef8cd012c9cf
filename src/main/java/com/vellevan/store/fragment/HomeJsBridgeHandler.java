/*
 * JS bridge callback for the home fragment; onCallBack ignores whatever data the page returns.
 */
package com.vellevan.store.fragment;

import com.github.lzyzsd.jsbridge.CallBackFunction;

class HomeJsBridgeHandler implements CallBackFunction {
    final HomeFragment fragment;

    HomeJsBridgeHandler(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCallBack(String data) {

    }
}
