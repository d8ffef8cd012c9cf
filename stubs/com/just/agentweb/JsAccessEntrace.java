// Stand-in for the unserved library AgentWeb 4.x (com.just.agentweb): calls page functions from Java.
package com.just.agentweb;

public interface JsAccessEntrace {

    /** Runs {@code method(params...)} in the page, each param passed as a JS string. */
    void quickCallJs(String method, String... params);
}
