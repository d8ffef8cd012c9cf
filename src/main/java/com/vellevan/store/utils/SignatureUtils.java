/*
 * Builds a signed request string: request fields are joined into one plain text, signed with
 * HMAC-SHA1 under the secret key, and the signature and plain text are Base64-encoded together.
 * The hmacSha1 overloads and encodeBase64 are the steps that buildSignedRequest chains.
 */
package com.vellevan.store.utils;

import android.util.Base64;

import java.util.Random;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class SignatureUtils {

    /**
     * 创建签名结果
     */
    public static String buildSignedRequest(long appId, String secretId, String secretKey,
                                            String bucketName, long expiredDuration) throws Exception {
        long now = System.currentTimeMillis() / 1000;
        int rand = Math.abs(new Random().nextInt());
        // Times are whole seconds: e is now plus expiredDuration, so a duration of 3600 puts e one
        // hour after t, and r is a fresh random number per call.
        String plainText = String.format("a=%d&b=%s&k=%s&t=%d&e=%d&r=%d",
                appId, bucketName, secretId, now, now + expiredDuration, rand);
        byte[] hmacResult = hmacSha1(plainText, secretKey);
        // The result is the 20-byte HMAC-SHA1 digest followed directly by the plain-text bytes,
        // then Base64-encoded without line breaks.
        byte[] allContentBytes = new byte[hmacResult.length + plainText.getBytes().length];
        System.arraycopy(hmacResult, 0, allContentBytes, 0, hmacResult.length);
        System.arraycopy(plainText.getBytes(), 0, allContentBytes, hmacResult.length, plainText.getBytes().length);
        return encodeBase64(allContentBytes);
    }

    /**
     * 进行base64编码
     */
    public static String encodeBase64(byte[] content) {
        return Base64.encodeToString(content,Base64.NO_WRAP);
    }


    /**
     * 进行HMACS-HA1签名
     */
    public static byte[] hmacSha1(byte[] binaryData, String key) throws Exception{
        Mac instance = Mac.getInstance("HmacSHA1");
        SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(),"HmacSHA1");
        instance.init(keySpec);
        byte[] result = instance.doFinal(binaryData);
        return result;
    }

    /**
     * 进行HMACS_HA1签名
     */
    public static byte[] hmacSha1(String content, String key) throws Exception {
        return hmacSha1(content.getBytes(), key);
    }
}
