package com.alveria.lib_common.utils

/**
 * The outcome of PermissionsManager.requestPermissionsIfNecessaryForResult.
 */
abstract class PermissionsResultAction {

    /** Every requested permission is granted. */
    abstract fun onGranted()

    /** permission is the first of the requested permissions that was refused. */
    abstract fun onDenied(permission: String?)
}
