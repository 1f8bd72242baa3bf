package com.quaranix.sizu.xianglekang.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式化. Timestamps are milliseconds, given as numbers or as their text, except in
 * timesTurnToDateSeconds.
 */
public class Timeutils {

    private static String format(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    /** 毫秒时间戳 → yyyy-MM-dd HH:mm:ss */
    public static String timestampToDate(long millis) {
        return format(millis, "yyyy-MM-dd HH:mm:ss");
    }

    public static String timestampToDate(String millis) {
        return timestampToDate(Long.parseLong(millis.trim()));
    }

    /** 毫秒时间戳 → yyyy-MM-dd */
    public static String getShownTime(String millis) {
        return format(Long.parseLong(millis.trim()), "yyyy-MM-dd");
    }

    /** 毫秒时间戳 → yyyy-MM-dd HH:mm */
    public static String timesTurnToDate(String millis) {
        return format(Long.parseLong(millis.trim()), "yyyy-MM-dd HH:mm");
    }

    /** 秒时间戳 → yyyy-MM-dd HH:mm:ss */
    public static String timesTurnToDateSeconds(String seconds) {
        return format(Long.parseLong(seconds.trim()) * 1000, "yyyy-MM-dd HH:mm:ss");
    }

    public static String formatTime(long millis, String pattern) {
        return format(millis, pattern);
    }

    /** A millisecond timestamp given as text; other text is shown as it is. */
    public static String formatTime(String millis, String pattern) {
        try {
            return format(Long.parseLong(millis.trim()), pattern);
        } catch (NumberFormatException e) {
            return millis;
        }
    }

    /** 资讯发布时间: a millisecond timestamp as yyyy-MM-dd HH:mm; other text is shown as it is. */
    public static String getCurrentTime(String createDate) {
        try {
            return format(Long.parseLong(createDate.trim()), "yyyy-MM-dd HH:mm");
        } catch (NumberFormatException e) {
            return createDate;
        }
    }

    /** 日期文本 → 毫秒时间戳, 0 if the text does not fit the pattern. */
    public static long getTimeStamp(String date, String pattern) {
        return dateToLong(date, pattern);
    }

    public static long dateToLong(String date, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(date).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}
