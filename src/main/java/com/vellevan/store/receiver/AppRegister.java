/*
 * Broadcast receiver that, on any intent delivered to it, creates a WeChat Open SDK API object for
 * AppConfig.wxAppId and registers that app id with the SDK.
 */
package com.vellevan.store.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.vellevan.store.config.AppConfig;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class AppRegister extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        final IWXAPI api = WXAPIFactory.createWXAPI(context, AppConfig.wxAppId, false);
        api.registerApp(AppConfig.wxAppId);
    }
}
