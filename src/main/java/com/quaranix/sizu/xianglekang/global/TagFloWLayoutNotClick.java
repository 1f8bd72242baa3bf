/*
 * A TagFlowLayout subclass that lets ancestor views keep intercepting touches, and logs each stage
 * of touch handling. Before every dispatch it clears any disallow-intercept request, so a
 * scrolling parent can still take over a gesture. onTouchEvent and onInterceptTouchEvent log MOVE,
 * UP and DOWN and leave the real result to the superclass.
 */
package com.quaranix.sizu.xianglekang.global;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import com.zhy.view.flowlayout.TagFlowLayout;

public class TagFloWLayoutNotClick extends TagFlowLayout {
    private final String TAG = "TagFloWLayoutNotClick";

    public TagFloWLayoutNotClick(Context context) {
        super(context);
    }

    public TagFloWLayoutNotClick(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFloWLayoutNotClick(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Runs for each event of a gesture, so a disallow request that a child makes on DOWN is
     * cleared again before the next MOVE; ViewGroup also passes this request up to its parent.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //让 其父亲层级 的ViewGroup可以拦截touch事件
        requestDisallowInterceptTouchEvent(false);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                Log.e(TAG, "onTouchEvent ACTION_MOVE");
                break;
            case MotionEvent.ACTION_UP:
                Log.e(TAG, "onTouchEvent ACTION_UP");
                break;
            // DOWN falls through to default, which only breaks, so nothing beyond the log happens.
            case MotionEvent.ACTION_DOWN:
                Log.e(TAG, "onTouchEvent ACTION_DOWN");
            default:
                break;
        }
        // Logging has no effect on whether the event is consumed; the value comes from
        // TagFlowLayout.
        return super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                Log.e(TAG, "onInterceptTouchEvent ACTION_MOVE");
                break;
            case MotionEvent.ACTION_UP:
                Log.e(TAG, "onInterceptTouchEvent ACTION_UP");
                break;
            case MotionEvent.ACTION_DOWN:
                Log.e(TAG, "onInterceptTouchEvent ACTION_DOWN");
            default:
                break;
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        // Also logs the call that dispatchTouchEvent makes for every event.
        Log.e(TAG, "requestDisallowInterceptTouchEvent ");
        super.requestDisallowInterceptTouchEvent(disallowIntercept);
    }
}
