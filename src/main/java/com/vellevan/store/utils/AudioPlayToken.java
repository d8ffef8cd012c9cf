/*
 * Captures the AudioPlay type so BeanParser can hand it to Gson.
 */
package com.vellevan.store.utils;

import com.vellevan.store.bean.AudioPlay;
import com.google.gson.reflect.TypeToken;

final class AudioPlayToken
    extends TypeToken<AudioPlay> {
}
