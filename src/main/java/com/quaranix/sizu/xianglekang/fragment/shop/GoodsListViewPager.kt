/*
 * A ViewPager that takes the height of its tallest child instead of the height offered by its
 * parent. Each child is measured with an unbounded height, the largest result is kept, and the
 * pager is then measured with that exact height.
 */
package com.quaranix.sizu.xianglekang.fragment.shop

import android.content.Context
import android.support.v4.view.ViewPager
import android.util.AttributeSet
import android.view.View

class GoodsListViewPager : ViewPager {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * 重写这个方法解决view的高度问题
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val childCount: Int = childCount
        var height = 0
        for (i in 0 until childCount) {
            val child: View = this@GoodsListViewPager.getChildAt(i)
            // An UNSPECIFIED height spec lets each child report its full natural height.
            child.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            val h: Int = child.getMeasuredHeight()
            if (h > height) height = h
        }
        // For children measuring 300 and 500 pixels, the pager gets exactly 500. With no children,
        // it gets 0.
        val heightMeasureSpec: Int = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        //最后再调用父类的onMeasure方法完成设置。
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

    }
}
