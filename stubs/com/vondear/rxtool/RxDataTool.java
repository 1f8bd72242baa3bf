// Small replacement for RxTool: emptiness test for strings, collections, maps and arrays.
package com.vondear.rxtool;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

public final class RxDataTool {
    private RxDataTool() {
    }

    public static boolean isEmpty(Object obj) {
        if (obj == null) {
            return true;
        }
        if (obj instanceof CharSequence) {
            return ((CharSequence) obj).length() == 0;
        }
        if (obj instanceof Collection) {
            return ((Collection<?>) obj).isEmpty();
        }
        if (obj instanceof Map) {
            return ((Map<?, ?>) obj).isEmpty();
        }
        return obj.getClass().isArray() && Array.getLength(obj) == 0;
    }
}
