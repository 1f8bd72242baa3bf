package com.quaranix.sizu.xianglekang.location;

import android.icu.text.Transliterator;

/**
 * 汉字转拼音 (ICU's Han-Latin transliteration).
 */
public class PinyinUtils {
    private static Transliterator transliterator;

    /** Lower-case pinyin without tones or spaces, e.g. 北京市 → beijingshi; other characters stay. */
    public static synchronized String getPingYin(String text) {
        if (transliterator == null) {
            transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII; Any-Lower");
        }
        return transliterator.transliterate(text).replaceAll("\\s+", "");
    }
}
