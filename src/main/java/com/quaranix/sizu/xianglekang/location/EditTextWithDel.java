/*
 * Edit text that shows a clear icon at its end while it holds text, and empties itself when that
 * icon is tapped. A text watcher re-checks the icon after every change, and onTouchEvent catches
 * the finger lift over the icon's area.
 */
package com.quaranix.sizu.xianglekang.location;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 带清除按钮的输入框：有文字时右侧显示清除图标，点它清空内容。
 */
public class EditTextWithDel extends AppCompatEditText {

    private Drawable deleteIcon;

    public EditTextWithDel(Context context) {
        this(context, null);
    }

    public EditTextWithDel(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The icon is one of the platform's built-in drawables.
        deleteIcon = getResources().getDrawable(android.R.drawable.ic_menu_close_clear_cancel);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showDeleteIcon();
            }
        });
        // Sets the initial state. The super constructor may already have applied text from XML
        // before the watcher existed, so the watcher would not have seen it.
        showDeleteIcon();
    }

    private void showDeleteIcon() {
        // Keeps the start, top and bottom drawables already set and replaces only the end one.
        Drawable[] drawables = getCompoundDrawablesRelative();
        setCompoundDrawablesRelativeWithIntrinsicBounds(drawables[0], drawables[1],
                length() > 0 ? deleteIcon : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Hit test on the finger lift only: x must exceed width minus right padding minus icon
        // width. Example: width 600, padding 20 and icon 48 give 532, so a lift at x 540 clears
        // the text.
        if (deleteIcon != null && length() > 0 && event.getAction() == MotionEvent.ACTION_UP
                && event.getX() > getWidth() - getPaddingRight() - deleteIcon.getIntrinsicWidth()) {
            setText("");
            // The event is consumed here and not passed on to the normal edit handling.
            return true;
        }
        return super.onTouchEvent(event);
    }
}
