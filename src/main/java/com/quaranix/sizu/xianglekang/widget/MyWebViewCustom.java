/*
 * Adds the two standard WebView constructors, the one with attributes letting layouts inflate it;
 * no behaviour is changed.
 */
package com.quaranix.sizu.xianglekang.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * 商品详情页里的 WebView；外层 DragLayout 按它能否继续滚动决定是否接手翻页的手势。
 */
public class MyWebViewCustom extends WebView {

    public MyWebViewCustom(Context context) {
        super(context);
    }

    public MyWebViewCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
