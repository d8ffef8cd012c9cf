/*
 * Extends the JPush message receiver without overriding any inherited callback.
 */
package com.vellevan.store.jpush;

import cn.jpush.android.service.JPushMessageReceiver;

public class MyJPushMessageReceiver extends JPushMessageReceiver {

}
