/*
 * Shows the login screen by loading LoginNewFragment into fContainer. It closes itself when a
 * "login_success" event is posted on LiveEventBus, and it asks UpdateUtils to check for a newer
 * app version on open. start only opens the screen, while startFinish also finishes the calling
 * activity.
 */
package com.alveria.jiubangzhu.ui.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.cxkj.common.utils.update.UpdateUtils
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.databinding.ActivityLoginBinding
import com.alveria.jiubangzhu.ui.login.fragment.LoginNewFragment
import com.alveria.lib_common.base.BaseBZActivity
import com.alveria.lib_common.utils.PackageManagerHelper
import com.jeremyliao.liveeventbus.LiveEventBus

class LoginActivity : BaseBZActivity<ActivityLoginBinding>() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, LoginActivity::class.java))
        }

        fun startFinish(activity: Activity) {
            activity.startActivity(Intent(activity, LoginActivity::class.java))
            activity.finish()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The observer is bound to this activity's lifecycle, and the posted string itself is
        // ignored.
        LiveEventBus.get<String>("login_success").observe(this) {
            finish()
        }

        //检测版本号
        try {
            // Any exception from building the request map or from checkUpdate is caught and only
            // printed, so a failed version check leaves the login screen usable.
            val map: HashMap<String, String> = HashMap()
            map["appId"] = "YOUR_APP_ID"
            map["versionNo"] = PackageManagerHelper.getAppVersionCode().toString()
            UpdateUtils.getInstance().checkUpdate(
                this,
                "http://update.example/api/app/getAppVersion",
                map,
                "jiubangzhu.apk"
            )
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    override fun initView() {
        loadRootFragment(R.id.fContainer, LoginNewFragment.newInstance())
    }
}
