/*
 * Shows the activity_test_hot_fix layout in a plain AppCompatActivity that has no other logic.
 */
package com.quaranix.sizu.xianglekang.activity.doctor

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity

import com.quaranix.sizu.xianglekang.R

class TestHotFixActivity : AppCompatActivity(){

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_test_hot_fix)

    }

    companion object {

        /**
         * Needs no result or extras, so it can be started from any Context.
         */
        fun startTestActivity(context: Context) {
            context.startActivity(Intent(context, TestHotFixActivity::class.java))
        }

    }

}
