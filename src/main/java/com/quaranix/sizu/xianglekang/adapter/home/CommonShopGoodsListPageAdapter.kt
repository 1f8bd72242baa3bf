/*
 * Feeds a ViewPager with prebuilt fragments and titles each page from a parallel list of activity
 * records, so the page count follows the fragment list alone.
 */
package com.quaranix.sizu.xianglekang.adapter.home

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentStatePagerAdapter
import android.util.Log
import com.quaranix.sizu.xianglekang.bean.shop.PddActivityResponBean

class CommonShopGoodsListPageAdapter(fm: FragmentManager?, var list_fragment: List<Fragment>, var list_String: List<PddActivityResponBean.DataBean>) : FragmentStatePagerAdapter(fm) {

    private val TAG = "GroupFragmentPager"

    override fun getItem(position: Int): Fragment {

        Log.i(TAG, "getItem: $position")
        return list_fragment[position]

    }

    override fun getCount(): Int {

        return list_fragment.size

    }

    override fun getPageTitle(position: Int): CharSequence {

        // Titles wrap by modulo: with 5 fragments and 3 records, page 4 shows record 1's
        // activityName; an empty record list throws ArithmeticException.
        return list_String[position % list_String.size].activityName
    }

}
