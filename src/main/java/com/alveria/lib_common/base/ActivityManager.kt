package com.alveria.lib_common.base

import android.app.Activity

/**
 * The app's live activities, oldest first, fed by the lifecycle callbacks that AppHelper.init
 * registers.
 */
class ActivityManager private constructor() {

    private val activities = mutableListOf<Activity>()

    fun addActivity(activity: Activity) {
        activities.add(activity)
    }

    fun removeActivity(activity: Activity) {
        activities.remove(activity)
    }

    /** How many live activities are of the given class. */
    fun CheckHasActivityByType(cls: Class<*>): Int = activities.count { it.javaClass == cls }

    /** Finishes every live activity. */
    fun finishAll() {
        // A copy, because each finish removes its activity from the list through the callbacks.
        activities.toList().forEach { if (!it.isFinishing) it.finish() }
    }

    companion object {
        private val instance = ActivityManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
