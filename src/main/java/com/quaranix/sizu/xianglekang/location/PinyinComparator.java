package com.quaranix.sizu.xianglekang.location;

import java.util.Comparator;

/**
 * Orders cities by their letter A-Z; cities without one come last.
 */
public class PinyinComparator implements Comparator<CitySortModel> {

    @Override
    public int compare(CitySortModel o1, CitySortModel o2) {
        String a = o1.getSortLetters(), b = o2.getSortLetters();
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : 1) : -1;
        }
        return a.compareTo(b);
    }
}
