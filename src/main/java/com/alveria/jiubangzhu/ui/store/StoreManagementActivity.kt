/*
 * Hosts one StoreManagementFragment, built with newInstance(false), in the flContent container.
 * start launches the activity with no extras, and initData does nothing.
 */
package com.alveria.jiubangzhu.ui.store

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.databinding.ActivityStoreManagementBinding
import com.alveria.lib_common.base.BaseBZActivity

class StoreManagementActivity : BaseBZActivity<ActivityStoreManagementBinding>() {
    override fun initView() {
        loadRootFragment(R.id.flContent, StoreManagementFragment.newInstance(false))
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, StoreManagementActivity::class.java)
            context.startActivity(intent)
        }
    }
}
