// Small replacement for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): a FrameLayout
// around one scrolling child with a text header and footer. Pulling the child down past the
// header refreshes (autoRefresh does it from code); pulling it up past the footer, or scrolling
// it to its end, loads more unless load-more is off or there is no more data. Listeners are
// called on the main thread.
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Only the calls in RefreshLayout are offered, so there is no way to swap in another header or
 * footer, unlike the real library's setRefreshHeader and setRefreshFooter.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final TextView header;
    private final TextView footer;
    private final int extent;
    private final int touchSlop;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableLoadMore = true, noMoreData, refreshing, loading;
    private float downY, offset;
    private int dragDir;
    private ValueAnimator animator;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    /**
     * The attributes reach only FrameLayout; the real layout also reads its own srl-prefixed XML
     * attributes, which have no effect here.
     */
    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        extent = (int) (60 * context.getResources().getDisplayMetrics().density + 0.5f);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        header = new TextView(context);
        footer = new TextView(context);
        header.setGravity(Gravity.CENTER);
        footer.setGravity(Gravity.CENTER);
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, extent, Gravity.TOP));
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, extent, Gravity.BOTTOM));
        showOffset(0);
        getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                View content = content();
                if (content != null && !content.canScrollVertically(1) && content.canScrollVertically(-1)) startLoadMore();
            }
        });
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer) return child;
        }
        return null;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        refreshListener = listener;
        loadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enable) {
        enableLoadMore = enable;
        return this;
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        showOffset(offset);
        return this;
    }

    @Override
    public boolean autoRefresh() {
        if (refreshing || loading) return false;
        refreshing = true;
        animateTo(extent);
        main.post(new Runnable() {
            @Override
            public void run() {
                if (refreshing && refreshListener != null) refreshListener.onRefresh(SmartRefreshLayout.this);
            }
        });
        return true;
    }

    private void startLoadMore() {
        if (refreshing || loading || !enableLoadMore || noMoreData || loadMoreListener == null) return;
        loading = true;
        animateTo(-extent);
        main.post(new Runnable() {
            @Override
            public void run() {
                if (loading) loadMoreListener.onLoadMore(SmartRefreshLayout.this);
            }
        });
    }

    @Override
    public RefreshLayout finishRefresh() {
        refreshing = false;
        animateTo(0);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        loading = false;
        animateTo(0);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        noMoreData = true;
        return finishLoadMore();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View content = content();
        if (content == null || refreshing || loading) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragDir = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (dy > touchSlop && !content.canScrollVertically(-1)) dragDir = 1;
                else if (dy < -touchSlop && !content.canScrollVertically(1) && enableLoadMore) dragDir = -1;
                return dragDir != 0;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (dragDir == 0) return super.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                float pulled = (ev.getY() - downY) / 2;
                showOffset(dragDir > 0 ? Math.max(0, Math.min(pulled, 2 * extent)) : Math.min(0, Math.max(pulled, -2 * extent)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int dir = dragDir;
                dragDir = 0;
                if (dir > 0 && offset >= extent) autoRefresh();
                else if (dir < 0 && -offset >= extent) startLoadMore();
                if (!refreshing && !loading) animateTo(0);
                return true;
            default:
                return true;
        }
    }

    private void animateTo(float target) {
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofFloat(offset, target).setDuration(250);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator a) {
                showOffset((Float) a.getAnimatedValue());
            }
        });
        animator.start();
    }

    /** Moves the content and slides the header / footer with its edge, updating their texts. */
    private void showOffset(float value) {
        offset = value;
        View content = content();
        if (content != null) content.setTranslationY(value);
        header.setVisibility(value > 0 ? VISIBLE : INVISIBLE);
        header.setTranslationY(value - extent);
        header.setText(refreshing ? "正在刷新..." : value >= extent ? "释放立即刷新" : "下拉可以刷新");
        footer.setVisibility(value < 0 ? VISIBLE : INVISIBLE);
        footer.setTranslationY(value + extent);
        footer.setText(noMoreData ? "没有更多数据了" : loading ? "正在加载..." : -value >= extent ? "释放立即加载" : "上拉加载更多");
    }
}
