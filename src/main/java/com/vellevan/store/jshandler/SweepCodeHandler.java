/*
 * Bridge handler that opens SweepCodeCollectionActivity with the page's request JSON and relays
 * the screen's result flag back to the page.
 */
package com.vellevan.store.jshandler;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.vellevan.store.activity.SweepCodeCollectionActivity;
import com.vellevan.store.bean.JSCallBackInfo;
import com.vellevan.store.bean.JsSweepCodeCollectionReqInfo;
import com.github.lzyzsd.jsbridge.CallBackFunction;

import rx_activity_result2.RxActivityResult;

public class SweepCodeHandler extends BaseHandler {

    public SweepCodeHandler(Activity activity) {
        super(activity);
    }

    @SuppressLint("CheckResult")
    @Override
    public void handler(String data, CallBackFunction callBackFunction) {
        Log.d(tag, data);

        JsSweepCodeCollectionReqInfo reqInfo = gson.fromJson(data, JsSweepCodeCollectionReqInfo.class);

        Intent intent = new Intent(activity, SweepCodeCollectionActivity.class);
        // The parsed request travels under the "KEY_REQ_DATA" extra.
        intent.putExtra("KEY_REQ_DATA", reqInfo);
        // Any result code other than 20006 sends no reply.
        RxActivityResult.on(activity).startIntent(intent).subscribe(result -> {
            // 20006: the collection screen returned a result
            if (20006 == result.resultCode()) {
                Intent resultIntent = result.data();
                // String.valueOf turns a missing extra into the text "null", so the page still
                // gets a string.
                String resultFlag = String.valueOf(resultIntent.getStringExtra("sweep_code_collection"));
                JSCallBackInfo<String> jsCallbackInfo = new JSCallBackInfo<>();
                jsCallbackInfo.setData(resultFlag);
                callBackFunction.onCallBack(gson.toJson(jsCallbackInfo));
            }
        }, throwable -> {
            // Errors are logged with their stack trace; the page gets no reply.
            Log.e(tag, String.valueOf(throwable.getMessage()), throwable);
        });
    }
}
