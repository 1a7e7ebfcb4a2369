/*
 * Produces and converts time values. It gives the current time as a yyyyMMddHHmmss string or as an
 * epoch-milliseconds string, converts between millisecond timestamps and formatted dates with
 * SimpleDateFormat, and tests whether two instants fall on the same local calendar day.
 */
package com.velbeto.dongbaohui.trackmodule.common;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 时间处理工具类
 */
public class TimeUtil {
    /**
     * Computed in int arithmetic as 86,400,000, which fits in an int before widening to long.
     */
    public static final long MILLIS_IN_DAY = 1000 * 60 * 60 * 24;
    public static final int SECONDS_IN_DAY = 60 * 60 * 24;

    /**
     * 生成yyyyMMddHHmmss格式的时间
     */
    public static String getSessionFormatTime() {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA)
                .format(new Date());
    }

    /**
     * 获取发送的时间
     */
    public static String getPostFormatTime() {
        return getStandardTime();
    }

    /**
     * 获取毫秒数
     */
    public static String getStandardTime() {
        return String.valueOf(System.currentTimeMillis());
    }

    public static boolean isSameDayOfMillis(final long ms1, final long ms2) {
        final long interval = ms1 - ms2;
        // The interval bound rejects pairs a full day or more apart, and toDay then compares local
        // day numbers. For example, in UTC+8, 23:30 and 00:30 the next day are one hour apart but
        // get different day numbers, so the result is false.
        return interval < MILLIS_IN_DAY && interval > -MILLIS_IN_DAY && toDay(ms1) == toDay(ms2);
    }

    private static long toDay(long ms) {
        // Adds the zone offset in effect at ms, including daylight saving, before dividing, so day
        // boundaries fall at local midnight.
        return (ms + TimeZone.getDefault().getOffset(ms)) / MILLIS_IN_DAY;
    }

    /**
     * 时间戳转指定格式的日期
     *
     * @param timestampString 毫秒时间戳
     * @param formats         时间格式 如："yyyy-MM-dd HH:mm:ss";
     * @return 格式化后的日期
     */
    public static String timeStamp2Date(String timestampString, String formats) {
        if (timestampString == null || timestampString.isEmpty() || timestampString.equals("null")) {
            return "";
        }

        if (formats == null || formats.isEmpty()) {
            formats = "yyyy-MM-dd HH:mm:ss";
        }

        // A non-numeric string throws NumberFormatException, which this method does not catch.
        Long timestamp = Long.valueOf(timestampString);
        String date = new java.text.SimpleDateFormat(formats).format(new java.util.Date(timestamp));

        return date;
    }

    /**
     * 日期转时间戳
     *
     * @param time        如有time="2015/11/11 13:50:14",format="yyyy/MM/dd
     *                    HH:mm:ss";
     * @param time_format 时间格式
     */
    public static String date2TimeStamp(String time, String time_format) {
        try {
            return String.valueOf(new SimpleDateFormat(time_format).parse(time).getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns "" when parsing fails or time_format is null.
        return "";
    }
}
