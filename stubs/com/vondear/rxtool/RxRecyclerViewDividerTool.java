// Small replacement for RxTool: an item decoration that leaves the given space around every item.
package com.vondear.rxtool;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class RxRecyclerViewDividerTool extends RecyclerView.ItemDecoration {
    private final int mLeft;
    private final int mRight;
    private final int mTop;
    private final int mBottom;

    public RxRecyclerViewDividerTool(int left, int right, int top, int bottom) {
        mLeft = left;
        mRight = right;
        mTop = top;
        mBottom = bottom;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(mLeft, mTop, mRight, mBottom);
    }
}
