/*
 * Lets a user reset a forgotten password by phone: initView validates the phone, code and
 * new-password fields and sends requests through UserProfileViewModel, and initData handles the
 * LiveData results. A successful code request starts a 60-second countdown whose callbacks disable
 * and relabel the get-code button until onFinish restores it. A successful reset, like the close
 * button, calls mListener when newInstance supplied one and otherwise pops the fragment. getParams
 * must run before initView, which reads mMobile.
 */
package com.alveria.jiubangzhu.ui.login.fragment

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.databinding.FragmentForgetPsdBinding
import com.alveria.jiubangzhu.viewmodel.UserProfileViewModel
import com.alveria.lib_common.base.BaseBZFragment
import com.alveria.lib_common.utils.ToastUtils
import com.alveria.lib_common.utils.singleClick
import com.alveria.lib_common.widgets.countdowntimer.CountDownTimerSupport
import com.alveria.lib_common.widgets.countdowntimer.OnCountDownTimerListener

class ForgetPsdFragment : BaseBZFragment<FragmentForgetPsdBinding>(),OnCountDownTimerListener{

    /**
     * When set, replaces pop() as the way this screen closes, after a reset and on close.
     */
    var mListener:(() -> Unit)? = null

    /**
     * Built straight from a NewInstanceFactory, so the instance belongs to this fragment object,
     * not to a ViewModelStore owner.
     */
    val viewModel:UserProfileViewModel = ViewModelProvider.NewInstanceFactory().create(UserProfileViewModel::class.java)

    lateinit var mMobile:String

    companion object{
        fun newInstance(): ForgetPsdFragment {
            val fragment = ForgetPsdFragment()
            val bundle = Bundle()
            // A null mobile arrives in getParams as the text "null".
            bundle.putString("mobile",null)
            fragment.arguments = bundle
            fragment.mListener = null
            return fragment
        }

        fun newInstance(mobile:String,listener:() -> Unit): ForgetPsdFragment {
            val fragment = ForgetPsdFragment()
            val bundle = Bundle()
            bundle.putString("mobile",mobile)
            fragment.arguments = bundle
            fragment.mListener = listener
            return fragment
        }
    }

    override fun getParams() {
        super.getParams()
        // toString() turns a missing value into "null", never null, so mMobile is always
        // initialised here.
        mMobile = arguments?.getString("mobile").toString()
    }

    override fun initView() = binding.run {
        // The mListener check keeps the "null" text from the no-argument factory out of the field;
        // a supplied mobile is filled in and locked.
        if(mListener != null && mMobile.isNotEmpty()){
            etPhone.setPhoneCode(mMobile)
            etPhone.isEnabled = false
        }

        ivClose.setOnClickListener {
            // apply returns the non-null lambda, so pop() runs only when mListener is null.
            mListener?.apply {
                this.invoke()
            } ?: pop()
        }

        tvGetCode.singleClick {
            val phoneCode = etPhone.getPhoneCode()
            if(TextUtils.isEmpty(phoneCode)){
                ToastUtils.getInstance().toast(getString(R.string.inputPhone))
            }else if(phoneCode.length != 11){
                ToastUtils.getInstance().toast(getString(R.string.inputNumPhone))
            }else{
                showLoading()
                viewModel.getVerificationCode(etPhone.getPhoneCode(), 1)
            }
        }

        btConfirm.singleClick {
            // Checks run top to bottom and only the first empty field's hint is shown.
            if(TextUtils.isEmpty(etPhone.getPhoneCode())){
                ToastUtils.getInstance().toast(etPhone.hint.toString())
            }else if(TextUtils.isEmpty(etVerification.text.toString())){
                ToastUtils.getInstance().toast(etVerification.hint.toString())
            }else if(TextUtils.isEmpty(etNewPsd.text.toString())){
                ToastUtils.getInstance().toast(etNewPsd.hint.toString())
            }else if(TextUtils.isEmpty(etConfirmNewPsd.text.toString())){
                ToastUtils.getInstance().toast(etConfirmNewPsd.hint.toString())
            }else if(!TextUtils.equals(etNewPsd.text.toString(),etConfirmNewPsd.text.toString())){
                ToastUtils.getInstance().toast(getString(R.string.psdNotSame))
            }else{
                showLoading()
                // Sends the confirmation value, which at this point equals the new password.
                viewModel.resetPwd(etPhone.getPhoneCode(),etVerification.text.toString(),etConfirmNewPsd.text.toString())
            }
        }
    }

    override fun initData(){
        countDown.setOnCountDownTimerListener(this)
        viewModel.getVerificationCodeLiveData.observe(this) {
            handleData(it,getString(R.string.getVerificationCodeFail)) {
                ToastUtils.getInstance().toast(getString(R.string.verificationSendSuccess))
                // Only a successful send starts the timer, so a failed request leaves the button
                // usable.
                countDown.start()
            }
        }

        viewModel.resetPwdLiveData.observe(this){
            handleData(it,getString(R.string.resetPsdFail)) {
                ToastUtils.getInstance().toast(getString(R.string.changeSuccess))

                mListener?.apply {
                    this.invoke()
                } ?: pop()
            }
        }
    }

    /**
     * Ticks every 1000 ms for 60000 ms in total.
     */
    private val countDown = CountDownTimerSupport(60*1000L, 1000L)

    override fun onTick(millisUntilFinished: Long) {
        if (countDown.isFinish) {
            return
        }
        binding.tvGetCode.isEnabled = false
        // Whole seconds left, truncated: 59500 ms shows 59.
        binding.tvGetCode.text = resources.getString(R.string.countDown,millisUntilFinished/1000 )
        binding.tvGetCode.setTextColor(resources.getColor(R.color.textHintColor))
    }

    override fun onFinish(){
        binding.tvGetCode.isEnabled = true
        binding.tvGetCode.text = resources.getString(R.string.getVerificationCode)
        binding.tvGetCode.setTextColor(resources.getColor(com.Jfpicker.wheelpicker.R.color.colorPrimary))
    }

    override fun onCancel() {

    }

    /**
     * onTick and onFinish write into binding views, so the countdown is stopped when the view is
     * destroyed.
     */
    override fun onDestroyView() {
        countDown.stop()
        super.onDestroyView()
    }
}
