/*
 * Vertical index strip that draws its letters in equal-height slots and maps a touch's y position
 * to a slot. While the finger is down, moving into a new slot highlights it, reports its letter to
 * the listener and shows it in the optional textDialog. Lifting or cancelling clears the highlight
 * and hides the dialog. choose is the state shared between drawing and touch handling.
 */
package com.quaranix.sizu.xianglekang.location;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 城市列表右侧的字母索引条：按住或滑过字母时回调该字母，并在提示框里显示它。
 */
public class SideBar extends View {

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> letters = new ArrayList<>();
    private OnTouchingLetterChangedListener listener;
    private TextView textDialog;
    /**
     * Index of the highlighted letter, or -1 when none is being touched.
     */
    private int choose = -1;

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setIndexText(ArrayList<String> indexText) {
        // Replaces the letters and redraws. The touch mapping uses the new size immediately.
        letters = indexText;
        invalidate();
    }

    public void setTextView(TextView textDialog) {
        this.textDialog = textDialog;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (letters.isEmpty()) {
            return;
        }
        // Example: height 520 with 26 letters gives 20px slots, and letter i is drawn at baseline
        // 20i + 15, three quarters of the way down its slot.
        float itemHeight = (float) getHeight() / letters.size();
        for (int i = 0; i < letters.size(); i++) {
            paint.setColor(i == choose ? Color.parseColor("#3399ff") : Color.parseColor("#666666"));
            canvas.drawText(letters.get(i), getWidth() / 2f, itemHeight * i + itemHeight * 0.75f, paint);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (letters.isEmpty()) {
            return super.dispatchTouchEvent(event);
        }
        // Example: y 250 on height 520 with 26 letters gives 12.5, truncated to slot 12. A y
        // slightly above the top truncates to 0. Farther outside the view the index falls out of
        // range, and the check below ignores it.
        int index = (int) (event.getY() / getHeight() * letters.size());
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            choose = -1;
            if (textDialog != null) {
                textDialog.setVisibility(View.INVISIBLE);
            }
        } else if (index != choose && index >= 0 && index < letters.size()) {
            choose = index;
            if (listener != null) {
                listener.onTouchingLetterChanged(letters.get(index));
            }
            if (textDialog != null) {
                textDialog.setText(letters.get(index));
                textDialog.setVisibility(View.VISIBLE);
            }
        }
        invalidate();
        // Consumes every event so the strip keeps receiving the rest of the gesture.
        return true;
    }
}
