// Stand-in for the unserved library JsBridge (com.github.lzyzsd.jsbridge): a Java handler the page calls by name.
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {

    /** @param data what the page sent; @param function answers the page */
    void handler(String data, CallBackFunction function);
}
