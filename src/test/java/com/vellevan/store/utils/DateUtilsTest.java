/*
 * Tests how DateUtils formats times, money, licence plates and phones, builds today, week, month
 * and year range strings, and converts dates between patterns. Range strings are parsed back to
 * Calendars and checked by day arithmetic, so the assertions hold whatever day the test runs.
 */
package com.vellevan.store.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.junit.Test;

public class DateUtilsTest {

    /**
     * Builds a local-time instant from a 1-based month, so (2023, 1, 5, …) sets Calendar month 0.
     * clear() first zeroes the milliseconds, so the formatted results are exact.
     */
    private static long time(int year, int month, int day, int hour, int minute, int second) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day, hour, minute, second);
        return calendar.getTimeInMillis();
    }

    /**
     * Parses a yyyy-MM-dd range string to midnight of that day, so two results are equal only when
     * their dates match.
     */
    private static Calendar day(String date) throws Exception {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(date));
        return calendar;
    }

    @Test
    public void formatsTimesInTheScreensPatterns() {
        long t = time(2023, 1, 5, 14, 3, 9);
        assertEquals("2023.01.05", DateUtils.formatDate(t, "yyyy.MM.dd"));
        assertEquals("2023.01.05 14:03:09", DateUtils.formatDate(t, "yyyy.MM.dd HH:mm:ss"));
        // no pattern: the form the server takes, e.g. a business's executeTime
        assertEquals("2023-01-05 14:03:09", DateUtils.formatDate(t, null));
    }

    @Test
    public void formatsMoneyPlatesAndPhones() {
        assertEquals("12.50", DateUtils.formatMoney(12.5));
        assertEquals("3.46", DateUtils.formatMoney(3.456));
        assertEquals("0.00", DateUtils.formatMoney(0));
        assertEquals("京A·12345", DateUtils.formatLicence("京A12345"));
        assertEquals("粤B·D12345", DateUtils.formatLicence("粤BD12345"));
        assertEquals("138****5678", DateUtils.maskPhone("13812345678"));
        // A number too short to mask comes back unchanged, and null gives an empty string.
        assertEquals("12345", DateUtils.maskPhone("12345"));
        assertEquals("", DateUtils.maskPhone(null));
    }

    @Test
    public void dateRangesCoverTodayWeekMonthAndYear() throws Exception {
        Calendar today = day(DateUtils.getToday());
        Calendar weekStart = day(DateUtils.getWeekStart());
        Calendar weekEnd = day(DateUtils.getWeekEnd());
        assertEquals(Calendar.MONDAY, weekStart.get(Calendar.DAY_OF_WEEK));
        assertEquals(Calendar.SUNDAY, weekEnd.get(Calendar.DAY_OF_WEEK));
        assertTrue(!today.before(weekStart) && !today.after(weekEnd));
        // Monday plus six days must equal the returned Sunday, which proves both ends lie in the
        // same week.
        weekStart.add(Calendar.DAY_OF_MONTH, 6);
        assertEquals(weekStart, weekEnd);

        Calendar monthStart = day(DateUtils.getMonthStart());
        Calendar monthEnd = day(DateUtils.getMonthEnd());
        assertEquals(1, monthStart.get(Calendar.DAY_OF_MONTH));
        assertEquals(today.get(Calendar.MONTH), monthStart.get(Calendar.MONTH));
        // The day after the month end must be the 1st, so the end is the month's last day whatever
        // the month's length.
        monthEnd.add(Calendar.DAY_OF_MONTH, 1);
        assertEquals(1, monthEnd.get(Calendar.DAY_OF_MONTH));

        Calendar lastMonthEnd = day(DateUtils.getLastMonthEnd());
        lastMonthEnd.add(Calendar.DAY_OF_MONTH, 1);
        assertEquals(day(DateUtils.getMonthStart()), lastMonthEnd);
        Calendar lastMonthStart = day(DateUtils.getLastMonthStart());
        // Last month's start plus one month is this month's start, which also pins it to day 1.
        lastMonthStart.add(Calendar.MONTH, 1);
        assertEquals(day(DateUtils.getMonthStart()), lastMonthStart);

        int year = today.get(Calendar.YEAR);
        assertEquals(year + "-01-01", DateUtils.getYearStart());
        assertEquals(year + "-12-31", DateUtils.getYearEnd());
    }

    @Test
    public void convertsRemindTimes() {
        assertEquals("2023.03.08", DateUtils.formatDate("2023-03-08 09:30:00", "yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd"));
        assertEquals("2023.03.08", DateUtils.convertDate("2023-03-08 09:30:00", "yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd"));
        // For either converter, null or unparseable input yields an empty string rather than an
        // exception.
        assertEquals("", DateUtils.formatDate(null, "yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd"));
        assertEquals("", DateUtils.convertDate("soon", "yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd"));
    }
}
