package org.zennora.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * SharedPreferences 工具: one file for the app's login state and settings. A value is stored with
 * the type it has, and a read returns the type of the default passed, e.g.
 * `(String) SPUtils.get(ctx, "token", "")` in Java, `SPUtils[ctx, "token", ""] as String` in Kotlin.
 */
object SPUtils {
    private const val FILE_NAME = "share_data"

    private fun sp(context: Context?): SharedPreferences =
            context!!.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    @JvmStatic
    fun put(context: Context?, key: String?, value: Any?) {
        val editor = sp(context).edit()
        when (value) {
            is String -> editor.putString(key, value)
            is Int -> editor.putInt(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Float -> editor.putFloat(key, value)
            is Long -> editor.putLong(key, value)
            else -> editor.putString(key, value?.toString())
        }
        editor.apply()
    }

    @JvmStatic
    operator fun get(context: Context?, key: String?, defaultObject: Any?): Any? {
        val sp = sp(context)
        return when (defaultObject) {
            is String -> sp.getString(key, defaultObject)
            is Int -> sp.getInt(key, defaultObject)
            is Boolean -> sp.getBoolean(key, defaultObject)
            is Float -> sp.getFloat(key, defaultObject)
            is Long -> sp.getLong(key, defaultObject)
            else -> sp.all[key] ?: defaultObject
        }
    }

    @JvmStatic
    fun remove(context: Context?, key: String?) {
        sp(context).edit().remove(key).apply()
    }

    @JvmStatic
    fun clear(context: Context?) {
        sp(context).edit().clear().apply()
    }
}
