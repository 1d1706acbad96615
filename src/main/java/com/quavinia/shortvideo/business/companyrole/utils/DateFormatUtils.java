/*
 * Converts between Date values, server time strings and second-based timestamps, formatting with
 * Locale.CHINA and the device's default time zone.
 */
package com.quavinia.shortvideo.business.companyrole.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期格式转换；服务端时间为 "yyyy-MM-dd HH:mm:ss"，年月为 "yyyy-MM"，时间戳为秒
 */
public class DateFormatUtils {
    private static final String FULL = "yyyy-MM-dd HH:mm:ss";

    /**
     * A new SimpleDateFormat is made on each call, because a single instance used from several
     * threads at once can give wrong results.
     */
    private static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * 转换服务端时间，无法解析时原样返回
     */
    private static String reformat(String time, String pattern) {
        if (time == null) {
            return "";
        }
        try {
            // Parses the full server form first, then prints only the fields the target pattern
            // names, so "MM-dd HH:mm" drops the year and the seconds.
            return format(new SimpleDateFormat(FULL, Locale.CHINA).parse(time), pattern);
        } catch (ParseException e) {
            return time;
        }
    }

    /**
     * 年月，如 2019-05
     */
    public static String getTimeByDate(Date date) {
        return format(date, "yyyy-MM");
    }

    public static String getTimeByDateYYYY(Date date) {
        return format(date, "yyyy");
    }

    /**
     * "yyyy-MM" 转为日期，无法解析时返回 null
     */
    public static Date getTimeByStringYYYYMM(String time) {
        // Only ParseException is caught; a string with a slash in place of the dash yields null.
        try {
            return new SimpleDateFormat("yyyy-MM", Locale.CHINA).parse(time);
        } catch (ParseException e) {
            return null;
        }
    }

    public static String StringToYYMMDDHHMM(Date date) {
        return format(date, "yyyy-MM-dd HH:mm");
    }

    public static String StringToMMDDHHMMSS(String time) {
        return reformat(time, "MM-dd HH:mm:ss");
    }

    public static String StringToMM_DDHHMM(String time) {
        return reformat(time, "MM-dd HH:mm");
    }

    /**
     * 秒级时间戳转为 format 格式
     */
    public static String timeStamp2Date(String seconds, String format) {
        // Seconds are multiplied by 1000 because Date takes milliseconds, so "1500" becomes
        // 1500000. A non-numeric string makes Long.parseLong throw NumberFormatException.
        return format(new Date(Long.parseLong(seconds) * 1000), format);
    }
}
