/*
 * Animates a scroll by reposting itself to a carrier: start sets up a linear Scroller and posts
 * the runner, and each run reports the move from the previous to the current position and reposts
 * until the Scroller finishes, then calls onDone.
 */
package com.quaranix.sizu.xianglekang.mybean;

import android.view.animation.LinearInterpolator;
import android.widget.Scroller;

public class ScrollRunner implements Runnable {
    private final Scroller mScroller;
    private final ICarrier mCarrier;
    /**
     * The five-argument start overwrites this, so later calls without a duration reuse the last
     * one.
     */
    private int mDuration = 250;
    private int lastX;
    private int lastY;

    public ScrollRunner(ICarrier carrier) {
        mCarrier = carrier;
        mScroller = new Scroller(mCarrier.getContext(), new LinearInterpolator());
    }

    public void start(int dx, int dy) {
        start(dx, dy, mDuration);
    }

    public void start(int dx, int dy, int duration) {
        start(0, 0, dx, dy, duration);
    }

    public void start(int startX, int startY, int dx, int dy) {
        start(startX, startY, dx, dy, mDuration);
    }

    public void start(int startX, int startY, int dx, int dy, int duration) {
        mDuration = duration;
        mScroller.startScroll(startX, startY, dx, dy, duration);
        // Removing any queued run first keeps a single pending post when restarting mid-scroll.
        mCarrier.removeCallbacks(this);
        mCarrier.post(this);
        lastX = startX;
        lastY = startY;
    }

    public boolean isRunning() {
        return !mScroller.isFinished();
    }

    @Override
    public void run() {
        if (mScroller.computeScrollOffset()) { // 判断是否还要滚动，如果的话就继续。
            int curX = mScroller.getCurrX();
            int curY = mScroller.getCurrY();
            mCarrier.onMove(lastX, lastY, curX, curY);
            mCarrier.post(this);
            lastX = curX;
            lastY = curY;
        } else {
            mCarrier.removeCallbacks(this);
            mCarrier.onDone();
        }
    }
}
