// Stand-in for Baidu TTS's SpeechSynthesizer (com.baidu.tts.client): a speech engine that plays nothing but reports each utterance through the listener.
package com.baidu.tts.client;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.baidu.tts.chainofresponsibility.logger.LoggerProxy;

import java.util.HashMap;
import java.util.Map;

/**
 * speak(text) reports onSynthesizeStart, onSynthesizeFinish, onSpeechStart and onSpeechFinish
 * for a new utterance id ("0", "1", ...) and returns 0. An empty text reports onError and
 * returns ERROR_TEXT_EMPTY; speaking before initTts (or after release) returns ERROR_NOT_INIT.
 */
public class SpeechSynthesizer {

    public static final String PARAM_MIX_MODE = "mix_mode";

    public static final int ERROR_NOT_INIT = -1;
    public static final int ERROR_TEXT_EMPTY = -2;

    private static final String TAG = "SpeechSynthesizer";
    private static SpeechSynthesizer instance;

    private final Map<String, String> params = new HashMap<>();
    private Context context;
    private SpeechSynthesizerListener listener;
    private boolean initialized;
    private int nextUtteranceId;

    private SpeechSynthesizer() {
    }

    public static synchronized SpeechSynthesizer getInstance() {
        if (instance == null) {
            instance = new SpeechSynthesizer();
        }
        return instance;
    }

    public void setContext(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setSpeechSynthesizerListener(SpeechSynthesizerListener listener) {
        this.listener = listener;
    }

    /**
     * The id is ignored here, unlike Baidu TTS, which keeps it to authorise the engine.
     */
    public int setAppId(String appId) {
        return 0;
    }

    /**
     * Both keys are ignored here, unlike Baidu TTS, which uses them to authorise online synthesis.
     */
    public int setApiKey(String apiKey, String secretKey) {
        return 0;
    }

    /** Nothing to authorise against: the stand-in accepts any key. */
    public void auth(TtsMode mode) {
    }

    public int setParam(String key, String value) {
        params.put(key, value);
        return 0;
    }

    public synchronized int initTts(TtsMode mode) {
        if (context == null) {
            return ERROR_NOT_INIT;
        }
        initialized = true;
        return 0;
    }

    public synchronized int speak(String text) {
        if (!initialized) {
            return ERROR_NOT_INIT;
        }
        String utteranceId = String.valueOf(nextUtteranceId++);
        if (TextUtils.isEmpty(text)) {
            if (listener != null) {
                listener.onError(utteranceId, new SpeechError());
            }
            return ERROR_TEXT_EMPTY;
        }
        if (LoggerProxy.isPrintable()) {
            Log.d(TAG, "speak " + utteranceId + ": " + text);
        }
        // Reported at once on the caller's thread, with no audio and no data or progress
        // callbacks, unlike Baidu TTS, which synthesises and plays sound and reports as it goes.
        if (listener != null) {
            listener.onSynthesizeStart(utteranceId);
            listener.onSynthesizeFinish(utteranceId);
            listener.onSpeechStart(utteranceId);
            listener.onSpeechFinish(utteranceId);
        }
        return 0;
    }

    public int release() {
        synchronized (SpeechSynthesizer.class) {
            if (instance == this) {
                instance = null;
            }
        }
        synchronized (this) {
            initialized = false;
            listener = null;
            context = null;
        }
        return 0;
    }
}
