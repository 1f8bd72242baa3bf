/*
 * Singleton object whose only function, getBalance, has an empty body.
 */
package com.quaranix.sizu.xianglekang.activity.withdrawal.kt

object Repository {

    fun getBalance() {
    }
}
