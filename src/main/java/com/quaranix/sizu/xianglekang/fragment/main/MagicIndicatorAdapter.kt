/*
 * Feeds a MagicIndicator navigator from the fragment's mDataTitle: one colour-transition title per
 * entry, a rounded line indicator, and a TitleClickListener per title that moves the fragment's
 * view pager to that index.
 */
package com.quaranix.sizu.xianglekang.fragment.main

import android.content.Context
import android.graphics.Color

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class MagicIndicatorAdapter(val fragment: HomeFragment):CommonNavigatorAdapter(){
    /**
     * A null mDataTitle gives a count of zero.
     */
    override fun getCount(): Int = fragment.mDataTitle?.size ?: 0

    override fun getTitleView(context: Context, index: Int): IPagerTitleView = ColorTransitionPagerTitleView(context).apply {
        // The !! throws if mDataTitle became null after the count was read.
        text = fragment.mDataTitle?.get(index)!!.name
        normalColor = Color.parseColor("#555770")
        selectedColor = Color.parseColor("#06C170")
        // Each title gets its own listener holding its index.
        setOnClickListener(TitleClickListener(this@MagicIndicatorAdapter, index))
    }

    override fun getIndicator(context: Context): IPagerIndicator = LinePagerIndicator(context).apply {
        setColors(Color.parseColor("#06C170"))
        roundRadius = 8.0f
    }
}
