/*
 * Bridge handler that opens one of two online-collection screens, depending on the merchant status
 * in the page's JSON, and answers the page once that screen returns.
 */
package com.vellevan.store.jshandler;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.vellevan.store.activity.OpenOnlineCollectionActivity;
import com.vellevan.store.activity.OpenOnlineCollectionListActivity;
import com.vellevan.store.bean.JSCallBackInfo;
import com.vellevan.store.bean.JsOpenOnlineCollectionInfo;
import com.github.lzyzsd.jsbridge.CallBackFunction;

import rx_activity_result2.RxActivityResult;

public class OpenOnlineCollectionHandler extends BaseHandler {

    public OpenOnlineCollectionHandler(Activity activity) {
        super(activity);
    }

    @Override
    @SuppressLint("CheckResult")
    public void handler(String data, CallBackFunction callBackFunction) {
        Log.d(tag, data);
        JsOpenOnlineCollectionInfo jsOpenOnlineCollectionInfo = gson.fromJson(data, JsOpenOnlineCollectionInfo.class);

        Intent intent;
        // The status is compared by equals on the literal, so a null status takes the else branch.
        String merStatus = jsOpenOnlineCollectionInfo.getMerStatus();
        // merchant status "4" opens the list screen instead of the opening form
        if ("4".equals(merStatus)) {
            intent = new Intent(activity, OpenOnlineCollectionListActivity.class);
            // Both screens get the parsed object under the same "key_login_info" key.
            intent.putExtra("key_login_info", jsOpenOnlineCollectionInfo);
        } else {
            intent = new Intent(activity, OpenOnlineCollectionActivity.class);
            intent.putExtra("key_login_info", jsOpenOnlineCollectionInfo);
        }
        // The result code and data are ignored: any return, including a cancel, sends an empty
        // JSCallBackInfo.
        RxActivityResult.on(activity).startIntent(intent).subscribe(result -> {
            JSCallBackInfo jsCallbackInfo = new JSCallBackInfo<>();
            callBackFunction.onCallBack(gson.toJson(jsCallbackInfo));
        }, throwable -> {
            // Errors are only logged, and the page gets no reply.
            Log.e(tag, String.valueOf(throwable.getMessage()));
        });
    }
}
