/*
 * Restricts an amount field to digits and a single decimal point, with at most two decimals, and
 * refuses any result above MAX_VALUE with a toast. filter returns the source to accept the
 * keystroke, an empty string to drop it, or a replacement such as "0." or "0". Each check works on
 * the text as it would look after the edit.
 */
package com.quaranix.sizu.xianglekang.filter;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;

import com.quaranix.sizu.xianglekang.utils.ToastUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EditInputFilter implements InputFilter {

    public double MAX_VALUE = 500;                    //设置输入的最大值为500
    public double MIN_VALUE = 1;
    public static final int POINTER_LENGTH = 2;             //小数点的位数
    private static final String POINTER = ".";            //小数点符号

    /**
     * This allows any run of digits and points; a second point is caught by the checks below.
     */
    Pattern pattern = Pattern.compile("([0-9]|\\.)*");

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        String sourceText = source.toString();  // 即将输入的字符
        String destText = dest.toString();      //输入前的文本

        //验证删除等按键
        if (TextUtils.isEmpty(sourceText)) {
            if (dstart == 0) {   //删除首位时保留小数点前的0
                // Deleting the one digit before the point, e.g. the 5 in "5.25", puts "0" in its
                // place, giving "0.25" instead of ".25".
                if (destText.indexOf(POINTER) == 1) {
                    return "0";
                }
            }
            return "";
        }

        //验证非数字或者小数点的情况
        Matcher matcher = pattern.matcher(source);
        if (destText.contains(POINTER)) {
            if (!matcher.matches()) {
                return "";
            } else {
                if (POINTER.equals(sourceText)) { //已经存在小数点的情况下，不能输入小数点
                    return "";
                }
            }

            //判断小数点后面的位数
            int index = destText.indexOf(POINTER);
            // len counts the point plus the decimals. "3.14" gives 3, so typing after the point is
            // refused, while "3.1" gives 2 and allows one more digit.
            int len = destText.trim().length() - index;
            if (len > POINTER_LENGTH && dstart > index) {
                return "";
            }
        } else {
            if (!matcher.matches()) {
                return "";
            } else {
                if ((POINTER.equals(sourceText) && dstart == 0)) {        //首位不能输入小数点
                    return "0.";
                }
                // A leading 0 is refused when there is no point; "0." can still be reached by
                // typing the point first.
                if ("0".equals(sourceText) && dstart == 0) {
                    return "";
                }
            }
        }

        //验证输入金额的大小
        String sumText = destText.substring(0, dstart) + sourceText + destText.substring(dend);
        double sumText_double;
        try {
            sumText_double = Double.parseDouble(sumText);
        } catch (NumberFormatException e) {
            return "";
        }
        int sumLen = sumText.length();

        Log.i("aaaaaa","max:" + this.MAX_VALUE+",min:"+this.MIN_VALUE + "sumText:"+sumText + ",sumLen:" + sumLen);
        if (sumText_double > MAX_VALUE) {
            ToastUtil.showToast("超过可提现金额");
            // Returning the replaced range keeps the field unchanged; for a plain insertion that
            // range is empty.
            return  dest.subSequence(dstart, dend);
        }
        return sourceText;
    }
}
