/*
 * Draws a radar chart from a list of labelled values. onDraw draws a grid of four concentric
 * polygons, then one spoke and label per entry, then a filled polygon whose corners sit at each
 * value's share of the radius. The first axis points straight up and the rest follow clockwise at
 * equal angles. setRadatEntries replaces the list and requests a redraw, and polygon builds both
 * the grid rings and the value area.
 */
package com.quaranix.sizu.xianglekang.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 信用雷达图：每个维度一条轴（值 0~100），画出网格、各维度名称和数值围成的区域。
 */
public class CustomRadarChart extends View {

    private static final int LAYERS = 4;
    private static final float MAX_VALUE = 100f;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint areaPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<RadarEntry> entries = new ArrayList<>();

    public CustomRadarChart(Context context) {
        this(context, null);
    }

    public CustomRadarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(Color.parseColor("#dddddd"));
        areaPaint.setColor(Color.parseColor("#8833aaff"));
        textPaint.setColor(Color.parseColor("#666666"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    /**
     * The given list itself is kept, not a copy, so it must not be null; fewer than three entries
     * leave the chart blank.
     */
    public void setRadatEntries(List<RadarEntry> entries) {
        this.entries = entries;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = entries.size();
        if (count < 3) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Two text heights stay free around the outer ring, so labels drawn one text height beyond
        // it stay inside the view.
        float radius = Math.min(cx, cy) - textPaint.getTextSize() * 2;
        double step = 2 * Math.PI / count;
        for (int layer = 1; layer <= LAYERS; layer++) {
            canvas.drawPath(polygon(cx, cy, radius * layer / LAYERS, step, null), linePaint);
        }
        for (int i = 0; i < count; i++) {
            float x = cx + (float) (radius * Math.sin(i * step));
            float y = cy - (float) (radius * Math.cos(i * step));
            canvas.drawLine(cx, cy, x, y, linePaint);
            float tx = cx + (float) ((radius + textPaint.getTextSize()) * Math.sin(i * step));
            // Adding a third of the text size lowers the baseline so the label sits roughly
            // centred on its point.
            float ty = cy - (float) ((radius + textPaint.getTextSize()) * Math.cos(i * step)) + textPaint.getTextSize() / 3;
            canvas.drawText(entries.get(i).label, tx, ty, textPaint);
        }
        canvas.drawPath(polygon(cx, cy, radius, step, entries), areaPaint);
    }

    private static Path polygon(float cx, float cy, float radius, double step, List<RadarEntry> values) {
        Path path = new Path();
        // For grid rings the corner count is recovered from the step: with 5 entries the step is
        // 2π/5, and 2π/step rounds back to 5.
        int count = values == null ? (int) Math.round(2 * Math.PI / step) : values.size();
        for (int i = 0; i < count; i++) {
            // Values are clamped to 0..100, so with a radius of 200 a value of 50 lands 100 px
            // out, 150 sits on the outer ring and -10 at the centre.
            float r = values == null ? radius : radius * Math.max(0, Math.min(MAX_VALUE, values.get(i).value)) / MAX_VALUE;
            float x = cx + (float) (r * Math.sin(i * step));
            float y = cy - (float) (r * Math.cos(i * step));
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        path.close();
        return path;
    }

    /**
     * 一个维度：名称与数值（0~100）。
     */
    public static class RadarEntry {
        private final String label;
        private final float value;

        public RadarEntry(String label, float value) {
            this.label = label;
            this.value = value;
        }
    }
}
