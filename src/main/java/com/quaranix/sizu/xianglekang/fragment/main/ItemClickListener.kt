/*
 * On a row click, opens HomepageKanglezixunActivity with a healthInformationId extra taken from
 * the fragment's mHealthInfo at the captured position, started through the fragment.
 */
package com.quaranix.sizu.xianglekang.fragment.main

import android.content.Intent
import android.view.View

import com.quaranix.sizu.xianglekang.activity.HomepageKanglezixunActivity
import com.quaranix.sizu.xianglekang.global.App

class ItemClickListener(private val adapter: HealthInfoAdapter, private val position: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        Intent(App.context, HomepageKanglezixunActivity::class.java).also {
            it.putExtra("healthInformationId", (adapter.fragment.mHealthInfo[position]).id)
            adapter.fragment.startActivity(it)
        }
    }
}
