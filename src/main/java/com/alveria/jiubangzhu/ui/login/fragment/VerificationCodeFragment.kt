/*
 * Handles SMS code entry and login for a phone number passed in through the fragment arguments.
 * Entering the screen starts a countdown that hides the resend button until onFinish shows it
 * again. A resend that succeeds toasts and restarts the countdown. A completed code triggers a
 * chained flow: login, then saving the token, then fetching basic info, then storing it and
 * opening MainActivity. Each LiveData result goes through handleData with its own failure message.
 */
package com.alveria.jiubangzhu.ui.login.fragment

import android.os.Bundle
import android.view.View
import android.widget.Checkable
import androidx.lifecycle.ViewModelProvider
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.bean.BasicInfoBean
import com.alveria.jiubangzhu.bean.UserTokenBean
import com.alveria.jiubangzhu.databinding.FragmentVerificationCodeBinding
import com.alveria.jiubangzhu.manager.UserProfileManager
import com.alveria.jiubangzhu.ui.MainActivity
import com.alveria.jiubangzhu.viewmodel.UserProfileViewModel
import com.alveria.lib_common.base.BaseBZFragment
import com.alveria.lib_common.utils.DeviceUtils
import com.alveria.lib_common.utils.StringUtils
import com.alveria.lib_common.utils.ToastUtils
import com.alveria.lib_common.utils.getLastClickTime
import com.alveria.lib_common.utils.setLastClickTime
import com.alveria.lib_common.widgets.countdowntimer.CountDownTimerSupport
import com.alveria.lib_common.widgets.countdowntimer.OnCountDownTimerListener
import com.alveria.lib_common.widgets.vcview.VerificationCodeView

class VerificationCodeFragment: BaseBZFragment<FragmentVerificationCodeBinding>(), VerificationCodeView.OnCodeFinishListener,
    OnCountDownTimerListener {

    companion object {
        fun newInstance(phoneNum: String): VerificationCodeFragment {
            val fragment = VerificationCodeFragment()
            val bundle = Bundle()
            bundle.putString("phoneNum", phoneNum)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Null when the fragment was built without the phoneNum argument; it is passed on unchanged to
     * phoneSplit and to both view model requests.
     */
    var phoneNum: String? = null
    /**
     * NewInstanceFactory just constructs the class, so this view model belongs to this fragment
     * object alone and is not held in any ViewModelStore.
     */
    val viewModel = ViewModelProvider.NewInstanceFactory().create(UserProfileViewModel::class.java)
    private val countDown = CountDownTimerSupport(60000, 1000)
    override fun getParams() {
        super.getParams()
        // The key must match the one written in newInstance.
        phoneNum = arguments?.getString("phoneNum")
    }

    override fun initView() {
        binding.bzTitleBar.setBack(View.OnClickListener { pop() })
        binding.tvPhoneNum.text = getString(R.string.verificationCodeSendTo, StringUtils.phoneSplit(phoneNum))
        binding.verificationCodeView.setOnCodeFinishListener(this)
        val view = binding.tvGetVerificationCode
        view.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // Ignore repeated clicks within 1.5 seconds
            if (currentTimeMillis - getLastClickTime(view) > 1500L || view is Checkable) {
                setLastClickTime(view, currentTimeMillis)
                showLoading()
                // Resend requests a code with phoneNum and the value 2; the countdown restarts
                // only once that reply succeeds.
                viewModel.getVerificationCode(phoneNum, 2)
            }
        }
    }

    override fun initData() {
        countDown.setOnCountDownTimerListener(this)
        // Started at once on entry, so the resend button stays hidden for the first period.
        countDown.start()
        viewModel.run {
            getVerificationCodeLiveData.observe(this@VerificationCodeFragment) {
                handleData(it, getString(R.string.getVerificationCodeFail)) {
                    ToastUtils.getInstance().toast(getString(R.string.verificationSendSuccess))
                    // reset is called before start so a new countdown begins after the earlier one
                    // has finished.
                    countDown.reset()
                    countDown.start()
                }
            }

            loginLiveData.observe(this@VerificationCodeFragment) {
                handleData(it, getString(R.string.loginFail)) {
                    // Login is a two-step chain: the token is saved, then basic info is fetched.
                    // Only that second success opens MainActivity. A success without a result throws.
                    UserProfileManager.getInstance().saveUserInfo(it.result!!)
                    viewModel.getBasicInfo()
                }
            }

            basicInfoLiveData.observe(this@VerificationCodeFragment){
                handleData(it,getString(R.string.loginFail)){
                    ToastUtils.getInstance().toast(getString(R.string.loginSuccess))
                    UserProfileManager.getInstance().setBasicInfo(it.result!!)
                    MainActivity.start(_mActivity)
                }
            }
        }
    }

    override fun onTextChange(view: View, content: String) {

    }

    override fun onComplete(view: View, content: String) {
        val deviceMap = DeviceUtils.getEquipmentInfo(context)
        showLoading()
        // The view model gets the phone, the completed code, the literal "android" and the first
        // two entries of the device info; loading is shown before the request.
        viewModel.login(
            phoneNum,
            content,
            "android",
            deviceMap[0],
            deviceMap[1]
        )
    }

    override fun onTick(millisUntilFinished: Long) {
        if (countDown.isFinish) return
        // Each tick hides the resend button and shows the remaining whole seconds, so 45000 ms
        // becomes 45; onFinish swaps the visibility back.
        val total = millisUntilFinished / 1000
        binding.tvCountDown.visibility = View.VISIBLE
        binding.tvCountDown.text = getString(R.string.reGetVerificationCodeCountDown, total)
        binding.tvGetVerificationCode.visibility = View.GONE
    }

    override fun onFinish() {
        binding.tvGetVerificationCode.visibility = View.VISIBLE
        binding.tvCountDown.visibility = View.GONE
    }

    override fun onCancel() {

    }

    override fun onDestroyView() {
        // Stopped before teardown so no later callback touches the destroyed binding.
        countDown.stop()
        super.onDestroyView()
    }
}
