/*
 * Draws a gauge: a grey 240° track, a blue arc over the share of it that currentValue fills out of
 * 1000, the number in the centre and the credit text below it. Both setters store the value and
 * call invalidate so that onDraw repaints.
 */
package com.quaranix.sizu.xianglekang.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * 信用仪表盘：240° 的刻度弧，按当前信用分（0~1000）画出进度，中间显示分数和信用状况。
 */
public class MyDashBoardView extends View {

    private static final int MAX_VALUE = 1000;
    /**
     * Starting at 150° (clockwise from 3 o'clock) and sweeping 240° ends at 30°, which leaves a
     * 120° gap centred on the bottom.
     */
    private static final float START_ANGLE = 150;
    private static final float SWEEP_ANGLE = 240;
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int currentValue;
    private String creditSituation = "";

    public MyDashBoardView(Context context) {
        this(context, null);
    }

    public MyDashBoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setStrokeWidth(dp(8));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.parseColor("#333333"));
    }

    public void setCurrentValue(int currentValue) {
        // Clamped so the blue arc never passes the track: 1200 draws as 1000 and -5 as 0.
        this.currentValue = Math.max(0, Math.min(MAX_VALUE, currentValue));
        invalidate();
    }

    public void setCreditSituation(String creditSituation) {
        this.creditSituation = creditSituation == null ? "" : creditSituation;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Taking off 16dp, 8dp per side, keeps the 8dp round stroke, which straddles the oval,
        // inside the view.
        float size = Math.min(getWidth(), getHeight()) - dp(16);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        oval.set(cx - size / 2, cy - size / 2, cx + size / 2, cy + size / 2);
        // One paint serves both arcs, so its colour is set before each.
        arcPaint.setColor(Color.parseColor("#e6e6e6"));
        canvas.drawArc(oval, START_ANGLE, SWEEP_ANGLE, false, arcPaint);
        arcPaint.setColor(Color.parseColor("#33aaff"));
        // The float angle keeps partial values exact: a score of 600 sweeps 240 × 600 / 1000 =
        // 144°.
        canvas.drawArc(oval, START_ANGLE, SWEEP_ANGLE * currentValue / MAX_VALUE, false, arcPaint);
        textPaint.setTextSize(dp(32));
        canvas.drawText(String.valueOf(currentValue), cx, cy, textPaint);
        textPaint.setTextSize(dp(14));
        canvas.drawText(creditSituation, cx, cy + dp(24), textPaint);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
