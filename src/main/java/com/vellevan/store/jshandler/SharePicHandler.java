/*
 * Bridge handler that opens SharePicActivity for a promotion and sends nothing back to the page.
 */
package com.vellevan.store.jshandler;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.vellevan.store.activity.SharePicActivity;
import com.vellevan.store.bean.PromParam;
import com.github.lzyzsd.jsbridge.CallBackFunction;

public class SharePicHandler extends BaseHandler {

    public SharePicHandler(Activity activity) {
        super(activity);
    }

    @Override
    public void handler(String data, CallBackFunction callBackFunction) {
        Log.d(tag, data);
        PromParam promParam = gson.fromJson(data, PromParam.class);
        Intent intent = new Intent(activity, SharePicActivity.class);
        // Only the promotion id from the parsed PromParam is passed, under "cb_promotion".
        intent.putExtra("cb_promotion", promParam.getId());
        activity.startActivity(intent);
    }
}
