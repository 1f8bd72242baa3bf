package com.quaranix.sizu.xianglekang.utils;

import java.util.regex.Pattern;

/**
 * 字符串工具.
 */
public class BaseStrUtil {
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /** "" for a missing value (null or the text "null"), else the value as text. */
    public static String parseEmpty(Object value) {
        if (value == null || "null".equals(value.toString().trim())) {
            return "";
        }
        return value.toString().trim();
    }

    public static boolean isEmpty(String str) {
        return str == null || str.trim().length() == 0 || "null".equals(str.trim());
    }

    /** 11 位手机号 */
    public static boolean isMobileNumber(String phone) {
        return phone != null && MOBILE.matcher(phone.trim()).matches();
    }
}
