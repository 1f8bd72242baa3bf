package com.quaranix.sizu.xianglekang.widget;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * Grid layout manager that measures all of its rows, for a grid that does not scroll on its own
 * (inside a ScrollView).
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
        setAutoMeasureEnabled(true);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
