/*
 * Checks the shape of 18-character resident ID numbers and mainland mobile numbers with regular
 * expressions. ID numbers must also carry a real birth date from 1900 onward that is not in the
 * future, and a matching check character.
 */
package com.vellevan.store.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * @Description: 身份证号、手机号校验
 */
public class IdCardValidator {

    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECK_CODES = "10X98765432";

    /**
     * 18 位居民身份证号：出生日期真实存在且不晚于今天，末位为 ISO 7064 MOD 11-2 校验码
     */
    public static boolean isValid(String idCard) {
        if (idCard == null || !idCard.matches("[1-9]\\d{16}[0-9Xx]")) {
            return false;
        }
        String birth = idCard.substring(6, 14);
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        // Strict parsing rejects impossible dates such as 20230230 instead of rolling them over
        // into March.
        format.setLenient(false);
        try {
            Date date = format.parse(birth);
            if (date.after(new Date()) || Integer.parseInt(birth.substring(0, 4)) < 1900) {
                return false;
            }
        } catch (ParseException e) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idCard.charAt(i) - '0') * WEIGHTS[i];
        }
        // The weighted sum modulo 11 selects the expected last character: remainder 0 expects '1'
        // and remainder 2 expects 'X'. A lower-case x is upper-cased before the comparison.
        return CHECK_CODES.charAt(sum % 11) == Character.toUpperCase(idCard.charAt(17));
    }

    /**
     * 大陆手机号：1 开头，第二位 3-9，共 11 位
     */
    public static boolean isMobileNumber(String mobile) {
        return mobile != null && mobile.matches("1[3-9]\\d{9}");
    }
}
