package com.vellevan.store.utils;

import com.vellevan.store.bean.PreOrderInfo;

import java.util.Map;

/**
 * @Description: 微信支付计算，与 {@link WxPayHelper} 同一套规则
 */
public class WxComputeUtils {

    public static String getRandomStringByLength(int length) {
        return WxPayHelper.randomString(length);
    }

    public static String getSign(Map<String, String> params) {
        return WxPayHelper.createSign(params);
    }

    public static String getMapToXML(Map<String, String> params) {
        return WxPayHelper.mapToXml(params);
    }

    public static PreOrderInfo parseWxXml(String xml) {
        return WxPayHelper.convertXmlToPreOrder(xml);
    }

    public static String getWxMoney(String amount) {
        return WxPayHelper.yuanToFen(amount);
    }

    public static String getIPAddress(boolean useIPv4) {
        return WxPayHelper.getLocalIp(useIPv4);
    }
}
