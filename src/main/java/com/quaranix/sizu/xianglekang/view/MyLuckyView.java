/*
 * Draws an eight-slice prize wheel turned by angle, with a fixed red pointer at the top, and
 * animates angle in two phases. onStartTrun records the target slice and spins the wheel at a
 * steady one turn per 600 ms with no end. onStopTrun cancels that spin and starts a three-second
 * decelerating run that leaves the target slice under the pointer; when it ends, it clears the
 * flags and reports the prize name. turning and stopping gate the calls, so a second start or stop
 * during a run is ignored.
 */
package com.quaranix.sizu.xianglekang.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

/**
 * 幸运大转盘：onStartTrun(index) 开始转动并定下停在第 index 格，onStopTrun() 减速停到该格，
 * 停稳后把该格的奖品名交给 OnLuckyViewListen。
 */
public class MyLuckyView extends View {

    public interface OnLuckyViewListen {
        void onLuckyViewListen(String text);
    }

    /**
     * Slice i is drawn from angle + i × 45° clockwise, so the order here is the order around the
     * wheel.
     */
    private static final String[] PRIZES = {"金乐币", "银乐币", "铜乐币", "谢谢参与", "消费金", "礼品", "再来一次", "谢谢参与"};
    private static final int[] COLORS = {Color.parseColor("#ffc300"), Color.parseColor("#f17e01")};
    private final Paint sectorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private OnLuckyViewListen listener;
    private ValueAnimator animator;
    private float angle;
    private int target;
    private boolean turning;
    private boolean stopping;

    public MyLuckyView(Context context) {
        this(context, null);
    }

    public MyLuckyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
    }

    public void setOnLuckyViewListen(OnLuckyViewListen listener) {
        this.listener = listener;
    }

    /**
     * 没有在转（可以开始）
     */
    public boolean isStopTurning() {
        return !turning;
    }

    /**
     * 正在转且还没开始减速（可以停）
     */
    public boolean isShouldEnd() {
        return turning && !stopping;
    }

    public void onStartTrun(int index) {
        if (turning) {
            return;
        }
        // Any int maps to a slice: -3 and 11 both select slice 3.
        target = Math.abs(index) % PRIZES.length;
        turning = true;
        stopping = false;
        // The spin continues from the current angle, so a new run does not make the wheel jump.
        final float start = angle;
        animator = ValueAnimator.ofFloat(0, 360);
        animator.setDuration(600);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                angle = (start + (float) animation.getAnimatedValue()) % 360;
                invalidate();
            }
        });
        animator.start();
    }

    public void onStopTrun() {
        if (!isShouldEnd()) {
            return;
        }
        stopping = true;
        animator.cancel();
        float sector = 360f / PRIZES.length;
        // The pointer is at the top: the target sector's middle must end up at -90 degrees.
        float finalAngle = ((-90 - (target * sector + sector / 2)) % 360 + 360) % 360;
        // At least two full turns come before the final angle: from angle 100 with target 0,
        // finalAngle is 247.5 and end is 100 + 720 + 147.5 = 967.5, which is 247.5 modulo 360.
        float end = angle + 720 + ((finalAngle - angle) % 360 + 360) % 360;
        animator = ValueAnimator.ofFloat(angle, end);
        animator.setDuration(3000);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Stored modulo 360, so the next start or stop works from an angle in 0..360.
                angle = (float) animation.getAnimatedValue() % 360;
                invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The flags are cleared before the listener runs, so the listener may start a new
                // turn at once.
                turning = false;
                stopping = false;
                if (listener != null) {
                    listener.onLuckyViewListen(PRIZES[target]);
                }
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Only the left padding is subtracted, and from the radius, so it insets the wheel on
        // every side.
        float radius = Math.min(getWidth(), getHeight()) / 2f - getPaddingLeft();
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        float sector = 360f / PRIZES.length;
        for (int i = 0; i < PRIZES.length; i++) {
            float start = angle + i * sector;
            sectorPaint.setColor(COLORS[i % COLORS.length]);
            canvas.drawArc(oval, start, sector, true, sectorPaint);
            double middle = Math.toRadians(start + sector / 2);
            float tx = cx + (float) (radius * 0.65 * Math.cos(middle));
            // Names sit at 65% of the radius along each slice's middle, lowered by a third of the
            // text size to centre them vertically.
            float ty = cy + (float) (radius * 0.65 * Math.sin(middle)) + textPaint.getTextSize() / 3;
            canvas.drawText(PRIZES[i], tx, ty, textPaint);
        }
        Path pointer = new Path();
        // The pointer is a triangle radius/7 wide, its base just above the rim and its tip
        // radius/6 inside the wheel.
        pointer.moveTo(cx, cy - radius + radius / 6);
        pointer.lineTo(cx - radius / 14, cy - radius - 1);
        pointer.lineTo(cx + radius / 14, cy - radius - 1);
        pointer.close();
        sectorPaint.setColor(Color.RED);
        canvas.drawPath(pointer, sectorPaint);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling the stopping animator still fires its onAnimationEnd, so the prize callback
        // can run on detach.
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }
}
