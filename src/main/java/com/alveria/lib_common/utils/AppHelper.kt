package com.alveria.lib_common.utils

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Process
import android.text.TextUtils
import com.tencent.mmkv.MMKV

/**
 * Holds the application context that the context-free helpers (ToastUtils, PackageManagerHelper,
 * MMKVUtils) use, and keeps the list of live activities for finishAllActivitiesToNew and exitApp.
 * The application calls AppHelper.init(this) once, first thing in its onCreate.
 */
class AppHelper private constructor() {

    /**
     * Finishes every live activity and then starts cls in a new task, for example LoginActivity
     * after a logout.
     */
    fun finishAllActivitiesToNew(cls: Class<*>) {
        finishAllActivities()
        context.startActivity(Intent(context, cls).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /**
     * Finishes every live activity and ends the process.
     */
    fun exitApp() {
        finishAllActivities()
        Process.killProcess(Process.myPid())
    }

    private fun finishAllActivities() {
        // A copy, because each finish removes its activity from the list through the callbacks.
        activities.toList().forEach { if (!it.isFinishing) it.finish() }
    }

    companion object {
        private val helper by lazy { AppHelper() }

        /** Oldest first. */
        private val activities = mutableListOf<Activity>()

        /**
         * The application context. Throws until init has run.
         */
        lateinit var context: Context
            private set

        fun getInstance(): AppHelper = helper

        /**
         * Sets the application context, starts MMKV and begins tracking activities. Call once
         * from Application.onCreate, before any screen or stored setting is used.
         */
        fun init(application: Application) {
            context = application.applicationContext
            activities.clear()
            MMKV.initialize(application)
            application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                    activities.add(activity)
                }

                override fun onActivityDestroyed(activity: Activity) {
                    activities.remove(activity)
                }

                override fun onActivityStarted(activity: Activity) {}
                override fun onActivityResumed(activity: Activity) {}
                override fun onActivityPaused(activity: Activity) {}
                override fun onActivityStopped(activity: Activity) {}
                override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            })
        }

        /**
         * Opens the dialer with the number filled in; the user still has to place the call. Does
         * nothing while the number is still unknown (null or empty).
         */
        fun intentPhone(context: Context, phone: String?) {
            if (TextUtils.isEmpty(phone)) return
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
