/*
 * Checks WxPayHelper.createSign against an independent computation. The parameters are joined as
 * key=value in ascending key order, then "&key=" and AppConfig.wxAppSecret are appended. The
 * expected sign is the upper-case hex MD5 of that UTF-8 text.
 */
package com.vellevan.store.utils;

import static org.junit.Assert.assertEquals;

import com.vellevan.store.config.AppConfig;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

public class WxPayHelperTest {

    private static String md5Upper(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
        // %032X keeps leading zero bytes, so the digest is always 32 upper-case hex characters.
        return String.format("%032X", new BigInteger(1, digest));
    }

    @Test
    public void signsTheParamsSortedByKeyWithTheSecretAppended() throws Exception {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("trade_type", "APP");
        params.put("nonce_str", "abc123");
        params.put("appid", "wx0001");
        params.put("mch_id", "1900000109");

        String expected = md5Upper("appid=wx0001&mch_id=1900000109&nonce_str=abc123&trade_type=APP&key="
                + AppConfig.wxAppSecret);
        assertEquals(expected, WxPayHelper.createSign(params));
    }
}
