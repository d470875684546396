/*
 * Password login screen: it checks for an 11-digit account and a non-empty password, then sends
 * them to the view model together with the literal platform string and two device values. A
 * successful login saves the returned user info and only then requests basic info. A successful
 * basic-info reply stores that info, shows a success toast and opens the main activity. Both
 * replies go to handleData with the same login-failure message, and clicks on both buttons are
 * debounced per view by 1500 ms.
 */
package com.alveria.jiubangzhu.ui.login.fragment

import android.text.TextUtils
import android.widget.Checkable
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.bean.BasicInfoBean
import com.alveria.jiubangzhu.bean.UserTokenBean
import com.alveria.jiubangzhu.databinding.FragmentPsdLoginBinding
import com.alveria.jiubangzhu.manager.UserProfileManager
import com.alveria.jiubangzhu.ui.MainActivity
import com.alveria.jiubangzhu.viewmodel.UserProfileViewModel
import com.alveria.lib_common.base.BaseBZFragment
import com.alveria.lib_common.utils.DeviceUtils
import com.alveria.lib_common.utils.ToastUtils
import com.alveria.lib_common.utils.lastClickTime

class PsdLoginFragment : BaseBZFragment<FragmentPsdLoginBinding>() {

    /**
     * Own instance built by the factory; both LiveData observed in initData belong to it.
     */
    val viewModel = ViewModelProvider.NewInstanceFactory().create(UserProfileViewModel::class.java)

    companion object {
        fun newInstance() = PsdLoginFragment()
    }

    override fun initView() {

        binding.btnLogin.setOnClickListener {
            //防止重复点击
            val currentTimeMillis = System.currentTimeMillis()
            // Same debounce as on the phone login screen: a repeat within 1500 ms on a
            // non-Checkable view is ignored.
            if (currentTimeMillis - it.lastClickTime <= 1500L && it !is Checkable) {
                return@setOnClickListener
            }
            it.lastClickTime = currentTimeMillis

            // An empty account, a wrong length and an empty password are rejected in that order.
            // The password toast reuses the field's hint text as its message.
            if (TextUtils.isEmpty(binding.etAccount.phoneCode)){
                ToastUtils.getInstance().toast(getString(R.string.inputPhone))
                return@setOnClickListener
            }

            if (binding.etAccount.phoneCode.length != 11){
                ToastUtils.getInstance().toast(getString(R.string.inputNumPhone))
                return@setOnClickListener
            }

            if (TextUtils.isEmpty(binding.etPsd.text.toString())){
                ToastUtils.getInstance().toast(binding.etPsd.hint.toString())
                return@setOnClickListener
            }

            // Read before loading starts; its first two entries are passed to loginByPsd.
            var deviceMap = DeviceUtils.getEquipmentInfo(context)

            showLoading()

            viewModel.loginByPsd(binding.etAccount.phoneCode, binding.etPsd.text.toString(),
                "android", deviceMap[0], deviceMap[1]
            )
        }

        binding.tvForgetPsd.setOnClickListener {
            //防止重复点击
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - it.lastClickTime <= 1500L && it !is Checkable) {
                return@setOnClickListener
            }
            it.lastClickTime = currentTimeMillis

            start(ForgetPsdFragment.newInstance())
        }

    }

    override fun initData() {
        // First step of the chain: on success, result is asserted non-null and saved. Basic info
        // is requested only after that save.
        viewModel.psdLoginLiveData.observe(this, Observer {
            var errMesg = getString(R.string.loginFail)
            handleData(it, errMesg){
                var userManager = UserProfileManager.getInstance()
                userManager.saveUserInfo(it.result!!)

                viewModel.getBasicInfo()
            }
        })

        // Second step: only a successful basic-info reply stores the info and opens MainActivity,
        // again asserting that result is non-null.
        viewModel.basicInfoLiveData.observe(this, Observer {
            var errMesg = getString(R.string.loginFail)
            handleData(it, errMesg){
                ToastUtils.getInstance().toast(getString(R.string.loginSuccess))

                var userManager = UserProfileManager.getInstance()
                userManager.setBasicInfo(it.result!!)

                MainActivity.start(_mActivity)

            }
        })


    }

}
