/*
 * Stacks its children as full-height pages and moves between the first two by scrolling itself
 * vertically. onInterceptTouchEvent takes over a vertical drag only when it passes the touch slop
 * and the current page's content can scroll no further that way. onTouchEvent then follows the
 * finger, and on release it picks the page to settle on and animates there with the Scroller,
 * which computeScroll advances frame by frame. The fields page (the settled page, 0 or 1) and
 * downY (the press position) are shared by both touch handlers.
 */
package com.quaranix.sizu.xianglekang.widget.verticalslide;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * 上下两页的商品详情：第一页滚到底后继续上拉翻到第二页（通知 ShowNextPageNotifier），
 * 第二页在顶部时下拉回到第一页。
 */
public class DragLayout extends ViewGroup {

    public interface ShowNextPageNotifier {
        void onDragNext();
    }

    private final int touchSlop;
    private final Scroller scroller;
    private ShowNextPageNotifier nextPageListener;
    private float downY;
    /**
     * Settled page index, 0 or 1; it changes only on release in onTouchEvent, after the listener
     * check.
     */
    private int page;

    public DragLayout(Context context) {
        this(context, null);
    }

    public DragLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scroller = new Scroller(context);
    }

    public void setNextPageListener(ShowNextPageNotifier nextPageListener) {
        this.nextPageListener = nextPageListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        // The layout takes the specs' sizes whatever their mode, and its children are measured
        // with the same specs.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int height = b - t;
        for (int i = 0; i < getChildCount(); i++) {
            // Child i starts at i * height, so a scrollY of page * height shows exactly page i.
            getChildAt(i).layout(0, i * height, r - l, (i + 1) * height);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (getChildCount() < 2) {
                    return false;
                }
                float dy = ev.getY() - downY;
                // On the first page, a finger moved up past the slop (negative dy) takes the drag
                // only if nothing in the page can still scroll down.
                if (page == 0 && dy < -touchSlop && !canScroll(getChildAt(0), 1)) {
                    return true;
                }
                if (page == 1 && dy > touchSlop && !canScroll(getChildAt(1), -1)) {
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int height = getHeight();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Offset follows the finger from the page's top, clamped to [0, height]: with
                // height 1000 on page 0 and the finger 300 px up, dy is -300 and y is 300.
                int y = (int) (page * height - (ev.getY() - downY));
                scrollTo(0, Math.max(0, Math.min(height, y)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int target = page;
                // A page turn needs a drag of more than a sixth of the height (over 200 px when
                // height is 1200); shorter drags, or fewer than two children, snap back.
                if (getChildCount() >= 2 && Math.abs(getScrollY() - page * height) > height / 6) {
                    target = 1 - page;
                }
                // Animates from the current offset to the target page's offset; invalidate lets
                // computeScroll start stepping the animation.
                scroller.startScroll(0, getScrollY(), 0, target * height - getScrollY());
                invalidate();
                // The listener hears only a turn from page 0 to page 1, never the way back, and is
                // checked before page is updated.
                if (target == 1 && page == 0 && nextPageListener != null) {
                    nextPageListener.onDragNext();
                }
                page = target;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    @Override
    public void computeScroll() {
        // computeScrollOffset stays true while the animation runs; each postInvalidate schedules
        // the next step.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
        }
    }

    /**
     * Whether the view or any view inside it can still scroll in this direction (1 down, -1 up).
     */
    private static boolean canScroll(View view, int direction) {
        // Recursion reaches nested scrolling views at any depth, skipping children that are not
        // VISIBLE.
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child.getVisibility() == VISIBLE && canScroll(child, direction)) {
                    return true;
                }
            }
        }
        return false;
    }
}
