package com.alveria.jiubangzhu.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.alveria.jiubangzhu.BZApplication
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.constants.UserConstants
import com.alveria.jiubangzhu.databinding.ActivityMainBinding
import com.alveria.jiubangzhu.manager.UserProfileManager
import com.alveria.jiubangzhu.push.NotifyUtils
import com.alveria.jiubangzhu.ui.construction.ConstructionMainFragment
import com.alveria.jiubangzhu.ui.customer.CustomerMainFragment
import com.alveria.jiubangzhu.ui.seller.SellerMainFragment
import com.alveria.jiubangzhu.ui.staff.StaffMainFragment
import com.alveria.jiubangzhu.viewmodel.CommonViewModel
import com.alveria.lib_common.base.BaseBZActivity
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * The main screen after log in: the stored role's main fragment, with its tabs.
 */
class MainActivity : BaseBZActivity<ActivityMainBinding>() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, MainActivity::class.java))
        }
    }

    private val commonViewModel = ViewModelProvider.NewInstanceFactory().create(CommonViewModel::class.java)

    override fun initView() {
        val profile = UserProfileManager.getInstance()
        // A recreated activity gets its main fragment back from the fragment manager.
        if (supportFragmentManager.findFragmentById(R.id.fContainer) == null) loadRootFragment(
            R.id.fContainer, when (profile.userRole) {
                UserConstants.USER_ROLE_SELLER -> SellerMainFragment.newInstance()
                UserConstants.USER_ROLE_CONSTRUCTION_PARTY -> ConstructionMainFragment.newInstance()
                UserConstants.USER_ROLE_STAFF -> StaffMainFragment.newInstance()
                else -> CustomerMainFragment.newInstance()
            }
        )
    }

    override fun initData(savedInstanceState: Bundle?) {
        // LoginActivity finishes on it.
        LiveEventBus.get<String>("login_success").post("login_success")
        // A push notice opened while this screen wasn't running.
        val application = application as BZApplication
        application.pushMap?.let {
            application.pushMap = null
            NotifyUtils.clickNotification(this, it)
        }
        // Binds this device to the user for push notices.
        val profile = UserProfileManager.getInstance()
        if (!profile.deviceId.isNullOrEmpty()) {
            commonViewModel.saveAliDeviceId(profile.userId, profile.deviceId, 1)
        }
    }
}
