/*
 * Phone-number login screen: it checks the typed number and the policy agreement, asks the view
 * model for a verification code, and on success saves the account and opens the code-entry screen.
 * Clicks are debounced through a timestamp kept on each view, and the clear icon follows the
 * field's text. A keyboard-height provider is started from a posted runnable and, only while the
 * fragment is resumed, lifts the policy block above the keyboard. Two presses of back within two
 * seconds finish the activity.
 */
package com.alveria.jiubangzhu.ui.login.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import android.widget.Checkable
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.databinding.FragmentNewLoginBinding
import com.alveria.jiubangzhu.manager.UserProfileManager
import com.alveria.jiubangzhu.viewmodel.UserProfileViewModel
import com.alveria.jiubangzhu.widgets.keyboard.KeyboardHeightObserver
import com.alveria.jiubangzhu.widgets.keyboard.KeyboardHeightProvider
import com.alveria.lib_common.base.BaseBZFragment
import com.alveria.lib_common.utils.ToastUtils
import com.alveria.lib_common.utils.lastClickTime

/**
 * Acts as its own TextWatcher for the phone field and its own KeyboardHeightObserver, so both sets
 * of callbacks below are registered by passing this.
 */
class LoginNewFragment : BaseBZFragment<FragmentNewLoginBinding>(), TextWatcher ,
    KeyboardHeightObserver {

    //后退时间点
    private var touchTime = 0L

    //等待时长
    private val waitTime = 2000L

    //是否同意
    var agreePolicy = false

    private lateinit var mProvider: KeyboardHeightProvider
    /**
     * Extra height reported through onVirtualBottomHeight and added to the keyboard height, so the
     * policy block clears both; it stays 0 until a value is reported.
     */
    private var mVirtualBottomHeight: Int = 0
    /**
     * Bottom margin the policy block had in the layout, read once in initView; it is the floor for
     * the lifted margin and the value restored when the keyboard hides.
     */
    private var policyContentMarginBottom: Int = 0

    /**
     * Built directly by the factory, so this fragment holds its own instance rather than one kept
     * in a ViewModelStore.
     */
    val viewModel = ViewModelProvider.NewInstanceFactory().create(UserProfileViewModel::class.java)

    companion object {
        fun newInstance() = LoginNewFragment()
    }

    override fun initView() {

        viewModel.buildLoginPolicySpan(_mActivity,binding.tvPolicy)

        // Prefills the account saved by the last successful code request; an empty stored value
        // leaves the field untouched.
        if (!TextUtils.isEmpty(UserProfileManager.getInstance().loginAccount))
            binding.etPhone.setText(UserProfileManager.getInstance().loginAccount)

        binding.etPhone.addTextChangedListener(this)

        binding.ivClearText.setOnClickListener {
            binding.etPhone.setText("")
        }

        binding.btnGetCode.setOnClickListener {
            //防止重复点击
            val currentTimeMillis = System.currentTimeMillis()
            // A click within 1500 ms of the last accepted one on the same view is dropped. For
            // example, if a click is accepted at 1000, one at 2400 (gap 1400) is ignored and one
            // at 2600 is taken. Checkable views are never dropped.
            if (currentTimeMillis - it.lastClickTime <= 1500L && it !is Checkable) {
                return@setOnClickListener
            }
            it.lastClickTime = currentTimeMillis

            if (TextUtils.isEmpty(binding.etPhone.phoneCode)) {
                ToastUtils.getInstance().toast(getString(R.string.inputPhone))
                return@setOnClickListener
            }

            // The checks run in order: empty number, a length other than 11, then policy not
            // agreed. Each one shows a toast and stops before any loading or request.
            if (binding.etPhone.phoneCode.length != 11) {
                ToastUtils.getInstance().toast(getString(R.string.inputNumPhone))
                return@setOnClickListener
            }

            if (!agreePolicy) {
                ToastUtils.getInstance().toast(getString(R.string.loginNeedAgree))
                return@setOnClickListener
            }

            // Loading is shown only after every check passes; the reply arrives through
            // getVerificationCodeLiveData, which initData observes.
            showLoading()

            viewModel.getVerificationCode(binding.etPhone.phoneCode, 2)
        }

        binding.tvPsdLogin.setOnClickListener {
            //防止重复点击
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - it.lastClickTime <= 1500L && it !is Checkable) {
                return@setOnClickListener
            }
            it.lastClickTime = currentTimeMillis

            start(PsdLoginFragment.newInstance())
        }

        binding.llAgreePolicy.setOnClickListener {
            // The icon is picked from the old value before the flag flips, so a tap while
            // unchecked shows the checked icon.
            if (agreePolicy)
                binding.ivAgree.setImageResource(R.drawable.ic_radio_grey_unchecked)
            else
                binding.ivAgree.setImageResource(R.drawable.ic_radio_btn_checked)

            agreePolicy = !agreePolicy
        }

        mProvider = KeyboardHeightProvider(_mActivity)
        // Posted so the layout params are read after the view is laid out. The provider is started
        // only once the original margin is recorded, so a restore value exists before it starts.
        binding.llPolicyContent.post {
            var layoutParams = binding.llPolicyContent.layoutParams
            policyContentMarginBottom = if (layoutParams is MarginLayoutParams) layoutParams.bottomMargin else 0
            mProvider.start()
        }
    }

    override fun initData() {
        // On success it stores the raw field text as the login account, while the code screen
        // receives phoneCode.
        viewModel.getVerificationCodeLiveData.observe(this, Observer {
            var errMesg = getString(R.string.getVerificationCodeFail)
            handleData(it, errMesg){
                //记录登录记录
                UserProfileManager.getInstance().loginAccount = binding.etPhone.text.toString()

                //跳转到验证码界面
                start(VerificationCodeFragment.newInstance(binding.etPhone.phoneCode))
            }
        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // The observer is attached only while resumed and cleared in onPause. These calls need
        // initView to have assigned the lateinit mProvider first.
        mProvider.setKeyboardHeightObserver(this)
    }

    override fun onPause() {
        super.onPause()
        mProvider.setKeyboardHeightObserver(null)
    }

    override fun onDestroy() {
        super.onDestroy()
        mProvider.close()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        // The clear icon shows only for non-empty text; null or empty text hides it with GONE.
        if (s != null && !TextUtils.isEmpty(s.toString())) {
            binding.ivClearText.visibility = View.VISIBLE
        } else
            binding.ivClearText.visibility = View.GONE
    }

    override fun onBackPressedSupport(): Boolean {

        // The first press records the time and shows a toast; a second press within 2000 ms
        // finishes the activity. For example, presses at 10000 and 11500 ms (gap 1500) exit, while
        // a press at 12500 ms would only restart the wait. Returning true always consumes the
        // press.
        if ((System.currentTimeMillis() - touchTime) < waitTime) {
            _mActivity.finish()
        } else {
            touchTime = System.currentTimeMillis()
            ToastUtils.getInstance().toast(getString(R.string.again_out))
        }
        return true
    }

    override fun onKeyboardHeightChanged(height: Int, orientation: Int) {
        if (height > 0) {
            val layoutParams =
                binding.llPolicyContent.layoutParams as MarginLayoutParams
            // With the keyboard up, the margin becomes keyboard height plus virtual bottom height
            // only when that sum exceeds the original margin. For example, 600 + 100 = 700 over 40
            // gives 700; otherwise the margin is left as it was. A height of 0 or less restores
            // the original.
            if (height + mVirtualBottomHeight > policyContentMarginBottom) {
                layoutParams.bottomMargin = height + mVirtualBottomHeight
            }
            binding.llPolicyContent.requestLayout()
        } else {
            val layoutParams =
                binding.llPolicyContent.layoutParams as MarginLayoutParams
            layoutParams.bottomMargin = policyContentMarginBottom
            binding.llPolicyContent.requestLayout()
        }
    }

    /**
     * The value is only stored for the next onKeyboardHeightChanged; this call does not trigger a
     * relayout by itself.
     */
    override fun onVirtualBottomHeight(height: Int) {
        mVirtualBottomHeight = height
    }

}
