/*
 * Bridge handler that opens the system dialer with the phone number from the page's JSON.
 */
package com.vellevan.store.jshandler;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.vellevan.store.bean.PhoneParam;
import com.github.lzyzsd.jsbridge.CallBackFunction;

public class DialHandler extends BaseHandler {

    public DialHandler(Activity activity) {
        super(activity);
    }

    @Override
    public void handler(String data, CallBackFunction callBackFunction) {
        PhoneParam phoneParam = gson.fromJson(data, PhoneParam.class);
        // ACTION_DIAL only fills in the number and the user still presses call, so no call
        // permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneParam.getPhone()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
