package com.alveria.jiubangzhu

import android.app.Application
import com.alveria.jiubangzhu.manager.TokenInterceptor
import com.alveria.jiubangzhu.manager.UserProfileManager
import com.alveria.jiubangzhu.ui.login.LoginActivity
import com.alveria.jiubangzhu.wxapi.WeiXinUtils
import com.alveria.lib_common.loadsir.EmptyCallback
import com.alveria.lib_common.loadsir.ErrorCallback
import com.alveria.lib_common.loadsir.LoadingCallback
import com.alveria.lib_common.net.RetrofitManager
import com.alveria.lib_common.utils.AppHelper
import com.alveria.lib_common.utils.DeviceUtils
import com.kingja.loadsir.core.LoadSir

class BZApplication : Application() {

    /**
     * The extras of a push notice opened while MainActivity wasn't running; MainActivity hands
     * them to NotifyUtils.clickNotification.
     */
    var pushMap: Map<String, String>? = null

    override fun onCreate() {
        super.onCreate()
        AppHelper.init(this)
        LoadSir.beginBuilder()
            .addCallback(LoadingCallback())
            .addCallback(ErrorCallback())
            .addCallback(EmptyCallback())
            .commit()
        // The system property points the app at another backend, such as the local stand-in.
        val baseUrl = System.getProperty(BASE_URL_SETTING, BuildConfig.BASE_URL)!!
        RetrofitManager.getInstance().init(baseUrl, TokenInterceptor(baseUrl) {
            // The refresh token was refused: the user has to log in again.
            AppHelper.getInstance().finishAllActivitiesToNew(LoginActivity::class.java)
        })
    }

    /**
     * Starts the SDKs, once the user has accepted the privacy policy.
     */
    fun initSDK() {
        WeiXinUtils.regToWx(this)
        // The push channel knows this device by its device number.
        UserProfileManager.getInstance().deviceId = DeviceUtils.getEquipmentInfo(this)[0]
    }

    companion object {
        const val BASE_URL_SETTING = "jiubangzhu.baseUrl"
    }
}
