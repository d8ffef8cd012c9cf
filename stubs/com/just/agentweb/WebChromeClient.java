// Stand-in for the unserved library AgentWeb 4.x (com.just.agentweb): the WebChromeClient type its builder takes.
package com.just.agentweb;

public class WebChromeClient extends android.webkit.WebChromeClient {
}
