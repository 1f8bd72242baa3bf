package com.quaranix.sizu.xianglekang.jobs;

import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

/** Taps on list rows the way a finger does (the app's item touch listeners read the touch position). */
final class Lists {
    private Lists() {
    }

    /**
     * Runs the main looper for a while (for screens whose one-second timer never lets it fall quiet,
     * where AppTest.settle would wait forever), then clicks go through the same way.
     */
    static void run(long millis) throws InterruptedException {
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; Thread.sleep(50))
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    static void click(View view) throws InterruptedException {
        run(1100);
        view.performClick();
        run(2500);
    }

    /** Lays the list out on a phone-sized screen and taps the middle of this view of one of its rows. */
    static void tap(RecyclerView list, int position, int viewId) {
        View row = J12FindDoctorTest.item(list, position);
        View target = viewId == 0 ? row : row.findViewById(viewId);
        float x = target.getWidth() / 2f, y = target.getHeight() / 2f;
        for (View v = target; v != list; v = (View) v.getParent()) {
            x += v.getLeft();
            y += v.getTop();
        }
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        list.dispatchTouchEvent(down);
        list.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
    }
}
