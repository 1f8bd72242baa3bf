/*
 * Red backdrop layout for the wheel screen. The colour is applied only when no background was
 * given, so a background set in XML is kept. Otherwise it behaves as a plain RelativeLayout.
 */
package com.quaranix.sizu.xianglekang.luckpan.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Backdrop of the prize wheel screen.
 */
public class EnvironmentLayout extends RelativeLayout {

    public EnvironmentLayout(Context context) {
        this(context, null);
    }

    public EnvironmentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getBackground() == null) {
            setBackgroundColor(Color.parseColor("#e8413c"));
        }
    }
}
