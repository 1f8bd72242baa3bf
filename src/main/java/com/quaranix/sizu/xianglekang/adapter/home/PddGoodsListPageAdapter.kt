/*
 * Serves prebuilt category fragments to a ViewPager, titling each page with optName from a
 * parallel category list, and keeps pages alive by overriding removal.
 */
package com.quaranix.sizu.xianglekang.adapter.home

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentStatePagerAdapter
import android.util.Log
import android.view.ViewGroup
import com.quaranix.sizu.xianglekang.bean.shop.PddCategoryBean

class PddGoodsListPageAdapter(fm: FragmentManager?, var list_fragment: List<Fragment>,var list_String:List<PddCategoryBean.DataBean>) : FragmentStatePagerAdapter(fm) {

    private val TAG = "GroupFragmentPager"

    override fun getItem(position: Int): Fragment {

        Log.i(TAG, "getItem: $position")
        return list_fragment[position]

    }

    override fun getCount(): Int {

        return list_fragment.size

    }

    override fun getPageTitle(position: Int): CharSequence {

        // Modulo wraps titles: 6 pages over 4 categories gives page 5 category 1; an empty list
        // throws ArithmeticException.
        return list_String[position % list_String.size].optName
    }

    /**
     * Because super is not called, the fragment stays attached and in the adapter's records, so
     * returning to the page reuses it rather than calling getItem again.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // Intentionally empty: pages are kept instead of being destroyed
    }



}
