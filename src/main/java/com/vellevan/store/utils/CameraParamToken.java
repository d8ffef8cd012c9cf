/*
 * Captures the CameraParam type so BeanParser can hand it to Gson.
 */
package com.vellevan.store.utils;

import com.vellevan.store.bean.CameraParam;
import com.google.gson.reflect.TypeToken;

final class CameraParamToken
        extends TypeToken<CameraParam> {
}
