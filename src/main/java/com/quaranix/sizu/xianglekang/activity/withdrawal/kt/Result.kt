package com.quaranix.sizu.xianglekang.activity.withdrawal.kt

/**
 * Success wraps a value and Error an Exception; covariance with Nothing lets Error serve as any
 * Result<T>.
 */
sealed class Result<out R> {
    data class Success<out T>(val data: T) : Result<T>()
    data class Error(val exception: Exception) : Result<Nothing>()
}
