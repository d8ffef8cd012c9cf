package com.vellevan.store.utils;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    /**
     * 按给定格式判断时间（毫秒）是否与当前时间相同
     */
    private static boolean isSameDate(long time, String mFormat) {
        Date date = new Date(time);
        SimpleDateFormat format = new SimpleDateFormat(mFormat);
        return format.format(date).equals(format.format(new Date()));
    }

    /**
     *  获取星期几
     * @param lastTime 毫秒
     */
    public static String getWeekdayName(long lastTime) {
        Calendar calendar = Calendar.getInstance();
        Date date = new Date(lastTime);
        calendar.setTime(date);
        String weekday = "";
        int Y = calendar.get(Calendar.YEAR);
        int M = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        //calendar.get(Calendar.DAY_OF_WEEK) 返回今天是这周的第几天，已默认星期天为每周的第一天
        int todayIs = calendar.get(Calendar.DAY_OF_WEEK);
        switch (todayIs) { //1...7分别表示星期天、1...星期六
            case 1:
                weekday = "周日";
                break;
            case 2:
                weekday = "周一";
                break;
            case 3:
                weekday = "周二";
                break;
            case 4:
                weekday = "周三";
                break;
            case 5:
                weekday = "周四";
                break;
            case 6:
                weekday = "周五";
                break;
            default:
                weekday = "周六";
                break;
        }
        return weekday;
    }
    public static boolean formatDate(long time) {
        return isSameDate(time, "yyyy-MM-dd");
    }

    public static String formatFriendlyTime(long time) {
        String ftime = "";
        Calendar cal = Calendar.getInstance();

        Calendar pre = Calendar.getInstance();
        pre.setTimeInMillis(time);
        String format = "yyyy-MM-dd HH:mm:ss";
        if (cal.get(Calendar.YEAR) == (pre.get(Calendar.YEAR))) {
            int days = cal.get(Calendar.DAY_OF_YEAR) - pre.get(Calendar.DAY_OF_YEAR);
            switch (days) {
                case 0: {
                    ftime = "今日";
                    break;
                }
                case 1: {
                    ftime = "昨日";
                    break;
                }
                case -1: {
                    ftime = "明日";
                    break;
                }
                default: {
                    format = "yyyy.MM.dd";
                    break;
                }
            }
        }
        return !TextUtils.isEmpty(ftime) ? ftime : new SimpleDateFormat(format, Locale.getDefault()).format(pre.getTime()) + " " + getWeekdayName(pre.getTimeInMillis());
    }
}
