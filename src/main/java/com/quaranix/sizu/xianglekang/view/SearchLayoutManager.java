/*
 * Lays out every adapter item at once, placing each after the previous one and starting a new row
 * when it would pass the right padding. scrollOffset is shared by layout and scrolling: layout
 * places children shifted up by it, and scrollVerticallyBy moves it within 0..totalHeight - height
 * and shifts the attached views by the same amount.
 */
package com.quaranix.sizu.xianglekang.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * Flow layout for search words: items run left to right and wrap onto the next row; the rows
 * scroll vertically.
 */
public class SearchLayoutManager extends RecyclerView.LayoutManager {

    private int scrollOffset;
    private int totalHeight;

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int width = getWidth() - getPaddingRight();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            int w = getDecoratedMeasuredWidth(child);
            int h = getDecoratedMeasuredHeight(child);
            // An item too wide for an empty row still goes on it alone. With 300 px usable and
            // widths 120, 120 and 100, the third wraps because 240 + 100 > 300.
            if (left + w > width && left > getPaddingLeft()) {
                left = getPaddingLeft();
                top += rowHeight;
                rowHeight = 0;
            }
            layoutDecorated(child, left, top - scrollOffset, left + w, top + h - scrollOffset);
            left += w;
            rowHeight = Math.max(rowHeight, h);
        }
        totalHeight = top + rowHeight + getPaddingBottom();
        int oldOffset = scrollOffset;
        // If the content shrank, the offset is clamped and the children are moved back down; with
        // less content than the view, it becomes 0.
        scrollOffset = Math.max(0, Math.min(scrollOffset, totalHeight - getHeight()));
        offsetChildrenVertical(oldOffset - scrollOffset);
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int max = Math.max(0, totalHeight - getHeight());
        // Returning less than dy tells RecyclerView the edge was reached: at offset 50, a dy of
        // -80 consumes only -50.
        int consumed = Math.max(-scrollOffset, Math.min(dy, max - scrollOffset));
        scrollOffset += consumed;
        offsetChildrenVertical(-consumed);
        return consumed;
    }
}
