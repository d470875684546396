/*
 * Hosts four cash-back record lists, one per status from 0 to 3, in a tabbed pager, and opens on
 * the tab passed to start. Each list posts a pending-review count on the CASH_BACK_RECORD_NUM bus
 * key, and the activity shows that count as a badge on the pending tab.
 */
package com.alveria.jiubangzhu.ui.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.alveria.jiubangzhu.databinding.ActivityCashBackBinding
import com.alveria.jiubangzhu.event.order.CashBackRecordNumEvent
import com.alveria.lib_common.base.BaseBZActivity
import com.alveria.lib_common.widgets.BZPageAdapter
import com.jeremyliao.liveeventbus.LiveEventBus

class CashBackActivity : BaseBZActivity<ActivityCashBackBinding>() {
    //传递进来的tab位置
    var targetPosition = 0

    companion object {
        fun start(context: Context, targetPosition: Int = 0) {
            val intent = Intent(context, CashBackActivity::class.java)
            intent.putExtra("targetPosition", targetPosition)
            context.startActivity(intent)
        }
    }

    override fun getParameter() {
        super.getParameter()
        // A missing extra falls back to 0, the "全部" tab.
        targetPosition = intent.getIntExtra("targetPosition", 0)
    }

    //全部 待审核 已通过 已拒绝，对应状态0~3
    val fragments =
        mutableListOf(

            CashBackFragment.newInstance(0),
            CashBackFragment.newInstance(1),
            CashBackFragment.newInstance(2),
            CashBackFragment.newInstance(3),
        )

    override fun initView() {
        // A limit of 4 covers all four pages, so every list fragment stays alive and keeps
        // receiving bus events while another tab is shown.
        binding.viewpager.offscreenPageLimit = 4
        binding.viewpager.adapter = BZPageAdapter(supportFragmentManager, fragments)
        binding.tabLayout.setViewPager(binding.viewpager, arrayOf("全部", "待审核", "已通过", "已拒绝"))

        // The tab index must be between 0 and 3, since there are only four tabs.
        binding.tabLayout.setCurrentTab(targetPosition, true)
    }

    override fun initData(savedInstanceState: Bundle?) {
        //待审核数量监听
        LiveEventBus.get<CashBackRecordNumEvent>("CASH_BACK_RECORD_NUM").observe(this) {
            // Index 1 is the "待审核" tab; a count of 0 or less hides the badge instead of showing a
            // zero.
            if (it.num > 0)
                binding.tabLayout.showMsg(1, it.num)
            else
                binding.tabLayout.hideMsg(1)
        }

    }
}
