/*
 * Supplies one shared InputFilter for Android text fields that limits decimal input to two digits
 * after the point.
 */
package com.quaranix.sizu.xianglekang.global;

import android.text.InputFilter;
import android.text.Spanned;

public class InputFilterUtils {
    public static InputFilter lengthFilter = new InputFilter() {

        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Typing a point into an empty field inserts 0. instead, so the text never starts with
            // a bare point.
            if (dest.length() == 0 && source.equals(".")) {
                return "0.";
            }
            String[] str = dest.toString().split("\\.");
            if (str.length > 1 && str[1].length() == 2) {//当已经存在一个小数点之后两位小数的数字
                // With 12.34 in the field, typing at the end gives dstart 5, and 5 - 5 = 0 < 3, so
                // the edit is blocked. Typing before the point gives dstart 2, and 5 - 2 = 3, so
                // it is allowed, and deletions also pass because nothing is added.
                if ((dest.length() - dstart) < 3 && (end - start) > (dend - dstart))//当输入位置在小数点后两位数之间时
                    return "";//返回空串,则不能在输入框中输入字符串
            }
            // Returning null tells Android to accept the change as typed.
            return null;
        }
    };
}
