package com.alveria.jiubangzhu.ui.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Checkable
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.databinding.ActivityAboutUsBinding
import com.alveria.jiubangzhu.manager.UserProfileManager
import com.alveria.jiubangzhu.viewmodel.UserProfileViewModel
import com.alveria.lib_common.base.BaseBZActivity
import com.alveria.lib_common.base.WebViewActivity
import com.alveria.lib_common.utils.PackageManagerHelper
import com.alveria.lib_common.utils.getLastClickTime
import com.alveria.lib_common.utils.setLastClickTime

class AboutUsActivity : BaseBZActivity<ActivityAboutUsBinding>() {

    val viewModel: UserProfileViewModel =
        ViewModelProvider.NewInstanceFactory().create(UserProfileViewModel::class.java)

    override fun initView() {
        binding.tvVersion.text =
            getString(R.string.currentVersion, PackageManagerHelper.getAppVersionName())

        UserProfileManager.getInstance().basicInfo?.let {
            Glide.with(mActivity).load(it.logo).into(binding.ivLogo)
            binding.tvContent.text = it.about
            binding.tvCopyRight.text = it.copyright
        }
        // Clicks within 1500 ms of the previous one are ignored
        binding.tvPrivacyAgreement.setOnClickListener { view ->
            val currentTimeMillis = System.currentTimeMillis()
            // The time is stored on the view itself, and a Checkable view always passes. Example:
            // after an accepted click at 10000 ms, one at 11000 is dropped (1000 ≤ 1500) without
            // updating the time, so one at 11600 (1600 > 1500) opens the page.
            if (currentTimeMillis - view.getLastClickTime() > 1500L || view is Checkable) {
                view.setLastClickTime(currentTimeMillis)
                WebViewActivity.start(
                    this,
                    "https://portal.example/api/mod/web/privacyAgreement",
                    getString(R.string.privacyAgreement2)
                )
            }
        }
        // This link keeps its own timestamp, so tapping it right after the privacy link still
        // opens its page.
        binding.tvUserAgreement.setOnClickListener { view ->
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - view.getLastClickTime() > 1500L || view is Checkable) {
                view.setLastClickTime(currentTimeMillis)
                WebViewActivity.start(
                    this,
                    "https://portal.example/api/mod/web/userAgreement",
                    getString(R.string.userAgreement2)
                )
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    companion object {
        /**
         * Starts the screen with a plain intent carrying no extras.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, AboutUsActivity::class.java))
        }
    }

}
