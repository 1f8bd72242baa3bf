/*
 * Accepts or rejects each edit to a money field by checking the whole resulting text; returning
 * null keeps the edit and returning empty drops the typed text.
 */
package com.quaranix.sizu.xianglekang.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 金额输入: digits with at most one point and two decimals, no leading zeros, at most
 * 9 位整数.
 */
public class CashierInputFilter implements InputFilter {
    private static final int MAX_INTEGER_DIGITS = 9;
    private static final int DECIMAL_DIGITS = 2;

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) {
            return null;
        }
        if (!result.matches("\\d*(\\.\\d*)?")) {
            return "";
        }
        int point = result.indexOf('.');
        String integer = point < 0 ? result : result.substring(0, point);
        // .5 has the point first, 01 has a leading zero and 1234567890 has ten integer digits, so
        // each is refused; 0.5 passes.
        if (point == 0 || integer.length() > MAX_INTEGER_DIGITS
                || (integer.length() > 1 && integer.startsWith("0"))) {
            return "";
        }
        // 12.34 leaves two digits after the point and passes; 12.345 leaves three and is refused.
        if (point >= 0 && result.length() - point - 1 > DECIMAL_DIGITS) {
            return "";
        }
        return null;
    }
}
