/*
 * A ScrollView subclass whose two constructors only pass their arguments on, so it scrolls and
 * measures exactly as ScrollView does.
 */
package com.quaranix.sizu.xianglekang.widget.verticalslide;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 商品详情第一页的 ScrollView：滚到底后，继续上拉的手势由外层 DragLayout 接手翻到第二页。
 */
public class CustScrollView extends ScrollView {

    public CustScrollView(Context context) {
        super(context);
    }

    public CustScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
