package com.alveria.lib_common.utils

import android.os.Parcelable
import com.tencent.mmkv.MMKV

/**
 * Key-value settings kept in MMKV's default instance, so they survive a restart. MMKV must have
 * been initialised (AppHelper.init) before the first use of instance.
 */
class MMKVUtils private constructor() {

    // Looked up on each use, so a later MMKV.initialize (a new application) is followed.
    private val mmkv: MMKV get() = MMKV.defaultMMKV()

    fun encodeInt(key: String, value: Int) {
        mmkv.encode(key, value)
    }

    fun decodeInt(key: String, defaultValue: Int = 0): Int = mmkv.decodeInt(key, defaultValue)

    /** A null value removes the key, so later reads get their default. */
    fun encodeString(key: String, value: String?) {
        mmkv.encode(key, value)
    }

    fun decodeString(key: String): String? = mmkv.decodeString(key)

    fun decodeString(key: String, defaultValue: String): String = mmkv.decodeString(key, defaultValue) ?: defaultValue

    fun encodeParcelable(key: String, value: Parcelable?) {
        mmkv.encode(key, value)
    }

    fun <T : Parcelable> decodeParcelable(key: String, tClass: Class<T>): T? = mmkv.decodeParcelable(key, tClass)

    companion object {
        val instance: MMKVUtils by lazy { MMKVUtils() }
    }
}
