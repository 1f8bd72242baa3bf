/*
 * Draws the wheel's rim as a filled circle with 18 lights evenly spaced just inside its edge,
 * alternating white and yellow. startLuckLight posts a runnable that flips the colours and
 * reschedules itself every delayTime ms until the view is detached from its window. The lighting
 * flag stops repeated starts from posting a second loop.
 */
package com.quaranix.sizu.xianglekang.luckpan.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.quaranix.sizu.xianglekang.luckpan.Util;

/**
 * The wheel's rim: a ring of lights that blink in turn every delayTime milliseconds.
 */
public class LuckPanLayout extends RelativeLayout {

    private static final int LIGHTS = 18;
    private final Paint rimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint lightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Blink period in milliseconds. A new value takes effect at the next reschedule.
     */
    private int delayTime = 500;
    private boolean swap;
    private boolean lighting;

    private final Runnable blink = new Runnable() {
        @Override
        public void run() {
            swap = !swap;
            invalidate();
            postDelayed(this, delayTime);
        }
    };

    public LuckPanLayout(Context context) {
        this(context, null);
    }

    public LuckPanLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Layouts skip onDraw by default; this turns drawing on so the rim appears.
        setWillNotDraw(false);
        rimPaint.setColor(Color.parseColor("#ff5a2c"));
    }

    public void setDelayTime(int delayTime) {
        this.delayTime = delayTime;
    }

    public void startLuckLight() {
        if (!lighting) {
            lighting = true;
            post(blink);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy);
        canvas.drawCircle(cx, cy, radius, rimPaint);
        float lightRadius = Util.dip2px(getContext(), 4);
        // Lights sit 7dp inside the edge with a 4dp radius.
        float ringRadius = radius - Util.dip2px(getContext(), 7);
        for (int i = 0; i < LIGHTS; i++) {
            double a = 2 * Math.PI * i / LIGHTS;
            // Even lights are white when swap is true and odd lights are white when it is false,
            // so each flip exchanges the two colours.
            lightPaint.setColor((i % 2 == 0) == swap ? Color.WHITE : Color.YELLOW);
            canvas.drawCircle(cx + (float) (ringRadius * Math.cos(a)), cy + (float) (ringRadius * Math.sin(a)), lightRadius, lightPaint);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the loop so the posted runnable does not keep redrawing a detached view. Resetting
        // the flag lets a later startLuckLight run again.
        removeCallbacks(blink);
        lighting = false;
        super.onDetachedFromWindow();
    }
}
