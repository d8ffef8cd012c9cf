/*
 * Bridge handler that subscribes the page to MainActivity's message subject and forwards each
 * message as a JSCallBackInfo of type and data. Each call replaces the previous subscription, so
 * only the latest page callback receives messages.
 */
package com.vellevan.store.jshandler;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.util.Log;

import com.vellevan.store.activity.MainActivity;
import com.vellevan.store.bean.JSCallBackInfo;
import com.vellevan.store.config.EventMessage;
import com.github.lzyzsd.jsbridge.CallBackFunction;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

public class MainStateHandler extends BaseHandler {

    /**
     * Kept across calls so that a repeated call can dispose the old forwarding before starting a
     * new one.
     */
    private Disposable messages;

    public MainStateHandler(Activity activity) {
        super(activity);
    }

    @Override
    @SuppressLint("CheckResult")
    public void handler(String data, CallBackFunction callBackFunction) {
        // Posted before the host check, so it goes out even when the host is not MainActivity.
        EventBus.getDefault().post(new EventMessage(11023, null));
        if (activity == null || !(activity instanceof MainActivity)) {
            return;
        }
        MainActivity hostActivity = (MainActivity) activity;
        if (messages != null) {
            messages.dispose();
        }
        messages = hostActivity.getMessageSubject()
                .subscribe(message -> {
                    // message format: "type--data"; a bare value is the type alone
                    String[] split = message.split("--");
                    Log.d(tag, split.length + "");
                    String content = "";
                    // Examples: "12--abc" gives type "12" and content "abc"; "12" gives type "12"
                    // and content ""; "a--b--c" drops "c". Only "--" alone splits to no parts and
                    // keeps type "0".
                    String type = split.length > 1 ? split[0] : "0";
                    if (split.length == 1) {
                        type = split[0];
                    }
                    if (split.length > 1) {
                        content = split[1];
                    }
                    JSCallBackInfo<String> jsCallbackInfo = new JSCallBackInfo<>();
                    jsCallbackInfo.setType(type);
                    jsCallbackInfo.setData(content);
                    callBackFunction.onCallBack(gson.toJson(jsCallbackInfo));
                }, throwable -> {
                });
    }
}
