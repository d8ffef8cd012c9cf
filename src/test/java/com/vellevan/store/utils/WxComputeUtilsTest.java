package com.vellevan.store.utils;

import static org.junit.Assert.assertEquals;

import com.vellevan.store.bean.PreOrderInfo;
import com.vellevan.store.config.AppConfig;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

public class WxComputeUtilsTest {

    private static String md5Upper(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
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
        assertEquals(expected, WxComputeUtils.getSign(params));
    }

    @Test
    public void unifiedOrderXmlReadsBackIntoPreOrderInfo() {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("return_code", "SUCCESS");
        params.put("result_code", "SUCCESS");
        params.put("appid", "wx0001");
        params.put("mch_id", "1900000109");
        params.put("prepay_id", "wx201410272009395522657a690389285100");

        PreOrderInfo info = WxComputeUtils.parseWxXml(WxComputeUtils.getMapToXML(params));

        assertEquals("SUCCESS", info.getReturn_code());
        assertEquals("SUCCESS", info.getResult_code());
        assertEquals("wx201410272009395522657a690389285100", info.getPrepay_id());
    }

    @Test
    public void convertsYuanToFen() {
        assertEquals("1", WxComputeUtils.getWxMoney("0.01"));
        assertEquals("1250", WxComputeUtils.getWxMoney("12.5"));
        assertEquals("100", WxComputeUtils.getWxMoney("1"));
    }
}
