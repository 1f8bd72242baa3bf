/*
 * Switches the fragment's WrapContentHeightViewPager to the tapped title's index, looking the
 * pager up in the fragment's view on each click.
 */
package com.quaranix.sizu.xianglekang.fragment.main

import android.view.View

import com.quaranix.sizu.xianglekang.R
import com.quaranix.sizu.xianglekang.view.WrapContentHeightViewPager

class TitleClickListener(private val adapter: MagicIndicatorAdapter, private val index: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // The !! throws if the fragment has no view.
        val pager = adapter.fragment.view!!.findViewById<WrapContentHeightViewPager>(R.id.viewPager)
        pager.currentItem = index
    }
}
