/*
 * Captures the AudioParam type so BeanParser can hand it to Gson.
 */
package com.vellevan.store.utils;

import com.vellevan.store.bean.AudioParam;
import com.google.gson.reflect.TypeToken;

final class AudioParamToken
    extends TypeToken<AudioParam> {
}
