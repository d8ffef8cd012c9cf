/*
 * Captures the PreOrderInfo type so BeanParser can hand it to Gson.
 */
package com.vellevan.store.utils;

import com.vellevan.store.bean.PreOrderInfo;
import com.google.gson.reflect.TypeToken;

final class PreOrderInfoToken
    extends TypeToken<PreOrderInfo> {
}
