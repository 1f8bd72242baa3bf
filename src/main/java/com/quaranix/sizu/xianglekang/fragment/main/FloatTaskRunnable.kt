/*
 * Calls showFloatImage on the task's fragment, reading moveDistance when run.
 */
package com.quaranix.sizu.xianglekang.fragment.main

class FloatTaskRunnable(private val task: HomeFragment.FloatTask) : Runnable {
    override fun run() {
        task.fragment.showFloatImage(task.fragment.moveDistance)
    }
}
