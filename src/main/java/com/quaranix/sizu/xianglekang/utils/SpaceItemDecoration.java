/*
 * Adds a fixed right and bottom offset to every item; left and top stay 0, so the first column and
 * first row touch the list's edges.
 */
package com.quaranix.sizu.xianglekang.utils;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A gap after each item: right and below.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int right;
    private final int bottom;

    public SpaceItemDecoration(int right, int bottom) {
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.right = right;
        outRect.bottom = bottom;
    }
}
