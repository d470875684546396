package com.alveria.lib_common.utils

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import java.util.UUID

object DeviceUtils {

    private const val PREFS = "lib_common_device"
    private const val KEY_DEVICE_NO = "deviceNo"

    /**
     * [0] the device number, [1] the model (Build.MODEL). The device number is ANDROID_ID; where
     * that is missing a random id is made once and kept, so it stays the same between runs.
     * A null context falls back to the application context.
     */
    fun getEquipmentInfo(context: Context?): List<String> {
        val ctx = context ?: AppHelper.context
        return listOf(deviceNo(ctx), Build.MODEL ?: "")
    }

    @SuppressLint("HardwareIds")
    private fun deviceNo(context: Context): String {
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        if (!androidId.isNullOrEmpty()) return androidId
        val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        return prefs.getString(KEY_DEVICE_NO, null) ?: UUID.randomUUID().toString().replace("-", "").also {
            prefs.edit().putString(KEY_DEVICE_NO, it).apply()
        }
    }
}
