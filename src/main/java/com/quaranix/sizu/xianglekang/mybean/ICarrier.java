package com.quaranix.sizu.xianglekang.mybean;

import android.content.Context;

/**
 * post and removeCallbacks match the signatures on android.view.View, so View subclasses already
 * satisfy them.
 */
public interface ICarrier {

    boolean post(Runnable runnable);

    boolean removeCallbacks(Runnable runnable);

    void onMove(int nearLeftX, int nearTopY, int nearRightX, int nearBottomY);

    void onDone();

    Context getContext();
}
