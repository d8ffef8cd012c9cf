/*
 * Turns JSON strings into the app's bean objects using one shared Gson instance. Each parse method
 * gives Gson the matching TypeToken subclass from this package as the target type. Any
 * JsonParseException is printed and swallowed, and the method then returns null. Callers must
 * therefore null-check every result, which is also null when the input is null.
 */
package com.vellevan.store.utils;

import com.vellevan.store.base.ColorBean;
import com.vellevan.store.bean.AudioParam;
import com.vellevan.store.bean.AudioPlay;
import com.vellevan.store.bean.CameraParam;
import com.vellevan.store.bean.PhoneParam;
import com.vellevan.store.bean.PreOrderInfo;
import com.vellevan.store.bean.ShareParam;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

public class BeanParser {
    /**
     * Gson instances can be reused across calls and threads, so one static instance serves every
     * parse method.
     */
    private static Gson gson = new Gson();


    /**
     * Returns null for null or malformed input; a parse error is printed, not rethrown.
     */
    public static AudioParam parseAudioParam(String json) {
        AudioParam param = null;
        try {
            // getType() reads the generic argument of AudioParamToken's superclass, so Gson builds
            // an AudioParam. The other methods follow the same pattern with their own token.
            param = gson.fromJson(json, new AudioParamToken().getType());
        } catch (JsonParseException e) {
            e.printStackTrace();
        }
        return param;
    }

    public static AudioPlay parseAudioPlay(String json) {
        AudioPlay param = null;
        try {
            param = gson.fromJson(json, new AudioPlayToken().getType());
        } catch (JsonParseException e) {
            e.printStackTrace();
        }
        return param;
    }

    public static CameraParam parseCameraParam(String json) {
        CameraParam param = null;
        try {
            param = gson.fromJson(json, new CameraParamToken().getType());
        } catch (JsonParseException e) {
            e.printStackTrace();
        }
        return param;
    }

    public static ColorBean parseColorBean(String json) {
        ColorBean param = null;
        try {
            param = gson.fromJson(json, new ColorBeanToken().getType());
        } catch (JsonParseException e) {
            e.printStackTrace();
        }
        return param;
    }

    public static PhoneParam parsePhoneParam(String json) {
        PhoneParam param = null;
        try {
            param = gson.fromJson(json, new PhoneParamToken().getType());
        } catch (JsonParseException e) {
            e.printStackTrace();
        }
        return param;
    }

    public static PreOrderInfo parsePreOrderInfo(String json) {
        PreOrderInfo param = null;
        try {
            param = gson.fromJson(json, new PreOrderInfoToken().getType());
        } catch (JsonParseException e) {
            e.printStackTrace();
        }
        return param;
    }

    public static ShareParam parseShareParam(String json) {
        ShareParam param = null;
        try {
            param = gson.fromJson(json, new ShareParamToken().getType());
        } catch (JsonParseException e) {
            e.printStackTrace();
        }
        return param;
    }
}
