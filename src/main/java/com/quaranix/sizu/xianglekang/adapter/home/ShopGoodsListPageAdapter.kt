/*
 * Serves prebuilt fragments to a ViewPager and titles each page straight from a list of strings,
 * with the count taken from the fragment list.
 */
package com.quaranix.sizu.xianglekang.adapter.home

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentStatePagerAdapter
import android.util.Log

class ShopGoodsListPageAdapter(fm: FragmentManager?, var list_fragment: List<Fragment>,var list_String:List<String>) : FragmentStatePagerAdapter(fm) {

    private val TAG = "GroupFragmentPager"

    override fun getItem(position: Int): Fragment {

        Log.i(TAG, "getItem: $position")
        return list_fragment[position]

    }

    override fun getCount(): Int {

        return list_fragment.size

    }

    override fun getPageTitle(position: Int): CharSequence {

        // Titles wrap by modulo, so 3 pages over 2 strings gives page 2 the first string; the list
        // must be non-empty.
        return list_String[position % list_String.size]
    }



}
