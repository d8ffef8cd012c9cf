/*
 * Captures the ColorBean type so BeanParser can hand it to Gson.
 */
package com.vellevan.store.utils;

import com.vellevan.store.base.ColorBean;
import com.google.gson.reflect.TypeToken;

final class ColorBeanToken
        extends TypeToken<ColorBean> {
}
