// Stand-in for the unserved library AgentWeb 4.x (com.just.agentweb): the WebViewClient type its builder takes.
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
