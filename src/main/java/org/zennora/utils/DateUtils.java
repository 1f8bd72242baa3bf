package org.zennora.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期格式化.
 */
public class DateUtils {

    /** A millisecond timestamp, given as text, as yyyy-MM-dd HH:mm:ss. */
    public static String formatDateAndTime(String millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(Long.parseLong(millis.trim())));
    }
}
