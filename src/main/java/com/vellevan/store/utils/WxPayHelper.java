/*
 * Helpers for payment requests: random nonce strings, sorted key=value query strings, a signature
 * over the sorted query plus AppConfig.wxAppSecret, parameter maps written as XML, XML replies
 * read into PreOrderInfo objects, yuan-to-fen amounts and the device's local IP address.
 * createSign depends on buildSortedQuery, which orders entries with EntryKeyComparator.
 * convertXmlToPreOrder goes from XML to a map, then to JSON with Gson, then to a bean through
 * BeanParser, while parsePreOrderXml is a separate pull-parser path to the same bean type. No
 * state is kept between calls.
 */
package com.vellevan.store.utils;

import android.util.Log;
import android.util.Xml;

import com.vellevan.store.bean.PreOrderInfo;
import com.vellevan.store.config.AppConfig;
import com.google.gson.Gson;

import java.io.ByteArrayInputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.dom4j.DocumentException;
import org.xmlpull.v1.XmlPullParser;

/**
 * @Description: 支付相关工具
 */
public class WxPayHelper {

    /**
     * 随机生成字符串
     */
    public static String randomString(int length) {
        Random randomGen = new Random();
        StringBuffer randBuffer = new StringBuffer();
        for (int i = 0; i < length; i++) {
            // Each character is drawn uniformly from 26 lowercase letters and 10 digits; a length
            // of 0 or less gives an empty string.
            randBuffer.append("abcdefghijklmnopqrstuvwxyz0123456789".charAt(randomGen.nextInt(36)));
        }
        return randBuffer.toString();

    }

    /**
     * 生成签名
     */
    public static String createSign(Map<String, String> packageParams) {
        // Keys are sorted and values URL-encoded except package, body and notify_url, then the
        // secret is appended as a final key field before Md5Utils.encode and upper-casing; for
        // {b=2, a=1} the hashed text is a=1&b=2&key= followed by the secret.
        String queryString =
                buildSortedQuery(packageParams, true) + "&key="
                        + AppConfig.wxAppSecret;
        return Md5Utils.encode(queryString.getBytes()).toUpperCase();
    }

    @Deprecated
    public static synchronized PreOrderInfo parsePreOrderXml(String xml){
        PreOrderInfo preOrderInfo = null;
        XmlPullParser parser = Xml.newPullParser(); // 获取XmlPullParser的实例
        ByteArrayInputStream inputStream = new ByteArrayInputStream(xml.getBytes());
        try {
            parser.setInput(inputStream, "UTF-8");
            int eventType = parser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType) {
                    case XmlPullParser.START_TAG:
                        if (parser.getName().equals("xml")) {

                            preOrderInfo = new PreOrderInfo();
                        } else if (parser.getName()
                                .equals("appid")) {
                            eventType = parser.next();
                            preOrderInfo.setAppid(parser.getText());
                        } else if(parser.getName().equals("nonce_str")){
                            eventType = parser.next();
                            preOrderInfo.setNonce_str(parser.getText());
                        } else if (parser.getName()
                                .equals("mch_id")) {
                            eventType = parser.next();
                            preOrderInfo.setMch_id(parser.getText());
                        } else if (parser.getName()
                                .equals("device_info")) {
                            eventType = parser.next();
                            preOrderInfo.setDevice_info(parser.getText());
                        } else if (parser.getName().equals("sign")) {
                            eventType = parser.next();
                            preOrderInfo.setSign(parser.getText());
                        } else if (parser.getName()
                                .equals("result_code")) {
                            eventType = parser.next();
                            preOrderInfo.setResult_code(parser.getText());
                        } else if (parser.getName()
                                .equals("err_code")) {
                            eventType = parser.next();
                            preOrderInfo.setErr_code(parser.getText());
                        } else if (parser.getName()
                                .equals("err_code_des")) {
                            eventType = parser.next();
                            preOrderInfo.setErr_code_des(parser.getText());
                        } else if (parser.getName()
                                .equals("trade_type")) {
                            eventType = parser.next();
                            preOrderInfo.setTrade_type(parser.getText());
                        } else if (parser.getName()
                                .equals("prepay_id")) {
                            eventType = parser.next();
                            preOrderInfo.setPrepay_id(parser.getText());
                        }else if (parser.getName()
                                .equals("return_code")) {
                            eventType = parser.next();
                            preOrderInfo.setReturn_code(parser.getText());
                        }else if (parser.getName()
                                .equals("return_msg")) {
                            eventType = parser.next();
                            preOrderInfo.setReturn_msg(parser.getText());
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        if (parser.getName()
                                .equals("xml")) {
                            Log.i("tag","XML 解析完毕");
                            eventType = parser.next();
                        }
                        break;
                }
                eventType = parser.next();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return preOrderInfo;
    }

    private static Map<String, String> parseXmlToMap(String xml){
        Map<String,String> m = new HashMap<>();
        org.dom4j.Document doc;
        try {
            org.dom4j.io.SAXReader reader = new org.dom4j.io.SAXReader();
            // Every external entity or DTD reference resolves to empty input, so parsing reads
            // nothing beyond the given string.
            reader.setEntityResolver(new org.xml.sax.EntityResolver() {
                @Override
                public org.xml.sax.InputSource resolveEntity(String publicId, String systemId) {
                    return new org.xml.sax.InputSource(new java.io.StringReader(""));
                }
            });
            doc = reader.read(new java.io.StringReader(xml));
            org.dom4j.Element root = doc.getRootElement();

            @SuppressWarnings("unchecked")
            List<org.dom4j.Element> rl = root.elements();
            // Only direct children of the root are read, each name mapped to its text; a repeated
            // name keeps the last value, and a parse error leaves the map empty.
            for (org.dom4j.Element e : rl) {
                m.put(e.getName(), e.getText());
            }

        } catch (DocumentException e) {
            e.printStackTrace();
        }catch (Exception e1) {
            e1.printStackTrace();
        }
        return m;
    }

    /**
     * The map becomes a flat JSON object keyed by tag name, such as {"prepay_id":"..."}, which
     * BeanParser.parsePreOrderInfo turns into the bean; a failed parse hands it {}.
     */
    public static PreOrderInfo  convertXmlToPreOrder(String xml){
        Map<String, String> map = parseXmlToMap(xml);
        Gson gs = new Gson();
        String json = gs.toJson(map);
        PreOrderInfo po = BeanParser.parsePreOrderInfo(json);
        return po;
    }

    /**
     * 价格元转分
     * @return 返回分单位后的金额
     */
    public static String yuanToFen(String amount){

        // BigDecimal keeps the decimal text exact: "12.5" times 100 is 1250.0, stripTrailingZeros
        // makes it 1.25E+3 and toPlainString prints 1250, while "0.015" gives 1.5; non-numeric
        // text throws NumberFormatException.
        return new BigDecimal(amount).multiply(new BigDecimal(100)).stripTrailingZeros().toPlainString();
    }
    /**
     * 获取本机ip
     * @param useIPv4 是否用IPv4
     */
    public static String getLocalIp(boolean useIPv4) {
        try {
            // Returns the first matching address of the first interface that is up, in the order
            // the system lists them; null when none matches or listing fails.
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements();) {
                NetworkInterface network = en.nextElement();
                if (!network.isUp())
                    continue;

                for (Enumeration<InetAddress> addresses = network.getInetAddresses(); addresses.hasMoreElements();) {
                    InetAddress address = addresses.nextElement();
                    if (address.isLoopbackAddress())
                        continue;

                    String ip = address.getHostAddress();
                    // Only IPv6 text contains a colon, so its absence marks IPv4.
                    boolean isIPv4 = ip.indexOf(':') < 0;

                    if (useIPv4) {
                        if (isIPv4)
                            return ip;
                    } else {
                        if (!isIPv4) {
                            int percent = ip.indexOf('%');
                            // The zone suffix after % is dropped and the rest upper-cased, so
                            // fe80::1%wlan0 becomes FE80::1.
                            return percent < 0 ? ip.toUpperCase() : ip.substring(0, percent).toUpperCase();
                        }
                    }
                }
            }
        } catch (SocketException ex) {
            ex.printStackTrace();
        }

        return null;
    }

    /**
     * 按键名排序后拼接成参数串
     */
    public static String buildSortedQuery(Map<String, String> params, boolean encode) {
        // A null map gives an empty string, while any exception while building, such as encoding a
        // null value, gives null.
        if (params == null) {
            return "";
        }
        try {
            List<Map.Entry<String, String>> entryList = new ArrayList<Map.Entry<String, String>>(params.entrySet());

            Collections.sort(entryList, new EntryKeyComparator());
            StringBuilder query = new StringBuilder();

            for (Map.Entry<String, String> entry : entryList) {
                String key = entry.getKey();

                String value = entry.getValue();

                // URLEncoder uses form encoding, so a space becomes + and & becomes %26; the three
                // named keys keep their raw values.
                if (encode && !key.equals("package") && !key.equals("body") && !key.equals("notify_url")) {
                    value = URLEncoder.encode(value, "utf-8");
                }

                query.append(key + "=" + value);
                query.append("&");
            }

            String resultString = query.toString();

            if (!resultString.equals("")) {
                // Drops the & added after the last pair; an empty map leaves the string empty.
                resultString = resultString.substring(0, resultString.length() - 1);
            }
            return resultString;

        } catch (Exception e) {
            return null;
        }

    }

    public static String mapToXml(Map<String, String> params) {
        StringBuffer sb = new StringBuffer();

        sb.append("<xml>");
        for (Map.Entry<String, String> set : params.entrySet()) {
            sb.append("<" + set.getKey() + ">");
            // Entries follow the map's own iteration order and only values are escaped, so {a=x<y}
            // gives <xml><a>x&lt;y</a></xml>, and a null value is written as the text null.
            sb.append(android.text.TextUtils.htmlEncode(String.valueOf(set.getValue())));
            sb.append("</" + set.getKey() + ">");
        }
        sb.append("</xml>");
        return sb.toString();
    }
}
