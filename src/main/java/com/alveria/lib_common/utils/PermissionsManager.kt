package com.alveria.lib_common.utils

import android.app.Activity
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import java.util.concurrent.atomic.AtomicInteger

/**
 * Runtime permissions: asks only for what is not granted yet and reports the outcome once.
 */
class PermissionsManager private constructor() {

    private val nextKey = AtomicInteger()

    /**
     * Calls action.onGranted() at once when every permission is already granted. Otherwise asks
     * for the missing ones through the activity's result registry (a ComponentActivity) and calls
     * onGranted() or onDenied(first refused) with the answer. An activity without a registry can't
     * be asked, so the first missing permission is reported denied.
     */
    fun requestPermissionsIfNecessaryForResult(activity: Activity, permissions: Array<String>, action: PermissionsResultAction) {
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            action.onGranted()
            return
        }
        if (activity !is ComponentActivity) {
            action.onDenied(missing[0])
            return
        }
        var launcher: ActivityResultLauncher<Array<String>>? = null
        launcher = activity.activityResultRegistry.register(
            "PermissionsManager#" + nextKey.getAndIncrement(),
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher?.unregister()
            val denied = missing.firstOrNull { result[it] != true }
            if (denied == null) action.onGranted() else action.onDenied(denied)
        }
        launcher.launch(missing.toTypedArray())
    }

    companion object {
        private val manager by lazy { PermissionsManager() }

        fun getInstance(): PermissionsManager = manager
    }
}
