/*
 * Captures the ShareParam type so BeanParser can hand it to Gson.
 */
package com.vellevan.store.utils;

import com.vellevan.store.bean.ShareParam;
import com.google.gson.reflect.TypeToken;

final class ShareParamToken
    extends TypeToken<ShareParam> {
}
