package com.quaranix.sizu.xianglekang.interfaces;

import android.view.MotionEvent;

/**
 * Touch events the activity hands to a registered fragment before dispatching them.
 */
public interface MyTouchListener {
    void onTouchEvent(MotionEvent event);
}
