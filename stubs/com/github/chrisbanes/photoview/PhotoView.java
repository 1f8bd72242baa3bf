// Small replacement for PhotoView: an ImageView that fits its picture and zooms it by pinch (1x to 3x) or by
// double tap, and pans it when zoomed.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

public class PhotoView extends ImageView {
    /**
     * The 1x to 3x range matches the library's defaults, but a double tap here goes to 2x or back
     * to 1x, where the library steps through a middle scale of 1.75x before 3x.
     */
    private static final float MAX_SCALE = 3f;

    private final Matrix mBase = new Matrix();
    private final Matrix mZoom = new Matrix();
    private final Matrix mShown = new Matrix();
    private float mScale = 1f;
    private ScaleGestureDetector mScaleDetector;
    private GestureDetector mGestureDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Set through super, so a later setScaleType call reaches ImageView and replaces MATRIX,
        // which hides the zoom, while the library keeps its matrix and applies the requested type
        // itself.
        super.setScaleType(ScaleType.MATRIX);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                zoomBy(mScale > 1f ? 1f / mScale : 2f, e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (mScale <= 1f) {
                    return false;
                }
                // Panning here has no bound and no fling, so the picture can be dragged past its
                // edges, while the library keeps the picture's edges against the view.
                mZoom.postTranslate(-dx, -dy);
                apply();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }
        });
    }

    private void zoomBy(float factor, float x, float y) {
        float target = Math.max(1f, Math.min(MAX_SCALE, mScale * factor));
        factor = target / mScale;
        mScale = target;
        mZoom.postScale(factor, factor, x, y);
        if (mScale == 1f) {
            mZoom.reset();
        }
        apply();
    }

    private void fit() {
        Drawable d = getDrawable();
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        mBase.reset();
        if (d != null && w > 0 && h > 0 && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
            float s = Math.min((float) w / d.getIntrinsicWidth(), (float) h / d.getIntrinsicHeight());
            mBase.postScale(s, s);
            mBase.postTranslate((w - d.getIntrinsicWidth() * s) / 2f, (h - d.getIntrinsicHeight() * s) / 2f);
        }
        apply();
    }

    private void apply() {
        mShown.set(mBase);
        mShown.postConcat(mZoom);
        setImageMatrix(mShown);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (mZoom == null) {
            return; // called from ImageView's constructor, before this view is set up
        }
        mScale = 1f;
        mZoom.reset();
        fit();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fit();
    }

    /** Zoomed, it pans itself; otherwise a surrounding pager may take the swipe. */
    @Override
    public boolean canScrollHorizontally(int direction) {
        return mScale > 1f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mScaleDetector.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);
        return true;
    }
}
