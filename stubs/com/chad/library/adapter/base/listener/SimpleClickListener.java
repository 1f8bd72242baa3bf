// Small replacement for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base): a
// touch listener for RecyclerView.addOnItemTouchListener that turns taps and long presses on a
// row of a BaseQuickAdapter into item or child (ids given to addOnClickListener) callbacks.
package com.chad.library.adapter.base.listener;

import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Turns single taps and long presses on data rows into callbacks, walking down from the row
 * through its topmost visible view at each level until one has an id given to addOnClickListener;
 * unlike the library it shows no pressed state.
 */
public abstract class SimpleClickListener implements RecyclerView.OnItemTouchListener {
    /** Log tag that subclasses write with. */
    public static String TAG = "SimpleClickListener";
    private GestureDetector detector;
    private RecyclerView recyclerView;

    public abstract void onItemClick(BaseQuickAdapter adapter, View view, int position);

    public abstract void onItemLongClick(BaseQuickAdapter adapter, View view, int position);

    public abstract void onItemChildClick(BaseQuickAdapter adapter, View view, int position);

    public abstract void onItemChildLongClick(BaseQuickAdapter adapter, View view, int position);

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        if (detector == null || recyclerView != rv) {
            recyclerView = rv;
            detector = new GestureDetector(rv.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent ev) {
                    dispatch(ev, false);
                    return false;
                }

                @Override
                public void onLongPress(MotionEvent ev) {
                    dispatch(ev, true);
                }
            });
        }
        detector.onTouchEvent(e);
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        detector.onTouchEvent(e);
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    private void dispatch(MotionEvent ev, boolean longPress) {
        View row = recyclerView.findChildViewUnder(ev.getX(), ev.getY());
        if (row == null || !(recyclerView.getAdapter() instanceof BaseQuickAdapter)) return;
        RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(row);
        if (!(holder instanceof BaseViewHolder) || holder.getItemViewType() != 0) return;
        BaseQuickAdapter adapter = (BaseQuickAdapter) recyclerView.getAdapter();
        int position = holder.getLayoutPosition() - adapter.getHeaderLayoutCount();
        float x = ev.getX() - row.getLeft();
        float y = ev.getY() - row.getTop();
        View child = childUnder(row, ((BaseViewHolder) holder), x, y);
        if (child != null) {
            // A long press on a child is matched against the ids given to addOnClickListener,
            // whereas the library matches the ids given to addOnLongClickListener.
            if (longPress) onItemChildLongClick(adapter, child, position);
            else onItemChildClick(adapter, child, position);
        } else if (longPress) {
            onItemLongClick(adapter, row, position);
        } else {
            onItemClick(adapter, row, position);
        }
    }

    private static View childUnder(View row, BaseViewHolder holder, float x, float y) {
        for (View view = row; view != null; ) {
            View hit = null;
            if (view instanceof android.view.ViewGroup) {
                android.view.ViewGroup group = (android.view.ViewGroup) view;
                for (int i = group.getChildCount() - 1; i >= 0 && hit == null; i--) {
                    View c = group.getChildAt(i);
                    if (c.getVisibility() == View.VISIBLE && x >= c.getLeft() && x < c.getRight()
                            && y >= c.getTop() && y < c.getBottom()) hit = c;
                }
            }
            if (hit == null) return null;
            x -= hit.getLeft();
            y -= hit.getTop();
            if (holder.getChildClickViewIds().contains(hit.getId())) return hit;
            view = hit;
        }
        return null;
    }
}
