/*
 * Login screen: links push the forgot-password or register fragment, and the login button opens
 * MainActivity without reading any input.
 */
package com.alveria.jiubangzhu.ui.login.fragment

import com.alveria.jiubangzhu.databinding.FragmentLoginBinding
import com.alveria.jiubangzhu.ui.MainActivity
import com.alveria.lib_common.base.BaseBZFragment
import com.alveria.lib_common.utils.singleClick

class LoginFragment: BaseBZFragment<FragmentLoginBinding>() {

    override fun initView() = binding.run {
        tvForgetPsd.singleClick {
            // With the no-argument factory, the reset screen closes by pop and its phone field
            // stays editable.
            start(ForgetPsdFragment.newInstance())
        }

        btnLogin.singleClick {
            MainActivity.start(_mActivity)
        }

        tvRegister.singleClick {
            start(RegisterFragment.newInstance())
        }
    }

    override fun initData() {

    }

    companion object{
        fun newInstance(): LoginFragment {
            return LoginFragment()
         }
    }
}
