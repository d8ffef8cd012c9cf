/*
 * Captures the PhoneParam type so BeanParser can hand it to Gson.
 */
package com.vellevan.store.utils;

import com.vellevan.store.bean.PhoneParam;
import com.google.gson.reflect.TypeToken;

final class PhoneParamToken
        extends TypeToken<PhoneParam> {
}
