/*
 * Navigator adapter that draws only a line indicator: titles are empty DummyPagerTitleViews, and
 * the tab count comes from a shared IntRef, so the caller can change pageNum.element and the
 * adapter reports the new count on the navigator's next query.
 */
package com.quaranix.sizu.xianglekang.fragment.main

import android.content.Context
import android.graphics.Color

import com.quaranix.sizu.xianglekang.R

import kotlin.jvm.internal.Ref

import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.DummyPagerTitleView

class TypeNavigatorAdapter(private val pageNum: Ref.IntRef) : CommonNavigatorAdapter(){
    /**
     * The element is read on every call, not copied at construction.
     */
    override fun getCount(): Int = pageNum.element

    override fun getTitleView(context: Context, index: Int): IPagerTitleView = DummyPagerTitleView(context)

    override fun getIndicator(context: Context): IPagerIndicator = LinePagerIndicator(context).apply {
        // Line height comes from a dimension resource, while the corner radius converts 3 dp to
        // pixels at runtime.
        lineHeight = context.resources.getDimension(R.dimen.dp3)
        roundRadius = UIUtil.dip2px(context, 3.0).toFloat()
        setColors(Color.parseColor("#08C58E"))
        setBackgroundColor(Color.parseColor("#C7EDE2"))
    }
}
