/*
 * Static helpers that turn millisecond times and date strings into display text, give today's date
 * and the bounds of the current week, month and year as yyyy-MM-dd strings, and format money,
 * plate numbers and phone numbers. A few methods only forward to ToastUtils or open system screens
 * for dialling, texting and app settings. Each call builds fresh Calendar and SimpleDateFormat
 * objects in the default time zone, so calls share no state.
 */
package com.vellevan.store.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.ParseException;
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
        // Both times go through the same pattern, so the pattern sets the granularity: with
        // yyyy-MM-dd any two moments on the same calendar day match.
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
    /**
     * Returns true only when the time falls on today's calendar date, by comparing yyyy-MM-dd
     * strings.
     */
    public static boolean formatDate(long time) {
        return isSameDate(time, "yyyy-MM-dd");
    }

    public static String formatFriendlyTime(long time) {
        String ftime = "";
        Calendar cal = Calendar.getInstance();

        Calendar pre = Calendar.getInstance();
        pre.setTimeInMillis(time);
        String format = "yyyy-MM-dd HH:mm:ss";
        // Day labels apply only when both times are in the same calendar year, so a time on Dec 31
        // viewed on Jan 1 gets the full yyyy-MM-dd HH:mm:ss form.
        if (cal.get(Calendar.YEAR) == (pre.get(Calendar.YEAR))) {
            // A positive difference means the past: with today on day 120, a time on day 119 gives
            // 1 and is labelled 昨日, and day 121 gives -1 and is labelled 明日.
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
                    // Any other day in the same year drops the clock time and uses dots between
                    // the parts.
                    format = "yyyy.MM.dd";
                    break;
                }
            }
        }
        // A label is returned alone; otherwise the formatted date is followed by a space and the
        // weekday, such as yyyy.MM.dd then 周二.
        return !TextUtils.isEmpty(ftime) ? ftime : new SimpleDateFormat(format, Locale.getDefault()).format(pre.getTime()) + " " + getWeekdayName(pre.getTimeInMillis());
    }

    /**
     * 按给定格式格式化时间（毫秒），格式为 null 时用 yyyy-MM-dd HH:mm:ss
     */
    public static String formatDate(long time, String pattern) {
        // An invalid pattern makes SimpleDateFormat throw IllegalArgumentException.
        return new SimpleDateFormat(pattern != null ? pattern : "yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                .format(new Date(time));
    }

    /**
     * 按 fromPattern 解析日期字符串，再按 toPattern 输出；为空或解析失败时返回 ""
     */
    public static String formatDate(String date, String fromPattern, String toPattern) {
        if (date == null || date.isEmpty()) {
            return "";
        }
        try {
            // Only ParseException is caught; a null or malformed pattern still throws.
            return new SimpleDateFormat(toPattern, Locale.getDefault())
                    .format(new SimpleDateFormat(fromPattern, Locale.getDefault()).parse(date));
        } catch (ParseException e) {
            return "";
        }
    }

    public static String convertDate(String date, String fromPattern, String toPattern) {
        return formatDate(date, fromPattern, toPattern);
    }

    /**
     * 金额保留两位小数，如 12.5 显示为 12.50
     */
    public static String formatMoney(double money) {
        DecimalFormat format = new DecimalFormat("0.00");
        // HALF_UP rounds ties away from zero, so 0.125 becomes 0.13 and -0.125 becomes -0.13.
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(money);
    }

    /**
     * 车牌号在省份简称和发牌机关代号后加间隔点，如 京A12345 显示为 京A·12345
     */
    public static String formatLicence(String licence) {
        if (licence == null || licence.length() < 3) {
            return licence;
        }
        // The dot goes after the first two characters whatever they are; null or inputs shorter
        // than 3 characters come back unchanged.
        return licence.substring(0, 2) + "·" + licence.substring(2);
    }

    /**
     * 手机号脱敏，如 13812345678 显示为 138****5678；不是 11 位的原样返回
     */
    public static String maskPhone(String phone) {
        // Null gives an empty string rather than null.
        if (phone == null) {
            return "";
        }
        if (phone.length() != 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * 当前毫秒时间戳，用作文件名
     */
    public static String getTimeStamp() {
        return String.valueOf(System.currentTimeMillis());
    }

    private static String day(Calendar calendar) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(calendar.getTime());
    }

    public static String getToday() {
        return day(Calendar.getInstance());
    }

    /**
     * 本周从周一到周日
     */
    public static String getWeekStart() {
        Calendar calendar = Calendar.getInstance();
        // (DAY_OF_WEEK + 5) % 7 counts days since Monday: Monday (2) gives 0, Saturday (7) gives 5
        // and Sunday (1) gives 6, so stepping back that many days always lands on Monday.
        calendar.add(Calendar.DAY_OF_MONTH, -((calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7));
        return day(calendar);
    }

    public static String getWeekEnd() {
        Calendar calendar = Calendar.getInstance();
        // Adds the days left until Sunday: on Wednesday (4) the offset is 2, so the date moves 6 -
        // 2 = 4 days ahead, and on Sunday it stays put.
        calendar.add(Calendar.DAY_OF_MONTH, 6 - ((calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7));
        return day(calendar);
    }

    public static String getMonthStart() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return day(calendar);
    }

    public static String getMonthEnd() {
        Calendar calendar = Calendar.getInstance();
        // getActualMaximum gives the real length of the current month, such as 28 or 29 for
        // February.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return day(calendar);
    }

    public static String getLastMonthStart() {
        Calendar calendar = Calendar.getInstance();
        // Day 1 is set first so stepping back a month yields the first day of the previous month,
        // and in January add also moves the year back.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.add(Calendar.MONTH, -1);
        return day(calendar);
    }

    public static String getLastMonthEnd() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // Going one day back from the 1st lands on the last day of the previous month, whatever
        // its length.
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        return day(calendar);
    }

    public static String getYearStart() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_YEAR, 1);
        return day(calendar);
    }

    public static String getYearEnd() {
        Calendar calendar = Calendar.getInstance();
        // December always has 31 days, so month then day gives the last day of the current year.
        calendar.set(Calendar.MONTH, Calendar.DECEMBER);
        calendar.set(Calendar.DAY_OF_MONTH, 31);
        return day(calendar);
    }

    /**
     * 相对路径补全为图片服务器地址
     */
    public static String getImageUrl(String path) {
        // Null, empty and anything starting with http, which includes https, pass through
        // unchanged; other values are appended to a fixed base URL.
        if (TextUtils.isEmpty(path) || path.startsWith("http")) {
            return path;
        }
        return "https://static.example/public/" + path;
    }

    public static String getCompressDir() {
        return ToastUtils.getCompressDir();
    }

    public static void showToast(Context context, CharSequence message) {
        // String.valueOf turns a null message into the text null.
        ToastUtils.show(context, String.valueOf(message));
    }

    /**
     * 打开拨号界面
     */
    public static void callPhone(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // NEW_TASK lets the activity start from a non-Activity context such as the application
        // context; the other launchers below set it too.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 打开短信编辑界面
     */
    public static void sendSms(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phone));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // An empty sms_body opens the composer with no prefilled text.
        intent.putExtra("sms_body", "");
        context.startActivity(intent);
    }

    /**
     * 打开本应用的系统设置页
     */
    public static void openPermissionSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package URI selects this app's own details page.
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
