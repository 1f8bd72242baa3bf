/*
 * Keeps one id checked among CompoundButtons nested at any depth below this layout. After
 * inflation, listen walks the tree and gives each button a listener; a button turning on calls
 * check, which stores its id in checkedId and walks the tree again, setting every Checkable to
 * whether its id matches. Buttons sharing an id are therefore checked and unchecked together.
 */
package com.quaranix.sizu.xianglekang.global;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

/**
 * A radio group whose buttons may sit at any depth inside it: checking one unchecks the others.
 */
public class NestedRadioGroup extends LinearLayout {

    /**
     * Last id passed to check; each listener compares against it so the button already recorded
     * does not start check again.
     */
    private int checkedId = View.NO_ID;

    public NestedRadioGroup(Context context) {
        super(context);
    }

    public NestedRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Only children present at inflation get listeners; a button added later is still
        // unchecked by check but turning it on does not trigger check.
        listen(this);
    }

    private void listen(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof CompoundButton) {
                ((CompoundButton) child).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                        // Example: A is checked and the user taps B; B reports true with a new id,
                        // so check(B) sets A to false, and A's listener sees false and does
                        // nothing, which ends the chain.
                        if (isChecked && button.getId() != checkedId) {
                            check(button.getId());
                        }
                    }
                });
            } else if (child instanceof ViewGroup) {
                listen((ViewGroup) child);
            }
        }
    }

    /**
     * Checks the button with this id and unchecks every other button in the group.
     */
    public void check(int id) {
        checkedId = id;
        setChecked(this, id);
    }

    private void setChecked(ViewGroup group, int id) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof Checkable) {
                boolean checked = child.getId() == id;
                if (((Checkable) child).isChecked() != checked) {
                    ((Checkable) child).setChecked(checked);
                }
            } else if (child instanceof ViewGroup) {
                setChecked((ViewGroup) child, id);
            }
        }
    }
}
