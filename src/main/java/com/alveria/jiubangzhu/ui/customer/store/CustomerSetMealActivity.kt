/*
 * Shows service cards in three tabs over a ViewPager, each page a CustomerSetMealFragment built
 * with a different type number. Pages and titles are paired by position: 1 goes with can use, 3
 * with has used, and 2 with expired, so reordering either list changes the pairing.
 */
package com.alveria.jiubangzhu.ui.customer.store

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.databinding.ActivityCustomerSetMealBinding
import com.alveria.lib_common.base.BaseBZActivity
import com.alveria.lib_common.widgets.BZPageAdapter

/**
 * 服务卡
 */
class CustomerSetMealActivity : BaseBZActivity<ActivityCustomerSetMealBinding>() {
    override fun initView() {
        // A limit of 3 keeps the other two pages alive while one is shown.
        binding.viewpager.offscreenPageLimit = 3
        val mFragments: MutableList<CustomerSetMealFragment> = ArrayList()
        mFragments.add(CustomerSetMealFragment.newInstance(1))
        mFragments.add(CustomerSetMealFragment.newInstance(3))
        mFragments.add(CustomerSetMealFragment.newInstance(2))
        binding.viewpager.adapter = BZPageAdapter(supportFragmentManager, mFragments)

        val tabs = arrayOf(
            getString(R.string.status_can_use),
            getString(R.string.status_has_use),
            getString(R.string.status_has_expired)
        )
        // The tab titles must stay in the same order as mFragments.
        binding.tabLayout.setViewPager(binding.viewpager, tabs)
    }

    /**
     * Nothing is loaded here; each fragment fetches its own data.
     */
    override fun initData(savedInstanceState: Bundle?) {
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, CustomerSetMealActivity::class.java)
            context.startActivity(intent)
        }
    }
}
