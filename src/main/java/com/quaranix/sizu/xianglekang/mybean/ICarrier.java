/*
 * Contract for posting and cancelling Runnables, reporting moves between coordinate pairs,
 * signalling completion and exposing a Context.
 */
package com.quaranix.sizu.xianglekang.mybean;

import android.content.Context;

public interface ICarrier {

    boolean post(Runnable runnable);

    boolean removeCallbacks(Runnable runnable);

    void onMove(int lastX, int lastY, int curX, int curY);

    void onDone();

    Context getContext();
}
