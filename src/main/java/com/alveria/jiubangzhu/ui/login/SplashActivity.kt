/*
 * Decides where the app goes after launch. Until the stored agreePolicy flag is 1, it shows a
 * privacy dialog. Confirming initialises the SDKs, saves the flag and opens login, and cancelling
 * exits the app. Once the policy is agreed, a logged-in user has the token refreshed and goes to
 * MainActivity on success or LoginActivity on error, each after one second. Otherwise
 * LoginActivity opens after two seconds. The refresh observer is registered before refreshToken is
 * called.
 */
package com.alveria.jiubangzhu.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler

import androidx.lifecycle.ViewModelProvider

import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.alveria.jiubangzhu.BZApplication
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.databinding.ActivitySplashBinding
import com.alveria.jiubangzhu.dialog.PrivacyAgreementDialog
import com.alveria.jiubangzhu.dialog.inter.IConfirmCancelListener
import com.alveria.jiubangzhu.manager.UserProfileManager
import com.alveria.jiubangzhu.ui.MainActivity
import com.alveria.jiubangzhu.viewmodel.CommonViewModel
import com.alveria.lib_common.base.BaseBZActivity
import com.alveria.lib_common.net.INetCallback
import com.alveria.lib_common.net.TokenManager
import com.alveria.lib_common.utils.AppHelper
import com.alveria.lib_common.utils.DeviceUtils
import com.alveria.lib_common.utils.ToastUtils
import com.lxj.xpopup.XPopup

class SplashActivity : BaseBZActivity<ActivitySplashBinding>() {
    val viewModel = ViewModelProvider.NewInstanceFactory().create(CommonViewModel::class.java)

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, SplashActivity::class.java))
        }
    }

    //隐藏状态栏和导航栏
    override fun setImmersionBar() {
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init()
    }

    override fun initView() {
    }

    override fun initData(savedInstanceState: Bundle?) {
        viewModel.refreshTokenLiveData.observe(this) {
            handleSEState(it, object : INetCallback {
                override fun success() {
                    // Both the new access token and the refresh token are stored in TokenManager
                    // before the one-second delay toward MainActivity starts.
                    TokenManager.getInstance().token = it.result!!.token
                    TokenManager.getInstance().refreshToken = it.result!!.refreshToken
                    Handler().postDelayed({
                        MainActivity.start(mActivity)
                        finish()
                    }, 1000)
                }

                override fun error() {
                    // A failed refresh shows the login-expired message and sends the user back to
                    // LoginActivity instead of the main screen.
                    ToastUtils.getInstance().toast(getString(R.string.loginOverdue))
                    Handler().postDelayed({
                        LoginActivity.start(mActivity)
                        finish()
                    }, 1000)
                }
            })
        }

        if (UserProfileManager.getInstance().agreePolicy == 1) {
            if (UserProfileManager.getInstance().checkLogin()) {
                val deviceMap = DeviceUtils.getEquipmentInfo(this@SplashActivity)
                // The device info list is read by position: elements 0 and 1 are passed with the
                // "android" label as the refresh request's device arguments.
                viewModel.refreshToken("android", deviceMap[0], deviceMap[1])
            } else {
                Handler().postDelayed({
                    LoginActivity.startFinish(this@SplashActivity)
                }, 2000)
            }
            (application as BZApplication).initSDK()
        } else {
            XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(PrivacyAgreementDialog(this, object : IConfirmCancelListener {
                    override fun confirm() {
                        (application as BZApplication).initSDK()
                        UserProfileManager.getInstance().agreePolicy = 1
                        LoginActivity.startFinish(this@SplashActivity)
                    }

                    override fun cancel() {
                        AppHelper.getInstance().exitApp()
                    }
                }))
                .show()
        }
    }
}
