/*
 * Hosts the password-reset screen. start passes a phone number as the "mobile" extra, initView
 * reads it back into ForgetPsdFragment inside fContainer, and the fragment's callback closes the
 * activity. startFinish opens the screen without that extra and finishes the caller.
 */
package com.alveria.jiubangzhu.ui.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.databinding.ActivityForgetPsdBinding
import com.alveria.jiubangzhu.ui.login.fragment.ForgetPsdFragment
import com.alveria.lib_common.base.BaseBZActivity

class ForgetPsdActivity : BaseBZActivity<ActivityForgetPsdBinding>() {
    companion object {
        fun start(context: Context, mobile: String) {
            context.startActivity(Intent(context, ForgetPsdActivity::class.java).apply {
                putExtra("mobile", mobile)
            })
        }

        fun startFinish(activity: Activity) {
            activity.startActivity(Intent(activity, ForgetPsdActivity::class.java))
            activity.finish()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun initView() {
        // A missing extra, as after startFinish, becomes an empty string, so newInstance never
        // gets null.
        val mobile = intent.getStringExtra("mobile") ?: ""
        loadRootFragment(R.id.fContainer, ForgetPsdFragment.newInstance(mobile) {
            finish()
        })
    }
}
