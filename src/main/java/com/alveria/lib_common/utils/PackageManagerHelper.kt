package com.alveria.lib_common.utils

import androidx.core.content.pm.PackageInfoCompat

/**
 * The app's own version, read from the package manager through the application context.
 */
object PackageManagerHelper {

    fun getAppVersionName(): String {
        val context = AppHelper.context
        return context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    }

    fun getAppVersionCode(): Long {
        val context = AppHelper.context
        return PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0))
    }
}
