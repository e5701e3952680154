/*
 * Converts dates with SimpleDateFormat in the China locale and the device's default time zone.
 * Each method builds its own formatter, so none is shared between threads. Parsing either throws
 * ParseException or, in the wrapping variants, returns 0.
 */
package com.solbelio.caifu.chebangyangstore.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期格式化与解析
 */
public class UtilDate {

    /**
     * 相对本月偏移 month 个月的年月，格式 yyyy-MM。0 为本月，-1 为上个月。
     */
    public static String getMonthAgo(int month) {
        Calendar calendar = Calendar.getInstance();
        // Moving to day 1 first lets the month shift land in the intended month from any day, such
        // as 31 March with -1. Crossing a year works too: January with -1 gives December of the
        // previous year.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.add(Calendar.MONTH, month);
        return new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(calendar.getTime());
    }

    /**
     * 毫秒时间戳转 yyyy-MM-dd
     */
    public static String getTimeYMD3(long time) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(time));
    }

    /**
     * 毫秒时间戳转 HH:mm:ss
     */
    public static String formatHms(long time) {
        return new SimpleDateFormat("HH:mm:ss", Locale.CHINA).format(new Date(time));
    }

    /**
     * yyyy-MM-dd HH:mm:ss 转毫秒时间戳
     */
    public static long dateToStamp(String date) throws ParseException {
        // DateFormat.parse reads from the start of the text and may leave trailing text unparsed
        // instead of failing.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(date).getTime();
    }

    /**
     * yyyy-MM-dd HH:mm:ss 转秒时间戳，无法解析时返回0
     */
    public static long toEpochSeconds(String time) {
        try {
            // Integer division truncates toward zero, so 1500 ms becomes 1 s.
            return dateToStamp(time) / 1000;
        } catch (ParseException e) {
            e.printStackTrace();
            // Returns 0, which is also the value for the epoch instant itself.
            return 0;
        }
    }

    /**
     * yyyy-MM-dd 转毫秒时间戳，无法解析时返回0
     */
    public static long dateToMillis(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(time).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }
}
