/*
 * Draws a disc split into one equal sector per name, in two alternating colours, with each name
 * near the rim and its optional bitmap halfway out. angle is the start of the first sector, in
 * degrees clockwise from three o'clock as Canvas measures arcs. startRotate animates angle through
 * four full turns plus whatever is needed to centre the chosen sector at the top (-90°), then
 * reports the index to the listener.
 */
package com.quaranix.sizu.xianglekang.luckpan.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * The turning disc: one sector per prize with its name and picture; startRotate(index) turns it a
 * few rounds and stops with that prize under the pointer at the top.
 */
public class RotatePan extends View {

    public interface AnimationEndListener {
        void endAnimation(int position);
    }

    private static final int[] COLORS = {Color.parseColor("#ffd36b"), Color.parseColor("#fff4d6")};
    private final Paint sectorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final RectF imageRect = new RectF();
    private List<String> names = new ArrayList<>();
    private List<Bitmap> bitmaps = new ArrayList<>();
    private AnimationEndListener animationEndListener;
    /**
     * Current rotation in degrees, kept within [0, 360) by the update listener so each spin starts
     * from a small value.
     */
    private float angle;

    public RotatePan(Context context) {
        this(context, null);
    }

    public RotatePan(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.parseColor("#e8413c"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    public void setAnimationEndListener(AnimationEndListener animationEndListener) {
        this.animationEndListener = animationEndListener;
    }

    public void setStrData(List<String> names, List<Bitmap> bitmaps) {
        this.names = names;
        this.bitmaps = bitmaps;
        invalidate();
    }

    public void startRotate(final int index) {
        // At least 1, so an empty list does not divide by zero.
        int count = Math.max(1, names.size());
        float sector = 360f / count;
        // The angle at which sector index's middle points straight up. Example: 6 names and index
        // 1 give sector 60 and middle 90, so -90 - 90 = -180, normalized to 180. Sector 1 then
        // spans 240 to 300, and its middle, 270, is the top.
        float finalAngle = ((-90 - (index * sector + sector / 2)) % 360 + 360) % 360;
        // Adds four whole turns plus the forward distance from angle to finalAngle; the double
        // modulo keeps that distance non-negative. Example: angle 300 and finalAngle 180 give
        // -120, which becomes 240, so end = 300 + 1440 + 240 = 1980, which is 180 mod 360.
        float end = angle + 360 * 4 + ((finalAngle - angle) % 360 + 360) % 360;
        ValueAnimator animator = ValueAnimator.ofFloat(angle, end);
        animator.setDuration(4000);
        // Decelerates so the disc slows to a stop on the prize.
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Stored modulo 360. The drawn position is unchanged, and the next spin computes
                // its end from this value.
                angle = (float) animation.getAnimatedValue() % 360;
                invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (animationEndListener != null) {
                    // Reports the requested index, not a value read back from the final angle.
                    animationEndListener.endAnimation(index);
                }
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = names.size();
        if (count == 0) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy);
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        float sector = 360f / count;
        // Pictures are squares a quarter of the radius wide.
        float imageSize = radius / 4;
        for (int i = 0; i < count; i++) {
            float start = angle + i * sector;
            sectorPaint.setColor(COLORS[i % COLORS.length]);
            canvas.drawArc(oval, start, sector, true, sectorPaint);
            double middle = Math.toRadians(start + sector / 2);
            // The name is centred at 78% of the radius along the sector's middle line; the picture
            // centre sits at 50%.
            float tx = cx + (float) (radius * 0.78 * Math.cos(middle));
            float ty = cy + (float) (radius * 0.78 * Math.sin(middle));
            canvas.drawText(names.get(i), tx, ty, textPaint);
            // bitmaps may be shorter than names, and a missing or null entry leaves just the name.
            if (i < bitmaps.size() && bitmaps.get(i) != null) {
                float ix = cx + (float) (radius * 0.5 * Math.cos(middle));
                float iy = cy + (float) (radius * 0.5 * Math.sin(middle));
                imageRect.set(ix - imageSize / 2, iy - imageSize / 2, ix + imageSize / 2, iy + imageSize / 2);
                canvas.drawBitmap(bitmaps.get(i), null, imageRect, null);
            }
        }
    }
}
