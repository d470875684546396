/*
 * Shows the customer's orders as seven pages of CustomerOrderListFragment behind a tab strip,
 * opening on the tab passed to start. On each resume it asks orderViewModel for per-status counts
 * and reposts a successful result on the "order_num" bus. Its own bus observer turns those counts
 * into tab badges. A search typed in the search layout goes to every page at once, not only the
 * visible one.
 */
package com.alveria.jiubangzhu.ui.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.alveria.jiubangzhu.R
import com.alveria.jiubangzhu.databinding.ActivityCustomerAllOrderBinding
import com.alveria.jiubangzhu.event.order.OrderNumEvent
import com.alveria.jiubangzhu.ui.order.fragment.CustomerOrderListFragment
import com.alveria.jiubangzhu.viewmodel.OrderViewModel
import com.alveria.lib_common.base.BaseBZActivity
import com.alveria.lib_common.bean.SearchInfoBean
import com.alveria.lib_common.net.DataState
import com.alveria.lib_common.utils.singleClick
import com.alveria.lib_common.widgets.BZPageAdapter
import com.alveria.lib_common.widgets.bsview.BZSearchLayout
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 客户订单: the customer's orders by status, opened from the mine tab on the tab pageNum.
 */
class CustomerAllOrderActivity : BaseBZActivity<ActivityCustomerAllOrderBinding>(), BZSearchLayout.IActionSearchListener {

    companion object {
        fun start(context: Context, pageNum: Int) {
            val intent = Intent(context, CustomerAllOrderActivity::class.java)
            // Tab index to open: 0 is all, 1..5 are the statuses "1".."5", 6 is cancelled.
            intent.putExtra("pageNum", pageNum)
            context.startActivity(intent)
        }
    }

    private var pageNum = 0
    private val orderViewModel = ViewModelProvider.NewInstanceFactory().create(OrderViewModel::class.java)

    /** Fragment i is tab i; statuses 0..5 are tabs 0..5, -1 (cancelled) is tab 6. */
    private val fragments: MutableList<CustomerOrderListFragment> = mutableListOf(
        CustomerOrderListFragment.newInstance(0),
        CustomerOrderListFragment.newInstance(1),
        CustomerOrderListFragment.newInstance(2),
        CustomerOrderListFragment.newInstance(3),
        CustomerOrderListFragment.newInstance(4),
        CustomerOrderListFragment.newInstance(5),
        CustomerOrderListFragment.newInstance(-1)
    )

    override fun getParameter() {
        super.getParameter()
        // A missing extra opens tab 0, the all-orders page.
        pageNum = intent.getIntExtra("pageNum", 0)
    }

    override fun initView() {
        binding.searchLayout.setSearchListener(this)
        binding.run {
            // A limit of 6 with seven pages keeps every page other than the current one alive, so
            // switching tabs does not rebuild a list.
            viewpager.offscreenPageLimit = 6
            // The adapter's page order is the order of the fragments list, which must match the
            // seven titles below.
            viewpager.adapter = BZPageAdapter(supportFragmentManager, fragments)
            tabLayout.setViewPager(
                viewpager, arrayOf(
                    getString(R.string.order_status_all),
                    getString(R.string.order_status_daijiedan),
                    getString(R.string.order_status_shigongzhong),
                    getString(R.string.order_status_daipingjia),
                    getString(R.string.order_status_yiwancheng),
                    getString(R.string.order_status_shouhoudan),
                    getString(R.string.order_status_canceled)
                )
            )
            tabLayout.setCurrentTab(pageNum, true)
            llClaimOrder.singleClick {
                ClaimOrderActivity.start(mActivity)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, including the first, so the badges are fetched again whenever
        // the screen returns to the front.
        orderViewModel.getOrderNum()
    }

    override fun initData(savedInstanceState: Bundle?) {
        orderViewModel.getOrderNumLiveData.observe(this) {
            if (DataState.STATE_SUCCESS == it.dataState) {
                // The result is not written to the tabs here. It goes through the bus, where the
                // observer below, and any other observer of that key, handles it.
                LiveEventBus.get<OrderNumEvent>("order_num").post(OrderNumEvent(it.result!!))
            }
        }
        LiveEventBus.get<OrderNumEvent>("order_num").observe(this) { event ->
            // Statuses "0".."5" badge tabs 0..5; the cancelled tab has none. 0 or less hides it.
            event.dataList.forEach {
                // For example, status "3" with num 2 shows 2 on tab 3, while "-1" or a non-number
                // is skipped by this line or by the range check.
                val tab = it.status.toIntOrNull() ?: return@forEach
                if (tab !in 0..5) return@forEach
                if (it.num > 0) {
                    binding.tabLayout.showMsg(tab, it.num)
                } else {
                    binding.tabLayout.hideMsg(tab)
                }
            }
        }
    }

    override fun onSearch(searchStr: String?) {
        for (item in fragments) {
            // Every page gets the same SearchInfoBean, with null for its first field and the raw
            // text, possibly null, for the second.
            item.setSearch(SearchInfoBean(null, searchStr))
        }
    }
}
