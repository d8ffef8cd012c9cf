// Stand-in for the unserved library AgentWeb 4.x (com.just.agentweb): puts Java objects into the page.
package com.just.agentweb;

public interface JsInterfaceHolder {

    /** Makes {@code object}'s @JavascriptInterface methods reachable from the page as {@code window.name}. */
    JsInterfaceHolder addJavaObject(String name, Object object);
}
