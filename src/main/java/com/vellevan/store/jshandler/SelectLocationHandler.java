/*
 * Bridge handler that opens MapSelectionActivity with the page's location JSON. When a place is
 * picked, it replies with the same object updated with the chosen address and coordinates.
 */
package com.vellevan.store.jshandler;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.amap.api.services.core.LatLonPoint;
import com.vellevan.store.activity.MapSelectionActivity;
import com.vellevan.store.bean.JSCallBackInfo;
import com.vellevan.store.bean.JsLocationInfo;
import com.vellevan.store.bean.LatLngInfo;
import com.github.lzyzsd.jsbridge.CallBackFunction;

import rx_activity_result2.RxActivityResult;

public class SelectLocationHandler extends BaseHandler {

    public SelectLocationHandler(Activity activity) {
        super(activity);
    }

    @Override
    @SuppressLint("CheckResult")
    public void handler(String data, CallBackFunction callBackFunction) {
        Log.d(tag, data);

        // This object is reused for the reply, so every field the page sent comes back unchanged
        // apart from address and lnglat.
        JsLocationInfo jsLocationInfo = gson.fromJson(data, JsLocationInfo.class);
        Intent intent = new Intent(activity, MapSelectionActivity.class);
        intent.putExtra("js_location_ex", jsLocationInfo);
        // Any result code other than 20004 sends no reply, and the reply's type is left unset.
        RxActivityResult.on(activity).startIntent(intent).subscribe(result -> {
            // 20004: a location was picked on the map screen
            if (20004 == result.resultCode()) {
                Intent resultIntent = result.data();
                String listAddress = resultIntent.getStringExtra("map_selection_address");
                LatLonPoint latLonPoint = resultIntent.getParcelableExtra("map_selection_lat_lng");
                JSCallBackInfo<JsLocationInfo> jsCallbackInfo = new JSCallBackInfo<>();
                jsLocationInfo.setAddress(listAddress);
                // LatLngInfo takes latitude first, then longitude, as read from the LatLonPoint.
                jsLocationInfo.setLnglat(new LatLngInfo(latLonPoint.getLatitude(), latLonPoint.getLongitude()));
                jsCallbackInfo.setData(jsLocationInfo);
                callBackFunction.onCallBack(gson.toJson(jsCallbackInfo));
            }
        }, throwable -> {
            // Errors in the result stream show a toast instead of replying.
            showToast("选择店铺位置出错");
        });
    }
}
