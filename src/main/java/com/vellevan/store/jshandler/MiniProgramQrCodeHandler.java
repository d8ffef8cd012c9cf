/*
 * Bridge handler that parses the page's JSON into a JsWxQrCode and opens MiniProgramQrCodeActivity
 * with it; nothing is sent back to the page.
 */
package com.vellevan.store.jshandler;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.vellevan.store.activity.MiniProgramQrCodeActivity;
import com.vellevan.store.bean.JsWxQrCode;
import com.github.lzyzsd.jsbridge.CallBackFunction;

public class MiniProgramQrCodeHandler extends BaseHandler {

    public MiniProgramQrCodeHandler(Activity activity) {
        super(activity);
    }

    @Override
    public void handler(String data, CallBackFunction callBackFunction) {
        Log.d(tag, data);

        JsWxQrCode jsWxQrCode = gson.fromJson(data, JsWxQrCode.class);

        Intent intent = new Intent(activity, MiniProgramQrCodeActivity.class);
        // The whole parsed object travels as the "key_date" extra.
        intent.putExtra("key_date", jsWxQrCode);
        activity.startActivity(intent);
    }
}
