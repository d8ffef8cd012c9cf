// Stand-in for the unserved library JsBridge (com.github.lzyzsd.jsbridge): a WebView whose page and Java call each other's handlers by name.
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Page to Java: the page script calls {@code WebViewJavascriptBridge.callHandler(name, data, callback)}, which
 * loads {@code yy://call?handlerName=..&callbackId=..&data=..} (URL-encoded) in a hidden frame; the
 * BridgeWebViewClient catches it and the registered handler runs. Its answer goes back through
 * {@code WebViewJavascriptBridge._handleMessageFromNative({responseId, responseData})}.
 * Java to page: {@link #callHandler} sends {@code {handlerName, data, callbackId}} the same way, and the page
 * answers with {@code yy://response?responseId=..&responseData=..}.
 */
public class BridgeWebView extends WebView {
    private static final String TAG = "BridgeWebView";
    static final String SCHEME = "yy://";

    // The page side of the bridge, put into every page once it has loaded.
    private static final String BRIDGE_JS = "(function(){if(window.WebViewJavascriptBridge)return;"
            + "var handlers={},callbacks={},seq=0;"
            + "function send(u){var f=document.createElement('iframe');f.style.display='none';f.src=u;"
            + "document.documentElement.appendChild(f);setTimeout(function(){f.parentNode.removeChild(f);},0);}"
            + "function str(d){return d==null?'':(typeof d==='string'?d:JSON.stringify(d));}"
            + "window.WebViewJavascriptBridge={"
            + "registerHandler:function(name,h){handlers[name]=h;},"
            + "callHandler:function(name,data,cb){if(typeof data==='function'){cb=data;data=null;}var id='';"
            + "if(cb){id='cb_'+(++seq);callbacks[id]=cb;}"
            + "send('" + SCHEME + "call?handlerName='+encodeURIComponent(name)+'&callbackId='+id"
            + "+'&data='+encodeURIComponent(str(data)));},"
            + "_handleMessageFromNative:function(m){if(m.responseId){var cb=callbacks[m.responseId];"
            + "delete callbacks[m.responseId];if(cb)cb(m.responseData);return;}"
            + "var h=handlers[m.handlerName];if(h)h(m.data,function(d){if(m.callbackId)"
            + "send('" + SCHEME + "response?responseId='+encodeURIComponent(m.callbackId)"
            + "+'&responseData='+encodeURIComponent(str(d)));});}};"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');"
            + "e.bridge=window.WebViewJavascriptBridge;document.dispatchEvent(e);})();";

    private final Map<String, BridgeHandler> messageHandlers = new HashMap<>();
    private final Map<String, CallBackFunction> responseCallbacks = new HashMap<>();
    // Messages for the page before its first load has finished; null afterwards.
    private List<String> startupMessages = new ArrayList<>();
    private long uniqueId;

    public BridgeWebView(Context context) {
        super(context);
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new BridgeWebViewClient(this));
    }

    /** Makes {@code handler} callable from the page under {@code handlerName}. */
    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            messageHandlers.put(handlerName, handler);
        }
    }

    /** Calls the page's handler {@code handlerName} with {@code data}; its answer goes to {@code callBack}. */
    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        JSONObject message = new JSONObject();
        try {
            message.put("handlerName", handlerName);
            message.put("data", data);
            if (callBack != null) {
                String callbackId = "JAVA_CB_" + (++uniqueId);
                responseCallbacks.put(callbackId, callBack);
                message.put("callbackId", callbackId);
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        sendToPage(message);
    }

    /**
     * Runs the Java handler registered as {@code handlerName} with the page's {@code data}, as a page call does;
     * {@code callBack} receives the handler's answer. Returns false when no handler has that name.
     */
    public boolean dispatchPageCall(String handlerName, String data, CallBackFunction callBack) {
        BridgeHandler handler = messageHandlers.get(handlerName);
        if (handler == null) {
            Log.w(TAG, "no handler registered for " + handlerName);
            return false;
        }
        handler.handler(data, callBack);
        return true;
    }

    /** Handles a bridge URL loaded by the page; false for any other URL. */
    boolean handleMessageUrl(String url) {
        if (url == null || !url.startsWith(SCHEME)) {
            return false;
        }
        Uri uri = Uri.parse(url);
        if ("call".equals(uri.getHost())) {
            String callbackId = uri.getQueryParameter("callbackId");
            dispatchPageCall(uri.getQueryParameter("handlerName"), uri.getQueryParameter("data"), data -> {
                if (!TextUtils.isEmpty(callbackId)) {
                    JSONObject response = new JSONObject();
                    try {
                        response.put("responseId", callbackId);
                        response.put("responseData", data);
                    } catch (JSONException e) {
                        throw new IllegalArgumentException(e);
                    }
                    sendToPage(response);
                }
            });
        } else if ("response".equals(uri.getHost())) {
            CallBackFunction callBack = responseCallbacks.remove(uri.getQueryParameter("responseId"));
            if (callBack != null) {
                callBack.onCallBack(uri.getQueryParameter("responseData"));
            }
        }
        return true;
    }

    /** The page has loaded: give it the bridge script and the messages that waited for it. */
    void onPageLoaded() {
        evaluateJavascript(BRIDGE_JS, null);
        List<String> pending = startupMessages;
        startupMessages = null;
        if (pending != null) {
            for (String script : pending) {
                evaluateJavascript(script, null);
            }
        }
    }

    private void sendToPage(JSONObject message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> sendToPage(message));
            return;
        }
        String json = message.toString().replace("\u2028", "\\u2028").replace("\u2029", "\\u2029");
        String script = "window.WebViewJavascriptBridge&&WebViewJavascriptBridge._handleMessageFromNative(" + json + ");";
        if (startupMessages != null) {
            startupMessages.add(script);
        } else {
            evaluateJavascript(script, null);
        }
    }
}
