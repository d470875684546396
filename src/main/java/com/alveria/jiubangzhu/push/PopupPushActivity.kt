/*
 * Receives a system notification opened through the push SDK's popup activity. It chooses how to
 * route the notification's extras based on whether a MainActivity is already open.
 */
package com.alveria.jiubangzhu.push

import com.alibaba.sdk.android.push.AndroidPopupActivity
import com.alveria.jiubangzhu.BZApplication
import com.alveria.jiubangzhu.ui.MainActivity
import com.alveria.jiubangzhu.ui.login.SplashActivity
import com.alveria.lib_common.base.ActivityManager
import com.alveria.lib_common.utils.LogUtils

class PopupPushActivity : AndroidPopupActivity() {

    companion object {
        const val TAG = "PopupPushActivity"
    }

    override fun onSysNoticeOpened(title: String, summary: String, extMap: Map<String, String>) {
        LogUtils.e(
            TAG,
            "onSysNoticeOpened, title: $title, summary: $summary, extraMap:$extMap"
        )

        // With no MainActivity present, the extras are stored on the application before the splash
        // screen starts. Otherwise they are routed at once through NotifyUtils.
        if (ActivityManager.getInstance()
                .CheckHasActivityByType(MainActivity::class.java) == 0
        ) {
            (application as BZApplication).pushMap = extMap
            SplashActivity.start(this)
            // Finishing in both branches keeps this pass-through activity out of the back stack.
            finish()
        } else {
            NotifyUtils.clickNotification(this,extMap)
            finish()
        }
    }
}
