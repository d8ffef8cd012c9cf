package com.vellevan.store.utils;

import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;

/**
 * Plays the prompt sound of an audio event. The app ships no sound files, so every type plays the
 * device's notification sound.
 */
public class SoundPoolUtils {
    private static SoundPoolUtils instance;

    private final Context context;
    private Ringtone ringtone;

    private SoundPoolUtils(Context context) {
        this.context = context.getApplicationContext();
    }

    public static SoundPoolUtils getInstance(Context context) {
        if (instance == null) {
            instance = new SoundPoolUtils(context);
        }
        return instance;
    }

    public void playAudio(int type) {
        if (ringtone == null) {
            ringtone = RingtoneManager.getRingtone(context,
                    RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        }
        if (ringtone != null) {
            ringtone.play();
        }
    }

    public void onDestory() {
        if (ringtone != null) {
            ringtone.stop();
            ringtone = null;
        }
        instance = null;
    }
}
