/*
 * Runs a countdown on the registration screen's get-code button. A click on tvGetCode passes a
 * 1.5-second repeat guard and starts countDown. Each tick shows the remaining seconds with the
 * counting background and color. onFinish restores the get-code text, normal background and
 * colorPrimaryDark. The timer is started by clicks and stopped in onDestroyView.
 */
package com.alveria.jiubangzhu.ui.login.fragment

import android.widget.Checkable
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.databinding.FragmentRegisterBinding
import com.alveria.lib_common.base.BaseBZFragment
import com.alveria.lib_common.utils.getLastClickTime
import com.alveria.lib_common.utils.setLastClickTime
import com.alveria.lib_common.widgets.countdowntimer.CountDownTimerSupport
import com.alveria.lib_common.widgets.countdowntimer.OnCountDownTimerListener

class RegisterFragment: BaseBZFragment<FragmentRegisterBinding>(), OnCountDownTimerListener {

    companion object {
        fun newInstance(): RegisterFragment {
            return RegisterFragment()
        }
    }

    private val countDown = CountDownTimerSupport(60000,1000)

    override fun initView() {
        countDown.setOnCountDownTimerListener(this)
        val view = binding.tvGetCode
        view.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // Ignore repeated clicks within 1.5 seconds
            if (currentTimeMillis - getLastClickTime(view) > 1500L || view is Checkable) {
                // Only accepted clicks are stamped. With clicks at 0, 1000 and 1600 ms, the second
                // is ignored and the third passes because 1600 - 0 exceeds 1500.
                setLastClickTime(view, currentTimeMillis)
                countDown.start()
            }
        }
    }

    override fun initData() {
    }

    override fun onTick(millisUntilFinished: Long) {
        if (countDown.isFinish){
            return
        }
        // Integer division truncates, so 59999 ms left shows as 59.
        val total = millisUntilFinished/1000
        binding.tvGetCode.text = resources.getString(R.string.countDown, total)
        binding.tvGetCode.setBackgroundResource(R.drawable.shape_register_countdowning_bg)
        binding.tvGetCode.setTextColor(resources.getColor(R.color.newsTabTextNormal))
    }

    override fun onFinish() {
        binding.tvGetCode.text = resources.getString(R.string.getVerificationCode)
        binding.tvGetCode.setBackgroundResource(R.drawable.shape_register_countdown_normal_bg)
        binding.tvGetCode.setTextColor(resources.getColor(com.alveria.lib_common.R.color.colorPrimaryDark))
    }

    override fun onCancel() {
    }

    override fun onDestroyView() {
        // Stopped before the view is torn down, so no later tick or finish callback writes to the
        // destroyed binding.
        countDown.stop()
        super.onDestroyView()
    }

}
