// Small replacement for TwinklingRefreshLayout (com.lcodecore.tkrefreshlayout): a FrameLayout
// around one scrolling child. Pulling the child down past the header height refreshes, pulling it
// up past the footer height (or, with auto load-more, scrolling to its end) loads more; the
// listener is called on the main thread and the app ends each with finishRefreshing /
// finishLoadmore. Pure-scroll mode only bounces. Heights are in dp.
package com.lcodecore.tkrefreshlayout;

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

import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

public class TwinklingRefreshLayout extends FrameLayout {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final FrameLayout headerBox;
    private final FrameLayout bottomBox;
    private final float density;
    private final int touchSlop;
    private IHeaderView headerView;
    private IBottomView bottomView;
    private RefreshListenerAdapter listener;
    private float headerHeight = 60, maxHeadHeight = 120, bottomHeight = 60, maxBottomHeight = 120, overScrollHeight = 60;
    private boolean enableRefresh = true, enableLoadmore = true, autoLoadMore, pureScroll, floatRefresh;
    private boolean overScrollRefreshShow = true;
    private boolean refreshing, loading;
    private float downY, offset;
    private int dragDir;
    private ValueAnimator animator;

    public TwinklingRefreshLayout(Context context) {
        this(context, null);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        // Here only FrameLayout reads attrs; this stub ignores the library's own layout
        // attributes, such as header height or pure-scroll mode, which the library applies from
        // XML.
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        headerBox = new FrameLayout(context);
        bottomBox = new FrameLayout(context);
        addView(headerBox, new LayoutParams(LayoutParams.MATCH_PARENT, px(headerHeight), Gravity.TOP));
        addView(bottomBox, new LayoutParams(LayoutParams.MATCH_PARENT, px(bottomHeight), Gravity.BOTTOM));
        setHeaderView(new SinaRefreshView(context));
        setBottomView(new LoadingView(context));
        showOffset(0);
        getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                View content = content();
                if (autoLoadMore && content != null && !content.canScrollVertically(1) && content.canScrollVertically(-1)) {
                    startLoadMore();
                }
            }
        });
    }

    private int px(float dp) {
        return (int) (dp * density + 0.5f);
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != headerBox && child != bottomBox) return child;
        }
        return null;
    }

    public void setOnRefreshListener(RefreshListenerAdapter listener) {
        this.listener = listener;
    }

    public void setHeaderView(IHeaderView header) {
        if (header == null) return;
        headerView = header;
        headerBox.removeAllViews();
        headerBox.addView(header.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setBottomView(IBottomView bottom) {
        if (bottom == null) return;
        bottomView = bottom;
        bottomBox.removeAllViews();
        bottomBox.addView(bottom.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setEnableRefresh(boolean enable) {
        enableRefresh = enable;
    }

    public void setEnableLoadmore(boolean enable) {
        enableLoadmore = enable;
    }

    /** Loads more as soon as the content is scrolled to its end. */
    public void setAutoLoadMore(boolean auto) {
        autoLoadMore = auto;
    }

    /** Neither refresh nor load-more; the content only bounces when pulled. */
    public void setPureScrollModeOn() {
        pureScroll = true;
        enableRefresh = false;
        enableLoadmore = false;
    }

    /** The header slides in over the content instead of pushing it down. */
    public void setFloatRefresh(boolean floatRefresh) {
        this.floatRefresh = floatRefresh;
        if (floatRefresh) headerBox.bringToFront();
    }

    /** Whether the header shows while the content bounces in pure-scroll mode. */
    public void setOverScrollRefreshShow(boolean show) {
        overScrollRefreshShow = show;
    }

    public void setOverScrollHeight(float dp) {
        overScrollHeight = dp;
    }

    public void setHeaderHeight(float dp) {
        headerHeight = dp;
        headerBox.getLayoutParams().height = px(dp);
        headerBox.requestLayout();
    }

    public void setMaxHeadHeight(float dp) {
        maxHeadHeight = dp;
    }

    public void startRefresh() {
        if (refreshing || loading || !enableRefresh) return;
        refreshing = true;
        headerView.startAnim();
        animateTo(px(headerHeight));
        main.post(new Runnable() {
            @Override
            public void run() {
                if (refreshing && listener != null) listener.onRefresh(TwinklingRefreshLayout.this);
            }
        });
    }

    public void startLoadMore() {
        if (refreshing || loading || !enableLoadmore) return;
        loading = true;
        bottomView.startAnim();
        animateTo(-px(bottomHeight));
        main.post(new Runnable() {
            @Override
            public void run() {
                if (loading && listener != null) listener.onLoadMore(TwinklingRefreshLayout.this);
            }
        });
    }

    public void finishRefreshing() {
        if (!refreshing) return;
        refreshing = false;
        animateTo(0);
    }

    public void finishLoadmore() {
        if (!loading) return;
        loading = false;
        animateTo(0);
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
                if (dy > touchSlop && !content.canScrollVertically(-1) && (enableRefresh || pureScroll)) dragDir = 1;
                else if (dy < -touchSlop && !content.canScrollVertically(1) && (enableLoadmore || pureScroll)) dragDir = -1;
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
                float limit = px(pureScroll ? overScrollHeight : dragDir > 0 ? maxHeadHeight : maxBottomHeight);
                float pulled = (ev.getY() - downY) / 2;
                showOffset(dragDir > 0 ? Math.max(0, Math.min(pulled, limit)) : Math.min(0, Math.max(pulled, -limit)));
                if (!pureScroll && dragDir > 0) headerView.onPullingDown(offset / px(headerHeight));
                if (!pureScroll && dragDir < 0) bottomView.onPullingUp(-offset / px(bottomHeight));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int dir = dragDir;
                dragDir = 0;
                if (!pureScroll && dir > 0 && offset >= px(headerHeight)) startRefresh();
                else if (!pureScroll && dir < 0 && -offset >= px(bottomHeight)) startLoadMore();
                else animateTo(0);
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

    /** Moves the content (unless the header floats) and slides the header / footer with its edge. */
    private void showOffset(float value) {
        offset = value;
        View content = content();
        if (content != null) content.setTranslationY(floatRefresh && value > 0 ? 0 : value);
        boolean headerShown = value > 0 && (!pureScroll || overScrollRefreshShow);
        headerBox.setVisibility(headerShown ? VISIBLE : INVISIBLE);
        headerBox.setTranslationY(value - px(headerHeight));
        bottomBox.setVisibility(value < 0 && !pureScroll ? VISIBLE : INVISIBLE);
        bottomBox.setTranslationY(value + px(bottomHeight));
        if (value == 0) {
            if (!refreshing) headerView.reset();
            if (!loading) bottomView.reset();
        }
    }
}
