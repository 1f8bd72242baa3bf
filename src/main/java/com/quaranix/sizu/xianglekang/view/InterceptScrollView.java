/*
 * A ScrollView that takes every touch event from its children because it always intercepts.
 */
package com.quaranix.sizu.xianglekang.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class InterceptScrollView extends ScrollView {
    public InterceptScrollView(Context context) {

        super(context);

    }

    public InterceptScrollView(Context context, AttributeSet attrs) {

        super(context, attrs);

    }

    public InterceptScrollView(Context context, AttributeSet attrs, int defStyle) {

        super(context, attrs, defStyle);

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The superclass call still runs so ScrollView can track the gesture for its own
        // scrolling, but its result is discarded.
        super.onInterceptTouchEvent(ev);

        return true;
    }

}
