package com.alveria.lib_common.base

import android.app.Activity

/**
 * The app's live activities, in start order; every BaseBZActivity adds itself in onCreate and
 * removes itself in onDestroy.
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
        activities.toList().forEach { it.finish() }
    }

    companion object {
        private val instance = ActivityManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
