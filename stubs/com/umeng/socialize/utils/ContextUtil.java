// Stand-in for Umeng's ContextUtil (com.umeng.socialize.utils): the running app's package name.
package com.umeng.socialize.utils;

import android.app.Application;

public final class ContextUtil {

    private ContextUtil() {
    }

    public static String getPackageName() {
        try {
            Application application = (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            return application != null ? application.getPackageName() : null;
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
