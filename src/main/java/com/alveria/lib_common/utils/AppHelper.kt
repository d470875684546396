package com.alveria.lib_common.utils

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Process
import android.text.TextUtils
import com.alveria.lib_common.base.ActivityManager
import com.tencent.mmkv.MMKV

/**
 * Holds the application context that the context-free helpers (ToastUtils, PackageManagerHelper,
 * MMKVUtils) use, and feeds ActivityManager the live activities that finishAllActivitiesToNew and
 * exitApp finish.
 * The application calls AppHelper.init(this) once, first thing in its onCreate.
 */
class AppHelper private constructor() {

    /**
     * Finishes every live activity and then starts cls in a new task, for example LoginActivity
     * after a logout.
     */
    fun finishAllActivitiesToNew(cls: Class<*>) {
        ActivityManager.getInstance().finishAll()
        context.startActivity(Intent(context, cls).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /**
     * Finishes every live activity and ends the process.
     */
    fun exitApp() {
        ActivityManager.getInstance().finishAll()
        Process.killProcess(Process.myPid())
    }

    companion object {
        private val helper by lazy { AppHelper() }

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
            MMKV.initialize(application)
            application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                    ActivityManager.getInstance().addActivity(activity)
                }

                override fun onActivityDestroyed(activity: Activity) {
                    ActivityManager.getInstance().removeActivity(activity)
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
