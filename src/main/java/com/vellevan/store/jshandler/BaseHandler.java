/*
 * Common base for the bridge handlers: it holds the host activity, one Gson per handler and a
 * toast helper.
 */
package com.vellevan.store.jshandler;

import android.app.Activity;

import com.vellevan.store.utils.ToastUtils;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.google.gson.Gson;

public abstract class BaseHandler implements BridgeHandler {
    protected Activity activity;
    /**
     * Uses the runtime subclass, so a CameraHandler logs under "CameraHandler".
     */
    protected final String tag = getClass().getSimpleName();
    protected Gson gson;

    public BaseHandler(Activity activity) {
        this.activity = activity;
        this.gson = new Gson();
    }

    protected void showToast(Object msg) {
        ToastUtils.show(activity, String.valueOf(msg));
    }
}
