/*
 * Handles JPush broadcasts by their action string. Most actions are only logged. A received
 * notification can post an audio event, and an opened notification posts its extra data, both
 * through the default EventBus. Any exception in handling is caught and dropped, so a broadcast
 * with no extras, whose bundle is then null, ends the call without further effect.
 */
package com.vellevan.store.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.jpush.android.helper.Logger;

import com.vellevan.store.config.MessageEvent;
import com.vellevan.store.base.CheBianApplication;
import com.vellevan.store.bean.AudioParam;

import org.greenrobot.eventbus.EventBus;

/**
 * 极光自定义广播接收器
 */

public class JpushReceiver extends BroadcastReceiver {
    private static final String TAG = "JpushReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d(TAG, "onReceive: 收到通知了");
        try {
            Bundle bundle = intent.getExtras();

            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                Logger.d(TAG, "[MyReceiver] 接收Registration Id1 : " + bundle.getString("cn.jpush.android.REGISTRATION_ID"));
            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                Logger.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息2: " + bundle.getString("cn.jpush.android.MESSAGE"));
            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                Logger.d(TAG, "[MyReceiver] 接收到推送下来的通知3");

                // The audio event is built only while this static application flag is set;
                // otherwise the notification is just logged. The title is null if the extra is
                // absent.
                if (CheBianApplication.pushAudioEnabled) {
                    String contentTitle = bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE");

                    AudioParam audioParam = new AudioParam();
                    audioParam.setType("555");
                    audioParam.setStr(contentTitle);
                    EventBus.getDefault().post(new MessageEvent(10013, audioParam));

                }
            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                Logger.d(TAG, "[MyReceiver] 用户点击打开了通知5");
                String extras = bundle.getString("cn.jpush.android.EXTRA");

                // Subscribers get code 11045 with the raw extra string, which is null when the
                // notification carried none.
                EventBus.getDefault().post(new MessageEvent(11045,extras));
            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                Logger.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK:6 " + bundle.getString("cn.jpush.android.EXTRA"));
            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                // Defaults to false when the extra is missing.
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                Logger.w(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                // Actions not matched above fall through here and are only logged.
                Logger.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {

        }
    }
}
