/*
 * Serves prebuilt fragments to a ViewPager and titles each page by a doctor category name from a
 * parallel list, with the page count taken from the fragment list.
 */
package com.quaranix.sizu.xianglekang.adapter.home

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentStatePagerAdapter
import android.util.Log
import com.quaranix.sizu.xianglekang.bean.doctor.DoctorCategoryResp

class DoctorGridPageAdapter(fm: FragmentManager?, var list_fragment: List<Fragment>,var list_String: List<DoctorCategoryResp.DataBean>) : FragmentStatePagerAdapter(fm) {

    private val TAG = "GroupFragmentPager"

    override fun getItem(position: Int): Fragment {

        Log.i(TAG, "getItem: $position")
        return list_fragment[position]

    }

    override fun getCount(): Int {

        return list_fragment.size

    }

    override fun getPageTitle(position: Int): CharSequence {

        // Wraps by modulo, so with 4 pages and 2 categories page 3 shows category 1; the category
        // list must not be empty.
        return list_String[position % list_String.size].name
    }

}
