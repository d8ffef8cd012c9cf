/*
 * Bridge handler that turns the page's JSON into an AudioParam and hands it to the rest of the app
 * as EventBus code 10013; the page's callback is never called.
 */
package com.vellevan.store.jshandler;

import android.app.Activity;
import android.util.Log;

import com.vellevan.store.bean.AudioParam;
import com.vellevan.store.config.EventMessage;
import com.github.lzyzsd.jsbridge.CallBackFunction;

import org.greenrobot.eventbus.EventBus;

public class AudioHandler extends BaseHandler {

    public AudioHandler(Activity activity) {
        super(activity);
    }

    @Override
    public void handler(String data, CallBackFunction callBackFunction) {
        Log.d(tag, data);
        AudioParam audioParam = gson.fromJson(data, AudioParam.class);
        // Gson returns null for empty input, so an empty message posts nothing.
        if (null != audioParam) {
            EventBus.getDefault().post(new EventMessage(10013, audioParam));
        }
    }
}
