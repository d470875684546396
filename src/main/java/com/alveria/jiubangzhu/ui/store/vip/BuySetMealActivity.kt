/*
 * Hosts a two-tab page, a balance top-up tab and a package purchase tab, and hands both the same
 * vipId from the launching intent. start stores vipId under "vipId", getParameter reads it back,
 * and initView builds both fragments with it and binds them to the tab strip.
 */
package com.alveria.jiubangzhu.ui.store.vip

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.databinding.ActivityBuySetMealBinding
import com.alveria.lib_common.base.BaseBZActivity
import com.alveria.lib_common.base.BaseBZFragment
import com.alveria.lib_common.widgets.BZPageAdapter

/**
 * 购买套餐页面
 */
class BuySetMealActivity : BaseBZActivity<ActivityBuySetMealBinding>() {

    /**
     * Null when the intent carried no "vipId" extra. It is passed unchanged to both fragments.
     */
    private var vipId: String? = null


    override fun getParameter() {
        super.getParameter()
        vipId = intent.getStringExtra("vipId")
    }

    override fun initView() {
        val fragments = mutableListOf<BaseBZFragment<*>>()
        // The order of this list sets the tab order, so each fragment must stay in step with its
        // title in the array below.
        fragments.add(BalanceRechargeFragment.newInstance(vipId))
        fragments.add(SetMealBuyFragment.newInstance(vipId))
        binding.viewpager.adapter = BZPageAdapter(supportFragmentManager, fragments)
        binding.tabLayout.setViewPager(
            binding.viewpager,
            arrayOf(getString(R.string.balanceRecharge), getString(R.string.setMealBuy))
        )
    }

    override fun initData(savedInstanceState: Bundle?) {

    }


    companion object {

        /**
         * vipId may be null. It is stored under the same "vipId" key that getParameter reads.
         */
        fun start(
            context: Context,
            vipId: String?
        ) {
            val intent = Intent(context, BuySetMealActivity::class.java).apply {
                putExtra("vipId", vipId)
            }
            context.startActivity(intent)
        }

    }
}
