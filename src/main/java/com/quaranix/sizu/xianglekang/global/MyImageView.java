/*
 * Makes an ImageView whose height is resolved from the width measure spec, so any height
 * constraint from the parent is ignored. For example, in a cell 300 pixels wide the view is also
 * sized against 300 pixels tall.
 */
package com.quaranix.sizu.xianglekang.global;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class MyImageView extends ImageView {
    /**
     * Android's layout inflater calls this two-argument form when the view is declared in XML.
     */
    public MyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MyImageView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height follows the width spec so the view is measured square
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
