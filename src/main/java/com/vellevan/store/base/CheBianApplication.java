/*
 * Stores the process-wide Application in a static field once onCreate runs and starts LitePal's
 * database there. It also hands out the default PrefsStore and a disabled LeakCanary RefWatcher
 * through static getters.
 */
package com.vellevan.store.base;

import android.app.Application;
import android.content.Context;

import com.squareup.leakcanary.RefWatcher;
import com.vellevan.store.utils.PrefsStore;

import org.litepal.LitePal;

public class CheBianApplication extends Application {
    private static CheBianApplication instance;

    /** Whether a push notification's title is spoken. */
    public static boolean pushAudioEnabled = true;

    /** A release build watches no references. */
    private final RefWatcher refWatcher = RefWatcher.DISABLED;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        LitePal.initialize(this);
    }

    /**
     * Returns null if it is called before onCreate has run.
     */
    public static CheBianApplication getInstance() {
        return instance;
    }

    public static PrefsStore getSpUtils() {
        return PrefsStore.getDefault();
    }

    public static RefWatcher getComponent(Context context) {
        // Works with any Context of this app, since it reads the application context.
        return ((CheBianApplication) context.getApplicationContext()).refWatcher;
    }
}
